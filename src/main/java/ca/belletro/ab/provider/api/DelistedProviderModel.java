/*
 * Holds the delisted-provider response: a list of DelistedProviderItem rows plus paragraph text, a
 * note, table column labels and contact links. All of it is read once from an ABCDataForm in the
 * constructor and exposed by getters. The list is created before any reading, so it is never null,
 * even when the form is null or reading fails. In those cases the string fields stay null unless
 * they were set before the failure.
 */
package ca.belletro.ab.provider.api;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.provider.model.DelistedProviderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Delisted providers request response model.
 * Composed of single {@link DelistedProviderItem} items.
 */
public class DelistedProviderModel {

    private static final String DELISTED_PROVIDERS = "DelistedProviders";

    /**
     * getDelistedProviders hands out this same instance, so callers that modify it change the
     * model.
     */
    private List<DelistedProviderItem> delistedProviders;
    private String delisted_provider_p1_text;
    private String delisted_provider_p2_text;
    private String delisted_provider_p3_text;
    private String delisted_provider_p4_text;
    private String delisted_provider_note_text;
    private String table_col_provider_label;
    private String table_col_type_label;
    private String table_col_city_label;
    private String table_col_date_label;
    private String phone_number;
    private String web_url;

    public DelistedProviderModel(ABCDataForm abcDataForm) {
        delistedProviders = new ArrayList<>();
        try {
            if (abcDataForm != null) {

                // Fields are filled in order from named parameters; if one of these calls throws,
                // the later fields stay null and the list stays empty.
                delisted_provider_p1_text = abcDataForm.getDataParameter("DELISTED_PROVIDERS_P1_TEXT");
                delisted_provider_p2_text = abcDataForm.getDataParameter("DELISTED_PROVIDERS_P2_TEXT");
                delisted_provider_p3_text = abcDataForm.getDataParameter("DELISTED_PROVIDERS_P3_TEXT");
                delisted_provider_p4_text = abcDataForm.getDataParameter("DELISTED_PROVIDERS_P4_TEXT");
                delisted_provider_note_text = abcDataForm.getDataParameter("DELISTED_PROVIDERS_NOTE_TEXT");

                table_col_provider_label = abcDataForm.getDataParameter("TABLE_COL_PROVIDER_LABEL");
                table_col_type_label = abcDataForm.getDataParameter("TABLE_COL_TYPE_LABEL");
                table_col_city_label = abcDataForm.getDataParameter("TABLE_COL_CITY_LABEL");
                table_col_date_label = abcDataForm.getDataParameter("TABLE_COL_DATE_LABEL");

                // phone_number and web_url take the contact link parameters, stored exactly as the
                // form returns them.
                phone_number = abcDataForm.getDataParameter("DELISTED_PROVIDERS_CONTACT_PHONE_LINK");
                web_url = abcDataForm.getDataParameter("DELISTED_PROVIDERS_CONTACT_WEBSITE_LINK");

                delistedProviders.clear();
                // Items are parsed by the form into DelistedProviderItem objects and copied into
                // the owned list.
                List<DelistedProviderItem> list = abcDataForm.getDataObjectList(DelistedProviderItem.class);
                delistedProviders.addAll(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<DelistedProviderItem> getDelistedProviders() {
        return delistedProviders;
    }

    public String getDelisted_provider_note_text() {
        return delisted_provider_note_text;
    }
    public String getDelisted_provider_p1_text() {
        return delisted_provider_p1_text;
    }
    public String getDelisted_provider_p2_text() {
        return delisted_provider_p2_text;
    }
    public String getDelisted_provider_p3_text() {
        return delisted_provider_p3_text;
    }
    public String getDelisted_provider_p4_text() {
        return delisted_provider_p4_text;
    }

    public String getPhone_number() {
        return phone_number;
    }
    public String getTable_col_city_label() {
        return table_col_city_label;
    }
    public String getTable_col_date_label() {
        return table_col_date_label;
    }
    public String getTable_col_provider_label() {
        return table_col_provider_label;
    }
    public String getTable_col_type_label() {
        return table_col_type_label;
    }

    public String getWeb_url() {
        return web_url;
    }

}
