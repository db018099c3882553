/*
 * A Spinner whose adapters always put a hint entry at position 0, shown in the hint color and
 * never reported as a selection. Callers set one of the two adapters through setDropDownAdapter or
 * setDropDownAdapterContactUs, register a typed callback with setOnSelected, and read the choice
 * with getCurrentItem. The plain Spinner methods for these throw IllegalStateException, which
 * forces the wrapped versions. The wrapping listener recolors the chosen text, skips the hint and
 * keeps hasSelectedValue in step. While enableTrace is set, out-of-range positions are written to
 * Crashlytics log lines with the hint and the top fragment name, and clamped where the code
 * allows.
 */
package ca.belletro.ab.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.models.DropDownItemModel;
import ca.belletro.ab.profile.models.InquiryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Custom DropDown (Extend from Spinner class)
 */

public class DropDown extends AppCompatSpinner {
    /**
     * Global switch for every Crashlytics line written by addFirebaseErr and addFirebaseTrace,
     * across all instances.
     */
    public static boolean enableTrace = true;

    /**
     * Interface for elements that can fill the drop down.
     */
    public interface DropDownItem {
        // The value to show in the DropDown.
        String getDropDownLabel();
    }

    /**
     * Callback interface for Selection of an Item in the DropDown!
     * @param <T>
     */
    public interface OnSelected<T extends DropDownItem> {
        /**
         * Callback when an item of type T is selected.
         * @param item
         * @param position
         */
        void onItemSelected(T item, int position);
    }

    /**
     * Observable flag for data binding: true while a real item (position above 0) is selected. The
     * listener sets it; new adapters, unSelectAllTheWay and onNothingSelected clear it.
     */
    public ObservableBoolean hasSelectedValue = new ObservableBoolean(false);

    /**
     * Static, so one value serves every DropDown. init, setError and removeError on any instance
     * change the color that all adapters read when they next build a row.
     */
    private static int hintColor;
    private static int itemColor;

    /**
     * selectItemAt casts the current adapter to this type, so an adapter given to this view must
     * implement it. Both adapters here forward their own count, hint and fragment name to the
     * static addFirebaseErr.
     */
    public interface FirebaseLoggable {
        // Protected interface for Adapters to just call this!

        // adds to crashlog and adds to firebase trace!
        void addFirebaseErr(int position, String msg);
    }

    /**
     * Adapter for InquiryItem rows. Items marked as headings appear grey and cannot be chosen. It
     * keeps itemsWithHint alongside the adapter contents so that isEnabled reads the heading flag
     * by the same index.
     */
    public static class GenericDropDownAdapterContactUs<T extends DropDownItem> extends ArrayAdapter<InquiryItem> implements FirebaseLoggable {
        List<InquiryItem> itemsWithHint;
        private String hint;

        public GenericDropDownAdapterContactUs(Context context, List<InquiryItem> items, String hint) {
            super(context, R.layout.view_dropdown_item, new ArrayList<InquiryItem>());
            // Copy of the list with the hint item first
            itemsWithHint = new ArrayList(Collections.singletonList(new HintItem(hint)));
            itemsWithHint.addAll(items);
            super.addAll(itemsWithHint);
            this.hint = hint;
        }

        private String getTopFragmentName() {
            return DropDown.getTopFragmentName(getContext());
        }

        @Override
        public void addFirebaseErr(int position, String msg) {
            DropDown.addFirebaseErr(position, super.getCount(), msg, hint, getTopFragmentName());
        }

        @Override
        public boolean areAllItemsEnabled() {
            // False makes the list ask isEnabled for each row instead of treating every row as
            // selectable.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            // Position 0 is the hint. Otherwise only an isHeading value equal to "true", ignoring
            // case, disables the row; null, blank or any other text leaves it selectable. Example:
            // "TRUE" gives false and "no" gives true.
            if (position == 0) {
                return false;
            } else {
                String value = itemsWithHint.get(position).getIsHeading();
                if (value == null || value.trim().length() <= 0 || !value.equalsIgnoreCase("true")) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        // Not sure when this can get called for an invalid position but we can handle lets have it!
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Log if the position is not within 0..<Count
            addFirebaseErr(position, "getDropDownView(): invalid position after selecting an item from dropdown!");
            TextView tv = (TextView) super.getDropDownView(position, convertView, parent);

            // There are three cases. The hint at 0 shows the hint text in the hint color, disabled
            // headings show their label in grey, and enabled items use the item color. A position
            // at or past getCount() keeps whatever text the base adapter bound.
            if(!isEnabled(position)) { // Disable the first item or Header items from Spinner
                if (position == 0) {
                    tv.setText(hint);
                    tv.setTextColor(getHintColor());
                } else {
                    if(position > 0 && position < getCount()) {
                        tv.setText(getItem(position).getDropDownLabel());
                        tv.setTextColor(Color.GRAY);
                    }
                }
            } else if (position < getCount()) {
                tv.setText(getItem(position).getDropDownLabel());
                tv.setTextColor(getItemColor());
            }

            return tv;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Log if the position is not within 0..<Count
            addFirebaseErr(position, "getView(): invalid position after clicking on the dropdown!");

            // Unlike GenericDropDownAdapter.getView, the position is passed on unclamped after
            // logging.
            View v = super.getView(position, convertView, parent);

            return v;
        }
    }

