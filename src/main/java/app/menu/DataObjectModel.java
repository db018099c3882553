/*
 * Wraps a data form and copies the "dataObject" string from its JSON into dataObject. When the key
 * is missing, the exception is printed and the field stays null.
 */
package app.menu;

import ca.belletro.ab.common.ParsingModel;
import ca.belletro.ab.common.objects.ABCDataForm;

import org.json.JSONException;

public final class DataObjectModel extends ParsingModel {
    public String dataObject;

    public DataObjectModel(ABCDataForm abcDataForm) {
        super(abcDataForm);
        try {
            dataObject = abcDataForm.getJsonObject().getString("dataObject");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
