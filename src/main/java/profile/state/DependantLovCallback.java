/*
 * Receives the dependant list-of-values response, stores the DependantLovModel on
 * ProfileDataManager, then notifies the fragment callback. An error is forwarded unchanged.
 */
package profile.state;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.ipDependents.DependantLovModel;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.FragmentCallback;

public final class DependantLovCallback implements ResultCallback
{
   public final ProfileDataManager owner;
   public final CompletionCallback callback;

   public DependantLovCallback(ProfileDataManager owner, FragmentCallback callback )
   {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void onSuccess( Object object ) 
   { 
      DependantLovModel response = ( DependantLovModel )object;
      
      // Stored first, so code run by the callback can read owner.dependantLov immediately.
      owner.dependantLov = response;
      callback.onSuccess();
   }
   
   @Override
   public final void onError( ABCError error ) 
   { 
      callback.onError( error ); 
   }
}
