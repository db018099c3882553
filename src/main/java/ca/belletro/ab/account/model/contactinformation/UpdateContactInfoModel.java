/*
 * Reads the result of a contact-info update from a server data form. When the form id is
 * UpdateContactInfo, ignoring case, its UpdateContactSuccess and SUCCESS_MESSAGE parameters give
 * the status and message.
 */
package ca.belletro.ab.account.model.contactinformation;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateContactInfoModel
{
    /**
     * The SerializedName keys let Gson map JSON fields of the same names when it builds this
     * class; the constructor below fills them by hand instead.
     */
    @SerializedName(value = "successStatus")
    private String successStatus;
    @SerializedName(value = "successMessage")
    private String successMessage;

    public String getSuccessMessage()
    {
        return successMessage;
    }

    public String getSuccessStatus()
    {
        return successStatus;
    }

    public UpdateContactInfoModel(ABCDataForm dataForm)
    {
        // The form id must be non-null. Any other id leaves both status and message null.
        if (dataForm.getDataFormID().equalsIgnoreCase("UpdateContactInfo"))
        {
            List<ABCDataParameter> dataParameters = dataForm.getDataParameters();
            for (ABCDataParameter parameter : dataParameters)
            {
                String id = parameter.getId();
                String value = parameter.getValue();
                // Parameters with a null id or value are skipped, so a null value never overwrites
                // an earlier match; for repeated ids, the last one wins.
                if (id == null || value == null)
                    continue;
                if (id.equalsIgnoreCase("UpdateContactSuccess"))
                    successStatus = value;
                if (id.equalsIgnoreCase("SUCCESS_MESSAGE"))
                    successMessage = value;
            }
        }
    }
}
