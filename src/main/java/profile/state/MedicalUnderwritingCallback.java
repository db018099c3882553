/*
 * Handles the medical underwriting questions response by storing the model on ProfileDataManager.
 * If AccountManager holds no medical history answers yet, it also seeds AccountManager with
 * editable copies of the history questions, the single medication question and the additional
 * questions. Each copy starts with an empty details list and takes its answer, required flag, hash
 * id, text, id, disabled flag and display order from the server question. The callback fires after
 * seeding, or at once when answers already exist, so a new fetch never replaces existing answers.
 */
package profile.state;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.ipDependents.AdditionalMedicalHistoryQandA;
import ca.belletro.ab.profile.models.ipDependents.DependantMedicalQandA;
import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryQandA;
import ca.belletro.ab.profile.models.ipDependents.MedicalUnderwritingQuestionsModel;
import ca.belletro.ab.profile.models.ipDependents.MedicationQandA;

import app.account.AccountManager;
import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.FragmentCallback;

import java.util.ArrayList;
import java.util.List;

public final class MedicalUnderwritingCallback implements ResultCallback
{
   public final ProfileDataManager owner;
   public final CompletionCallback callback;

   public MedicalUnderwritingCallback(ProfileDataManager owner, FragmentCallback callback )
   {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void onSuccess( Object object ) 
   { 
      MedicalUnderwritingQuestionsModel response = ( MedicalUnderwritingQuestionsModel ) object;
      AccountManager accountManager = AccountManager.getInstance();

      // Set before the copying below, which reads the questions back through owner.
      owner.medicalUnderwritingQuestions = response;

      // Setting the questions and answers when none are stored yet
      if ( accountManager.medicalHistory == null || accountManager.medicalHistory.isEmpty() )
      {
         // The server lists must be non-null here, because a null list throws NullPointerException
         // in the for-each. Order is kept: three server questions give three MedicalHistoryQandA
         // entries in the same order, and an empty list gives an empty medicalHistory.
         List<DependantMedicalQandA> medicalQuestions = owner.medicalUnderwritingQuestions.getMedicalHistoryQuestions();
         List<MedicalHistoryQandA> medicalHistoryQandA = new ArrayList<>();

         for ( DependantMedicalQandA medicalQuestionAnswer : medicalQuestions )
         {
            MedicalHistoryQandA medicalHistoryQuestion = new MedicalHistoryQandA();

            // Each copy gets its own new details list, so details added later for one question are
            // not shared with another.
            medicalHistoryQuestion.setDetails( new ArrayList<>() );
            medicalHistoryQuestion.setAnswer( medicalQuestionAnswer.getAnswer() );
            medicalHistoryQuestion.setAnswerRequired( medicalQuestionAnswer.isAnswerRequired() );
            medicalHistoryQuestion.setHashId( medicalQuestionAnswer.getHashId() );
            medicalHistoryQuestion.setText( medicalQuestionAnswer.getText() );
            medicalHistoryQuestion.setId( medicalQuestionAnswer.getId() );
            medicalHistoryQuestion.setDisabled( medicalQuestionAnswer.isDisabled() );
            medicalHistoryQuestion.setDisplayOrder( medicalQuestionAnswer.getDisplayOrder() );
            medicalHistoryQandA.add( medicalHistoryQuestion );
         }

         accountManager.medicalHistory = medicalHistoryQandA;

         // There is a single medication question, and it must be non-null because its getters are
         // called directly.
         DependantMedicalQandA medicationQuestion = owner.medicalUnderwritingQuestions.getMedicationQuestion();
         MedicationQandA medicationQandA = new MedicationQandA();

         medicationQandA.setDetails( new ArrayList<>() );
         medicationQandA.setAnswer( medicationQuestion.getAnswer() );
         medicationQandA.setAnswerRequired( medicationQuestion.isAnswerRequired() );
         medicationQandA.setHashId( medicationQuestion.getHashId() );
         medicationQandA.setDisabled( medicationQuestion.isDisabled() );
         medicationQandA.setDisplayOrder( medicationQuestion.getDisplayOrder() );
         medicationQandA.setId( medicationQuestion.getId() );
         medicationQandA.setText( medicationQuestion.getText() );
         accountManager.medicationQandA = medicationQandA;

         List<DependantMedicalQandA> additionalQuestions = owner.medicalUnderwritingQuestions.getAdditionalMedicalQuestions();
         List<AdditionalMedicalHistoryQandA> additionalMedicalHistoryQandA = new ArrayList<>();

         // Same copy as the history loop, plus the detail label, which the history copies do not
         // set.
         for ( DependantMedicalQandA additionalQuestionAnswer : additionalQuestions )
         {
            AdditionalMedicalHistoryQandA additionalHistoryQuestion = new AdditionalMedicalHistoryQandA();

            additionalHistoryQuestion.setDetails( new ArrayList<>() );
            additionalHistoryQuestion.setAnswer( additionalQuestionAnswer.getAnswer() );
            additionalHistoryQuestion.setAnswerRequired( additionalQuestionAnswer.isAnswerRequired() );
            additionalHistoryQuestion.setHashId( additionalQuestionAnswer.getHashId() );
            additionalHistoryQuestion.setText( additionalQuestionAnswer.getText() );
            additionalHistoryQuestion.setId( additionalQuestionAnswer.getId() );
            additionalHistoryQuestion.setDisabled( additionalQuestionAnswer.isDisabled() );
            additionalHistoryQuestion.setDisplayOrder( additionalQuestionAnswer.getDisplayOrder() );
            additionalHistoryQuestion.setDetailLabel( additionalQuestionAnswer.getDetailLabel() );
            additionalMedicalHistoryQandA.add( additionalHistoryQuestion );
         }

         accountManager.additionalHistory = additionalMedicalHistoryQandA;
      }
      // Reached on both paths, so the callback fires whether or not seeding ran.
      callback.onSuccess();
   }

   @Override
   public final void onError( ABCError error )
   {
      // On error neither owner.medicalUnderwritingQuestions nor AccountManager is changed.
      callback.onError( error );
   }
}
