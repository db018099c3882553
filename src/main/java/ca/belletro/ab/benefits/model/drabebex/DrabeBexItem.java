/*
 * Pairs an icon ID with a text ID, both held in public, mutable int fields.
 */
package ca.belletro.ab.benefits.model.drabebex;

public class DrabeBexItem {
    public int iconId;
    public int textId;

    public DrabeBexItem(int iconId, int textId) {
        this.iconId = iconId;
        this.textId = textId;
    }
}
