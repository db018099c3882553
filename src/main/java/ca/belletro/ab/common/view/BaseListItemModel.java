/*
 * Holds two public int fields, an icon id and a text id, set together by the constructor.
 */
package ca.belletro.ab.common.view;

public class BaseListItemModel {

   public int iconId;
   public int textId;

   public BaseListItemModel(final int icon, final int text) {
      iconId = icon;
      textId = text;
   }

}
