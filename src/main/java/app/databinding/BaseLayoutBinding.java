/*
 * Holds typed references to the views of one screen layout, so subclasses and callers can reach
 * them without looking views up by id. A subclass constructor locates the views and passes them to
 * the constructor here in its fixed parameter order. Each view is then kept in a public final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so an instance only exists through a subclass that decides which view fills each
 * parameter.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {

  /**
   * Every field is final and assigned once in the constructor, so a reference cannot be repointed
   * later; a null passed in stays null for the life of the binding.
   */
  public final Button actionButton;
  public final TextView actionText;
  public final TextView bottomText;
  public final TextView contentText;
  public final TextView footerText;
  public final TextView middleText;
  public final TextView topText;
  public final TextView headerText;
  public final TextView subtitleText;
  public final LinearLayout buttonLayout;
  public final TextView titleText;
  public final RecyclerView mainList;
  public final RecyclerView detailsList;
  public final TextView summaryText;
  public final NestedScrollView scrollView;
  public final Button leftFooterAction;
  public final Button leftFooterActionTwo;

  /**
   * Arguments are matched by position, not by name: if two views of the same type are swapped in a
   * caller's argument list, the code still compiles but each field points at the other view.
   */
  public BaseLayoutBinding(Object bindingComponent, View root
    , Button actionButton
    , TextView actionText
    , TextView bottomText
    , TextView contentText
    , TextView footerText
    , TextView middleText
    , TextView topText
    , TextView headerText
    , TextView subtitleText
    , LinearLayout buttonLayout
    , TextView titleText
    , RecyclerView mainList
    , RecyclerView detailsList
    , TextView summaryText
    , NestedScrollView scrollView
    , Button leftFooterAction
    , Button leftFooterActionTwo
  ) {
    super(0, root, bindingComponent);
    this.actionButton = actionButton;
    this.actionText = actionText;
    this.bottomText = bottomText;
    this.contentText = contentText;
    this.footerText = footerText;
    this.middleText = middleText;
    this.topText = topText;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.buttonLayout = buttonLayout;
    this.titleText = titleText;
    this.mainList = mainList;
    this.detailsList = detailsList;
    this.summaryText = summaryText;
    this.scrollView = scrollView;
    this.leftFooterAction = leftFooterAction;
    this.leftFooterActionTwo = leftFooterActionTwo;
  }
}
