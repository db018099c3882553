/*
 * Session-wide singleton that holds beneficiary data: the beneficiary list, the submit and
 * percentage-validation responses, and two PDF files. Each PDF has its own listener, which stores
 * the file in its own slot and then notifies the completion callback set for that slot. Because of
 * this the two downloads can run side by side without overwriting each other's file or callback.
 */
package profile.state;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiariesModel;
import ca.belletro.ab.profile.models.beneficiaries.SubmitBeneficiaryInfoResponse;
import ca.belletro.ab.profile.models.beneficiaries.ValidateBeneficiaryPercentageResponse;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;

final public class BeneficiaryStore
{
   public static BeneficiaryStore instance;

   public BeneficiariesModel beneficiaries;
   public SubmitBeneficiaryInfoResponse submitBeneficiaryResponse;
   public ValidateBeneficiaryPercentageResponse validatePercentageResponse;
   public PdfFileModel firstPdf;
   public PdfFileModel secondPdf;
   /**
    * firstPdfCallback and secondPdfCallback must be assigned before a response reaches the
    * matching listener, because the listeners call them without a null check.
    */
   public CompletionCallback firstPdfCallback;
   public CompletionCallback secondPdfCallback;

   public static synchronized BeneficiaryStore getInstance()
   {
      if ( instance == null )
         instance = new BeneficiaryStore();

      return instance;
   }

   /**
    * Stores the file before notifying, so firstPdfCallback already sees firstPdf set;
    * secondPdfListener below follows the same order for its slot.
    */
   public final ResultCallback firstPdfListener = new ResultCallback()
   { 
      @Override
      public void onSuccess( Object object ) 
      {
         PdfFileModel response = ( PdfFileModel ) object;

         firstPdf = response;
         firstPdfCallback.onSuccess();
      }
      
      @Override
      public void onError( ABCError error ) 
      { 
         firstPdfCallback.onError( error );
      }
   };

   public final ResultCallback secondPdfListener = new ResultCallback()
   { 
      @Override
      public void onSuccess( Object object ) 
      {
         PdfFileModel response = ( PdfFileModel ) object;

         secondPdf = response;
         secondPdfCallback.onSuccess();
      }
      
      @Override
      public void onError( ABCError error ) 
      { 
         secondPdfCallback.onError( error );
      }
   };

}
