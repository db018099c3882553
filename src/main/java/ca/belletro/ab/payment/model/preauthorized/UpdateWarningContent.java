/*
 * Holds a list of SimpleItemModel entries and looks them up by name for five fixed keys. The list
 * is supplied through the setter after construction, and until it is set every named lookup
 * returns null.
 */
package ca.belletro.ab.payment.model.preauthorized;

import ca.belletro.ab.common.models.SimpleItemModel;

import java.util.List;

public class UpdateWarningContent {
    private static final String TOLLFREE_API_KEY = "Tollfree";
    private static final String DAYS_API_KEY = "Days";
    private static final String MESSAGE_API_KEY = "Message";
    private static final String EXTENSION_API_KEY = "Extension";
    private static final String TIME_API_KEY = "Time";

    List<SimpleItemModel> updateInfoDataObject;

    public UpdateWarningContent(){}

    private SimpleItemModel getObjectForKey(String nameKey){
        SimpleItemModel itemRef = null;
        if(updateInfoDataObject!=null) {
            for (SimpleItemModel infoItem : updateInfoDataObject) {
                // Matching ignores case and the loop never breaks early, so if items named "Days"
                // and "DAYS" both appear, the later one is returned.
                if (infoItem.getName().equalsIgnoreCase(nameKey)) {
                    itemRef = infoItem;
                }
            }
        }
        return itemRef;
    }

    public SimpleItemModel getTollfree(){
        return getObjectForKey(TOLLFREE_API_KEY);
    }

    public SimpleItemModel getDays(){
        return getObjectForKey(DAYS_API_KEY);
    }

    public SimpleItemModel getMessage(){
        return getObjectForKey(MESSAGE_API_KEY);
    }

    public SimpleItemModel getExtension(){
        return getObjectForKey(EXTENSION_API_KEY);
    }

    public SimpleItemModel getTime(){
        return getObjectForKey(TIME_API_KEY);
    }

    public List<SimpleItemModel> getUpdateInfoDataObject() {
        return updateInfoDataObject;
    }

    /**
     * Only the reference is stored, so each later lookup searches whatever list was passed last.
     */
    public void setUpdateInfoDataObject(List<SimpleItemModel> updateInfoDataObject) {
        this.updateInfoDataObject = updateInfoDataObject;
    }
}
