/*
 * Receives the beneficiary percentage validation response, stores it on BeneficiaryStore, then
 * notifies the activity's handler. An error is passed on unchanged and the earlier stored response
 * stays in place.
 */
package profile.state;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.beneficiaries.ValidateBeneficiaryPercentageResponse;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.ActivityOutcomeHandler;

public final class ValidatePercentageCallback implements ResultCallback
{
   public final BeneficiaryStore owner;
   public final CompletionCallback callback;

   public ValidatePercentageCallback( BeneficiaryStore owner, ActivityOutcomeHandler callback )
   {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void onSuccess( Object object )
   {
      ValidateBeneficiaryPercentageResponse response = ( ValidateBeneficiaryPercentageResponse ) object;

      // Set before notifying so the handler reads this validation result rather than an earlier
      // one.
      owner.validatePercentageResponse = response;
      callback.onSuccess();
   }

   @Override
   public final void onError( ABCError error )
   {
      callback.onError( error );
   }
}
