/*
 * Receives the document type response, stores the DocumentTypeModel on ProfileDataManager, then
 * notifies the activity's handler. An error is forwarded unchanged.
 */
package profile.state;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.DocumentTypeModel;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.ActivityOutcomeHandler;

public final class DocumentTypeCallback implements ResultCallback
{
   public final ProfileDataManager owner;
   public final CompletionCallback callback;

   public DocumentTypeCallback( ProfileDataManager owner, ActivityOutcomeHandler callback )
   {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void onSuccess( Object object )
   {
      DocumentTypeModel response = ( DocumentTypeModel )object;

      // Assigned before notifying so the handler reads the fresh owner.documentType.
      owner.documentType = response;
      callback.onSuccess();
   }

   @Override
   public final void onError( ABCError error )
   {
      callback.onError( error );
   }
}
