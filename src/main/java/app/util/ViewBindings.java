/*
 * Static binding helpers for TextViews and RecyclerViews. Several text setters finish with
 * updateVisibility, which sets the view to GONE when its text is blank. Callers of those setters
 * can therefore pass null or empty text to hide a field. The list helpers convert SimpleDataObject
 * or SimpleItemModel lists into TypedDataObject rows and show them through TitleDetailAdapter.
 * HTML text goes through setHtmlText, which picks the Html.fromHtml overload by API level.
 */
package app.util;

import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.models.SimpleDataObject;
import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.models.TypedDataObject;

import com.google.android.material.textfield.TextInputLayout;

import callbacks.Transformer;

import java.util.ArrayList;
import java.util.List;

public final class ViewBindings {
    /**
     * A null str leaves the view with empty text, so updateVisibility hides it.
     */
    public static void setTextAndVisibility(TextView textView, String str) {
        textView.setText(str);
        updateVisibility(textView);
    }

    /**
     * Joins the items as HTML separated by two line breaks, so ["a", "b"] becomes "a<br/><br/>b".
     * A null list clears the text instead, and either way the view is hidden when the result is
     * blank.
     */
    public static void setTextList(TextView textView, List<String> list) {
        if (list != null) {
            int size = list.size();
            StringBuilder sb = new StringBuilder(size * 2);
            for (int i = 0; i < size; i++) {
                sb.append(list.get(i));
                if (i < size - 1) {
                    sb.append("<br/><br/>");
                }
            }
            setHtmlText(textView, sb.toString());
        } else {
            textView.setText((CharSequence) null);
        }
        updateVisibility(textView);
    }

    /**
     * Unlike setHtmlText alone, a null str clears the old text here, so the view ends up hidden.
     */
    public static void setHtmlAndVisibility(TextView textView, String str) {
        if (str != null) {
            setHtmlText(textView, str);
        } else {
            textView.setText((CharSequence) null);
        }
        updateVisibility(textView);
    }

    /**
     * The error state is enabled only when str has a value, meaning not blank and not the literal
     * "null". If an error is already showing, its error view is animated back to zero vertical
     * translation before the new text is set.
     */
    public static void setErrorMessage(TextInputLayout textInputLayout, String str) {
        textInputLayout.setErrorEnabled(StringUtils.hasValue(str));
        if (textInputLayout.getError() != null) {
            textInputLayout.findViewById(R.id.textinput_error).animate().translationY(0.0f);
        }
        textInputLayout.setError(str);
    }

    public static void setLastUpdatedText(TextView textView) {
        // Fills the last-updated string template with the value of DateUtils.formatToday(), then
        // hides the view if the result is blank.
        textView.setText(String.format(textView.getContext().getString(R.string.child_list_item__subtitle_last_updated_template), DateUtils.formatToday()));
        updateVisibility(textView);
    }

    /**
     * Always applies the link colour. The underline flag is only ever added, so passing false
     * leaves any underline already set.
     */
    public static void setLinkStyle(TextView textView, boolean underline) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.link_text_color));
        if (underline) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * Null or "null" in any case becomes "" before the transformer runs, so the transformer never
     * receives null. Visibility is not changed.
     */
    public static void setTextWithTransform(TextView textView, String str, Transformer<String, String> transformer) {
        if (StringUtils.isNullString(str)) {
            str = "";
        }
        textView.setText(transformer.transform(str));
    }

    /**
     * Same null and "null" handling as setTextWithTransform, without a transformer and without
     * changing visibility.
     */
    public static void setTextOrEmpty(TextView textView, String str) {
        if (StringUtils.isNullString(str)) {
            str = "";
        }
        textView.setText(str);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden field takes no layout space.
     */
    public static void updateVisibility(TextView textView) {
        String charSequence = textView.getText().toString();
        // Whitespace-only text is hidden.
        textView.setVisibility((StringUtils.isBlank(charSequence) || charSequence.trim().length() <= 0) ? View.GONE : View.VISIBLE);
    }

    /**
     * A null or empty list returns without touching the RecyclerView, so any adapter already set
     * stays in place. Fields map one to one (id, label, value, type), so each object's own type
     * string chooses how TitleDetailAdapter renders it.
     */
    public static void setSimpleDataList(RecyclerView recyclerView, List<SimpleDataObject> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        ArrayList arrayList = new ArrayList(list.size());
        for (SimpleDataObject simpleDataObject : list) {
            arrayList.add(new TypedDataObject(simpleDataObject.getId(), simpleDataObject.getLabel(), simpleDataObject.getValue(), simpleDataObject.getType()));
        }
        setAdapterList(recyclerView, arrayList);
    }

    /**
     * Fields shift by one position here. The name fills the id slot, the value becomes the label,
     * the subText becomes the shown value, and the type is always "text". An item with value
     * "Plan" and subText "Gold" therefore shows "Plan" above "Gold".
     */
    public static void setSimpleItemList(RecyclerView recyclerView, List<SimpleItemModel> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        ArrayList arrayList = new ArrayList(list.size());
        for (SimpleItemModel simpleItemModel : list) {
            arrayList.add(new TypedDataObject(simpleItemModel.getName(), simpleItemModel.getValue(), simpleItemModel.getSubText(), "text"));
        }
        setAdapterList(recyclerView, arrayList);
    }

    /**
     * A null str leaves the current text unchanged. From API 24 (N) the legacy HTML mode is
     * requested explicitly.
     */
    public static void setHtmlText(TextView textView, String str) {
        if (str != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY));
            } else {
                textView.setText(Html.fromHtml(str));
            }
        }
    }

    /**
     * The same list is passed as items and rowItems so the adapter's last-row flag lines up with
     * the final item. Nested scrolling is turned off so the list scrolls together with its
     * enclosing scrolling parent.
     */
    public static void setAdapterList(RecyclerView recyclerView, ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            return;
        }
        TitleDetailAdapter titleDetailAdapter = new TitleDetailAdapter(arrayList, arrayList);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(titleDetailAdapter);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view gives up its layout space.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Hides the soft keyboard shown for view's window; the second argument is not used. */
    public static void hideKeyboard(View view, Object unused) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
