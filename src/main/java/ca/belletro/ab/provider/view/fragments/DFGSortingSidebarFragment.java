/*
 * Shows a dialog pinned to the top end edge of the screen where the user picks one sort order from
 * three radio groups (fee, name, proximity) and ticks any of the given filters. Both choices are
 * handed to the callback on submit. onCreate sets the starting sort type from the arguments, or
 * closest proximity if none was passed. It sets the starting ticked filters from the pre-checked
 * list or, failing that, from every filter. onViewCreated builds the radio groups and the filter
 * list from that state. Later checkbox and radio changes edit selectedFilters and
 * selectedSortingType in place, and getSelectedRadioButton clears the other groups so only one
 * group shows a check.
 */
package ca.belletro.ab.provider.view.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.CheckBoxBinding;
import app.databinding.PanelBinding;
import app.util.ViewBindings;

import ca.belletro.ab.R;
import ca.belletro.ab.common.SortingType;
import ca.belletro.ab.common.interfaces.DFGSortingSidebarFilterCallback;
import ca.belletro.ab.common.interfaces.OnABCRadioButtonChecked;
import ca.belletro.ab.common.interfaces.RadioButtonTitleInterface;
import ca.belletro.ab.common.models.SimpleDataObject;
import ca.belletro.ab.common.view.ABCRadioButton;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DFGSortingSidebarFragment extends DialogFragment implements OnABCRadioButtonChecked {


    /**
     * Argument key for a serializable list of filters to tick on open; when it is absent, onCreate
     * ticks every filter instead.
     */
    public static final String PRE_CHECKED_FILTERS = "PRE_CHECKED_FILTERS";

    public static final SortingType SORTING_TYPE_BY_PROXIMITY_DEFAULT = SortingType.ASCENDING_PROXIMITY;

    protected PanelBinding binding;

    private String nameText = null;
    private String dateText = null;
    private List<SimpleDataObject> filters;
    /**
     * Filters currently ticked, matched by label rather than by identity; refilled in onCreate and
     * passed to the callback as this same list.
     */
    private List<SimpleDataObject> selectedFilters = new ArrayList<>();
    private List<SimpleDataObject> preCheckedFilters = null;

    private DFGSortingSidebarFilterCallback callback;
    /**
     * Set to a non-null value in onCreate; getSelectedRadioButton calls equals on it, so it must
     * not be null afterwards.
     */
    private SortingType selectedSortingType = null;

    private ABCRadioButton radioButtonFee;
    private ABCRadioButton radioButtonName;
    private ABCRadioButton radioButtonProximity;

    /**
     * filters may be null or empty: setUpFilters then hides the filter area, and onCreate starts
     * with no ticked filters unless a pre-checked list was passed.
     */
    public DFGSortingSidebarFragment(final DFGSortingSidebarFilterCallback callback,
                                     final List<SimpleDataObject> filters) {
        super();
        this.callback = callback;
        this.filters = filters;
    }

    private void createFilterAdapter() {
        binding.itemList.setAdapter(new GenericRecyclerAdapter<SimpleDataObject, CheckBoxBinding>(filters) {

            @Override
            public int getLayoutResId() {
                return R.layout.list_item_filter_checkbox;
            }

            @Override
            public void onItemClick(SimpleDataObject item, int position) {
                // Do nothing
            }

            @Override
            public void onBindData(SimpleDataObject item, int position, CheckBoxBinding binding) {
                binding.checkBox.setText(item.getLabel());
                // Ticked state is read from selectedFilters by label, so a row shows the current
                // choice each time it is bound.
                binding.checkBox.setChecked(containsFilter(item));

                // Ticking appends without a duplicate check, while unticking removes every entry
                // whose label matches, so any duplicates of one label are dropped together.
                binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        // Request has filter checked currently
                        selectedFilters.add(item);
                    } else {
                        // Request has filter unchecked currently
                        selectedFilters.removeIf(filter -> filter.getLabel().equals(item.getLabel()));
                    }
                });
            }
        });
    }

    private void setUpFilters() {
        // A null or empty list hides the whole root layout and skips building the adapter.
        final boolean hasFilters = filters!=null && !filters.isEmpty();
        ViewBindings.setVisible(binding.rootLayout, hasFilters);
        if(hasFilters){
            createFilterAdapter();
        }
    }

    private void setupDialogSize() {
        final Dialog dialog = this.getDialog();
        final Window window;
        // Either the dialog or its window can be null, and resizing is skipped in that case.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            final DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            final int percentage = 80;
            // Width is divided by 100 before multiplying, so the integer result is rounded down: a
            // 1080 px screen gives 10 * 80 = 800 px. Height fills the screen.
            final int alteredWidth = metrics.widthPixels / 100 * percentage;
            final int matchParent = WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(alteredWidth, matchParent);
            window.setGravity(Gravity.END | Gravity.TOP);
        }
    }

    /**
     * Builds the fee group in contentLayout with index 0 as DESCENDING_FEE and index 1 as
     * ASCENDING_FEE. It then checks the entry matching selectedSortingType, if any. The getChildAt
     * indexes follow the order of titleInterfaceList.
     */
    private void setupFeeRadioButtons() {
        radioButtonFee = new ABCRadioButton(getActivity());
        binding.contentLayout.addView(radioButtonFee);
        radioButtonFee.setOnABCRadioButtonChecked(this);
        radioButtonFee.setDefaultColors();

        final List<RadioButtonTitleInterface> titleInterfaceList = new ArrayList<>();
        final TypeSelectorModel fee = new TypeSelectorModel(getContext(), SortingType.DESCENDING_FEE);
        titleInterfaceList.add(fee);
        final TypeSelectorModel highestFee = new TypeSelectorModel(getContext(), SortingType.ASCENDING_FEE);
        titleInterfaceList.add(highestFee);
        radioButtonFee.setRadioButtons(titleInterfaceList);
        if (highestFee.getType().equals(selectedSortingType)) {
            ((RadioButton) radioButtonFee.getChildAt(1)).setChecked(true);
        } else if (fee.getType().equals(selectedSortingType)) {
            ((RadioButton) radioButtonFee.getChildAt(0)).setChecked(true);
        }
    }

    /**
     * Name group goes in headerLayout with index 0 as ASCENDING_NAME and index 1 as
     * DESCENDING_NAME, and the entry matching the current type is checked.
     */
    private void setupNameRadioButtons() {
        radioButtonName = new ABCRadioButton(getActivity());
        binding.headerLayout.addView(radioButtonName);
        radioButtonName.setOnABCRadioButtonChecked(this);
        radioButtonName.setDefaultColors();
        final List<RadioButtonTitleInterface> titleInterfaceList = new ArrayList<>();
        final TypeSelectorModel A2Z = new TypeSelectorModel(getContext(), SortingType.ASCENDING_NAME);
        titleInterfaceList.add(A2Z);
        final TypeSelectorModel Z2A = new TypeSelectorModel(getContext(), SortingType.DESCENDING_NAME);
        titleInterfaceList.add(Z2A);
        radioButtonName.setRadioButtons(titleInterfaceList);
        if (A2Z.getType().equals(selectedSortingType)) {
            ((RadioButton) radioButtonName.getChildAt(0)).setChecked(true);
        } else if (Z2A.getType().equals(selectedSortingType)) {
            ((RadioButton) radioButtonName.getChildAt(1)).setChecked(true);
        }
    }

    /**
     * Proximity group goes in footerLayout. With the default ASCENDING_PROXIMITY, index 0
     * (closest) starts checked when no sort type was passed.
     */
    private void setupProximityRadioButtons() {
        radioButtonProximity = new ABCRadioButton(getActivity());
        binding.footerLayout.addView(radioButtonProximity);
        radioButtonProximity.setOnABCRadioButtonChecked(this);
        radioButtonProximity.setDefaultColors();
        final List<RadioButtonTitleInterface> titleInterfaceList = new ArrayList<>();
        final TypeSelectorModel proximityClosest =
                new TypeSelectorModel(getContext(), SortingType.ASCENDING_PROXIMITY);
        titleInterfaceList.add(proximityClosest);
        final TypeSelectorModel proximityFarthest =
                new TypeSelectorModel(getContext(), SortingType.DESCENDING_PROXIMITY);
        titleInterfaceList.add(proximityFarthest);
        radioButtonProximity.setRadioButtons(titleInterfaceList);
        if (proximityFarthest.getType().equals(selectedSortingType)) {
            ((RadioButton) radioButtonProximity.getChildAt(1)).setChecked(true);
        } else if (proximityClosest.getType().equals(selectedSortingType)) {
            ((RadioButton) radioButtonProximity.getChildAt(0)).setChecked(true);
        }
    }

    /**
     * Reports the current filter list and sort type, then closes the dialog; the close icon
     * dismisses without this report.
     */
    public void applySortingType() {
        callback.onFiltersAndSortChanged(selectedFilters, selectedSortingType);
        dismiss();
    }

    /**
     * Two objects with equal labels count as the same filter; filter's own label is the receiver
     * of equals, so it must be non-null.
     */
    public boolean containsFilter(final SimpleDataObject filter){
        for (final SimpleDataObject item: selectedFilters) {
            if(filter.getLabel().equals(item.getLabel())){
                return true;
            }
        }
        return false;
    }

    /**
     * Called by each radio group when one of its entries is chosen; re-choosing the current type
     * returns early. Otherwise the other two groups are cleared before the new type is stored. For
     * example, picking DESCENDING_FEE while ASCENDING_NAME is set clears the name and proximity
     * groups. The cast holds because every entry built here is a TypeSelectorModel.
     */
    @Override
    public <T extends RadioButtonTitleInterface> void getSelectedRadioButton(final T selectedRadioButton) {
        final SortingType newSelectedType = ((TypeSelectorModel) selectedRadioButton).getType();
        if (selectedSortingType.equals(newSelectedType)) {
            return;
        }
        if (SortingType.DESCENDING_NAME.equals(newSelectedType) || SortingType.ASCENDING_NAME.equals(newSelectedType)) {
            radioButtonProximity.clearCheck();
            radioButtonFee.clearCheck();
        } else if (SortingType.DESCENDING_FEE.equals(newSelectedType) || SortingType.ASCENDING_FEE.equals(newSelectedType)) {
            radioButtonName.clearCheck();
            radioButtonProximity.clearCheck();
        } else if (SortingType.DESCENDING_PROXIMITY.equals(newSelectedType) || SortingType.ASCENDING_PROXIMITY.equals(newSelectedType)) {
            radioButtonFee.clearCheck();
            radioButtonName.clearCheck();
        }
        selectedSortingType = newSelectedType;
    }

    /**
     * Reads the sort type under the key from the sorting_by_name string resource. selectedFilters
     * is cleared first so a repeated onCreate does not stack entries. A non-null pre-checked list
     * wins even when empty, leaving nothing ticked.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-frame style with this theme drops the standard dialog frame; the size and
        // position are set later in setupDialogSize.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogStyle);
        if (getArguments() != null) {
            selectedSortingType = (SortingType) getArguments().getSerializable(getString(R.string.sorting_by_name));
            preCheckedFilters = (List<SimpleDataObject>) getArguments().getSerializable(PRE_CHECKED_FILTERS);
        }
        if(selectedSortingType ==null){
            selectedSortingType=SORTING_TYPE_BY_PROXIMITY_DEFAULT;
        }
        selectedFilters.clear();
        if (preCheckedFilters != null) {
            selectedFilters.addAll(preCheckedFilters);
        } else if (filters != null) {
            selectedFilters.addAll(filters);
        }
    }

    /**
     * The binding is inflated only once, and later calls reuse it and its root view.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dfg_sorting_sidebar, container, false);
        }

        if (nameText != null) {
            binding.titleText.setText(nameText);
        }
        if (dateText != null) {
            binding.subtitleText.setText(dateText);
        }

        binding.iconImage.setOnClickListener(view -> this.dismiss());
        binding.submitButton.setOnClickListener(view -> applySortingType());

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing runs here because onStart comes after the dialog has been created.
        setupDialogSize();
    }

    /**
     * Each radio group is built only while its field is null, since those fields stay set along
     * with the binding; the filter list is set up on every call.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        if (radioButtonFee == null) {
            setupFeeRadioButtons();
        }
        if (radioButtonName == null) {
            setupNameRadioButtons();
        }
        if (radioButtonProximity == null) {
            setupProximityRadioButtons();
        }
        setUpFilters();
    }

    /**
     * Pairs a sort type with the context used to resolve its label; the label is looked up from
     * the type's labelResourceId each time it is requested.
     */
    public class TypeSelectorModel implements RadioButtonTitleInterface {
        private Context context;
        private SortingType type;

        public TypeSelectorModel(final Context context, final SortingType type) {
            this.context = context;
            this.type = type;
        }

        @Override
        public String getRadioButtonLabel() {
            return context.getString(type.labelResourceId);
        }

        public SortingType getType() {
            return type;
        }
    }
}
