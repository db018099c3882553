/*
 * Loads a spending account's allowable-expense content from a data form. It reads the header from
 * the form title, then finds the AllowableExpenses subform and the Benefit_SA_AllowableExpenses
 * section within it. From that section it takes the file-link entries, sorted, and the raw detail
 * parameters. The constructor dereferences the form immediately, so it must not be null. A missing
 * subform or section leaves both lists empty.
 */
package ca.belletro.ab.benefits.model.spendingaccount;

import ca.belletro.ab.common.models.SimpleDataObject;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SpendingAccountAllowableExpensesModel {
    private static final String BENEFIT_SA_ALLOWABLE_EXPENSES_SECTION_ID = "Benefit_SA_AllowableExpenses";
    private static final String ALLOWABLE_EXPENSES = "AllowableExpenses";
    private List<SpendingAccountAllowableExpenseFileLinkModel> fileLinks = new ArrayList<>();
    private List<ABCDataParameter> details = new ArrayList<>();
    private String header;

    public SpendingAccountAllowableExpensesModel(ABCDataForm abcDataForm) {
        header = abcDataForm.getDataFormTitle();

        ABCDataSubForm data = abcDataForm.getDataSubForm(ALLOWABLE_EXPENSES);
        if (data != null) {
            ABCDataSection section = data.getDataSection(BENEFIT_SA_ALLOWABLE_EXPENSES_SECTION_ID);
            if (section != null) {
                // The file links are read only when the section has a data object. The detail
                // parameters below are read either way.
                if (section.getDataObject() != null) {
                    fileLinks.addAll(section.getDataObjectList(SpendingAccountAllowableExpenseFileLinkModel.class));

                    // Sorted by product description for display; a blank description yields null
                    // and is placed last.
                    Collections.sort(fileLinks, new Comparator<SpendingAccountAllowableExpenseFileLinkModel>() {
                        @Override
                        public int compare(SpendingAccountAllowableExpenseFileLinkModel first, SpendingAccountAllowableExpenseFileLinkModel second) {
                            String firstDescription = first.getProductDescription();
                            String secondDescription = second.getProductDescription();
                            if (firstDescription == null) {
                                return secondDescription == null ? 0 : 1;
                            }
                            if (secondDescription == null) {
                                return -1;
                            }
                            return firstDescription.compareTo(secondDescription);
                        }
                    });
                }

                // Parameters are appended as given. A null list leaves the details empty.
                List<ABCDataParameter> parameters = section.getDataParameters();
                if (parameters != null) {
                    details.addAll(parameters);
                }
            }
        }
    }

    public List<ABCDataParameter> getDetails() {
        return details;
    }

    /**
     * Builds a new list on each call, converting every sorted entry through getAsListItem. Changes
     * to the result do not affect this model.
     */
    public List<SimpleDataObject> getFileLinks() {
        List<SimpleDataObject> items = new ArrayList<>();
        for (SpendingAccountAllowableExpenseFileLinkModel model : fileLinks) {
            items.add(model.getAsListItem());
        }
        return items;
    }

    public String getHeader() {
        return header;
    }
}
