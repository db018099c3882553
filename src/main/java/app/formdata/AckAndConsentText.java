/*
 * Copies the form's title and its ACK_TEXT parameter into final fields at construction, so later
 * changes to the form do not reach this object.
 */
package app.formdata;

import ca.belletro.ab.common.objects.ABCDataForm;

/**
 * Title and text of the health and dental acknowledgement and consent screen.
 */
public final class AckAndConsentText {
    public final String title;
    public final String description;

    public AckAndConsentText(ABCDataForm abcForm) {
        title = abcForm.getDataFormTitle();
        description = abcForm.getDataParameter("ACK_TEXT");
    }
}
