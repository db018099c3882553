/*
 * Shows a set of yes and no options for a dental claim and enables the continue button only once
 * the answers are complete. onCreateView checks noCobOption, seeds terminationYesOption or
 * yesCobOption from the shared default, and attaches ToggleClickListener and ExitOrToggleListener
 * instances that change dateRequired, show or hide the termination fields and recompute the button
 * with isFormValid. onResume replays a click on each checked option so those listeners rebuild the
 * view state. Claim data is read from and cleared on the shared ClaimManager.
 */
package app.claims.dental;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DatePickerWidget;

import com.google.android.material.datepicker.CalendarConstraints;

import claims.submit.fragments.ClaimDetailsFragment;

import app.databinding.CobFormBaseBinding;

import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;
import app.util.DateUtils;

import app.claims3.ClaimManager;

import app.formdata.CobLookupResponse;

import app.ui.actions.ClickDispatchListener;

import app.bindings.ActionCallback;

import app.callback2.DatePickerProvider;

import app.validation.TextChangeWatcher;

public class DentalAccidentQuestionFragment extends Fragment implements DatePickerProvider {

    public static final int DEFAULT_CODE = 0;

    public CobFormBaseBinding binding;

    /**
     * accidentAnswer holds the default from cobLookupState and decides what ExitOrToggleListener
     * mode 1 does; dateRequired, set by the listeners, makes isFormValid also demand a date.
     */
    public boolean accidentAnswer, dateRequired = false;

    @Override
    public final DatePickerWidget getDatePicker() {

        return this.binding.datePicker;
    }

    /**
     * Clears the current claim and reloads the header titles.
     */
    public final void clearClaimState() {

        // Clears the claim type, current detail and detail list on the shared ClaimManager, then
        // reloads header titles for the current lookup and provider selection; the response goes
        // to a ViewActionDispatcher bound to a new ClaimDetailsFragment.
        ClaimManager claimViewModel = ClaimManager.getInstance();

        claimViewModel.claimTypeCode = null;
        claimViewModel.expenseDetail = null;
        claimViewModel.expenseDetails.clear();

        ClaimDetailsFragment claimDetailsFragment = new ClaimDetailsFragment();

        claimViewModel
                .loadHeaderTitles(DialogUtils.wrapCallback(this.getActivity(),
                new apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher(claimDetailsFragment, 24)),
                        ClaimManager.getInstance().lookUp.getId(),
                        claimViewModel.providerSelection.id,
                        claimViewModel.enabledFlag, "");
    }

    /**
     * Show termination fields.
     * 
     * @param show the show
     */
    public final void showTerminationFields(final boolean show) {
        CobLookupResponse cobInfo = ClaimManager.getInstance().cobLookupState;

        // The info card follows show. When show is true and stored dates exist, the date picker
        // and buttons are hidden and the warning and description texts are filled from the lookup
        // state; in every other case the picker follows show and the buttons stay visible.
        ViewBindings.setVisible(this.binding.cobInfoCard, show);

        if (show && cobInfo.hasStoredDates) {
            ViewBindings.setVisible(this.binding.datePicker, false);
            ViewBindings.setVisible(this.binding.buttonLayout, false);
        } else {
            ViewBindings.setVisible(this.binding.datePicker, show);
            ViewBindings.setVisible(this.binding.buttonLayout, true);
        }

        if (show && cobInfo.hasStoredDates) {
            this.binding.externalCobWarning.setText(cobInfo.warningText);
            this.binding.descriptionText.setText(cobInfo.descriptionText);

        }
    }

