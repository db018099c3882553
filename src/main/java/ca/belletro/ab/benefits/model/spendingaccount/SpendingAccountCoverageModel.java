/*
 * Parses a spending account coverage form into a header, a credit total card, credit cards and
 * footer parameters. The constructor walks the subforms once and sends each one, matched by ID
 * ignoring case, to a parser for TOTAL_CREDITS, CREDITS or FooterText. The constructor needs a
 * non-null form. Subforms with other IDs are ignored, and anything not found keeps its default:
 * empty strings for the card title and amount, and empty lists for the rest.
 */
package ca.belletro.ab.benefits.model.spendingaccount;

import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

public class SpendingAccountCoverageModel {
    private static final String FOOTER_TEXT = "FooterText";
    private static final String TOTAL_CREDITS = "TOTAL_CREDITS";
    private static final String CREDITS = "CREDITS";
    private String cardAmount = "";
    private String cardTitle = "";
    private List<SpendingAccountCoverageCardModel> cards = new ArrayList<>();
    private List<ABCDataParameter> footer = new ArrayList<>();
    private String header;

    public SpendingAccountCoverageModel(ABCDataForm abcDataForm) {
        // The header is taken even when the form has no subforms.
        header = abcDataForm.getDataFormTitle();

        List<ABCDataSubForm> subForms = abcDataForm.getDataSubForms();
        if (subForms != null) {
            for (ABCDataSubForm subForm : subForms) {
                // The three IDs differ, so each subform goes to at most one parser. If IDs repeat,
                // the card data from the last matching TOTAL_CREDITS subform wins, while cards and
                // footer entries accumulate.
                if (TOTAL_CREDITS.equalsIgnoreCase(subForm.getDataSubFormID())) {
                    parseCardData(subForm);
                }
                if (CREDITS.equalsIgnoreCase(subForm.getDataSubFormID())) {
                    parseCreditsCards(subForm);
                }
                if (FOOTER_TEXT.equalsIgnoreCase(subForm.getDataSubFormID())) {
                    parseFooter(subForm);
                }
            }
        }

    }

    private void parseCardData(ABCDataSubForm abcDataSubForm) {
        // The title is replaced even when no parameter supplies an amount, in which case the
        // amount keeps its earlier value.
        cardTitle = abcDataSubForm.getDataSubFormTitle();
        List<ABCDataParameter> params = abcDataSubForm.getDataParameters();
        if (params != null) {
            for (ABCDataParameter param : params) {
                if (TOTAL_CREDITS.equalsIgnoreCase(param.getId())) {
                    // Every matching parameter overwrites the amount, so the last one wins. For
                    // example, two TOTAL_CREDITS parameters with values "100" and "250" leave
                    // "250".
                    cardAmount = param.getValue();
                }
            }
        }
    }

    private void parseCreditsCards(ABCDataSubForm abcDataSubForm) {
        List<ABCDataSection> sections = abcDataSubForm.getDataSections();
        if (sections != null) {
            for (ABCDataSection section : sections) {
                // Each section becomes one card, in section order, titled with the section title
                // and filled with that section's SimpleItemModel objects.
                List<SimpleItemModel> details = section.getDataObjectList(SimpleItemModel.class);
                cards.add(new SpendingAccountCoverageCardModel(section.getDataSectionTitle(), details));
            }
        }
    }

    private void parseFooter(ABCDataSubForm abcDataSubForm) {
        List<ABCDataParameter> footerText = abcDataSubForm.getDataParameters();
        if (footerText != null) {
            // Footer parameters are appended in order to whatever earlier footer subforms added.
            footer.addAll(footerText);
        }
    }

    public String getCardAmount() {
        return cardAmount;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public List<SpendingAccountCoverageCardModel> getCards() {
        return cards;
    }

    public List<ABCDataParameter> getFooter() {
        return footer;
    }

    public String getHeader() {
        return header;
    }
}
