/*
 * Turns a form into a two-level menu: a root item built from the form's title and id, with one
 * child for each subform that has a title, an id and a parameter list. Each child's icon comes
 * from that subform's own parameters. A null form leaves both the title and the menu model null.
 */
package ca.belletro.ab.benefits.model.dental;

import app.menu.MenuItem2;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.List;

public class DentalBenefitsMenu {

    private String title;
    private MenuItem2 menuItemModel;

    public DentalBenefitsMenu(ABCDataForm dataForm) {
        loadItemsFromDataForm(dataForm);
    }

    /**
     * Returns the value of the first parameter whose id equals ICON_ID, ignoring case, or an empty
     * string when none matches. The list must not be null, which the caller checks before calling.
     */
    private String getIconId(List<ABCDataParameter> parameters) {

        for (ABCDataParameter parameter : parameters) {
            if ("ICON_ID".equalsIgnoreCase(parameter.getId())) {
                return parameter.getValue();
            }
        }

        return "";
    }

    private void loadItemsFromDataForm(ABCDataForm dataForm) {

        if (dataForm != null) {
            this.title = dataForm.getDataFormTitle();
            this.menuItemModel = new MenuItem2(title, 3, "dental", "Benefits", dataForm.getDataFormID());
            this.menuItemModel.expanded = true;

            List<ABCDataSubForm> subForms = dataForm.getDataSubForms();
            if (subForms != null) {
                for (ABCDataSubForm subForm : subForms) {

                    // A subform missing any of the three values is skipped, so the menu can have
                    // fewer children than the form has subforms.
                    if (subForm.getDataSubFormTitle() != null && subForm.getDataParameters() != null && subForm.getDataSubFormID() != null) {

                        MenuItem2 menuChild = new MenuItem2(subForm.getDataSubFormTitle(), 3,
                                getIconId(subForm.getDataParameters()), "Dental", subForm.getDataSubFormID());

                        this.menuItemModel.addChild(menuChild);

                    }

                }
            }

        }

    }

    public MenuItem2 getMenuItemModel() {
        return menuItemModel;
    }

    public String getTitle() {
        return title;
    }

}
