/*
 * Reads the PDF data object out of a form and, when one is there, passes it to the inherited
 * prepareFields; when none is found, the model's fields are left as they were.
 */
package ca.belletro.ab.account.model.cyriVik;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.objects.ABCDataForm;

public class CyriVikModel extends PdfFileModel {

    public CyriVikModel(ABCDataForm dataForm) {
        super(dataForm);
    }

    @Override
    public void parseDataForm(ABCDataForm dataForm) {
        PdfFileModel fileModel = dataForm.getDataObject(PdfFileModel.class);

        if (fileModel != null) {
            prepareFields(fileModel);
        }
    }
}
