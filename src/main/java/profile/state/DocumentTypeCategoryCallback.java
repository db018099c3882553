/*
 * Receives the document type category response, stores the DocumentTypeCategoryModel on
 * ProfileDataManager, then notifies the activity's handler. An error is passed on with nothing
 * stored.
 */
package profile.state;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.DocumentTypeCategoryModel;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.ActivityOutcomeHandler;

public final class DocumentTypeCategoryCallback implements ResultCallback
{
   public final ProfileDataManager owner;
   public final CompletionCallback callback;

   public DocumentTypeCategoryCallback( ProfileDataManager owner, ActivityOutcomeHandler callback )
   {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void onSuccess( Object object ) 
   { 
      DocumentTypeCategoryModel response = ( DocumentTypeCategoryModel )object;
      
      // Stored before onSuccess so the handler can read owner.documentTypeCategory as soon as it
      // runs.
      owner.documentTypeCategory = response;
      callback.onSuccess();
   }
   
   @Override
   public final void onError( ABCError error ) 
   { 
      callback.onError( error ); 
   }
}
