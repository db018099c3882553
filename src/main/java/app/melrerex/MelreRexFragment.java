/*
 * Shows the non-group bills screen: bill items read from the shared MelreRexManager model, a start
 * and end date search, and a payment block. onCreateView copies the model's items and fills the
 * header text. It then fills either the PAD summary or a header plus a pre-authorized payment
 * request, and wires the adapter and click listeners. Dates come in through showDatePicker and
 * DateRangeSelectionListener, and a search through SearchClickListener replaces the manager's
 * model, which updateItems reads again. The sort callbacks reorder a copy, so the adapter's order
 * changes while items keeps the model's order.
 */
package app.melrerex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FieldChecks;

import app.account.MelreRexManager;
import app.databinding.ListInputBinding;
import app.payment.onetime.PreAuthorizedPaymentManager;
import app.util.DateUtils;
import app.util.DialogUtils;

import analytics.ClickDispatcher;
import analytics.DispatchingCallback;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.melrerex.MelreRexModel;
import ca.belletro.ab.common.SortingType;
import ca.belletro.ab.common.comparators.ComparatorAscDateAscName;
import ca.belletro.ab.common.comparators.ComparatorAscDateDescName;
import ca.belletro.ab.common.comparators.ComparatorAscNameAscDate;
import ca.belletro.ab.common.comparators.ComparatorAscNameDescDate;
import ca.belletro.ab.common.comparators.ComparatorDescDateAscName;
import ca.belletro.ab.common.comparators.ComparatorDescDateDescName;
import ca.belletro.ab.common.comparators.ComparatorDescNameAscDate;
import ca.belletro.ab.common.comparators.ComparatorDescNameDescDate;
import ca.belletro.ab.common.interfaces.SortingSidebarCallback;
import ca.belletro.ab.common.objects.ABCDataParameter;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MelreRexFragment extends Fragment implements SortingSidebarCallback {
    
    /**
     * Singleton whose model field holds the latest loaded data; this fragment reads that model
     * rather than creating it.
     */
    public MelreRexManager viewModel;
    public MelreRexModel model;
    public MelreRexAdapter adapter;
    public ListInputBinding binding;
    /**
     * Starts empty so the visibility checks in onCreateView still work when the model has no
     * items.
     */
    public ArrayList items = new ArrayList();
    public boolean isPadAccount;
    /**
     * Value 0 is the SearchClickListener mode that runs the date search; it is attached to
     * clearButton.
     */
    public static final int defaultInt = 0;

    //region functions
    public final boolean hasRequiredDates(){

        // True only when neither date field is blank as judged by FieldChecks.isBlank; the search
        // runs only in that case.
        return !FieldChecks.isBlank(binding.inputField) && !FieldChecks.isBlank(binding.searchInput);
    }

    /**
     * Reloads items from the manager's current model and updates which views show; submitButton is
     * visible only when isDoated is true.
     */
    public final void updateItems(boolean isDoated){

        model = null;
        model = viewModel.model;
        items = new ArrayList(model.getMelreRexItems());

        adapter.setItems(items);
        binding.submitButton.setVisibility(isDoated ? View.VISIBLE : View.GONE);
        // Example: an empty result shows countText and hides hintText and addButton; a non-empty
        // result reverses all three.
        binding.countText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        binding.hintText.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        binding.addButton.setVisibility(!items.isEmpty() ? View.VISIBLE : View.GONE);

    }


    public final void showDatePicker() {

        // Clears leftover helper texts before a new pick, so a stale error does not stay under a
        // newly chosen range.
        if (binding.inputLayout.getHelperText() != null || binding.searchLayout.getHelperText() != null) {

            binding.inputLayout.setHelperText(null);
            binding.searchLayout.setHelperText(null);
        }

        CalendarConstraints constraints;

        // The selectable range is bounded by the model's default start and end dates, read with
        // the model's input date format.
        constraints = DateUtils.buildDateRangeConstraints(model.getInputDateFormat(), model.getDefaultStartDate(), model.getDefaultEndDate());
        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setCalendarConstraints(constraints);
        MaterialDatePicker picker = builder.build();

        picker.show(this.getParentFragmentManager(), "");

        // Mode 0 routes the chosen range back into this fragment's inputField and searchInput.
        picker.addOnPositiveButtonClickListener(new DateRangeSelectionListener(this, 0));

    }


    //endregion

    //region Overridden Functions
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        viewModel = MelreRexManager.getInstance();

        model = viewModel.model;

        // Items are copied only when the model has a non-empty list; otherwise the empty starting
        // list stays and the empty-state views show.
        if(model != null && model.getMelreRexItems() != null && !model.getMelreRexItems().isEmpty())
            items = new ArrayList(model.getMelreRexItems());

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_nongroup_bills_and_letters, container, false);
        binding.rootLayout.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        binding.countText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        binding.hintText.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        binding.emptyText.setText(model.getPageTitle());
        binding.titleText.setText(model.getSearchSubtitle());

        // The PAD flag sets the binding's empty flag and also picks which payment block below is
        // filled.
        isPadAccount = model.getIsPadAccount();
        binding.setShowEmpty(isPadAccount);

        // Payment info is read by position: entries 1 to 3 fill the PAD summary, entries 1 and 2
        // fill the header otherwise, and entry 0 is not read here.
        if(model.getNgPaymentInfo() != null) {

            if(isPadAccount) {

                binding.summary.titleText.setText(model.getNgPaymentInfo().get(1).getValue());
                binding.summary.valueText.setText(model.getNgPaymentInfo().get(2).getValue());
                binding.summary.subtitleText.setText(model.getNgPaymentInfo().get(3).getValue());
            }
            else {

                binding.header.titleView.setText(model.getNgPaymentInfo().get(1).getValue());
                binding.header.subtitleView.setText(model.getNgPaymentInfo().get(2).getValue());

                // Only non-PAD accounts request the pre-authorized payment method; the outcome is
                // dispatched back to this fragment with code 4.
                PreAuthorizedPaymentManager.getInstance().loadPreAuthMethod(
                        DialogUtils.createOutcomeHandler(getActivity(), new DispatchingCallback(this, 4)));
            }
        }

        // addButton becomes the adapter's load-more button; updateItems hides it when the list is
        // empty.
        adapter = new MelreRexAdapter(this, items, binding.addButton);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.inputField.setOnClickListener(new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(this, 7));
        binding.searchInput.setOnClickListener(new ClickDispatcher(this, 2));
        // Starts disabled; DateRangeSelectionListener enables it once a range is picked whose end
        // is not after the parsed today.
        binding.clearButton.setEnabled(false);
        binding.clearButton.setOnClickListener(new SearchClickListener(this, defaultInt));

        binding.hintText.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener(this, 5));
        binding.submitButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener2(this, 6));

        return binding.getRoot();

    }

    @Override
    public final void sortAscendingDate(SortingType sortingType) {

        // Each sort works on a fresh copy of items, so fragment.items keeps the model's order and
        // every later sort starts from that order.
        List staticList = new ArrayList(items);

        // Only ASCENDING_NAME selects the first comparator; every other sorting type falls to the
        // second.
        Collections.sort(staticList, sortingType == SortingType.ASCENDING_NAME ? new ComparatorAscDateAscName() : new ComparatorAscDateDescName());
        adapter.setItems(staticList);
    }

    @Override
    public final void sortDescendingDate(SortingType sortingType) {

        List staticList = new ArrayList(items);
        Collections.sort(staticList, sortingType ==  SortingType.ASCENDING_NAME ? new ComparatorDescDateAscName() : new ComparatorDescDateDescName());
        adapter.setItems(staticList);
    }

    @Override
    public final void sortAscendingName(SortingType sortingType) {

        List staticList = new ArrayList(items);
        // This test is against ASCENDING_DATE, so an ASCENDING_NAME value takes the second
        // comparator here.
        Collections.sort(staticList, sortingType ==  SortingType.ASCENDING_DATE ? new ComparatorAscNameAscDate() : new ComparatorAscNameDescDate());
        adapter.setItems(staticList);
    }

    @Override
    public final void sortDescendingName(SortingType sortingType) {

        List staticList = new ArrayList(items);
        Collections.sort(staticList, sortingType == SortingType.ASCENDING_DATE ? new ComparatorDescNameAscDate() :  new ComparatorDescNameDescDate());
        adapter.setItems(staticList);
    }

    /**
     * The delisted-provider sorts do nothing on this screen.
     */
    @Override
    public final void sortDelistedProviderByType(SortingType sortingType) { }

    @Override
    public final void sortDelistedProviderByName(SortingType sortingType) { }

    @Override
    public final void sortDelistedProviderByCity(SortingType sortingType) { }

    @Override
    public final void sortDelistedProviderByDate(SortingType sortingType) { }

    //endregion
}
