/*
 * Receives the contact-us response, stores the ContactUsModel on ProfileDataManager, then notifies
 * the activity's handler. An error is forwarded unchanged.
 */
package profile.state;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.ContactUsModel;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.ActivityCallHandler;

public final class ContactUsCallback implements ResultCallback
{
   public final ProfileDataManager owner;
   public final CompletionCallback callback;

   public ContactUsCallback(ProfileDataManager owner, ActivityCallHandler callback )
   {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public void onSuccess( Object object )
   {
      ContactUsModel response = ( ContactUsModel)object;

      // Assigned before onSuccess, so the handler can read owner.contactUs as soon as it is
      // notified.
      owner.contactUs = response;
      callback.onSuccess();
   }

   @Override
   public void onError( ABCError error )
   {
      callback.onError( error );
   }
}
