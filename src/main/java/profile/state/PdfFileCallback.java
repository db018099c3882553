/*
 * Receives a PDF file response, stores the PdfFileModel on ProfileDataManager, then notifies the
 * activity's handler. An error is forwarded unchanged.
 */
package profile.state;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.ABCError;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.ActivityCallHandler;

public final class PdfFileCallback implements ResultCallback
{
   public final ProfileDataManager owner;
   public final CompletionCallback callback;

   public PdfFileCallback(ProfileDataManager owner, ActivityCallHandler callback )
   {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void onSuccess( Object object ) 
   {
      PdfFileModel response = ( PdfFileModel ) object;

      // Stored before notifying so the handler can open owner.pdfFile right away.
      owner.pdfFile = response;
      callback.onSuccess();
   }
   
   @Override
   public final void onError( ABCError error ) 
   { 
      callback.onError( error );
   }
}
