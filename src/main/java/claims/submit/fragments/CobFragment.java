/*
 * Drives the coordination-of-benefits step of a claim: a yes/no radio pair, a date picker inside a
 * card, and a continue/cancel button bar. onCreateView seeds the radios from ClaimManager's
 * cobLookupState and wires the listeners. The no radio's listener (DispatchClickListener case 0)
 * sets dateRequired, calls updateCobVisibility and enables continue from isFormValid, and onResume
 * replays whichever radio is checked. The public binding, coordinatesBenefits and dateRequired
 * fields are shared with those listener classes. requestCobDetails resets the claim's expense
 * state in the ClaimManager singleton and reloads its header titles.
 */
package claims.submit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import analytics.ActionRouter;
import app.callback2.DatePickerProvider;
import app.databinding.ScrollContentBinding2;
import app.claims3.ClaimManager;
import app.formdata.CobLookupResponse;
import app.receipt.PaymentDispatcher;
import app.ui.actions.ActionClickListener;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;
import app.validation.TextChangeWatcher;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DatePickerWidget;

import com.google.android.material.datepicker.CalendarConstraints;

public class CobFragment extends Fragment implements DatePickerProvider {

    public static final int INITIAL_STATE = 0;


    @Override
    public DatePickerWidget getDatePicker() {
        // Usable only after onCreateView, because binding is null until then.
        return binding.toolbarBinding.datePicker;
    }

    /**
     * Set in onCreateView. DispatchClickListener reaches into it to toggle the continue button.
     */
    public ScrollContentBinding2 binding;
    /**
     * Seeded from cobLookupState's default in onCreateView. DispatchClickListener case 0 reads it
     * to decide whether a date is required.
     */
    public boolean coordinatesBenefits;
    public boolean dateRequired = false;

    public String label;

    public CobFragment() {
        // Required empty public constructor
    }

    /**
     * Clears the cached claim lookup state and requests it again from the back end.
     */
    public void requestCobDetails() {
        ClaimManager claimManager = ClaimManager.getInstance();
        claimManager.claimTypeCode = null;
        claimManager.expenseDetail = null;
        claimManager.expenseDetails.clear();
        // The reload is keyed by the lookup id, the provider selection code and enabledFlag. Its
        // outcome goes to PaymentDispatcher type 5, which holds this fragment and a new
        // ClaimDetailsFragment.
        claimManager.loadHeaderTitles(
                DialogUtils.createOutcomeHandler(
                        getActivity(),
                        new PaymentDispatcher(5, 
                                this, new ClaimDetailsFragment())
                ),
                claimManager.lookUp.getId(),
                claimManager.providerSelection.code,
                claimManager.enabledFlag,
                ""
        );
    }

    public void updateCobVisibility(boolean yesVisible) {
        CobLookupResponse response = ClaimManager.getInstance().cobLookupState;
        ViewBindings.setVisible(binding.toolbarBinding.card, yesVisible);

        // With stored dates, the card shows them as text and both the picker and the button bar
        // are hidden. Otherwise the picker follows yesVisible and the buttons stay visible. For
        // example, yesVisible false hides the card and the picker but shows the button bar.
        if (yesVisible && response.hasStoredDates) {
            ViewBindings.setVisible(binding.toolbarBinding.datePicker, false);
            ViewBindings.setVisible(binding.buttonBar, false);
        } else {
            ViewBindings.setVisible(binding.toolbarBinding.datePicker, yesVisible);
            ViewBindings.setVisible(binding.buttonBar, true);
        }

        if (yesVisible && response.hasStoredDates) {
            binding.toolbarBinding.valueText.setText(response.storedStartDate);
            binding.toolbarBinding.hintText.setText(response.storedEndDate);
        }
    }

    /**
     * A checked radio is required in both branches. When dateRequired is true the picker text must
     * also be non-blank, so yes checked with an empty date returns false.
     */
    public boolean isFormValid() {
        if (dateRequired) {
            return !StringUtils.isBlank(
                    binding.toolbarBinding.datePicker.getTextInputEditText().getText().toString()
            ) && (binding.toolbarBinding.yesRadio.isChecked() || binding.toolbarBinding.noRadio.isChecked());
        } else {
            return (binding.toolbarBinding.yesRadio.isChecked() || binding.toolbarBinding.noRadio.isChecked());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coordination_of_benefits, container,
                false);
        binding.titleText.setText(getString(R.string.submit_claim_cobs_title, ClaimManager.getInstance().lookUp.getLabel().toLowerCase()));

        binding.toolbarBinding.errorText.setText(ClaimManager.getInstance().cobLookupState.headerText);
        binding.toolbarBinding.labelText.setText(ClaimManager.getInstance().cobLookupState.descriptionText);

        binding.buttonBar.setRightButtonText(R.string.btn_continue);
        binding.buttonBar.setLeftButtonText(R.string.cancel);

        binding.buttonBar.onLeftButtonPressed(new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 27));

        binding.buttonBar.onRightButtonPressed(new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 26));

        // Seeding and listener wiring run only while neither radio is checked, so a view that
        // already has an answer is not reset to the default.
        if (
                !binding.toolbarBinding.yesRadio.isChecked() &&
                        !binding.toolbarBinding.noRadio.isChecked()
        ) {
            coordinatesBenefits = ClaimManager.getInstance().cobLookupState.defaultCoordinatesBenefits;
            binding.toolbarBinding.yesRadio.setChecked(coordinatesBenefits);
            binding.toolbarBinding.noRadio.setChecked(!coordinatesBenefits);

            // Starts with the card and picker hidden whatever the default answer is. onResume then
            // replays the checked radio's click to apply that answer.
            updateCobVisibility(false);

            // Limits the picker to the range between DateUtils.twoYearsAgoUsString and
            // DateUtils.endOfTodayUsString, both read in the MM/dd/yyyy pattern.
            CalendarConstraints constraints = DateUtils.buildDateRangeConstraints("MM/dd/yyyy",
                    DateUtils.twoYearsAgoUsString(), DateUtils.endOfTodayUsString());

            binding.toolbarBinding.datePicker.setOnClickListener(
                    new ActionClickListener(1, this, constraints)
            );

            binding.toolbarBinding.datePicker.setDateHintText(getString(R.string.termination_date_hint));
            binding.toolbarBinding.datePicker.getTextInputEditText().addTextChangedListener(new TextChangeWatcher(new ActionRouter(this, 25)));

            binding.toolbarBinding.yesRadio.setOnClickListener(new ClickDispatcher(this, 0));

            binding.toolbarBinding.noRadio.setOnClickListener(
                    new DispatchClickListener(this, 0)
            );
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-runs the checked radio's click listener so that dateRequired, the card's visibility
        // and the continue button are recomputed each time the fragment resumes. If neither radio
        // is checked, nothing runs.
        if (binding.toolbarBinding.yesRadio.isChecked()) {
            binding.toolbarBinding
                    .yesRadio.performClick();
        } else if (binding.toolbarBinding.noRadio.isChecked()) {
            binding.toolbarBinding
                    .noRadio.performClick();
        }
    }
}