    /**
     * General adapter for any DropDownItem type, with the hint as its only disabled row.
     */
    public static class GenericDropDownAdapter<T extends DropDownItem> extends ArrayAdapter<T> implements FirebaseLoggable {
        private String hint;

        public GenericDropDownAdapter(Context context, List<T> items, String hint) {
            super(context, R.layout.view_dropdown_item, new ArrayList<T>());
            // Copy of the list with the hint item first
            ArrayList<T> itemsWithHint = new ArrayList<>();
            // The HintItem is stored under the element type through an unchecked cast, so
            // getItem(0) returns a HintItem, not a T. Code reading position 0 may rely only on
            // DropDownItem methods.
            itemsWithHint.addAll(Collections.singletonList((T)new HintItem(hint)));
            itemsWithHint.addAll(items);
            super.addAll(itemsWithHint);
            this.hint = hint;
        }

        private String getTopFragmentName() {
            return DropDown.getTopFragmentName(getContext());
        }

        @Override
        public void addFirebaseErr(int position, String msg) {
            DropDown.addFirebaseErr(position, super.getCount(), msg, hint, getTopFragmentName());
        }

        @Override
        public boolean isEnabled(int position) {
            // Only the hint row is disabled, so it cannot be picked from the popup.
            return position != 0;
        }

        // Not sure when this can get called for an invalid position but we can handle lets have it!
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Log if the position is not within 0..<Count
            addFirebaseErr(position, "getDropDownView(): invalid position after selecting an item from dropdown!");
            TextView tv = (TextView) super.getDropDownView(position, convertView, parent);

            if(position == 0){
                // Show the hint text in the hint color
                tv.setText(hint);
                tv.setTextColor(getHintColor());
            } else if (position < getCount()) {
                tv.setText(getItem(position).getDropDownLabel());
                tv.setTextColor(getItemColor());
            }
            return tv;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Log if the position is not within 0..<Count
            addFirebaseErr(position, "getView(): invalid position after clicking on the dropdown!");
            // Out-of-range positions render the last item instead. Example: with a hint and three
            // items getCount() is 4, so position 5 is logged and drawn as position 3.
            if (position >= super.getCount()) {
                return super.getView(super.getCount() - 1, convertView, parent);
            }
            return super.getView(position, convertView, parent);
        }
    }

    /**
     * toString also returns the label, because ArrayAdapter binds a row's text from toString()
     * before getDropDownView overrides it.
     */
    public static class HintItem implements DropDownItem{
        private String value;

        public HintItem(String value) {
            this.value = value;
        }

        @Override
        public String getDropDownLabel() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Inner class, so it updates the enclosing DropDown's hasSelectedValue. setOnSelected wraps
     * every caller callback in one of these.
     */
    public class DropDownOnItemSelectedListener<T extends DropDownItem> implements AdapterView.OnItemSelectedListener {
        private OnSelected onSelected;

        public DropDownOnItemSelectedListener(OnSelected onSelected) {
            this.onSelected = onSelected;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            TextView tv = (TextView) view;
            int itemCount = parent.getCount();
            int validPosition = position;

            // A position past the end is logged with an empty hint and clamped to the last item,
            // e.g. position 6 of 4 items becomes 3. The raw position still decides
            // hasSelectedValue and the hint check below.
            if (position >= itemCount) {
                validPosition = parent.getCount()-1;
                addFirebaseErr(position, parent.getCount(), "onItemSelected(): invalid position on dropdown listener!", "",
                                               getTopFragmentName(getContext()));
            }

            // When no view is given, nothing happens: hasSelectedValue and the callback are both
            // skipped for that event.
            if (null != tv) {
                T currentItem = (T) parent.getItemAtPosition(validPosition);
                hasSelectedValue.set(position > 0);
                // The callback receives adapter positions that count the hint, so the first real
                // item arrives as 1, while selectItemAt takes 0 for that same item.
                if(position > 0) { // Don't call the callback on the hint!
                        if (null != onSelected) {
                            onSelected.onItemSelected(currentItem, validPosition);
                        }
                        tv.setTextColor(getItemColor());
                } else {
                    tv.setTextColor(getHintColor());
                }
                tv.setText(currentItem.getDropDownLabel());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            hasSelectedValue.set(false);
        }
    }

