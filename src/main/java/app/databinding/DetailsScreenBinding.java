/*
 * Holds typed, final handles to every view of a long details screen: a check box, a summary card
 * with its list, a title, a button pair, a web view, four numbered title/body text sections, two
 * numbered card/list pairs and a footer card with five text lines. A concrete subclass supplies
 * all twenty-five views in one constructor call, and this class adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.common.view.ABCWebView;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class DetailsScreenBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final CardView summaryCard;

  public final RecyclerView itemList;

  public final TextView titleText;

  public final DoubleButtonLayout actionButtons;

  public final ABCWebView webView;

  /**
   * Section titles and bodies are passed and stored in alternating order, title1, body1, title2
   * and so on through 4, so the shared number is what pairs them.
   */
  public final TextView sectionTitle1;

  public final TextView sectionBody1;

  public final TextView sectionTitle2;

  public final TextView sectionBody2;

  public final TextView sectionTitle3;

  public final TextView sectionBody3;

  public final TextView sectionTitle4;

  public final TextView sectionBody4;

  /**
   * Each numbered card is passed just before the list with the same number: detailCard1,
   * detailList1, then detailCard2, detailList2.
   */
  public final CardView detailCard1;

  public final RecyclerView detailList1;

  public final CardView detailCard2;

  public final RecyclerView detailList2;

  public final TextView footerTitle;

  public final CardView footerCard;

  public final TextView footerText1;

  public final TextView footerText2;

  public final TextView footerText3;

  public final TextView footerText4;

  public final TextView footerText5;

  /**
   * Fifteen of the twenty-five parameters are TextView, so a misordered call still compiles and
   * silently binds text to the wrong view; match this order exactly when building a subclass.
   */
  public DetailsScreenBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, CardView summaryCard, RecyclerView itemList, TextView titleText,
      DoubleButtonLayout actionButtons, ABCWebView webView, TextView sectionTitle1,
      TextView sectionBody1, TextView sectionTitle2, TextView sectionBody2, TextView sectionTitle3,
      TextView sectionBody3, TextView sectionTitle4, TextView sectionBody4, CardView detailCard1,
      RecyclerView detailList1, CardView detailCard2, RecyclerView detailList2,
      TextView footerTitle, CardView footerCard, TextView footerText1, TextView footerText2,
      TextView footerText3, TextView footerText4, TextView footerText5) {
    super(0, _root, _bindingComponent);
    this.checkBox = checkBox;
    this.summaryCard = summaryCard;
    this.itemList = itemList;
    this.titleText = titleText;
    this.actionButtons = actionButtons;
    this.webView = webView;
    this.sectionTitle1 = sectionTitle1;
    this.sectionBody1 = sectionBody1;
    this.sectionTitle2 = sectionTitle2;
    this.sectionBody2 = sectionBody2;
    this.sectionTitle3 = sectionTitle3;
    this.sectionBody3 = sectionBody3;
    this.sectionTitle4 = sectionTitle4;
    this.sectionBody4 = sectionBody4;
    this.detailCard1 = detailCard1;
    this.detailList1 = detailList1;
    this.detailCard2 = detailCard2;
    this.detailList2 = detailList2;
    this.footerTitle = footerTitle;
    this.footerCard = footerCard;
    this.footerText1 = footerText1;
    this.footerText2 = footerText2;
    this.footerText3 = footerText3;
    this.footerText4 = footerText4;
    this.footerText5 = footerText5;
  }
}
