/*
 * Reduces the PWO_STATUS parameter to one flag: true only for Y in either case, and false for any
 * other value or when the parameter is absent.
 */
package app.formdata;

import ca.belletro.ab.common.objects.ABCDataForm;

/**
 * Written-order status of a product for the patient; enabled shows the optional section of the
 * expense form.
 */
public final class PwoStatusModel {
    public final boolean enabled;

    public PwoStatusModel(ABCDataForm abcForm) {
        enabled = "Y".equalsIgnoreCase(abcForm.getDataParameter("PWO_STATUS"));
    }
}
