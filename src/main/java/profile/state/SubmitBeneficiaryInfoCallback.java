/*
 * Receives the beneficiary submission response, stores the SubmitBeneficiaryInfoResponse on
 * BeneficiaryStore, then notifies the activity's handler. An error is forwarded and nothing is
 * stored.
 */
package profile.state;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.beneficiaries.SubmitBeneficiaryInfoResponse;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.ActivityOutcomeHandler;

public final class SubmitBeneficiaryInfoCallback implements ResultCallback
{
   public final BeneficiaryStore owner;
   public final CompletionCallback callback;

   public SubmitBeneficiaryInfoCallback( BeneficiaryStore owner, ActivityOutcomeHandler callback )
   {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void onSuccess( Object object )
   {
      SubmitBeneficiaryInfoResponse response = ( SubmitBeneficiaryInfoResponse )object;

      // Stored before onSuccess so the handler can read owner.submitBeneficiaryResponse as soon as
      // it is called.
      owner.submitBeneficiaryResponse = response;
      callback.onSuccess();
   }

   @Override
   public final void onError( ABCError error )
   {
      callback.onError( error );
   }
}