    /**
     * Use this API instead of getSelectedItem
     */
    public <T extends DropDownItem> T getCurrentItem() {
        // Position 0 is the hint, so it reads as no selection and yields null. The super call
        // below bypasses the throwing override.
        if (super.getSelectedItemPosition() == 0) {
            return (T) null;
        } else {
            T item = (T) super.getSelectedItem();
            return item;
        }
    }

    @Override
    @Deprecated
    public Object getSelectedItem() {
        // Throws so that callers never receive the HintItem through the Spinner API.
        throw new IllegalStateException("Use getCurrentItem instead.");
    }

    /**
     * Sets the shared colors and installs a no-op callback. The wrapping listener then still
     * recolors text and tracks hasSelectedValue when the caller never calls setOnSelected.
     */
    private void init(Context context) {
        setBackgroundResource(R.drawable.view_dropdown_background);
        setPopupBackgroundResource(android.R.color.white);

        // The hint color
        hintColor = ContextCompat.getColor(context, R.color.abc_blue);

        // The item color
        itemColor = ContextCompat.getColor(context, R.color.black);
        setOnSelected((item, position) -> {
        });
    }

    /**
     * Undoes setError by restoring the normal background and the blue hint color. Being static,
     * the color reverts for every DropDown.
     */
    public void removeError(Context context) {
        setBackgroundResource(R.drawable.view_dropdown_background);
        hintColor = ContextCompat.getColor(context, R.color.abc_blue);
    }

    /**
     * Use this API instead of setOnItemSelectedListener
     *
     * @param onSelected
     * @param <T>
     */
    public <T extends DropDownItem> void setOnSelected(OnSelected<T> onSelected) {
        // super is used because this class's own setOnItemSelectedListener throws.
        super.setOnItemSelectedListener(new DropDownOnItemSelectedListener(onSelected));
    }

    @Deprecated
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        throw new IllegalStateException("Use setOnSelected instead.");
    }
    /**
     * Takes a 0-based index over the real items and adds 1 to skip the hint, so selectItemAt(0)
     * selects adapter position 1. The shifted index is logged if it is at or past the count.
     */
    public void selectItemAt(int position) {
        FirebaseLoggable adapter = (FirebaseLoggable)super.getAdapter();
        adapter.addFirebaseErr(position+1, "DropDown.selectItemAt(): invalid position to select a item!");
        super.setSelection(position+1);
    }

    public void selectItem(String item) {
        // Selects the first entry whose label matches ignoring case, scanning from the hint at 0,
        // so passing the hint text selects the hint. With no match the selection is left as it
        // was. Every entry's label must be non-null for the comparison.
        addFirebaseTrace(String.format("DropDown.selectItem() with label %s", item));
        for (int i = 0; i < getAdapter().getCount(); i++) {
            DropDownItem current = (DropDownItem) getAdapter().getItem(i);
            if (current.getDropDownLabel().equalsIgnoreCase(item)) {
                setSelection(i);
                break;
            }
        }
    }

    /**
     * Matches DropDownItemModel names exactly and skips other entries such as the hint. A null
     * name returns before any trace is written, whereas selectItemByExtraValue logs first.
     */
    public void selectItemByValue(String name) {
        if (name == null)
            return;
        for (int i = 0; i < getAdapter().getCount(); i++) {
            DropDownItem current = (DropDownItem) getAdapter().getItem(i);
            if (current instanceof DropDownItemModel) {
                String isoString = ((DropDownItemModel) current).getName();
                if (name.equals(isoString)) {
                    setSelection(i);
                    break;
                }
            }
        }
    }

