/*
 * Extracts the header, subtitle, search texts, two selection hints, footer text and two drop-down
 * item lists from one ABCDataForm, all in the constructor; after that the values are only read
 * through getters. The keys come from the Fields enum: value is the top-level key, and subValue,
 * when set, is a second-level key. Both list fields start empty and are filled in place, so their
 * getters return those same live lists.
 */
package ca.belletro.ab.benefits.model.vision;

import ca.belletro.ab.common.models.DropDownItemModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VisionLookupCoverageModel {

    private List<DropDownItemModel> userDropDownItems = new ArrayList<>();
    private List<DropDownItemModel> productDropDownItems = new ArrayList<>();
    private String header;
    private String subTitle;
    private String searchHeader;
    private String searchDescription;
    private String userSelectionHint;
    private String productSelectionHint;
    private String footerText;

    /**
     * Each constant holds the lookup keys for one field; one-key constants leave subValue null,
     * and the constructor reads subValue only for SEARCH_HEADER and the two selection hints.
     */
    public enum Fields {
        HEADER("dataFormTitle"),
        SUBTITLE("BENEFIT_LAST_UPDATED_DATE"),
        SEARCH_HEADER("dataSubForms", "dataSubFormTitle"),
        SEARCH_DESCRIPTION("HeaderText"),
        USER_SELECTION_HINT("LookupSubForm", "Patients"),
        PRODUCT_SELECTION_HINT("LookupSubForm", "Products"),
        FOOTER_TEXT("FooterText");

        String value;
        String subValue = null;

        Fields(String rootKey) {
            this.value = rootKey;
        }

        Fields(String rootKey, String subKey) {
            this.value = rootKey;
            this.subValue = subKey;
        }
    }

    public VisionLookupCoverageModel(ABCDataForm dataForm) {
        try {
            // Both sections come from the same sub-form key and are resolved before any field is
            // set; each one supplies a title and a drop-down list further down.
            ABCDataSection usersSection = dataForm.getDataSubForm(Fields.USER_SELECTION_HINT.value).getDataSection(Fields.USER_SELECTION_HINT.subValue);
            ABCDataSection productsSection = dataForm.getDataSubForm(Fields.PRODUCT_SELECTION_HINT.value).getDataSection(Fields.PRODUCT_SELECTION_HINT.subValue);

            header = dataForm.getJsonObject().getString(Fields.HEADER.value);
            subTitle = dataForm.getDataParameter(Fields.SUBTITLE.value);
            // Takes the first element of the "dataSubForms" array, casts it to JSONObject and
            // reads "dataSubFormTitle" through toString, so a non-string value still becomes text.
            searchHeader = ((JSONObject) dataForm.getJsonObject().getJSONArray(Fields.SEARCH_HEADER.value).get(0)).get(Fields.SEARCH_HEADER.subValue).toString();
            // Like the footer below, this reads only the first parameter of the named sub-form; an
            // empty parameter list throws IndexOutOfBoundsException, which this catch does not
            // handle.
            searchDescription = dataForm.getDataSubForm(Fields.SEARCH_DESCRIPTION.value).getDataParameters().get(0).getValue();
            userSelectionHint = usersSection.getDataSectionTitle();
            productSelectionHint = productsSection.getDataSectionTitle();
            userDropDownItems.addAll(usersSection.getDataObjectList(DropDownItemModel.class));
            productDropDownItems.addAll(productsSection.getDataObjectList(DropDownItemModel.class));
            footerText = dataForm.getDataSubForm(Fields.FOOTER_TEXT.value).getDataParameters().get(0).getValue();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getFooterText() {
        return footerText;
    }

    public String getHeader() {
        return header;
    }

    public List<DropDownItemModel> getProductDropDownItems() {
        return productDropDownItems;
    }

    public String getProductSelectionHint() {
        return productSelectionHint;
    }

    public String getSearchDescription() {
        return searchDescription;
    }

    public String getSearchHeader() {
        return searchHeader;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<DropDownItemModel> getUserDropDownItems() {
        return userDropDownItems;
    }

    public String getUserSelectionHint() {
        return userSelectionHint;
    }
}
