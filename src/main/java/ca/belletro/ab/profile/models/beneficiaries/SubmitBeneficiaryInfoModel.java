/*
 * Request body for the SubmitBeneficiaryInfo data form: a fixed form ID, a fixed appTypeCode
 * parameter of IOS, and a JSONObject payload that callers supply through setDataObject.
 */
package ca.belletro.ab.profile.models.beneficiaries;

import ca.belletro.ab.common.objects.ABCDataParameter;

import org.json.JSONObject;

public class SubmitBeneficiaryInfoModel
{
    private final String dataFormID = "SubmitBeneficiaryInfo";
    private ABCDataParameter dataParameters = new ABCDataParameter("appTypeCode" , "IOS");
    private JSONObject dataObject;
    public SubmitBeneficiaryInfoModel()
    {

    }

    public JSONObject getDataObject() {
        return dataObject;
    }

    public void setDataObject(JSONObject dataObject) {
        this.dataObject = dataObject;
    }
}
