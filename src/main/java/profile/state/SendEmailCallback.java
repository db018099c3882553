/*
 * Reports a contact-us email result. On success it logs a success event with the Apptentive
 * library, stores the response on ProfileDataManager and notifies the caller; on failure it logs a
 * fail event and forwards the error.
 */
package profile.state;

import apptentive.com.android.feedback.Apptentive;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.SendEmailResponseModel;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.DrugBenefitsCallback;

public final class SendEmailCallback implements ResultCallback
{
   public final ProfileDataManager owner;
   public final CompletionCallback callback;

   public SendEmailCallback(ProfileDataManager owner, DrugBenefitsCallback callback )
   {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public void onSuccess(Object object )
   {
      SendEmailResponseModel response = (SendEmailResponseModel) object;

      // The event is logged before the response is stored or the caller notified, and the failure
      // path keeps the same order.
      Apptentive.engage("contact_us_success");
      owner.sendEmailResponse = response;
      callback.onSuccess();
   }

   @Override
   public void onError( ABCError error )
   {
      Apptentive.engage("contact_us_fail");
      callback.onError( error );
   }
}
