/*
 * Turns a benefits data form into a two-level menu: one MenuItem2 root built from the form's title
 * and ID and marked expanded, plus one child for each usable subform. The constructor does all the
 * work; with a null form, both the title and the menu stay null.
 */
package ca.belletro.ab.benefits.model.iap;

import app.menu.MenuItem2;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.List;

public class IapBenefitsMenu {
    private MenuItem2 menuItemModel;
    private String title;

    public IapBenefitsMenu(ABCDataForm dataForm) {
        loadItemsFromDataForm(dataForm);
    }

    /**
     * Returns the value of the first parameter, in list order, whose ID matches ICON_ID ignoring
     * case; if none matches, including for an empty list, it returns an empty string.
     */
    private String getIconId(List<ABCDataParameter> dataParameters) {
        for (ABCDataParameter parameter : dataParameters) {
            if ("ICON_ID".equalsIgnoreCase(parameter.getId()))
                return parameter.getValue();
        }
        return "";
    }

    private void loadItemsFromDataForm(ABCDataForm dataForm) {
        if (dataForm == null)
            return;

        this.title = dataForm.getDataFormTitle();
        this.menuItemModel = new MenuItem2(this.title, 3, "iap", "Benefits", dataForm.getDataFormID());
        this.menuItemModel.expanded = true;

        List<ABCDataSubForm> subForms = dataForm.getDataSubForms();
        if (subForms != null) {
            for (ABCDataSubForm item : subForms) {
                // A subform missing its title, parameter list or ID is skipped rather than added
                // as a partial child, which also keeps getIconId from receiving a null list.
                if(item.getDataSubFormTitle() == null || item.getDataParameters() == null || item.getDataSubFormID() ==null) continue;
                this.menuItemModel.addChild(new MenuItem2(item.getDataSubFormTitle(), 3, getIconId(item.getDataParameters()), "Iap", item.getDataSubFormID()));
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
