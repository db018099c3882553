/*
 * Receives the link-other-plan response, stores the LinkOtherPlanModel on ProfileDataManager, then
 * notifies the activity's handler. An error is forwarded unchanged.
 */
package profile.state;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.LinkOtherPlanModel;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.ActivityOutcomeHandler;

public final class LinkOtherPlanCallback implements ResultCallback
{
   public final ProfileDataManager owner;
   public final CompletionCallback callback;

   public LinkOtherPlanCallback( ProfileDataManager owner, ActivityOutcomeHandler callback )
   {
      this.owner = owner;
      this.callback = callback;
   }
   
   @Override
   public final void onSuccess( Object object )
   {
      LinkOtherPlanModel response = ( LinkOtherPlanModel ) object;

      // Set before notifying so the handler sees the new owner.linkOtherPlan.
      owner.linkOtherPlan = response;
      callback.onSuccess();
   }
   
   @Override
   public final void onError( ABCError error )
   {
      callback.onError( error );
   }
}
