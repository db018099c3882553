/*
 * Submits a new dependent together with medical history, medication and additional medical history
 * answers, and returns an UpdateDependentResultModel through a ResultCallback. The constructor
 * first makes private copies of the dependent, the medical history list and the medication answer,
 * converting their date fields with DateUtils.usToIsoDate while copying, and only then calls
 * fetchData. getDataFormPayload builds a submitNewDependent form with an AppTypeCode parameter and
 * adds one subform for each part that is present, so absent or empty parts are left out of the
 * request. The additional medical history list is stored as given.
 */
package ca.belletro.ab.profile.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;
import ca.belletro.ab.profile.models.ipDependents.AdditionalMedicalHistoryQandA;
import ca.belletro.ab.profile.models.ipDependents.DependentModel;
import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryDetail;
import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryQandA;
import ca.belletro.ab.profile.models.ipDependents.MedicationDetail;
import ca.belletro.ab.profile.models.ipDependents.MedicationQandA;
import ca.belletro.ab.profile.models.ipDependents.UpdateDependentResultModel;

import app.util.DateUtils;
import app.util.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import app.callback.ResultCallback;

public class SubmitNewDependentRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private DependentModel dependentModel;
    private List<MedicalHistoryQandA> medicalHistoryQandAList;
    private MedicationQandA medicationQandA;
    private List<AdditionalMedicalHistoryQandA> additionalMedicalHistoryQandAList;
    private ResultCallback<UpdateDependentResultModel> callback;


    public SubmitNewDependentRequest(DependentModel dependentModel,
                                     List<MedicalHistoryQandA> medicalHistoryQandAList,
                                     MedicationQandA medicationQandA,
                                     List<AdditionalMedicalHistoryQandA> additionalMedicalHistoryQandAList,
                                    ResultCallback<UpdateDependentResultModel> callback) {
        // The copies are built before fetchData, so the payload carries the converted dates, and
        // this code leaves the caller's objects with their original date values.
        this.dependentModel = deepCopyDep(dependentModel);
        this.medicalHistoryQandAList = deepCopyMedicalHistoryQA(medicalHistoryQandAList);
        this.medicationQandA = deepCopyMedicationQA(medicationQandA);
        this.additionalMedicalHistoryQandAList = additionalMedicalHistoryQandAList;
        this.callback = callback;
        // Called after every field is assigned, because getDataFormPayload reads all four parts.
        fetchData(this);
    }

    /**
     * Copies the dependent field by field into a new DependentModel and then rewrites its
     * birthdate through DateUtils.usToIsoDate. The argument must be non-null, because its getters
     * are called without a check.
     */
    private DependentModel deepCopyDep(DependentModel dependentModel) {
        DependentModel model = new DependentModel();
        model.setFirstName(dependentModel.getFirstName());
        model.setMiddleName(dependentModel.getMiddleName());
        model.setLastName(dependentModel.getLastName());
        model.setFormattedName(model.getFormattedName());
        model.setLastVisitedPhyClinicName(dependentModel.getLastVisitedPhyClinicName());


        // The raw birthdate is copied first. If the conversion below throws ParseException, the
        // copy keeps the unconverted value instead of none.
        model.setBirthdate(dependentModel.getBirthdate());
        model.setFormattedBirthdate(dependentModel.getFormattedBirthdate());
        model.setDeathDate(dependentModel.getDeathDate());
        model.setIdentificationNumber(dependentModel.getIdentificationNumber());
        model.setRelationship(dependentModel.getRelationship());
        model.setRelationshipCode(dependentModel.getRelationshipCode());
        model.setGender(dependentModel.getGender());
        model.setGenderCode(dependentModel.getGenderCode());
        model.setDependent(dependentModel.isDependent());
        model.setSpouse(dependentModel.isSpouse());
        model.setHeight(dependentModel.getHeight());
        model.setHeightCentimeters(dependentModel.getHeightCentimeters());
        model.setHeightFeet(dependentModel.getHeightFeet());
        model.setHeightInches(dependentModel.getHeightInches());
        model.setLengthUnitOfMeasure(dependentModel.getLengthUnitOfMeasure());
        model.setWeight(dependentModel.getWeight());
        model.setWeightUnitOfMeasure(dependentModel.getWeightUnitOfMeasure());

        // birthday
        try {
            model.setBirthdate(DateUtils.usToIsoDate(model.getBirthdate()));
        } catch (ParseException e) {
            // The failure is only printed: no error reaches the callback, and the constructor
            // still goes on to fetchData.
            e.printStackTrace();
        }

        return model;
    }

    /**
     * Copies each question and each of its details into new objects. A null or empty list comes
     * back unchanged, which makes getDataFormPayload leave out the medicalHistoryQA subform. Every
     * question's getDetails() must be non-null, because it is iterated without a check.
     */
    private List<MedicalHistoryQandA> deepCopyMedicalHistoryQA(List<MedicalHistoryQandA> medicalHistoryQandAList) {
        if (null == medicalHistoryQandAList || medicalHistoryQandAList.isEmpty()) {
            return (medicalHistoryQandAList);
        }
        List<MedicalHistoryQandA> deepCopy = new ArrayList<>();

        for (MedicalHistoryQandA q : medicalHistoryQandAList) {
            MedicalHistoryQandA q1 = new MedicalHistoryQandA();
            q1.setId(q.getId());
            q1.setText(q.getText());
            // Example: a null answer becomes false, and true or false is copied as is, so the
            // copied answer is never null.
            q1.setAnswer((q.getAnswer() == null) ? false : q.getAnswer()); // always set
            q1.setAnswerRequired(q.isAnswerRequired());
            q1.setDisplayOrder(q.getDisplayOrder());
            q1.setDisabled(q.isDisabled());
            q1.setHashId(q.getHashId());
            List<MedicalHistoryDetail> deepDetails = new ArrayList<>();
            for (MedicalHistoryDetail d : q.getDetails()) {
                MedicalHistoryDetail d1 = new MedicalHistoryDetail();
                d1.setCondition(d.getCondition());
                d1.setTreatment(d.getTreatment());

                // Both dates share one try block. If the diagnosed date fails to parse, the
                // symptom date is not converted either, and both keep a new MedicalHistoryDetail's
                // defaults. If only the symptom date fails, just that date stays unset.
                try {
                    d1.setDiagnosedDate(DateUtils.usToIsoDate(d.getDiagnosedDate()));
                    d1.setSymptomDate(DateUtils.usToIsoDate(d.getSymptomDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The detail is added even when conversion failed, so each copied question has as
                // many details as its source.
                deepDetails.add(d1);
            }// end inner for
            q1.setDetails(deepDetails);
            deepCopy.add(q1);

        }// end outer for

        return (deepCopy);
    }

    /**
     * Copies the medication answer and its details. A null input returns null, which makes
     * getDataFormPayload leave out the medication subform. getDetails() must be non-null, because
     * it is iterated without a check.
     */
    private MedicationQandA deepCopyMedicationQA(MedicationQandA medicationQandA) {
        if (null == medicationQandA) {
            return null;
        }

        MedicationQandA q1 = new MedicationQandA();
        q1.setId(medicationQandA.getId());
        q1.setText(medicationQandA.getText());
        // Unlike the medical history answers, a null answer here is copied through as null.
        q1.setAnswer(medicationQandA.getAnswer());
        q1.setAnswerRequired(medicationQandA.isAnswerRequired());
        q1.setDisplayOrder(medicationQandA.getDisplayOrder());
        q1.setDisabled(medicationQandA.isDisabled());
        q1.setHashId(medicationQandA.getHashId());

        List<MedicationDetail> deepDetails = new ArrayList<>();
        for (MedicationDetail d : medicationQandA.getDetails()) {
            MedicationDetail d1 = new MedicationDetail();
            d1.setDrugName(d.getDrugName());
            d1.setReason(d.getReason());
            d1.setRefillsPerYear(d.getRefillsPerYear());
            d1.setCurrentlyTaking(d.isCurrentlyTaking());
            // The raw start date is set first, so it survives if the conversion below throws.
            d1.setStartDate(d.getStartDate());

            try {
                d1.setStartDate(DateUtils.usToIsoDate(d.getStartDate()));
                // The end date is converted only when StringUtils.isNotBlank returns true;
                // otherwise d1's end date stays unset. A start-date parse failure skips this step
                // as well.
                if (StringUtils.isNotBlank(d.getEndDate())) {
                    d1.setEndDate(DateUtils.usToIsoDate(d.getEndDate()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            deepDetails.add(d1);
        }// end inner for
        q1.setDetails(deepDetails);
        return (q1);
    }

    /**
     * Builds the submitNewDependent form: a fixed AppTypeCode of ANDROID plus up to four subforms,
     * added in the order dependentInfo, medicalHistoryQA, medication, additionalMedicalHistoryQA.
     * Example: with a dependent and a medication answer, but an empty history list and a null
     * additional list, the form holds two subforms.
     */
    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("submitNewDependent");
        dataForm.addDataParameters(new ABCDataParameter("AppTypeCode", "ANDROID"));

        //Add Dependent Info
        if (dependentModel != null) {
            ABCDataSubForm subform = new ABCDataSubForm();
            subform.setDataSubFormID("dependentInfo");
            subform.setDataObject(dependentModel);
            dataForm.addDataSubForm(subform);
        }

        //Add Medical HistoryQA
        if ((medicalHistoryQandAList != null) && (!medicalHistoryQandAList.isEmpty())) {
            ABCDataSubForm subform = new ABCDataSubForm();
            subform.setDataSubFormID("medicalHistoryQA");
            subform.setDataObject(medicalHistoryQandAList);
            dataForm.addDataSubForm(subform);
        }

//        Add MedicationQA
        if (medicationQandA != null) {
            ABCDataSubForm subform = new ABCDataSubForm();
            subform.setDataSubFormID("medication");
            subform.setDataObject(medicationQandA);
            dataForm.addDataSubForm(subform);
        }

        // Additional MedicalHistoryQA
        if ((additionalMedicalHistoryQandAList != null) && (!additionalMedicalHistoryQandAList.isEmpty())) {
            ABCDataSubForm subform = new ABCDataSubForm();
            subform.setDataSubFormID("additionalMedicalHistoryQA");
            subform.setDataObject(additionalMedicalHistoryQandAList);
            dataForm.addDataSubForm(subform);
        }

        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/profile/dependents/submitNewDep";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError e) {
        callback.onError(e);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm form) {
        UpdateDependentResultModel model = new UpdateDependentResultModel(form);
        callback.onSuccess(model);
    }
}
