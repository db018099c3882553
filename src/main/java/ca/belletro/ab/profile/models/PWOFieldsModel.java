/*
 * Unpacks the WO sub-form of a data form into patient, prescriber and product/service lists plus
 * two nursing settings. The constructor reads the sections in a fixed order inside one try block,
 * so a failure at any step stops the rest. Fields read before it keep their new values, the others
 * keep their defaults, and the stack trace is printed without any exception reaching the caller.
 */
package ca.belletro.ab.profile.models;

import androidx.fragment.app.FormHelpers;

import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;
import ca.belletro.ab.common.objects.ProductService;

import java.util.ArrayList;
import java.util.List;

public class PWOFieldsModel {
    private static final String PATIENTS = "Patients";
    private static final String PRESCRIBERS = "Prescribers";
    private static final String PRODUCTS = "Products";
    private static final String WO = "WO";
    private static final String KEY_SERVICE_TYPE_NURSING = "nursingQuestionTriggerProduct";
    private static final String KEY_NURSING_QUESTION = "nursingQuestion";

    private List<LookUp> listPatient = new ArrayList();
    private List<ProductService> listProductService = new ArrayList();
    private List<LookUp> listPrescriber = new ArrayList();
    /**
     * These defaults survive only when the constructor fails before it reads the Products
     * section's parameters.
     */
    private String prodServiceTypeNursing = "Nursing";
    private String nursingQuestion = "";

    public PWOFieldsModel(ABCDataForm dataForm){
        ABCDataSubForm wo= null;
        try {
            wo = dataForm.getDataSubForm(PWOFieldsModel.WO);
            ABCDataSection listPatients = wo.getDataSection(PATIENTS);
            listPatient.addAll(listPatients.getDataObjectList(LookUp.class));

            ABCDataSection listProductServices = wo.getDataSection(PRODUCTS);
            // This replaces the initial list rather than appending to it, unlike the patient and
            // prescriber lists.
            listProductService = listProductServices.getDataObjectList(ProductService.class);

            ABCDataSection listPrescribers= wo.getDataSection(PRESCRIBERS);
            listPrescriber.addAll(listPrescribers.getDataObjectList(LookUp.class));

            // Both nursing values come from the Products section's own parameters, not from the WO
            // sub-form or the top-level form.
            prodServiceTypeNursing = FormHelpers.parameterValue(KEY_SERVICE_TYPE_NURSING, listProductServices.getDataParameters());
            nursingQuestion = FormHelpers.parameterValue(KEY_NURSING_QUESTION, listProductServices.getDataParameters());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<LookUp> getListPatient() {
        return listPatient;
    }

    public List<LookUp> getListPrescriber() {
        return listPrescriber;
    }

    public List<ProductService> getListProductService() {
        return listProductService;
    }

    public String getNursingQuestion() {
        return nursingQuestion;
    }

    public String getProdServiceTypeNursing() {
        return prodServiceTypeNursing;
    }
}
