/*
 * Gathers what a drug lookup screen shows from one data form: header texts, footer parameters, and
 * from the Lookup sub-form the province, patient and diabetic supply lists. All parsing happens in
 * the constructor, which also turns the selected province's name into its list position and reads
 * an alternate code from the diabetic supplies section; that code is the only value a caller can
 * change afterwards, through setAlternateLOB.
 */
package ca.belletro.ab.benefits.model.drug;

import androidx.fragment.app.FormHelpers;

import ca.belletro.ab.common.models.DropDownItemModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes the drug lookup model.
 */
public class DrugLookupModel {

    /**
     * Starts empty and is replaced only when a DiabeticSuppliesLookup section exists.
     */
    private List<DropDownItemModel> diabeticProducts = new ArrayList<>();

    private String dsSelectionHint;

    private List<ABCDataParameter> footerData;

    private String headerText;

    private String headerTitle;

    /**
     * Stays null when the Lookup sub-form has no Patients section; provinces likewise without a
     * Provinces section.
     */
    private List<DropDownItemModel> patients;

    private List<DropDownItemModel> provinces;

    /**
     * Stays null when no province name matches, which a boxed Integer keeps apart from position 0.
     */
    private Integer selectedProvincePosition;

    private String subHeaderText;

    private String subHeaderTitle;

    /**
     * Starts as an empty string and is overwritten with whatever getDataParameter returns for
     * DIABETIC_SUPPLIES_ALTERNATE_CODE whenever the diabetic supplies section exists.
     */
    private String alternateLOB = "";
    public DrugLookupModel(ABCDataForm data) {

        loadItemsFromABCDataForm(data);

    }

    /**
     * The HeaderText, Lookup and FooterText sub-forms are used without null checks and must exist;
     * the Provinces, Patients and DiabeticSuppliesLookup sections are optional and leave their
     * fields at their defaults when absent.
     */
    private void loadItemsFromABCDataForm(ABCDataForm data) {
        // Form's main header
        headerText = data.getDataFormTitle();

        this.headerTitle = FormHelpers.parameterValuesText(data.getDataParameters());

        // Header Text sub-form
        ABCDataSubForm dataSubForm = data.getDataSubForm("HeaderText");

        // As at form level, the Text field takes the title and the Title field the joined
        // parameter values.
        this.subHeaderText = dataSubForm.getDataSubFormTitle();
        this.subHeaderTitle = FormHelpers.parameterValuesText(dataSubForm.getDataParameters());

        // Drug Lookup form's lookup category
        dataSubForm = data.getDataSubForm("Lookup");

        // Provinces data objects list
        ABCDataSection dataSection = dataSubForm.getDataSection("Provinces");

        if (dataSection != null) {
            // list of data objects, array of prov/territory
            this.provinces = dataSection.getDataObjectList(DropDownItemModel.class);

            // a single data parameter, selected province by name
            String selectedProvince = dataSection.getDataParameter("selectedProvince");

            // Names match case-insensitively and the loop does not stop at a hit, so the last
            // match wins; selectedProvince ab against [BC, AB, SK] gives position 1.
            if (selectedProvince != null && provinces != null) {
                for (DropDownItemModel item :  provinces) {
                    if (selectedProvince.equalsIgnoreCase(item.getName())) {
                        selectedProvincePosition = provinces.indexOf(item);
                    }
                }
            }
        }


        // Patients data objects array
        dataSection = dataSubForm.getDataSection("Patients");

        if (dataSection != null) {
            // list of data objects, array of patients
            patients = dataSection.getDataObjectList(DropDownItemModel.class);
        }
        // Diabetic supplies lookup section
        ABCDataSection section = dataSubForm.getDataSection("DiabeticSuppliesLookup");

        if (section != null) {
            // list of data object: array of diabetic supply products
            this.diabeticProducts = section.getDataObjectList(DropDownItemModel.class);

            // Alternate code for diabetic supplies
            this.alternateLOB = section.getDataParameter("DIABETIC_SUPPLIES_ALTERNATE_CODE");
        }

        // Footer data parameters
        final ABCDataSubForm footerDataSubForm = data.getDataSubForm("FooterText");

        // footerData stays null when the footer parameter list is null.
        final List<ABCDataParameter> dataParameters = footerDataSubForm.getDataParameters();

        if (dataParameters != null) {
            footerData = dataParameters;
        }
    }

    public String getAlternateLOB() {
        return alternateLOB;
    }

    public List<DropDownItemModel> getDiabeticProducts() {
        return diabeticProducts;
    }

    public String getDsSelectionHint() {
        return dsSelectionHint;
    }

    public List<ABCDataParameter> getFooterData() {
        return footerData;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public List<DropDownItemModel> getPatients() {
        return patients;
    }

    public List<DropDownItemModel> getProvinces() {
        return provinces;
    }

    public Integer getSelectedProvincePosition() {
        return selectedProvincePosition;
    }

    public String getSubHeaderText() {
        return subHeaderText;
    }

    public String getSubHeaderTitle() {
        return subHeaderTitle;
    }

    /**
     * Replaces the code read during parsing; nothing else in this class changes after
     * construction.
     */
    public void setAlternateLOB(String alternateLOB) {
        this.alternateLOB = alternateLOB;
    }
}
