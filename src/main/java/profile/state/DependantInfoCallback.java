/*
 * Receives the dependant information response, stores the DependantInformationModel on
 * ProfileDataManager, then notifies the caller. An error is forwarded with nothing stored.
 */
package profile.state;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.DependantInformationModel;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;

public final class DependantInfoCallback implements ResultCallback
{
   public final ProfileDataManager owner;
   public final CompletionCallback callback;

   public DependantInfoCallback(ProfileDataManager owner, CompletionCallback callback )
   {
      this.owner = owner;
      this.callback = callback;
   }
   @Override
   public void onSuccess( Object object ) 
   { 
      DependantInformationModel response = ( DependantInformationModel )object;
      
      // Set before notifying so the callback sees the new model rather than a stale one.
      owner.dependantInformation = response;
      callback.onSuccess();
   }
   
   @Override
   public void onError( ABCError error ) 
   { 
      callback.onError( error ); 
   }
}
