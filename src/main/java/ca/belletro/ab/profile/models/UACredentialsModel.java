/*
 * Reads production and development app key and secret pairs from a data form's parameters, each by
 * its own parameter name.
 */
package ca.belletro.ab.profile.models;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.List;

public class UACredentialsModel {
    private static final String APPKEYPROD = "appKey";
    private static final String APPKEYDEV = "appKeyDev";
    private static final String APPSCRETDEV = "appSecretDev";
    private static final String APPSCRETPROD = "appSecret";

    private String appKeyProd;
    private String appKeyDev;
    private String appSecretProd;
    private String appSecretDev;

    /**
     * When the parameter list is null or empty, all four fields stay null. Any exception while
     * reading is printed and swallowed, so fields read before it keep their values and the rest
     * stay null.
     */
    public UACredentialsModel(ABCDataForm dataForm) {
        try {
            List<ABCDataParameter> parameterList = dataForm.getDataParameters();

            if (parameterList == null || parameterList.isEmpty()) {
                return;
            }

            // Production values use the plain names appKey and appSecret, while development values
            // add the Dev suffix, so swapping the constants swaps environments.
            appKeyProd = dataForm.getDataParameter(APPKEYPROD);
            appSecretProd = dataForm.getDataParameter(APPSCRETPROD);
            appKeyDev = dataForm.getDataParameter(APPKEYDEV);
            appSecretDev = dataForm.getDataParameter(APPSCRETDEV);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getAppKeyDev() {
        return appKeyDev;
    }

    public String getAppKeyProd() {
        return appKeyProd;
    }

    public String getAppSecretDev() {
        return appSecretDev;
    }

    public String getAppSecretProd() {
        return appSecretProd;
    }
}
