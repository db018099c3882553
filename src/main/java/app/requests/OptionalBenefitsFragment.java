/*
 * Shows the optional benefit held in the BenefitsSession singleton and lets the user change smoker
 * status, opt out or continue. onCreateView must inflate the binding before onViewCreated reads
 * the session and fills it in. onViewCreated requires the session's optional benefits to be
 * non-null. The response model may be null, and then only the title, the first and fourth buttons
 * and the radio listener are set up. When it is present, it decides the rate texts, which layout
 * variant shows, which buttons appear and whether a termination card shows. updateRateDisplay is
 * called again by SmokerStatusListener after each toggle, so both share the responseModel field.
 */
package app.requests;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import apptentive.com.android.feedback.messagecenter.view.TaggedClickListener;

import app.benefits.state.BenefitsSession;
import app.databinding.ClaimReviewBinding;
import app.util.StringUtils;
import app.util.ViewBindings;
import analytics.ClickDispatcher;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.disability.OptionalBenefitMessages;
import ca.belletro.ab.benefits.model.disability.OptionalBenefitMessagesSalaryBased;
import ca.belletro.ab.benefits.model.disability.OptionalBenefitsModel;
import ca.belletro.ab.benefits.model.disability.OptionalBenefitsResponseModel;
import ca.belletro.ab.common.CommonUtils;

import app.session.UserSession;

public class OptionalBenefitsFragment extends Fragment {

    /**
     * Not read anywhere in this class.
     */
    public static final int INITIAL_POSITION = 0;

    public OptionalBenefitsModel benefitsModel;
    public OptionalBenefitsResponseModel responseModel;
    /**
     * Set only when the response carries salary-based messages; when it is non-null, the
     * salary-based layout is chosen.
     */
    public OptionalBenefitMessagesSalaryBased salaryBasedMessages;
    public ClaimReviewBinding binding;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_optional_benefits, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        responseModel = BenefitsSession.getInstance().optionalBenefitsResponse;
        benefitsModel = BenefitsSession.getInstance().optionalBenefits;

        binding.setTitle(benefitsModel.getDescriptionOfBenefitType());

        UserSession.getInstance().getClass();

        if (responseModel != null) {
            // This runs before the rate display and the message reads below, so they see the model
            // after its footer data has been calculated.
            responseModel.calculateFooterData();

            updateRateDisplay();
            // get the localized text messages from the response model
            OptionalBenefitMessages messages = responseModel.getMessages();
            // The field is only assigned here and never cleared, so a value stored by an earlier
            // onViewCreated on the same instance stays if the new response has none.
            if (responseModel.getSalaryBasedMessages() != null)
                salaryBasedMessages = responseModel.getSalaryBasedMessages();

            // set the static text

            binding.secondText.setText(messages.getMonthlyRateText());
            // With salary-based messages, the fifth and fourth texts show that label and coverage
            // amount and the first layout is hidden. Without them, the fourth text shows the
            // increment text and the first layout is visible.
            if (salaryBasedMessages != null) {
                binding.fifthText.setText(salaryBasedMessages.getLabel());
                binding.fourthText.setText(salaryBasedMessages.getCoverageDisplayAmount());
                binding.firstLayout.setVisibility(View.GONE);
            } else {
                binding.fourthText.setText(messages.getIncrementElementText());
                binding.firstLayout.setVisibility(View.VISIBLE);
            }

            binding.seventhText.setText(messages.getSmokerStatusText());
            binding.sixthText.setText(R.string.optional_benefit);

            binding.thirdText.setText(messages.getCoverageMessageText());

            // The smoker section is shown or hidden by the response's own flag.
            ViewBindings.setVisible(binding.thirdLayout, responseModel.getShowSmokerStatusSection());

            // The binding takes the current status, and then the model's value is inverted; the
            // radio listener inverts it again on each change. Example: status true gives enabled
            // true and a stored false, and one radio change makes it true again and refreshes the
            // rates.
            binding.setEnabled(responseModel.getSmokerStatus());
            responseModel.setSmokerStatus(!responseModel.getSmokerStatus());

            binding.doubleButton.setLeftButtonText(getString(R.string.cancel));
            // The third button starts hidden and only reappears in the branch without an opt-out.
            binding.thirdButton.setVisibility(View.GONE);
            // With an opt-out, the second button and the right side of the double button (labelled
            // opt out) get handlers. Without one, the double button is hidden and the second and
            // third buttons are shown instead.
            if(responseModel.getShowOptOutButton()) {
                binding.secondButton.setVisibility(View.VISIBLE);
                binding.secondButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener(this, 10));
                binding.doubleButton.setRightButtonText(getString(R.string.opt_out));
                binding.doubleButton.onRightButtonPressed(new apptentive.com.android.feedback.enjoyment.SharedClickListener2(this, 12));
            } else {
                binding.doubleButton.setVisibility(View.GONE);
                binding.secondButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener3(this, 9));
                binding.secondButton.setVisibility(View.VISIBLE);
                binding.thirdButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener4(this, 13));
                binding.thirdButton.setVisibility(View.VISIBLE);
            }
            // The left button handler is attached in both branches, even when the double button
            // has just been hidden.
            binding.doubleButton.onLeftButtonPressed(new TaggedClickListener(this, 9));

            // This local re-reads the session value and shadows the field of the same name for the
            // rest of this block.
            OptionalBenefitsResponseModel responseModel=BenefitsSession.getInstance().optionalBenefitsResponse;
            if (this.responseModel != null) {

                // A blank termination message hides its layout and sets loading false. Otherwise
                // the layout is shown, loading is set true and the message goes into the card
                // caption.
                if(StringUtils.isBlank(responseModel.getMessages().getTerminationMessage())){
                    binding.secondLayout.setVisibility(View.GONE);
                    binding.setLoading(false);
                } else {
                    binding.secondLayout.setVisibility(View.VISIBLE);
                    binding.setLoading(true);
                    binding.terminationCard.captionView.setText(responseModel.getMessages().getTerminationMessage());
                }
            }

        }

        // These two listeners and the radio listener are attached whether or not a response model
        // exists.
        binding.firstButton.setOnClickListener(new ClickDispatcher(this, 9));

        binding.fourthButton.setOnClickListener(new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 9));

        // Smoker status listener
        binding.radioGroup.setOnCheckedChangeListener(new SmokerStatusListener(this));
    }

    /**
     * The binding and responseModel must both be non-null. It writes the current monthly rate as
     * the amount and the coverage amount as the subtitle.
     */
    public final void updateRateDisplay() {
        binding.setAmount(responseModel.getCurrentMonhtlyRateAsMoney());
        binding.setSubtitle(responseModel.getCoverageAmountAsMoney());
    }


    /**
     * template is shown as the message body, with continue and cancel labels on the two buttons.
     */
    public final void showMessageDialog(String title, String template) {
        CommonUtils.showSimpleDialog(getActivity(), title, template, new androidx.activity.DialogActions(this, 3),
                getString(R.string.btn_continue), getString(R.string.cancel));
    }

}
