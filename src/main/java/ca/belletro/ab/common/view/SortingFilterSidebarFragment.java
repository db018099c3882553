/*
 * Adds a checkbox filter list to the sorting sidebar and reports the chosen filters to the
 * callback after every change. selectedFilters holds the checked entries; an empty selection
 * stands for no filtering, so the full filters list is reported instead. Pre-checked filters come
 * from the fragment arguments and are what a close without applying restores. Applying sets
 * filterApplied so that the later dismissal keeps the current choice.
 */
package ca.belletro.ab.common.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import ca.belletro.ab.R;
import ca.belletro.ab.common.interfaces.SortingSidebarFilterCallback;
import ca.belletro.ab.common.models.SimpleDataObject;

import app.databinding.CheckBoxBinding;

import app.util.StringUtils;
import app.util.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public class SortingFilterSidebarFragment extends SortingSidebarFragment {

    /**
     * Argument key for a serializable list of filters to show as already checked.
     */
    public static final String PRE_CHECKED_FILTERS = "PRE_CHECKED_FILTERS";
    private String filterTypeTitle;
    private String dateTypeTitle;
    private List<SimpleDataObject> filters;
    private GenericRecyclerAdapter adapter;
    private SortingSidebarFilterCallback callback;
    private List<SimpleDataObject> selectedFilters = new ArrayList<>();
    private List<SimpleDataObject> preCheckedFilters = null;
    /**
     * Set by applySortingType; onDismiss reverts to the earlier filters only while this is false.
     */
    private boolean filterApplied = false;

    public SortingFilterSidebarFragment(SortingSidebarFilterCallback callback, boolean hasSort,
                                        List<SimpleDataObject> filters) {
        super(callback, hasSort);
        this.callback = callback;
        this.filters = filters;
    }

    public SortingFilterSidebarFragment(SortingSidebarFilterCallback callback, boolean hasSort,
                                        List<SimpleDataObject> filters, String filterTypeTitle) {
        this(callback, hasSort, filters);
        this.filterTypeTitle = filterTypeTitle;
    }

    public SortingFilterSidebarFragment(SortingSidebarFilterCallback callback, boolean hasSort,
                                        List<SimpleDataObject> filters, String filterTypeTitle,
                                        String dateTypeTitle) {
        this(callback, hasSort, filters);
        this.filterTypeTitle = filterTypeTitle;
        this.dateTypeTitle = dateTypeTitle;
    }

    @Override
    public void applySortingType() {
        // Set before the callback and the super call, so a dismissal that follows is not treated
        // as a cancel.
        filterApplied = true;
        callback.onFiltersChanged(listOfFiltersToSendBack());
        super.applySortingType();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.keySet().contains(PRE_CHECKED_FILTERS)) {
            // Unchecked cast; the argument is expected to hold a List of SimpleDataObject.
            preCheckedFilters = (List<SimpleDataObject>) bundle.getSerializable(PRE_CHECKED_FILTERS);
        }
        selectedFilters.addAll((preCheckedFilters == null) ?
                new ArrayList<>() :
                preCheckedFilters);
        // Compares counts only: with 3 filters and 3 pre-checked entries the selection is cleared,
        // so every box shows unchecked and the full list is reported, which means the same as all
        // checked.
        if (filters != null && selectedFilters.toArray().length == filters.toArray().length)
            selectedFilters.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The header icon cancels: it reports the pre-checked or full list instead of applying and
        // closes.
        binding.iconImage.setOnClickListener(v -> onClose());
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!filterApplied) {
            // Dismissed without applying, so the filter state from before opening is reported
            // back.
            onClose();
        } else {
            super.onDismiss(dialog);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A blank title falls back to the default string resource; the subtitle is replaced only
        // when one was given.
        if (StringUtils.isBlank(filterTypeTitle)) {
            filterTypeTitle = getString(R.string.sorting_filter_title_default);
        }
        binding.summaryText.setText(filterTypeTitle);
        if (!StringUtils.isBlank(dateTypeTitle)) {
            binding.subtitleText.setText(dateTypeTitle);
        }
        setUpFilters();
    }

    public void clearFilters() {
        selectedFilters.clear();
        // An empty selection means no filtering, so the whole list is reported and every row
        // rebinds unchecked.
        callback.onFiltersChanged(filters);
        adapter.notifyDataSetChanged();
    }

    private void createAdapter() {
        adapter = new GenericRecyclerAdapter<SimpleDataObject,
                CheckBoxBinding>(filters) {
            @Override
            public int getLayoutResId() {
                return R.layout.list_item_filter_checkbox;
            }

            @Override
            public void onBindData(SimpleDataObject dataObject, int position,
                                      CheckBoxBinding itemBinding) {
                itemBinding.checkBox.setText(dataObject.getLabel());
                // Checked state is taken from selectedFilters, which relies on SimpleDataObject
                // equality. A recycled row's old listener is removed before setChecked is called
                // here, so it cannot change the selection before the new listener is set.
                boolean isSelected = selectedFilters.contains(dataObject);
                CompoundButton checkBox = itemBinding.checkBox;
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(isSelected);
                // Each toggle updates the shared selection and reports the result at once, before
                // anything is applied.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        selectedFilters.add(dataObject);
                    } else {
                        selectedFilters.remove(dataObject);
                    }
                    callback.onFiltersChanged(listOfFiltersToSendBack());
                });
            }

            @Override
            public void onItemClick(SimpleDataObject dataObject, int position) {

            }
        };
        binding.itemList.setAdapter(adapter);
    }

    private List<SimpleDataObject> listOfFiltersToSendBack() {
        // if selected filters list is empty we shall send back unfiltered list.
        return selectedFilters.toArray().length == 0
                ? filters
                : selectedFilters;
    }

    private void onClose() {
        // Reports the filters that were checked on opening, or the full list when none were
        // passed, then closes.
        callback.onFiltersChanged((preCheckedFilters == null) ?
                filters :
                preCheckedFilters);
        dismiss();
    }

    private void setUpFilters() {
        // A null or empty filters list hides the filter section, and no adapter is created.
        boolean showFilters = this.filters != null && !this.filters.isEmpty();
        ViewBindings.setVisible(binding.rootLayout, showFilters);
        binding.detailText.setOnClickListener(v -> clearFilters());

        if (!showFilters) return;
        createAdapter();
    }
}
