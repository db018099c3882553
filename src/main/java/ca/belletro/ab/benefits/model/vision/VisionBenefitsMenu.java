/*
 * Builds a one-level menu tree from a form. The root MenuItem2 is made from the form title and id
 * and marked expanded, with one child for each sub-form that has a title, parameters and an id.
 * Everything is built in the constructor; with a null form, title and menuItemModel stay null.
 */
package ca.belletro.ab.benefits.model.vision;

import app.menu.MenuItem2;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.List;

public class VisionBenefitsMenu {
    private MenuItem2 menuItemModel;
    private String title;

    public VisionBenefitsMenu(ABCDataForm form) {
        loadItemsFromDataForm(form);
    }

    /**
     * Returns the value of the first parameter whose id is ICON_ID, ignoring case. When none
     * matches it returns an empty string, so a sub-form without an icon still gets a child.
     */
    private String getIconId(List<ABCDataParameter> list) {
        for (ABCDataParameter parameter : list) {
            if ("ICON_ID".equalsIgnoreCase(parameter.getId())) {
                return parameter.getValue();
            }
        }
        return "";
    }

    private void loadItemsFromDataForm(ABCDataForm form) {
        if (form != null) {
            this.title = form.getDataFormTitle();
            this.menuItemModel = new MenuItem2(this.title, 3, "vision", "Benefits", form.getDataFormID());
            this.menuItemModel.expanded = true;
            List<ABCDataSubForm> dataSubForms = form.getDataSubForms();
            if (dataSubForms != null) {
                for (ABCDataSubForm subForm : dataSubForms) {
                    if (!(subForm.getDataSubFormTitle() == null || subForm.getDataParameters() == null || subForm.getDataSubFormID() == null)) {
                        this.menuItemModel.addChild(new MenuItem2(subForm.getDataSubFormTitle(), 3, getIconId(subForm.getDataParameters()), "Vision", subForm.getDataSubFormID()));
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
