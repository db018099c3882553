/*
 * Turns a lookup data form into a two-level menu: a root MenuItem2 built from the form's title and
 * ID and opened by default, with one child per subform that has a title, parameters and an ID.
 * Each child takes its icon from the subform's ICON_ID parameter. Everything is built once in the
 * constructor; a null form leaves the title and menu model null.
 */
package ca.belletro.ab.benefits.model.disability;

import app.menu.MenuItem2;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.List;

public class LifeLookUpMenu
{
    private static String BENEFITS = "benefits";
    private static String LIFE_BENEFITS = "life";
    private MenuItem2 menuItemModel;
    private String title;

    public LifeLookUpMenu (ABCDataForm abcLookUpDataForm)
    {
        loadItemsFromDataForm(abcLookUpDataForm);
    }

    private String getIconId (List<ABCDataParameter> dataParameters)
    {
        for (ABCDataParameter dataParameter : dataParameters)
        {
            // The match ignores case, and calling equalsIgnoreCase on the constant keeps a null
            // parameter id from throwing; the first match wins, and a subform with no ICON_ID gets
            // an empty icon string.
            if ("ICON_ID".equalsIgnoreCase(dataParameter.getId()))
            {
                return dataParameter.getValue();
            }
        }
        return "";
    }

    private void loadItemsFromDataForm (ABCDataForm abcLookUpDataForm)
    {
        if (abcLookUpDataForm != null)
        {
            title = abcLookUpDataForm.getDataFormTitle();

            // The root passes LIFE_BENEFITS in the slot where each child passes its icon ID.
            menuItemModel = new MenuItem2(
                    title,
                    3,
                    LIFE_BENEFITS,
                    BENEFITS,
                    abcLookUpDataForm.getDataFormID())
            ;

            menuItemModel.expanded = true;

            List<ABCDataSubForm> abcDataSubForms = abcLookUpDataForm.getDataSubForms();
            if (abcDataSubForms != null)
            {
                for (ABCDataSubForm abcDataSubForm : abcDataSubForms)
                {
                    // A subform missing any of these three values is skipped rather than added
                    // with blanks.
                    if (abcDataSubForm.getDataSubFormTitle() != null && abcDataSubForm.getDataParameters() != null && abcDataSubForm.getDataSubFormID() != null)
                    {
                        menuItemModel.addChild
                                (new MenuItem2
                                        (
                                                abcDataSubForm.getDataSubFormTitle(),
                                                3,
                                                getIconId(abcDataSubForm.getDataParameters()),
                                                BENEFITS,
                                                abcDataSubForm.getDataSubFormID()
                                        ));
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
