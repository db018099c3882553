/*
 * Receives the beneficiary list response, stores the BeneficiariesModel on the given
 * BeneficiaryStore, then notifies the screen's callback. An error is passed on unchanged and the
 * stored list is not touched.
 */
package profile.state;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiariesModel;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.FragmentCallback;

public final class BeneficiariesCallback implements ResultCallback
{
   public final BeneficiaryStore owner;
   public final CompletionCallback callback;

   public BeneficiariesCallback(BeneficiaryStore owner, FragmentCallback callback )
   {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void onSuccess( Object object ) 
   {
      BeneficiariesModel response = ( BeneficiariesModel ) object;

      // Stored before notifying, so the callback can read owner.beneficiaries right away.
      owner.beneficiaries = response;
      callback.onSuccess();
   }
   
   @Override
   public final void onError( ABCError error ) 
   { 
      callback.onError( error ); 
   }
}
