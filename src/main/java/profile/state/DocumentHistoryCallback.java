/*
 * Stores a document-history response in one of two ProfileDataManager slots, chosen by the
 * category given at construction, then notifies the handler. An error is passed straight on and
 * neither slot changes.
 */
package profile.state;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.DocumentHistoryModel;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.ActivityOutcomeHandler;

public final class DocumentHistoryCallback implements ResultCallback
{
   public final ProfileDataManager owner;
   public final CompletionCallback callback;
   public final String category;

   public DocumentHistoryCallback( ProfileDataManager owner, String category, ActivityOutcomeHandler callback )
   {
      this.owner = owner;
      this.category = category;
      this.callback = callback;
   }

   @Override
   public final void onSuccess( Object object )
   {
      DocumentHistoryModel response = ( DocumentHistoryModel )object;

      // category must not be null, because switching on a null String throws NullPointerException.
      // The match is exact and case-sensitive: "home" or any other value stores nothing, yet
      // onSuccess below is still called.
      switch ( category )
      {
         case "Home":
         {
            owner.homeDocumentHistory = response;
            break;
         }
         case "Life":
         {
            owner.lifeDocumentHistory = response;
            break;
         }
      }
      callback.onSuccess();
   }

   @Override
   public final void onError( ABCError error )
   {
      callback.onError( error );
   }
}
