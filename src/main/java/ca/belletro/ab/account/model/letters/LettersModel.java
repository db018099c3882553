/*
 * Builds the letters screen state from a form in one pass at construction. The page title comes
 * from the form itself, and the results, letter types, subtitle and date defaults come from its
 * parametersAndResultsSubform. With a null form or a subform without sections, every getter
 * returns null except getViewLettersItems, which returns an empty list.
 */
package ca.belletro.ab.account.model.letters;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

public class LettersModel {

    private String pageTitle;
    private String subtitle;
    private String defaultStartDate;
    private String defaultEndDate;
    private String inputDateFormat;
    private List<LetterType> letterTypes;
    /**
     * Starts as an empty list so the getter still gives a list when loading is skipped.
     */
    private List<ViewLettersItem> viewLettersItems = new ArrayList<>();

    //paramsAndResults section
    public LettersModel(ABCDataForm dataForm) {
        loadItemsFromABCDataForm(dataForm);
    }

    private void loadItemsFromABCDataForm(ABCDataForm dataForm) {
        if (dataForm != null) {
            pageTitle = dataForm.getDataFormTitle();
            ABCDataSubForm paramsAndResultsSubForm = dataForm.getDataSubForm("parametersAndResultsSubform");

            if (paramsAndResultsSubForm != null && paramsAndResultsSubForm.getDataSections() != null) {
                viewLettersItems = paramsAndResultsSubForm.getDataSection("resultsDataSection").getDataObjectList(ViewLettersItem.class);

                letterTypes = paramsAndResultsSubForm.getDataSection("letterTypesDataSection").getDataObjectList(LetterType.class);

                // The subtitle is taken by position, as the first parameter of the subform itself,
                // not by id.
                subtitle = paramsAndResultsSubForm.getDataParameters().get(0).getValue();

                // parametersDataSection is read by position: index 0 is the input date format, 1
                // the default start date and 2 the default end date. It therefore needs at least
                // three parameters in that order.
                inputDateFormat = paramsAndResultsSubForm.getDataSection("parametersDataSection").getDataParameters().get(0).getValue();
                defaultStartDate = paramsAndResultsSubForm.getDataSection("parametersDataSection").getDataParameters().get(1).getValue();
                defaultEndDate = paramsAndResultsSubForm.getDataSection("parametersDataSection").getDataParameters().get(2).getValue();
            }
        }
    }

    public String getDefaultEndDate() {
        return defaultEndDate;
    }

    public String getDefaultStartDate() {
        return defaultStartDate;
    }

    public List<LetterType> getLetterTypes() {
        return letterTypes;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<ViewLettersItem> getViewLettersItems() {
        return viewLettersItems;
    }
}
