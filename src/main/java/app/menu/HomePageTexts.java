/*
 * Reads four text parameters from the DCHomePageSubForm sub-form at construction and keeps them as
 * public fields typed Object. A form without that sub-form is accepted without an error.
 */
package app.menu;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSubForm;

/**
 * Holder of the four home page text parameters.
 */
public final class HomePageTexts {

    public Object hsaText;
    public Object hsaCreditsAvailable;
    public Object wsaText;
    public Object wsaCreditsAvailable;

    public HomePageTexts(ABCDataForm abcDataForm) {
        super();

        ABCDataSubForm abcDataSubForm = abcDataForm.getDataSubForm("DCHomePageSubForm");
        // Without the DCHomePageSubForm sub-form all four fields stay null.
        if (abcDataSubForm == null) {
            return;
        }

        this.hsaText = abcDataSubForm.getDataParameter("HSA_Text");
        this.hsaCreditsAvailable = abcDataSubForm.getDataParameter("HSA_CreditsAvailble_Text");
        this.wsaText = abcDataSubForm.getDataParameter("WSA_Text");
        this.wsaCreditsAvailable = abcDataSubForm.getDataParameter("WSA_CreditsAvailble_Text");
    }
}
