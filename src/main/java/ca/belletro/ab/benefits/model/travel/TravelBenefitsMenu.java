/*
 * Builds a two-level menu from a data form. The root MenuItem2 uses the form's title and ID and is
 * marked expanded. It gets one child per sub-form, carrying that sub-form's title, ID and icon ID.
 * A null form leaves both the title and the menu model null.
 */
package ca.belletro.ab.benefits.model.travel;

import app.menu.MenuItem2;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.List;

public class TravelBenefitsMenu {
    private MenuItem2 menuItemModel;
    private String title;

    public TravelBenefitsMenu(ABCDataForm form) {
        loadItemsFromDataForm(form);
    }

    /**
     * Returns the value of the first parameter whose ID equals ICON_ID, ignoring case. If no
     * parameter matches, it returns an empty string.
     */
    private String getIconId(List<ABCDataParameter> list) {
        for (ABCDataParameter param : list) {
            if ("ICON_ID".equalsIgnoreCase(param.getId())) {
                return param.getValue();
            }
        }
        return "";
    }

    private void loadItemsFromDataForm(ABCDataForm form) {
        if (form != null) {
            this.title = form.getDataFormTitle();
            this.menuItemModel = new MenuItem2(this.title, 3, "travel", "Benefits", form.getDataFormID());
            this.menuItemModel.expanded = true;
            List<ABCDataSubForm> formList = form.getDataSubForms();
            if (formList != null) {
                for (ABCDataSubForm subForm : formList) {
                    // Sub-forms without a title, parameter list or ID are skipped silently. As a
                    // result, the root can have fewer children than there are sub-forms.
                    if (subForm.getDataSubFormTitle() != null && subForm.getDataParameters() != null && subForm.getDataSubFormID() != null) {
                        this.menuItemModel.addChild(new MenuItem2(subForm.getDataSubFormTitle(), 3, getIconId(subForm.getDataParameters()), "Travel", subForm.getDataSubFormID()));
                    }
                }
            }
        }
    }

    public MenuItem2 getMenuItemModel() {
        return this.menuItemModel;
    }

    public String getTitle() {
        return this.title;
    }
}
