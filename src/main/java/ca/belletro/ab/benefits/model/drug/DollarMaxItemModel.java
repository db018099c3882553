/*
 * Holds a dollar-maximum section: a SimpleItemModel, a title and a list of id/value parameters,
 * all filled from outside since there is no constructor or setter. Each text getter scans the
 * parameters in order for a fixed id, compared case-insensitively. The first match wins, and the
 * getter returns null when the id is absent.
 */
package ca.belletro.ab.benefits.model.drug;

import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.List;

public class DollarMaxItemModel {
    private SimpleItemModel dataObject;
    private List<ABCDataParameter> dataParameters;
    private String dataSectionTitle;

    /**
     * dataParameters must be non-null before any of these lookups run, since each one iterates it
     * directly.
     */
    public String getCapExclusionAmountUsed(){
        for (ABCDataParameter param : dataParameters) {
            if ("capExclusionAmtUsed".equalsIgnoreCase(param.getId())) {
                return param.getValue();
            }
        }
        return null;
    }

    public String getCapExclusionAmtText(){
        for (ABCDataParameter param : dataParameters) {
            if ("capExclusionAmtText".equalsIgnoreCase(param.getId())) {
                return param.getValue();
            }
        }
        return null;
    }

    public SimpleItemModel getDataObject() {
        return dataObject;
    }

    public List<ABCDataParameter> getDataParameters() {
        return dataParameters;
    }

    public String getDataSectionTitle() {
        return dataSectionTitle;
    }

    public String getDollarMaxText() {
        for (ABCDataParameter param : dataParameters) {
            if ("dollarMaxText".equalsIgnoreCase(param.getId())) {
                return param.getValue();
            }
        }
        return null;
    }

    /**
     * This reads the parameter with id "otherAmtUsed"; for example, a parameter with id
     * "OtherAmtUsed" and value "250.00" returns "250.00".
     */
    public String getTotalAmountUsed() {
        for (ABCDataParameter param : dataParameters) {
            if ("otherAmtUsed".equalsIgnoreCase(param.getId())) {
                return param.getValue();
            }
        }
        return null;
    }
}
