/*
 * Builds the final review screen for a new dependent in onCreateView. It reads the dependent,
 * medical history, medication answer and additional history from AccountManager, and the
 * acknowledgement content from ProfileDataManager. Each summary card is shown only when its data
 * is present. Weight and height appear only for a spouse. Section titles and bodies get click
 * dispatchers keyed by numeric codes. The submit button starts disabled, its press goes through
 * RateChangeWarningClickListener, and the checkbox gets its own change listener.
 */
package app.dependent.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.account.AccountManager;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.ViewClickDispatcher;
import ca.belletro.ab.profile.models.ipDependents.AckContentModel;
import ca.belletro.ab.profile.models.ipDependents.AdditionalMedicalHistoryQandA;
import ca.belletro.ab.profile.models.ipDependents.DependentModel;
import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryQandA;

import claims.submit.fragments.DispatchClickListener;

import app.databinding.DetailsScreenBinding;

import app.util.StringUtils;
import app.util.ViewBindings;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.CheckedChangeListener;

import profile.state.ProfileDataManager;

import app.claims.drugexpense.ClickHandler;

public class AddDependentReviewFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public DetailsScreenBinding binding;

    public AddDependentReviewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_adding_dependent_review_changes, container, false);
        // dependent is dereferenced below without a check, so it must be set before this view is
        // created.
        AccountManager accountManager = AccountManager.getInstance();
        DependentModel dependent = accountManager.dependent;

        binding.sectionBody1.setOnClickListener(new ViewClickDispatcher(this, 15));
        binding.sectionTitle2.setOnClickListener(new app.claims.expense.ClickDispatcher(this, 13));
        binding.sectionBody2.setOnClickListener(new ClickHandler(this, 13));
        binding.sectionTitle1.setOnClickListener(new claims.submit.fragments.ClickDispatcher(this, 14));
        binding.sectionTitle3.setOnClickListener(new DispatchClickListener(this, 18));

        binding.footerTitle.setText(dependent.getFullname());
        binding.sectionBody3.setText(dependent.getGender());
        binding.footerText2.setText(dependent.getRelationship());
        binding.titleText.setText(dependent.getFormattedBirthdate());


        // The comparison is case-insensitive, and a null code counts as not a spouse, because the
        // literal is the receiver of equalsIgnoreCase.
        if ("SPOUSE".equalsIgnoreCase(dependent.getRelationshipCode())) {

            setSpouseFieldsVisible(true);

            StringBuilder weight = new StringBuilder();
            // A unit of "LB" in any case reads as pounds, and any other unit as kilograms; for
            // example, weight 150 with unit "lb" gives "150 pounds".
            weight.append(dependent.getWeight()).append(" ")
                    .append(dependent.getWeightUnitOfMeasure().equalsIgnoreCase("LB") ? "pounds" : "kilograms");
            binding.footerText4.setText(weight.toString());



            // Metric height is shown as one centimetre value. Otherwise the feet and inches parts
            // are joined, skipping blank ones: feet "5" and inches "7" give "5feet 7inches", a
            // blank feet gives "7inches", and both blank leave the field empty.
            if (dependent.getLengthUnitOfMeasure().equalsIgnoreCase("CM")) {
                binding.sectionTitle4.setText(dependent.getHeightCentimeters() + " centimeters");
            } else {
                String height = "";
                if(StringUtils.isNotBlank(dependent.getHeightFeet())){
                    height = height+dependent.getHeightFeet()+"feet ";
                }
                if(StringUtils.isNotBlank(dependent.getHeightInches())){
                    height = height+dependent.getHeightInches()+"inches";
                }
                binding.sectionTitle4.setText(height);
            }

        } else {
            setSpouseFieldsVisible(false);
        }


        StringBuilder reminderMessage = new StringBuilder("Please carefully review your changes before clicking <strong>Submit</strong>. "
                + "Northwind Benefits reserves the right to request supporting documentation for any changes submitted.");
        // Html.fromHtml turns the strong tag into bold text in the TextView.
        binding.footerText3.setText(Html.fromHtml(reminderMessage.toString()));
        // ackContent must already be loaded in ProfileDataManager, because getValue is called on
        // it without a check.
        AckContentModel content = ProfileDataManager.getInstance().ackContent;
        binding.webView.setContent(content.getValue());


        List<MedicalHistoryQandA> medicalHistory = accountManager.medicalHistory;
        if (medicalHistory != null && !medicalHistory.isEmpty()) {
            binding.detailCard1.setVisibility(View.VISIBLE);
            // Nested scrolling is turned off so the question list scrolls with the page instead of
            // inside the card.
            binding.detailList1.setNestedScrollingEnabled(false);

            MedicalHistoryQuestionAdapter2 adapter =
                    new MedicalHistoryQuestionAdapter2(this, accountManager.medicalHistory);
            binding.detailList1.setAdapter(adapter);
        } else {
            binding.detailCard1.setVisibility(View.GONE);
        }

        if (accountManager.medicationQandA != null) {
            binding.detailCard2.setVisibility(View.VISIBLE);
            // The single medication answer is wrapped in a one-item list because the adapter takes
            // a list.
            ArrayList medicationList = new ArrayList<>();
            medicationList.add(accountManager.medicationQandA);
            MedicationQuestionAdapter2 adapter = new MedicationQuestionAdapter2(this, medicationList);
            binding.detailList2.setAdapter(adapter);
        } else {
            binding.detailCard2.setVisibility(View.GONE);
        }


        List<AdditionalMedicalHistoryQandA> additionalHistory = accountManager.additionalHistory;
        if (additionalHistory != null && !additionalHistory.isEmpty()) {
            binding.summaryCard.setVisibility(View.VISIBLE);

            AdditionalHistoryQuestionAdapter adapter = new AdditionalHistoryQuestionAdapter(this, accountManager.additionalHistory);
            binding.itemList.setAdapter(adapter);
        } else {
            binding.summaryCard.setVisibility(View.GONE);
        }


        // Unlike the dependent read at the top, this read is null-checked; the clinic card appears
        // only when a non-blank clinic name is recorded.
        DependentModel currentDependent = accountManager.dependent;
        if (currentDependent != null && StringUtils.isNotBlank(currentDependent.getLastVisitedPhyClinicName())) {
            binding.footerCard.setVisibility(View.VISIBLE);
            binding.footerText1.setText(accountManager.dependent.getLastVisitedPhyClinicName());
        } else {
            binding.footerCard.setVisibility(View.GONE);
        }

        binding.actionButtons.setLeftButtonText(getString(R.string.btn_back));
        binding.actionButtons.setRightButtonText(getString(R.string.submit));
        // Submit is disabled each time the view is created.
        binding.actionButtons.setRightButtonEnabled(false);
        binding.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        binding.actionButtons.onLeftButtonPressed(new app.claims.expense.ClickHandler(this, 24));
        binding.actionButtons.onRightButtonPressed(new RateChangeWarningClickListener(this));

       return binding.getRoot();
    }

    /**
     * Toggles the four spouse-only views, the weight and height values and their labels, together.
     */
    public void setSpouseFieldsVisible(boolean isVisible) {
        ViewBindings.setVisible(binding.sectionBody4, isVisible);
        ViewBindings.setVisible(binding.sectionTitle4, isVisible);
        ViewBindings.setVisible(binding.footerText5, isVisible);
        ViewBindings.setVisible(binding.footerText4, isVisible);
    }
}
