/*
 * Handles two kinds of click on the contact-us screen, chosen by the action code given at
 * construction. Code 0 sends an email inquiry built from the selected region and the email and
 * name inputs. Every other code shows the name, phone and button rows, shows one label and hides
 * the row container and another label.
 */
package app.plan.add;

import android.view.View;

import app.actions.MultiActionCallback;
import app.util.DialogUtils;
import app.util.DrugBenefitsCallback;
import app.validation.ViewUtils;

import ca.belletro.ab.profile.api.SendEmailRequest;
import ca.belletro.ab.profile.models.InquiryItem;
import ca.belletro.ab.profile.models.SendEmailRequestModel;

import profile.state.ProfileDataManager;
import profile.state.SendEmailCallback;

public final class InquiryClickListener implements View.OnClickListener {
    public final int action;
    public final ContactUsFragment owner;

    public InquiryClickListener(ContactUsFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        int action = this.action;
        ContactUsFragment frag = this.owner;
        switch (action) {
            case 0:
                ProfileDataManager profileData = ProfileDataManager.getInstance();
                // The response listener gets the activity, a callback bound to the fragment and
                // the fragment's topic list.
                DrugBenefitsCallback responseListener = DialogUtils.createDrugBenefitsCallback(
                        frag.getActivity(), new MultiActionCallback(frag, 14), frag.topicList);
                // The region dropdown's current item must be an InquiryItem, because its id is
                // read through a cast.
                SendEmailRequestModel emailRequest =
                        new SendEmailRequestModel(
                                ((InquiryItem)frag.binding.regionDropDown.getCurrentItem()).getId(), ViewUtils.getTextOrEmpty(frag.binding.emailInput),
                                ViewUtils.getTextOrEmpty(frag.binding.nameInput));
                // Clears the stored response before the new request is sent, so the callback
                // starts from no response.
                profileData.sendEmailResponse = null;
                SendEmailCallback emailCallback = new SendEmailCallback(profileData, responseListener);
                new SendEmailRequest(emailCallback, emailRequest);
                return;
            default:
                frag.binding.nameLayout.setVisibility(View.VISIBLE);
                // The remaining-characters count is reset to 0 while the form rows are revealed.
                frag.updateCharactersRemaining(0);
                frag.binding.label14.setVisibility(View.VISIBLE);
                frag.binding.rowContainer.setVisibility(View.GONE);
                frag.binding.label9.setVisibility(View.GONE);
                frag.binding.phoneLayout.setVisibility(View.VISIBLE);
                frag.binding.cancelButton.setVisibility(View.VISIBLE);
                frag.binding.submitButton.setVisibility(View.VISIBLE);
                return;
        }
    }
}
