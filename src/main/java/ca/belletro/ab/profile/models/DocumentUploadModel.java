/*
 * Wraps a list of data parameters, taken either directly from the caller or from a form's
 * parameters. Both constructors replace the initial empty list with the given reference.
 */
package ca.belletro.ab.profile.models;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.ArrayList;
import java.util.List;

public class DocumentUploadModel {
    private List<ABCDataParameter> parameters = new ArrayList<>();

    public DocumentUploadModel(List<ABCDataParameter> dataObjectList) {
        this.parameters = dataObjectList;
    }

    public List<ABCDataParameter> getParameters() {
        return parameters;
    }

    public DocumentUploadModel(ABCDataForm datauploadForm) {
        super();
        parameters = datauploadForm.getDataParameters();
    }
}
