/*
 * Holds one drug lookup search result: header, warning text, drug products and footer parameters,
 * all read from a data form in the constructor. Each sub-form is optional: a missing HeaderText
 * leaves the warning null, while a missing DrugResult or FooterText keeps the empty list the field
 * starts with.
 */
package ca.belletro.ab.benefits.model.drug;

import androidx.fragment.app.FormHelpers;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a model to hold drug lookup search response data.
 */
public class DrugLookUpSearchResponse {

    private String headerText;

    private String headerTitle;

    private String warningText;

    private List<DrugProduct> drugResult= new ArrayList<>();

    private List<ABCDataParameter> footerData = new ArrayList<>();

    public DrugLookUpSearchResponse(ABCDataForm data) {
        loadItemsFromABCDataForm(data);
    }

    /**
     * Reads the header, warning, drug result and footer sub-forms of the data form.
     */
    private void loadItemsFromABCDataForm(ABCDataForm data) {
        // The form itself must be non-null, since its title and parameters are read
        // unconditionally.
        headerText = data.getDataFormTitle();

        this.headerTitle = FormHelpers.parameterValuesText(data.getDataParameters());

        // Warning text sub-form
        ABCDataSubForm datasubForm = data.getDataSubForm("HeaderText");
        if (datasubForm != null) {
            this.warningText = FormHelpers.parameterValuesText(datasubForm.getDataParameters());
        }

        // Drugs list sub-form: array of drug products
        datasubForm = data.getDataSubForm("DrugResult");
        // The local variable is reused for each sub-form, so every lookup is checked again before
        // use.
        if (datasubForm != null) {
            this.drugResult = datasubForm.getDataObjectList(DrugProduct.class);
        }

        // Footer data parameters
        final ABCDataSubForm footerDataSubForm = data.getDataSubForm("FooterText");

        if (footerDataSubForm != null) {
            final List<ABCDataParameter> dataParameters = footerDataSubForm.getDataParameters();
            if (dataParameters != null) {
                // footerData starts as an empty list and is only ever replaced by a non-null list,
                // so getFooterData never returns null.
                footerData = dataParameters;
            }
        }
    }

    public List<DrugProduct> getDrugResult() {
        return drugResult;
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

    public String getWarningText() {
        return warningText;
    }
}
