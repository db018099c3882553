/*
 * Extracts dental claim PDF details from a form by walking a fixed path (subform, then section,
 * then data object) and handing the deserialized PdfFileModel to the inherited prepareFields. The
 * constructor only passes the form on to the superclass.
 */
package ca.belletro.ab.claims.model.submitclaim;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

public class DentalClaimPDFModel extends PdfFileModel {

    private static final String DATA_SECTION_ID = "DentalClaimFormSection";
    private static final String DATA_SUBFORM_ID = "DentalClaimFormSubForm";

    public DentalClaimPDFModel(ABCDataForm dataFormObj) {
        super(dataFormObj);
    }

    @Override
    public void parseDataForm(ABCDataForm dataFormObj) {
        // A null form, subform, section or data object makes the method return quietly and leaves
        // the inherited fields as they were.
        if(dataFormObj == null) return;

        ABCDataSubForm dataSubForm = dataFormObj.getDataSubForm(DATA_SUBFORM_ID);

        if(dataSubForm == null) return;

        ABCDataSection dataSection = dataSubForm.getDataSection(DATA_SECTION_ID);

        PdfFileModel model = null;
        if(dataSection != null && dataSection.getDataObject() != null) {
            // The section's data object is read as a PdfFileModel, the same type this class
            // extends, and then passed to prepareFields.
            model = (PdfFileModel) dataSection.getDataObject(PdfFileModel.class);
        }

        if(model != null)
            prepareFields(model);
    }
}
