/*
 * Session-wide singleton that holds profile data fetched from the server: dependant information
 * and value lists, acknowledgement content, home and life document history, document types,
 * contact details, email and plan-link responses, a PDF and upload results. The separate callback
 * classes write their responses into the fields of this instance before notifying their callers.
 * requestAckContent clears ackContent and hands an AckContentCallback to the request. The two
 * upload listeners instead report to completion callbacks that callers must assign beforehand.
 */
package profile.state;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.api.GetAckContentAddingDependentRequest;
import ca.belletro.ab.profile.models.ContactUsModel;
import ca.belletro.ab.profile.models.DependantInformationModel;
import ca.belletro.ab.profile.models.DocumentHistoryModel;
import ca.belletro.ab.profile.models.DocumentTypeCategoryModel;
import ca.belletro.ab.profile.models.DocumentTypeModel;
import ca.belletro.ab.profile.models.DocumentUploadModel;
import ca.belletro.ab.profile.models.DocumentUploadScModel;
import ca.belletro.ab.profile.models.LinkOtherPlanModel;
import ca.belletro.ab.profile.models.SendEmailResponseModel;
import ca.belletro.ab.profile.models.ipDependents.AckContentModel;
import ca.belletro.ab.profile.models.ipDependents.DependantLovModel;
import ca.belletro.ab.profile.models.ipDependents.MedicalUnderwritingQuestionsModel;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.menu.SessionPreferences;
import app.util.FragmentCallback;

final public class ProfileDataManager
{
   /**
    * These keys are read from the application's string resources when the class is first loaded,
    * so SessionPreferences.application must already be set by then.
    */
   public final static String selectedFormTypeKey = SessionPreferences.application
           .getString(R.string.selected_form_type);
   public final static String comeFromSubmitClaimConfirmationKey = SessionPreferences.application
           .getString(R.string.come_from_submit_claim_confirmation);
   public final static String selectedIndividualKey = SessionPreferences.application
           .getString(R.string.selected_individual);
   public static ProfileDataManager instance;
   public String formType;
   public String individualName;
   public DependantInformationModel dependantInformation;
   public DependantLovModel dependantLov;
   public AckContentModel ackContent;
   public DocumentHistoryModel homeDocumentHistory;
   public DocumentHistoryModel lifeDocumentHistory;
   public DocumentTypeModel documentType;
   public DocumentTypeCategoryModel documentTypeCategory;
   public ContactUsModel contactUs;
   public SendEmailResponseModel sendEmailResponse;
   public LinkOtherPlanModel linkOtherPlan;
   public PdfFileModel pdfFile;
   public DocumentUploadScModel documentUploadSc;
   public CompletionCallback documentUploadCallback;
   public CompletionCallback documentUploadScCallback;
   public MedicalUnderwritingQuestionsModel medicalUnderwritingQuestions;

   /**
    * Synchronized so concurrent first calls cannot create two instances.
    */
   public static synchronized ProfileDataManager getInstance()
   {
      if (instance == null)
         instance = new ProfileDataManager();

      return instance;
   }

   public void requestAckContent( FragmentCallback callback )
   {
      // Cleared first so content from an earlier request is not read while this one is pending.
      ackContent = null;

      new GetAckContentAddingDependentRequest( new AckContentCallback( this, callback ) );
   }

   /**
    * documentUploadCallback must be assigned before a response arrives, because it is called
    * without a null check. On success nothing is stored here; only the callback is told.
    */
   public final ResultCallback documentUploadListener = new ResultCallback()
   {
      @Override
      public void onSuccess( Object object )
      {
         DocumentUploadModel response = ( DocumentUploadModel ) object;

         documentUploadCallback.onSuccess();
      }

      @Override
      public void onError( ABCError error )
      {
         documentUploadCallback.onError( error );
      }
   };

   /**
    * Unlike the plain upload listener, this one stores the result in documentUploadSc and then
    * notifies documentUploadScCallback, which must already be set.
    */
   public final ResultCallback documentUploadScListener = new ResultCallback()
   {
      @Override
      public void onSuccess( Object object )
      {
         DocumentUploadScModel response = ( DocumentUploadScModel ) object;
         documentUploadSc = response;
         documentUploadScCallback.onSuccess();
      }

      @Override
      public void onError( ABCError error )
      {
         documentUploadScCallback.onError( error );
      }
   };

}
