/*
 * Builds two LookUp lists from the CARRIERS and CARDHOLDERS sub-forms and copies two text
 * parameters, all at construction.
 */
package app.formdata;

import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Other carriers and cardholders offered on the add-coordination-of-benefits screen, with the
 * notice shown above them.
 */
public final class ExternalCarrierLookupResponse {
    public final List<LookUp> carriers;
    public final List<LookUp> cardholders;
    public final String noticeHtml;
    public final String contactPhone;

    public ExternalCarrierLookupResponse(ABCDataForm abcForm) {
        carriers = lookUps(abcForm.getDataSubForm("CARRIERS"));
        cardholders = lookUps(abcForm.getDataSubForm("CARDHOLDERS"));
        noticeHtml = abcForm.getDataParameter("NOTICE_TEXT");
        contactPhone = abcForm.getDataParameter("CONTACT_PHONE");
    }

    private static List<LookUp> lookUps(ABCDataSubForm subForm) {
        // A missing sub-form yields a new empty list, so callers can loop over both lists without
        // a null check; a present sub-form is converted to LookUp objects by getDataObjectList.
        return subForm == null ? new ArrayList<>() : subForm.getDataObjectList(LookUp.class);
    }
}
