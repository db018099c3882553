/*
 * Receives the acknowledgement-content response started by ProfileDataManager.requestAckContent.
 * It stores the AckContentModel on that manager, then notifies the screen's callback. An error
 * goes straight to the callback and leaves the stored value untouched.
 */
package profile.state;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.ipDependents.AckContentModel;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.FragmentCallback;

public final class AckContentCallback implements ResultCallback
{
   public final ProfileDataManager owner;
   public final CompletionCallback callback;

   public AckContentCallback(ProfileDataManager owner, FragmentCallback callback )
   {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void onSuccess( Object object ) 
   { 
      AckContentModel response = ( AckContentModel )object;
      
      // Stored before notifying, so the callback can read owner.ackContent at once; the cast above
      // throws ClassCastException if another type arrives.
      owner.ackContent = response;
      callback.onSuccess();
   }
   
   @Override
   public final void onError( ABCError error ) 
   { 
      callback.onError( error ); 
   }
}