    /**
     * Checks whether the form is complete.
     */
    public final boolean isFormValid() {
        boolean enabled;
        // Valid needs one checked option from terminationYesOption or yesCobOption and one from
        // terminationNoOption or noCobOption, plus a non-blank date when dateRequired is set. For
        // example, with noCobOption and terminationYesOption checked and dateRequired false, the
        // result is true.
        if (this.dateRequired) {
            enabled = !StringUtils.isBlank(
                    this.binding.datePicker.getTextInputEditText().getText().toString())
                    && (this.binding.terminationYesOption.isChecked()
                    || this.binding.yesCobOption.isChecked())
                    && (this.binding.terminationNoOption.isChecked()
                    || this.binding.noCobOption.isChecked());
        } else {
            enabled = (this.binding.terminationYesOption.isChecked()
                    || this.binding.yesCobOption.isChecked())
                    && (this.binding.terminationNoOption.isChecked()
                    || this.binding.noCobOption.isChecked());
        }

        return enabled;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        this.binding = (CobFormBaseBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_dental_accident_question, container,
                false);
        this.binding.terminationTitle
                .setText(this
                        .getString(R.string.submit_a_specific_claim_type_title,
                        ClaimManager.getInstance().lookUp
                        .getLabel()).toLowerCase());

        this.binding.infoText.setText(R.string.dental_question_text);

        // noCobOption starts checked and the right button starts disabled until a listener
        // recomputes it.
        this.binding.noCobOption.setChecked(true);
        this.binding.actionButton.setVisibility(View.GONE);
        this.binding.cardView.setVisibility(View.GONE);
        this.binding.contentLayout.setVisibility(View.GONE);

        this.binding.buttonLayout.setRightButtonText(R.string.btn_continue);
        this.binding.buttonLayout.setLeftButtonText(R.string.cancel);
        this.binding.buttonLayout.setLeftButtonEnabled(true);
        this.binding.buttonLayout.setRightButtonEnabled(false);

        // Only when neither yes option is checked does setup seed them from
        // defaultCoordinatesBenefits: true checks terminationYesOption, false checks yesCobOption.
        if (this.binding.terminationYesOption.isChecked()
                || this.binding.yesCobOption.isChecked()) {
            ;
        } else {

            this.accidentAnswer = ClaimManager.getInstance().cobLookupState.defaultCoordinatesBenefits;

            this.binding.terminationYesOption.setChecked(this.accidentAnswer);
            this.binding.yesCobOption.setChecked(!this.accidentAnswer);
            this.showTerminationFields(false);

            CalendarConstraints constraints = DateUtils
                    .buildDateRangeConstraints(
                    "MM/dd/yyyy", DateUtils.twoYearsAgoUsString(),
                    DateUtils.endOfTodayUsString());
            // Dates are limited to two years ago through the end of today, and each change to the
            // date text goes to an ActionCallback bound to this fragment.
            this.binding.datePicker.setOnClickListener(new ClickDispatchListener(1, this, constraints));
            this.binding.datePicker.setDateHintText(this.getString(R.string.termination_date_hint));
            this.binding.datePicker.getTextInputEditText()
                    .addTextChangedListener(new TextChangeWatcher(new ActionCallback(this, 20)));

            this.binding.terminationYesOption.setOnClickListener(new ToggleClickListener(this, 1));
            this.binding.yesCobOption.setOnClickListener(new ExitOrToggleListener(this, 1));

        }

        this.binding.terminationNoOption.setOnClickListener(
                new apptentive.com.android.feedback.enjoyment.SharedClickListener(this, 27));
        // noCobOption and actionButton use mode 0: noCobOption reveals the content section, while
        // actionButton finishes the activity.
        this.binding.noCobOption.setOnClickListener(new ToggleClickListener(this, 0));

        this.binding.actionButton.setOnClickListener(new ExitOrToggleListener(this, 0));
        this.binding.buttonLayout.onLeftButtonPressed(
                new apptentive.com.android.feedback.enjoyment.SharedClickListener4(this, 23));
        this.binding.buttonLayout.onRightButtonPressed(
                new apptentive.com.android.feedback.messagecenter.view.TaggedClickListener(this, 20));

        this.binding.headerText.setOnClickListener(
                new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(this, 27));

        return this.binding.getRoot();
    }

    @Override
    public final void onResume() {

        super.onResume();
        // Each checked option is clicked again so its listener reapplies visibility and the button
        // state; the no options go first and the yes options last, so a yes listener has the final
        // say on views they share.
        if (this.binding.terminationNoOption.isChecked()) {
            this.binding.terminationNoOption.performClick();
        }

        if (this.binding.noCobOption.isChecked()) {
            this.binding.noCobOption.performClick();
        }

        if (this.binding.terminationYesOption.isChecked()) {
            this.binding.terminationYesOption.performClick();
        }

        if (this.binding.yesCobOption.isChecked()) {
            this.binding.yesCobOption.performClick();
        }
    }

}
