/*
 * Shows a list of letters taken from the shared LettersManager's LettersModel, with header texts,
 * two input fields, buttons and a date-range picker bound through AbstractFormBinding2.
 * onCreateView must run first: it fetches the shared instances, inflates the binding, builds the
 * LettersItemHolder adapter over items and sets the starting visibility. The sorting sidebar then
 * drives filtering and ordering. onFiltersChanged only stores the chosen filters, and the date
 * sort callbacks copy the model's full list, keep the letters whose type matches a stored filter,
 * sort them and hand the result to the adapter. updateItems reloads from the model, and
 * updateVisibility and updateEmptyState keep the views in step with items and the loading flag.
 */
package app.letters2;

import app.account.LettersManager;
import app.account.CyriVikHolder;
import app.melrerex.DateRangeSelectionListener;
import app.databinding.AbstractFormBinding2;
import app.util.DateUtils;
import app.util.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FieldChecks;

import analytics.ClickDispatcher;

import apptentive.com.android.feedback.enjoyment.SharedClickListener3;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.letters.LettersModel;
import ca.belletro.ab.account.model.letters.ViewLettersItem;
import ca.belletro.ab.common.SortingType;
import ca.belletro.ab.common.interfaces.SortingSidebarFilterCallback;
import ca.belletro.ab.common.models.SimpleDataObject;
import ca.belletro.ab.common.view.SortingSidebarFragment;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LettersFragment extends Fragment implements SortingSidebarFilterCallback {
    public static final int DEFAULT_FLAG = 0;
    public AbstractFormBinding2 binding;
    /**
     * Letters currently shown and the basis of the empty-state checks; onCreateView seeds it from
     * the model, and the date sorts replace it with their filtered result.
     */
    public ArrayList<ViewLettersItem> items = new ArrayList<>();
    public LettersItemHolder adapter;

    public LettersManager lettersViewModel;
    public CyriVikHolder pdfHolder;
    public LettersModel lettersModel;

    /**
     * Filter choices from the sidebar, matched by id against each letter's type; starts empty.
     */
    public final ArrayList<SimpleDataObject> activeFilters = new ArrayList<>();
    /**
     * Starting sort order; the date sort callbacks overwrite it.
     */
    public SortingType sortingType = SortingSidebarFragment.SORTING_TYPE_BY_DATE_DEFAULT;

    /**
     * Keeps, in input order, each letter whose type equals the id of an active filter. A letter is
     * added once per matching filter, so with two filters of the same id it appears twice, and
     * with no active filters the result is empty. A null getId() throws here.
     */
    public final ArrayList<ViewLettersItem> filterLetters(List<ViewLettersItem> letters) {
        ArrayList<ViewLettersItem> filtered = new ArrayList<>(letters.size());
        for (ViewLettersItem letter : letters) {
            String type = letter.getLetterType();
            for (SimpleDataObject filter : activeFilters) {
                if (filter.getId().equals(type)) {
                    filtered.add(letter);
                }
            }
        }
        return filtered;
    }

    /**
     * True only when neither amountInput nor inputField is blank according to FieldChecks.isBlank;
     * needs the binding from onCreateView.
     */
    public final boolean hasBothInputs() {
        return !FieldChecks.isBlank(binding.amountInput) &&
                !FieldChecks.isBlank(binding.inputField);
    }

    /**
     * Re-reads the model from lettersViewModel, so the field follows a model replaced since
     * onCreateView; the model must be non-null here.
     */
    public final void updateItems(boolean isSelectionConfirmed) {
        lettersModel = lettersViewModel.letters;

        // A fresh copy, so later changes to the model's own list do not alter this snapshot.
        ArrayList<ViewLettersItem> updated = new ArrayList<>(lettersModel.getViewLettersItems());
        adapter.setItems(updated);
        items.clear();
        items.addAll(updated);
        // Runs before updateVisibility, which overrides this choice and ties confirmButton to the
        // loading flag when items is empty.
        ViewBindings.setVisible(binding.confirmButton, isSelectionConfirmed);

        updateVisibility();
    }
    /**
     * Needs lettersModel to be non-null, because the constraints read its default dates.
     */
    public final void showDatePicker() {
        final CharSequence error = binding.amountLayout.getHelperText();
        // Clears the helper text on both layouts if either has one, so old messages are gone when
        // the picker opens.
        if (error != null || binding.inputLayout.getHelperText() != null) {
            binding.amountLayout.setHelperText(null);
            binding.inputLayout.setHelperText(null);
        }

        // Limits the range picker to the model's default start and end dates, passing the
        // MM/dd/yyyy pattern along with them.
        final CalendarConstraints constraints = DateUtils.buildDateRangeConstraints(
                "MM/dd/yyyy",
                lettersModel.getDefaultStartDate(),
                lettersModel.getDefaultEndDate()
        );

        final MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setCalendarConstraints(constraints);
        final MaterialDatePicker picker = builder.build();

        picker.show(getFragmentManager(), "");

        // The chosen range reaches DateRangeSelectionListener only after the user presses the
        // positive button.
        picker.addOnPositiveButtonClickListener(
                new DateRangeSelectionListener(this, 1)
        );
    }

    /**
     * hintView shows exactly when items is empty, for example after a filter matches nothing.
     */
    public final void updateEmptyState() {
        ViewBindings.setVisible(binding.hintView, items.isEmpty());
    }

    public final void updateVisibility() {
        // With no items, the header texts, both input layouts and both buttons show only while the
        // letters are still loading. With items present, these views keep whatever visibility they
        // had.
        if (items.isEmpty()) {
            boolean isLettersLoading = !lettersViewModel.lettersLoaded;
            ViewBindings.setVisible(binding.summaryView, isLettersLoading);
            ViewBindings.setVisible(binding.titleView, isLettersLoading);
            ViewBindings.setVisible(binding.amountLayout, isLettersLoading);
            ViewBindings.setVisible(binding.inputLayout, isLettersLoading);
            ViewBindings.setVisible(binding.cancelButton, isLettersLoading);
            ViewBindings.setVisible(binding.confirmButton, isLettersLoading);
        }
        // Follows the model's full list rather than items, so it stays visible when filtering
        // leaves items empty. It is hidden while lettersModel is null.
        ViewBindings.setVisible(binding.amountView, lettersModel != null && !lettersModel.getViewLettersItems().isEmpty());
        updateEmptyState();
    }
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // The manager and holder are shared instances, so state loaded into them elsewhere is seen
        // here.
        lettersViewModel = LettersManager.getInstance();
        lettersModel = lettersViewModel.letters;
        pdfHolder = CyriVikHolder.getInstance();

        // items is replaced only by a non-empty model list; otherwise it keeps its current list.
        if (lettersModel != null && lettersModel.getViewLettersItems() != null && !lettersModel.getViewLettersItems().isEmpty()) {
            items = new ArrayList<>(lettersModel.getViewLettersItems());
        }

        // Inflation must come before the adapter, which takes binding.saveButton, and before every
        // listener below.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_letters, container, false);
        // These calls run only when lettersModel is non-null.
        if (lettersModel != null) {
            binding.summaryView.setText(lettersModel.getPageTitle());
            binding.titleView.setText(lettersModel.getSubtitle());
        }

        // The adapter receives the items list object itself at this point.
        adapter = new LettersItemHolder(this, items, binding.saveButton);
        binding.listView.setAdapter(adapter);
        // Stops the list from starting nested scrolls with its ancestors.
        binding.listView.setNestedScrollingEnabled(false);

        binding.amountInput.setOnClickListener(new ClickDispatcher(this, 7));
        binding.inputField.setOnClickListener(new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 6));

        binding.cancelButton.setEnabled(false);
        binding.cancelButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener(this, 6));

        binding.confirmButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener2(this, 8));

        binding.amountView.setOnClickListener(new SharedClickListener3(this, 7));

        // Runs last so that every view and the adapter exist. With a null model, amountView is
        // hidden, and if items is empty the loading flag decides the rest.
        updateVisibility();

        return binding.getRoot();
    }

    /**
     * Only stores the new filters; the list on screen changes on the next date sort, which applies
     * them.
     */
    @Override
    public final void onFiltersChanged(List<SimpleDataObject> filterItems) {
        activeFilters.clear();
        activeFilters.addAll(filterItems);
    }

    @Override
    public final void sortAscendingName(SortingType sortingType) {

    }

    @Override
    public final void sortDescendingName(SortingType sortingType) {

    }

    /**
     * Filters the model's full list, sorts it in ViewLettersItem's natural order and then reverses
     * it, so the list is shown in the natural order backwards. It needs onCreateView to have run
     * and a non-null model.
     */
    @Override
    public final void sortAscendingDate(SortingType sortingType) {
        this.sortingType = SortingType.ASCENDING_DATE;

        ArrayList<ViewLettersItem> newItems = new ArrayList<>(lettersModel.getViewLettersItems());

        newItems = filterLetters(newItems);
        Collections.sort(newItems);
        Collections.reverse(newItems);

        // items now points at the new list rather than being refilled, so updateEmptyState sees
        // the filtered count.
        items = newItems;

        adapter.setItems(items);

        updateEmptyState();
    }

    /**
     * Same steps as sortAscendingDate, but keeps the natural order without reversing it.
     */
    @Override
    public final void sortDescendingDate(SortingType type) {
        this.sortingType = SortingType.DESCENDING_DATE;

        ArrayList<ViewLettersItem> newItems = new ArrayList<>(lettersModel.getViewLettersItems());
        newItems = filterLetters(newItems);
        Collections.sort(newItems);

        items = newItems;

        adapter.setItems(items);

        updateEmptyState();
    }

    @Override
    public final void sortDelistedProviderByType(SortingType type) {

    }

    @Override
    public final void sortDelistedProviderByName(SortingType type) {

    }

    @Override
    public final void sortDelistedProviderByDate(SortingType type) {

    }

    @Override
    public final void sortDelistedProviderByCity(SortingType type) {

    }
}
