/*
 * Builds an expanded menu tree for one spending account form. The root item carries the form title
 * and form ID plus a path joined from the form ID and the given section ID. Each qualifying
 * subform becomes a child item of that root, in subform order. The title and type are kept for the
 * getters. If the form is null, everything stays null.
 */
package ca.belletro.ab.benefits.model.spendingaccount;

import app.menu.MenuItem2;

import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.List;

public class SpendingAccountBenefitMenu {
    private MenuItem2 menuItemModel;
    private String title;
    private SpendingAccountType type;

    public SpendingAccountBenefitMenu(ABCDataForm abcDataForm, String sectionDataFormId) {
        loadItemsFromDataForm(abcDataForm, sectionDataFormId);
    }

    /**
     * Returns the value of the first parameter whose ID equals ICON_ID, ignoring case. It returns
     * an empty string when there is none, so a child item never gets a null from here.
     */
    private String getIconId(List<ABCDataParameter> parameters) {
        for (ABCDataParameter parameter : parameters) {
            if ("ICON_ID".equalsIgnoreCase(parameter.getId())) {
                return parameter.getValue();
            }
        }
        return "";
    }

    private void loadItemsFromDataForm(ABCDataForm abcDataForm, String sectionDataFormId) {
        if (abcDataForm != null) {
            title = abcDataForm.getDataFormTitle();
            type = abcDataForm.getType();

            // For example, form ID "SA" and section ID "Coverage" give the path "SA/Coverage".
            String path = String.format("%s/%s", abcDataForm.getDataFormID(), sectionDataFormId);

            menuItemModel = new MenuItem2(title, 3, abcDataForm.getDataFormID(), "Benefits", path);
            // The root is marked expanded, so its children show without user action.
            menuItemModel.expanded = true;

            List<ABCDataSubForm> subForms = abcDataForm.getDataSubForms();

            if (subForms != null) {
                for (ABCDataSubForm subForm : subForms) {
                    // A subform missing its title, parameters or ID is skipped without adding a
                    // child, so the child count can be less than the subform count.
                    if (subForm.getDataSubFormTitle() != null && subForm.getDataParameters() != null &&
                            subForm.getDataSubFormID() != null) {
                        // Children take the subform's icon value in the position where the root
                        // takes the form ID. They take the root's path where the root takes the
                        // literal "Benefits", followed by the subform ID.
                        MenuItem2 subMenuItem = new MenuItem2(
                                subForm.getDataSubFormTitle(),
                                3,
                                getIconId(subForm.getDataParameters()),
                                path,
                                subForm.getDataSubFormID());
                        menuItemModel.addChild(subMenuItem);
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

    public SpendingAccountType getType() {
        return type;
    }
}
