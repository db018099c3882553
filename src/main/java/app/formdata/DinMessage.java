/*
 * Copies the HEADER_TITLE and HEADER_SUBTITLE parameters of the form into final fields at
 * construction, with no fallback when either one is missing.
 */
package app.formdata;

import ca.belletro.ab.common.objects.ABCDataForm;

/**
 * Header title and subtitle of the claim details and expense screens for the chosen claim type.
 */
public final class DinMessage {
    public final String title;
    public final String subtitle;

    public DinMessage(ABCDataForm abcForm) {
        title = abcForm.getDataParameter("HEADER_TITLE");
        subtitle = abcForm.getDataParameter("HEADER_SUBTITLE");
    }
}
