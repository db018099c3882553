/*
 * Adapts PdfFileModel to the drug authorization form: parseDataForm pulls a PdfFileModel object
 * out of the form data and, only when one is found, copies its fields through prepareFields.
 */
package ca.belletro.ab.benefits.model.drug;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.objects.ABCDataForm;

/**
 * Describes the PDF file output model for drug authorization form.
 */
public class DrugAuthorizationPDFModel extends PdfFileModel {

    public DrugAuthorizationPDFModel(ABCDataForm formData) {
        super(formData);
    }

    @Override
    public void parseDataForm(ABCDataForm formData) {
        PdfFileModel pdfFileModel = (PdfFileModel) formData.getDataObject(PdfFileModel.class);
        if(pdfFileModel != null){
            prepareFields(pdfFileModel);
        }
    }
}
