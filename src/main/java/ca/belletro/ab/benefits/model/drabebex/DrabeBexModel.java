/*
 * Builds a DrabeBexCoverageItem from the SECOND_OPINION_SUBFORM subform of a data form. The page
 * title comes from the form's raw JSON, the contacts and section title come from the first
 * section, and the description strings come from the second section. Loading runs once, from the
 * constructor. If the form or the subform is absent, getCoverageItem returns null.
 */
package ca.belletro.ab.benefits.model.drabebex;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class DrabeBexModel {
    private static final String DATA_FORM_ID = "SECOND_OPINION_SUBFORM";
    private static final String DATA_FORM_TITLE = "dataFormTitle";
    private DrabeBexCoverageItem coverageItem;
    /**
     * This same list object is handed to the coverage item, so the item and this model share it.
     */
    private List<DrabeBexCoverageContactItem> coverageContactItems = new ArrayList();

    public DrabeBexModel(ABCDataForm abcDataForm) {
        loadItemsFromABCDataForm(abcDataForm);
    }

    /**
     * Turns each parameter's value into a string with toString, in list order. An empty list
     * yields an empty result.
     */
    private List<String> getAllValuesFromParameters(List<ABCDataParameter> list) {
        ArrayList values = new ArrayList();
        for (ABCDataParameter value : list) {
            values.add(value.getValue().toString());
        }
        return values;
    }

    private void loadItemsFromABCDataForm(ABCDataForm abcDataForm) {
        if (abcDataForm != null) {
            ABCDataSubForm dataSubForm = abcDataForm.getDataSubForm(DATA_FORM_ID);
            if (dataSubForm != null) {
                List dataSections = dataSubForm.getDataSections();
                String sectionTitle = null;
                String pageTitle;
                try {
                    // A missing or unreadable dataFormTitle key throws JSONException. It is
                    // printed and the page title becomes null, while the rest of the item is still
                    // built.
                    pageTitle = abcDataForm.getJsonObject().getString(DATA_FORM_TITLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    pageTitle = null;
                }
                ArrayList descriptionItems = new ArrayList();
                // The first section holds contacts and the section title; the second, when
                // present, holds description text.
                if (dataSections != null && !dataSections.isEmpty()) {
                    if (dataSections.size() > 1) {
                        // Only section index 1 feeds the descriptions. A third or later section is
                        // ignored.
                        descriptionItems.addAll(getAllValuesFromParameters(((ABCDataSection) dataSections.get(1)).getDataParameters()));
                    }
                    List dataObjectList = ((ABCDataSection) dataSections.get(0)).getDataObjectList(DrabeBexCoverageContactItem.class);
                    sectionTitle = ((ABCDataSection) dataSections.get(0)).getDataSectionTitle();
                    this.coverageContactItems.addAll(dataObjectList);
                }
                // Built whenever the subform exists, even with no sections. In that case the
                // contacts and descriptions are empty and the section title is null.
                this.coverageItem = new DrabeBexCoverageItem(this.coverageContactItems, pageTitle, sectionTitle, descriptionItems);
            }
        }
    }

    public DrabeBexCoverageItem getCoverageItem() {
        return this.coverageItem;
    }
}
