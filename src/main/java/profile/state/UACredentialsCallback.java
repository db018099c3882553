/*
 * Receives the credentials response, stores the UACredentialsModel on UACredentialsStore, then
 * notifies the AppKeysSaver passed in as the completion callback. An error is forwarded unchanged.
 */
package profile.state;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.UACredentialsModel;

import app.bootstrap.AppKeysSaver;
import app.callback.CompletionCallback;
import app.callback.ResultCallback;

public final class UACredentialsCallback implements ResultCallback
{
   public final UACredentialsStore owner;
   public final CompletionCallback callback;

   public UACredentialsCallback( UACredentialsStore owner, AppKeysSaver callback )
   {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public void onSuccess( Object object )
   {
      UACredentialsModel response = (UACredentialsModel) object;

      // Stored first so the saver can read owner.uaCredentials when notified.
      owner.uaCredentials = response;
      callback.onSuccess();
   }

   @Override
   public void onError( ABCError error )
   {
      callback.onError( error );
   }
}
