/*
 * Binds TypedDataObject rows into a title-and-detail layout. The label goes into the subtitle
 * view, and the value goes into the title view. The value is rendered according to the row's type
 * string, matched case-insensitively against spannable, api, object, html, list and text.
 * ViewBindings.setAdapterList builds this adapter with the same list as both items and rowItems.
 * Because recycled views are reused, every branch resets the styling and listener it depends on
 * before setting the value.
 */
package app.util;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.databinding.BooleanFlagBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.models.TypedDataObject;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TitleDetailAdapter extends GenericRecyclerAdapter
{
    /**
     * Used only to find the last position for the binding's flag. setAdapterList passes the item
     * list itself here, so the flag marks the final row.
     */
    public final List rowItems;

    public TitleDetailAdapter(ArrayList list, ArrayList rowList)
    {
        super(list);
        this.rowItems = rowList;
    }

    @Override // ca.belletro.ab.common.view.GenericRecyclerAdapter
    public final int getLayoutResId()
    {
        return R.layout.binder_item_title_and_detail;
    }

    @Override // ca.belletro.ab.common.view.GenericRecyclerAdapter
    public final void onBindData(Object o, int i, ViewDataBinding viewDataBinding)
    {
        TypedDataObject typedDataObject = (TypedDataObject) o;
        BooleanFlagBinding booleanFlagBinding = (BooleanFlagBinding) viewDataBinding;
        // With five rows, only position 4 sets the flag, and every other position clears it.
        booleanFlagBinding.setFlag(i == this.rowItems.size() - 1);
        String label = typedDataObject.getLabel();
        TextView labelView = booleanFlagBinding.subtitleView;
        ViewBindings.setTextAndVisibility(labelView, label);
        // getType() must not be null; unknown types leave c at -1 and the value view is left
        // untouched apart from its click listener being cleared.
        String lowerCase = typedDataObject.getType().toLowerCase();
        int c = -1;
        switch (lowerCase)
        {
            case "spannable":
                c = 0;
                break;
            case "api":
                c = 1;
                break;
            case "object":
                c = 2;
                break;
            case "html":
                c = 3;
                break;
            case "list":
                c = 4;
                break;
            case "text":
                c = 5;
                break;
        }
        TextView valueView = booleanFlagBinding.titleView;
        // Cleared on every bind, because a recycled view may still carry the ClickHandler of an
        // earlier api row.
        valueView.setOnClickListener(null);
        switch (c)
        {
            // Every non-api case copies the label's text colours and removes the background. This
            // undoes the link colour and underline drawable that an earlier api row may have left
            // on the same view.
            case 0:
                valueView.setTextColor(labelView.getTextColors());
                valueView.setBackground(null);
                Object value = typedDataObject.getValue();
                // A SpannableString is set and the view is made visible, since it may have been
                // hidden for an earlier row.
                if (value instanceof SpannableString) {
                    ViewBindings.setVisible(valueView, true);
                    valueView.setText((SpannableString) value);
                    return;
                }
                // A non-spannable value is shown through toString(). A null value hides the view,
                // and the method returns without setting any text.
                ViewBindings.setVisible(valueView, value != null);
                if (value != null) {
                    ViewBindings.setTextAndVisibility(valueView, value.toString());
                    return;
                }
                return;
            case 1:
                // The link colour and underline are applied before the blank check, so a hidden
                // api row still carries them until the view is rebound.
                Context context = valueView.getContext();
                valueView.setTextColor(ContextCompat.getColor(context, R.color.abc_dark_blue));
                valueView.setBackground(ContextCompat.getDrawable(context, R.drawable.view_weblink_underline));
                String link = (String) typedDataObject.getValue();
                String id = typedDataObject.getId();
                // With a blank link or id the view is hidden and gets no listener from this row.
                if (StringUtils.isBlank(link) || StringUtils.isBlank(id)) {
                    ViewBindings.setVisible(valueView, false);
                    return;
                }
                ViewBindings.setTextAndVisibility(valueView, link);
                // The row's id, not the displayed link text, is the URI that ClickHandler opens on
                // click.
                valueView.setOnClickListener(new ClickHandler(id, 0));
                return;
            case 2:
                valueView.setTextColor(labelView.getTextColors());
                valueView.setBackground(null);
                Object objectValue = typedDataObject.getValue();
                // Unlike the spannable case, setText is used here without updateVisibility. As a
                // result, a value whose toString() is blank stays visible.
                ViewBindings.setVisible(valueView, objectValue != null);
                if (objectValue != null) {
                    valueView.setText(objectValue.toString());
                    return;
                }
                return;
            case 3:
                valueView.setTextColor(labelView.getTextColors());
                valueView.setBackground(null);
                // setHtmlText sets text only for a non-null value and never changes visibility. A
                // null value therefore keeps the view's previous text and visibility state.
                ViewBindings.setHtmlText(valueView, (String) typedDataObject.getValue());
                return;
            case 4:
                valueView.setTextColor(labelView.getTextColors());
                valueView.setBackground(null);
                // setTextList joins the strings with a blank line between them and hides the view
                // when the result is blank. A null list clears the text.
                ViewBindings.setTextList(valueView, (List) typedDataObject.getValue());
                return;
            case 5:
                valueView.setTextColor(labelView.getTextColors());
                valueView.setBackground(null);
                // The value must be a String, or the cast throws. Null or blank text hides the
                // view through setTextAndVisibility.
                ViewBindings.setTextAndVisibility(valueView, (String) typedDataObject.getValue());
                return;
            default:
                return;
        }
    }

    /**
     * Row clicks are ignored. Only api rows react, through the listener set on their value view.
     */
    @Override // ca.belletro.ab.common.view.GenericRecyclerAdapter
    public final void onItemClick(Object o, int i)
    {
    }
}
