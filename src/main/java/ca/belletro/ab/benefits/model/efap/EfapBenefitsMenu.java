package ca.belletro.ab.benefits.model.efap;

import app.menu.MenuItem2;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.List;

/**
 * Holds the menu items to display in the efap benefits activity
 */
public class EfapBenefitsMenu
{
    private MenuItem2 menuItemModel;
    private String title;

    /**
     * Creates the menu from the given data form
     */
    public EfapBenefitsMenu(ABCDataForm model)
    {
        loadItemsFromDataForm(model);
    }

    /**
     * Searches a list of parameters to find the icon id value. Returns an empty string if the list does not have the
     * icon id.
     *
     * @param parameters
     * @return value
     */
    private String getIconId(List<ABCDataParameter> parameters)
    {
        // The first parameter whose id matches wins; later duplicates are ignored. A null list
        // here would throw, which is why the caller checks for null first.
        for (ABCDataParameter parameter : parameters)
        {
            // The match ignores case, so "icon_id" is found as well.
            if ("ICON_ID".equalsIgnoreCase(parameter.getId()))
            {
                return parameter.getValue();
            }
        }
        return "";
    }

    /**
     * Looks at the sub forms from the model and loads menu items for them
     */
    private void loadItemsFromDataForm(ABCDataForm model)
    {
        // With a null form, both the menu and the title stay null, so getters return null.
        if (model != null)
        {
            title = model.getDataFormTitle();
            menuItemModel = new MenuItem2(title, 3, "efap", "Benefits", model.getDataFormID());
            // The root item starts expanded so its children are shown straight away.
            menuItemModel.expanded = true;
            List<ABCDataSubForm> subForms = model.getDataSubForms();
            if (subForms != null)
            {
                for (ABCDataSubForm subForm : subForms)
                {
                    // Sub forms missing a title, parameters or id are skipped rather than added
                    // with blanks, so the child count can be lower than the sub form count.
                    if (subForm.getDataSubFormTitle() != null && subForm.getDataParameters() != null
                            && subForm.getDataSubFormID() != null)
                    {
                        menuItemModel.addChild(
                                new MenuItem2(subForm.getDataSubFormTitle(), 3,
                                        getIconId(subForm.getDataParameters()), "Efap", subForm.getDataSubFormID()));
                    }
                }
            }
        }
    }

    public MenuItem2 getMenuItemModel()
    {
        return menuItemModel;
    }

    public String getTitle()
    {
        return title;
    }
}
