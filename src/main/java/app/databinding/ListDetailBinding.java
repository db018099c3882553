/*
 * Holds final references to the views of a detail screen: title, subtitle and description texts,
 * an action button, a drop-down, a two-button bar, two icon rows, a results RecyclerView, a footer
 * text and an included ItemRowBinding2, all under a scroll container. A subclass constructor
 * passes every view in one call. This class binds no data, so executeBindings and dirty tracking
 * come from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

public abstract class ListDetailBinding extends ViewDataBinding {

    public final TextView titleView;
    public final Button actionButton;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final DropDown dropDown;
    public final DoubleButtonLayout doubleButtonLayout;
    public final TextView sectionTitleView;
    public final ImageView firstIconView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final ItemRowBinding2 includedFooter;
    public final NestedScrollView scrollContainer;
    public final TextView footerTextView;
    public final LinearLayout iconRowLayout;
    public final ImageView secondIconView;
    public final TextView thirdTextView;
    public final LinearLayout listContainer;
    public final RecyclerView resultsList;

    public ListDetailBinding(Object obj, View view, TextView textView, Button button, TextView textView2, TextView textView3, DropDown dropDown2, DoubleButtonLayout doubleButtonLayout2, TextView textView4, ImageView imageView, TextView textView5, TextView textView6, LinearLayout linearLayout, ImageView imageView2, TextView textView7, NestedScrollView scrollView, TextView textView8, ItemRowBinding2 included, LinearLayout linearLayout2, RecyclerView recyclerView) {
        // Passes 1 to the base constructor, which matches the single included binding this class
        // holds, includedFooter.
        super(1, view, obj);
        this.titleView = textView;
        this.actionButton = button;
        this.subtitleView = textView2;
        this.descriptionView = textView3;
        this.dropDown = dropDown2;
        this.doubleButtonLayout = doubleButtonLayout2;
        this.sectionTitleView = textView4;
        this.firstIconView = imageView;
        this.firstTextView = textView5;
        this.secondTextView = textView6;
        // From here on the parameters do not follow the field declaration order: the eleventh view
        // argument, a LinearLayout, becomes iconRowLayout, and the included binding comes
        // sixteenth. A caller must follow the parameter list, not the field list.
        this.iconRowLayout = linearLayout;
        this.secondIconView = imageView2;
        this.thirdTextView = textView7;
        this.scrollContainer = scrollView;
        this.footerTextView = textView8;
        this.includedFooter = included;
        this.listContainer = linearLayout2;
        this.resultsList = recyclerView;
    }
}
