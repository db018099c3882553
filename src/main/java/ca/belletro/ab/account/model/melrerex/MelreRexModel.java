/*
 * Parses a server data form into paperless-confirmation items, search results or both. The
 * constructor calls loadItemsFromABCDataForm, which looks for NgPaperlessSubform and
 * parametersAndResultsSubform. The first fills the confirmation items and page title. The second
 * fills the result items, search subtitle, payment info and default dates. The private helpers
 * share and overwrite the same fields, so the order of their calls decides the final values.
 */
package ca.belletro.ab.account.model.melrerex;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

public class MelreRexModel
{
    private List<MelreRexItem> melreRexItems;
    private String defaultEndDate;
    private String defaultStartDate;
    private String inputDateFormat;
    private boolean isPadAccount;
    private boolean isPaperlessConfirmed;
    private List<ABCDataParameter> ngPaymentInfo;
    private String pageTitle;
    private List<PaperlessConfirmationItem> paperlessConfirmationData;
    private String searchSubtitle;

    private void loadItemsFromABCDataForm(ABCDataForm melreRexDataForm)
    {
        // With a null form or no sub-forms, only the empty melreRexItems list is set; the other
        // lists stay null and both flags stay false.
        if (melreRexDataForm == null || melreRexDataForm.getDataSubForms() == null)
            return;

        ABCDataSubForm paperlessSubform = melreRexDataForm
                .getDataSubForm("NgPaperlessSubform");
        if (paperlessSubform != null)
        {
            // The flag is false when only the paperless sub-form is present. If both are present,
            // the block below runs after this one, sets the flag true and replaces this sub-form's
            // title with the form title.
            this.isPaperlessConfirmed = false;
            getPaperLessConfirmationData(paperlessSubform);
        }

        ABCDataSubForm searchSubform = melreRexDataForm
                .getDataSubForm("parametersAndResultsSubform");

        if (searchSubform != null)
        {
            this.isPaperlessConfirmed = true;
            this.pageTitle = melreRexDataForm.getDataFormTitle();
            getMelreRexResults(searchSubform);
            // Runs after getMelreRexResults, which resets ngPaymentInfo to an empty list;
            // moving it earlier would lose the payment info.
            ABCDataSubForm paymentInfoSubform = melreRexDataForm
                    .getDataSubForm("NgPaymentInfo");
            if (paymentInfoSubform != null)
                getPaymentInfo(paymentInfoSubform);
            ABCDataSubForm parameterSubform = melreRexDataForm
                    .getDataSubForm("parametersAndResultsSubform");
            if (parameterSubform != null)
            {
                ABCDataSection parametersDataSection = parameterSubform
                        .getDataSection("parametersDataSection");
                if (parametersDataSection != null)
                    getDefaultDates(parametersDataSection);
            }
        }
    }

    private void getPaperLessConfirmationData(ABCDataSubForm paperlessConfirmationForm)
    {
        // The list is replaced before filling. Each parameter becomes one item with its id, value
        // and type as given, with no null filtering.
        paperlessConfirmationData = new ArrayList<>();
        if (paperlessConfirmationForm != null)
        {
            this.pageTitle = paperlessConfirmationForm.getDataSubFormTitle();
            for (ABCDataParameter parameter : paperlessConfirmationForm.getDataParameters())
            {
                PaperlessConfirmationItem paperlessConfirmationItem = new PaperlessConfirmationItem(parameter.getId(),
                        parameter.getValue(), parameter.getType());
                paperlessConfirmationData.add(paperlessConfirmationItem);
            }
        }
    }

    private void getPaymentInfo(ABCDataSubForm paymentInfoForm)
    {
        if(paymentInfoForm != null && paymentInfoForm.getDataParameters() != null)
        {
            // Keeps the sub-form's own parameter list, not a copy.
            ngPaymentInfo = paymentInfoForm.getDataParameters();
            // True only when the first parameter's value is exactly "Y" (case-sensitive). An empty
            // parameter list throws IndexOutOfBoundsException and a null first value throws
            // NullPointerException.
            this.isPadAccount = paymentInfoForm.getDataParameters().get(0).getValue().equals("Y");
        }
    }

    private void getDefaultDates(ABCDataSection parametersDataSection)
    {
        // The three strings are copied as given; nothing here parses or checks the dates.
        inputDateFormat = parametersDataSection
                .getDataParameter("inputDateFormat");
        defaultStartDate = parametersDataSection.getDataParameter("dateFrom");
        defaultEndDate = parametersDataSection.getDataParameter("dateTo");
    }

    private void getMelreRexResults(ABCDataSubForm melreRexForm)
    {
        // Both lists are reset. If the results section is missing, the items stay empty;
        // ngPaymentInfo stays empty unless getPaymentInfo runs afterwards.
        this.melreRexItems = new ArrayList<>();
        ngPaymentInfo = new ArrayList<>();
        if(melreRexForm != null)
        {
            if(melreRexForm.getDataSection("resultsDataSection") != null)
                melreRexItems = melreRexForm.getDataSection("resultsDataSection")
                        .getDataObjectList(MelreRexItem.class);
            // The subtitle is the value of the first parameter, whatever its id; with no
            // parameters it keeps its earlier value, null by default.
            if(melreRexForm.getDataParameters() != null && !melreRexForm.getDataParameters().isEmpty())
                searchSubtitle = melreRexForm.getDataParameters().get(0).getValue();
        }
    }

    public List<MelreRexItem> getMelreRexItems() { return this.melreRexItems; }

    public String getDefaultEndDate() { return this.defaultEndDate; }

    public String getDefaultStartDate() { return this.defaultStartDate; }

    public String getInputDateFormat() { return this.inputDateFormat; }

    public boolean getIsPadAccount(){ return this.isPadAccount; }

    public boolean getIsPaperlessConfirmed() { return this.isPaperlessConfirmed; }

    public List<ABCDataParameter> getNgPaymentInfo(){ return this.ngPaymentInfo; }

    public String getPageTitle() { return this.pageTitle; }

    public List<PaperlessConfirmationItem> getPaperlessConfirmationData(){ return this.paperlessConfirmationData; }

    public String getSearchSubtitle() { return this.searchSubtitle; }

    /**
     * Setting an empty list first means getMelreRexItems is non-null even when loading returns
     * early.
     */
    public MelreRexModel(ABCDataForm melreRexForm)
    {
        this.melreRexItems = new ArrayList<>();
        this.loadItemsFromABCDataForm(melreRexForm);
    }
}
