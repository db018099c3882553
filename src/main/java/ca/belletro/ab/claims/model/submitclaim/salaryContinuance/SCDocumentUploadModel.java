/*
 * Reads an uploaded document's parameters from a data form into a map from parameter id to value.
 * While doing so, it keeps the value of the parameter whose id is "wccFileId" as the file ID that
 * getWccFileId returns.
 */
package ca.belletro.ab.claims.model.submitclaim.salaryContinuance;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Object model that stores the WCC File ID of a document.
 * 
 */
public class SCDocumentUploadModel {

    Map<String, String> dataLabelDictionary;
    private List<ABCDataParameter> dataParameters;
    private String wccFileId;

    /**
     * With a null or empty parameter list, the map stays empty and the file ID stays null. If two
     * parameters share an id, the later one wins, both in the map and for the file ID.
     */
    public SCDocumentUploadModel(ABCDataForm dataForm) {
        dataLabelDictionary = new HashMap<>();
        dataParameters = dataForm.getDataParameters();
        if ((dataParameters != null) && !dataParameters.isEmpty())
            for (ABCDataParameter dataParameter : dataParameters) {
                dataLabelDictionary.put(dataParameter.getId(), dataParameter.getValue());
                if (dataParameter.getId().equals("wccFileId")) {
                    wccFileId = dataParameter.getValue();
                }
            }
    }

    public String getWccFileId() {
        return wccFileId;
    }
}
