package app.menu;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSubForm;

/**
 * Has two modes: a supplier that builds a w5.j_2 from four providers, or a plain holder of four
 * home page text parameters.
 */
public final class HomePageSupplier implements t5.b_2 {

    public Object hsaText;
    public Object hsaCreditsAvailable;
    public Object wsaText;
    public Object wsaCreditsAvailable;

    public HomePageSupplier(w5.p provider) {
        super();
        this.hsaText = y5.b_2.a_2.a;
        this.hsaCreditsAvailable = y5.c_2.a_2.a;
        this.wsaText = w5.g_2.a_2.a;
        this.wsaCreditsAvailable = provider;
    }

    @Override
    public Object get() {
        Object hsaText = this.hsaText;
        // get() casts every field to wb.a_2, so it works only on the provider-built instance; on
        // the form-built one the fields hold parameter values.
        y5.a_2 hsaTextValue = (y5.a_2)((wb.a_2)hsaText).get();

        Object hsaCredits = this.hsaCreditsAvailable;
        y5.a_2 hsaCreditsValue = (y5.a_2)((wb.a_2)hsaCredits).get();

        Object wsaText = this.wsaText;
        Object wsaTextObject = ((wb.a_2)wsaText).get();

        Object wsaCredits = this.wsaCreditsAvailable;
        Object wsaCreditsObject = ((wb.a_2)wsaCredits).get();

        return new w5.j_2(hsaTextValue, hsaCreditsValue, (w5.d)wsaTextObject, (w5.o_2)wsaCreditsObject);
    }

    public HomePageSupplier(ABCDataForm abcDataForm) {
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