    public void selectItemByExtraValue(String extra) {
        addFirebaseTrace(String.format("DropDown.selectItemByExtraValue() with value %s", extra));
        if (extra == null)
            return;
        for (int i = 0; i < getAdapter().getCount(); i++) {
            DropDownItem current = (DropDownItem) getAdapter().getItem(i);
            if (current instanceof DropDownItemModel) {
                String isoString = ((DropDownItemModel) current).getExtra();
                if (extra.equals(isoString)) {
                    setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Marks the dropdown as invalid with a red background and a red hint color. The color is
     * static, so other DropDowns' hints turn red as well until removeError runs.
     */
    public void setError(Context context) {
        setBackgroundResource(R.drawable.view_dropdown_red_background);
        hintColor = ContextCompat.getColor(context, R.color.red_color);
    }

    /**
     * Clears hasSelectedValue because the new adapter starts with no choice. The flag is set again
     * only when the listener reports a position above 0.
     */
    public void setDropDownAdapter(GenericDropDownAdapter adapter) {
        super.setAdapter(adapter);
        // Insure this state switches!
        if (this.hasSelectedValue.get())
            this.hasSelectedValue.set(false);
    }

    @Deprecated
    public void setAdapter(SpinnerAdapter adapter) {
        throw new IllegalStateException("Use setDropDownAdapter instead.");
    }

    public void setDropDownAdapterContactUs(GenericDropDownAdapterContactUs adapter) {
        super.setAdapter(adapter);
        // Insure this state switches!
        if (this.hasSelectedValue.get())
            this.hasSelectedValue.set(false);
    }

    /**
     * Shows the hint again but leaves hasSelectedValue to the listener, which clears it only if it
     * reports position 0 with a view. unSelectAllTheWay clears it at once.
     */
    public void unSelect() {
        super.setSelection(0);
    }

    public void unSelectAllTheWay() {
        super.setSelection(0);
        // Insure this state switches!
        if (this.hasSelectedValue.get()) {
            this.hasSelectedValue.set(false);
        }
    }

    // Name of the top fragment without its package, reused by the adapters
    public static String getTopFragmentName(Context context) {
        String topFragmentName = "";
        // Uses the activity's top fragment tag when non-empty, otherwise the tag of the fragment
        // in R.id.fragment_container. Any context that is not a BaseActivity yields an empty
        // string.
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            String topFragmentTag = activity.getTopFragmentTag();
            if (topFragmentTag != null && !topFragmentTag.isEmpty()) {
                topFragmentName = topFragmentTag;
            } else {
                Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (fragment != null && fragment.getTag() != null)
                    topFragmentName = fragment.getTag();
            }
        }
        // Keeps only the text after the last period, so "ca.app.HomeFragment" becomes
        // "HomeFragment". A period at index 0 fails the > 0 test, so ".Home" is returned
        // unchanged.
        int indexOfLastPeriod = topFragmentName.lastIndexOf(".");
        if (indexOfLastPeriod > 0)
            return topFragmentName.substring(indexOfLastPeriod+1);
        return topFragmentName;
    }

    public static void addFirebaseErr(int position, int totalItems, String msg, String hint, String topFragmentName) {
        // Only positions at or past totalItems are logged; negative ones are not. Example: with 4
        // items, position 4 writes the seven lines and position 3 writes none. Crashlytics keeps
        // these lines with the next crash or non-fatal report.
        boolean invalid = position >= totalItems;
        if (enableTrace && invalid) {
            FirebaseCrashlytics errorChecker = FirebaseCrashlytics.getInstance();
            errorChecker.log("Dropdown logging starts.");
            errorChecker.log(msg);
            errorChecker.log(String.format("The current active fragment for this dropdown is: %s", topFragmentName));
            errorChecker.log(String.format("The dropdown has a hint text: %s", hint));
            errorChecker.log(String.format("List items total count: %s", String.valueOf(totalItems)));
            errorChecker.log(String.format("Trying to create a dropdown item view at position of: %s", String.valueOf(position)));
            errorChecker.log("Dropdown logging complete.");
        }
    }

    /**
     * Writes a single Crashlytics line when enableTrace is set; the select methods use it to
     * record what was requested.
     */
    public static void addFirebaseTrace(String msg) {
        if (enableTrace) {
            FirebaseCrashlytics errorChecker = FirebaseCrashlytics.getInstance();
            errorChecker.log(msg);
        }
    }

    public DropDown(Context context, int mode) {
        super(context, mode);
        init(context);
    }

    public DropDown(Context context) {
        super(context);
    }

    public DropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DropDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DropDown(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
        init(context);
    }

    public DropDown(Context context, AttributeSet attrs, int defStyleAttr, int mode, Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, mode, popupTheme);
        init(context);
    }

    /**
     * Returns the shared static color, which is 0 until some DropDown has run init.
     */
    public static int getHintColor() {
        return hintColor;
    }

    public static int getItemColor() {
        return itemColor;
    }
}
