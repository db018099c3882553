/*
 * Turns a data form into a two-level menu: the form becomes an expanded root MenuItem2, and each
 * sub-form that has a title, ID and parameter list becomes a child whose icon comes from its
 * ICON_ID parameter. Everything is built in the constructor; a null form leaves both the menu and
 * the title null.
 */
package ca.belletro.ab.benefits.model.drug;

import app.menu.MenuItem2;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.List;

/**
 * Describes the drug benefits menu model.
 */
public class DrugBenefitsMenu {

    private MenuItem2 menuItemModel;

    private String title;

    public DrugBenefitsMenu(ABCDataForm data) {

        loadItemsFromDataForm(data);
    }

    /**
     * Matches ICON_ID case-insensitively and stops at the first hit; with no match the icon is an
     * empty string. Parameters [TYPE, icon_id=x] give x.
     */
    private String getIconId(List<ABCDataParameter> dataParameters) {
        String iconId = "";
        for (ABCDataParameter parameter : dataParameters) {
            if ("ICON_ID".equalsIgnoreCase(parameter.getId())) {
                iconId = parameter.getValue();
                break;
            }
        }
        return iconId;
    }

    private void loadItemsFromDataForm(final ABCDataForm data) {
        if (data != null) {
            title = data.getDataFormTitle();
            menuItemModel = new MenuItem2(title, 3, "drugs", "Benefits", data.getDataFormID());
            menuItemModel.expanded = true;

            final List<ABCDataSubForm> dataSubForms = data.getDataSubForms();
            if (dataSubForms != null) {
                for (ABCDataSubForm subForm : dataSubForms) {
                    // Sub-forms missing any of these three values are skipped, so there can be
                    // fewer children than sub-forms.
                    if (subForm.getDataSubFormTitle() != null && subForm.getDataParameters()!=null &&
                            subForm.getDataSubFormID() != null) {
                        String iconId = getIconId(subForm.getDataParameters());
                        menuItemModel.addChild(new MenuItem2(subForm.getDataSubFormTitle(),
                                3, iconId, "Drugs",
                                subForm.getDataSubFormID()));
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
