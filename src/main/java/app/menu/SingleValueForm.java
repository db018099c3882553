/*
 * Keeps the value of the form's first data parameter.
 */
package app.menu;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

public final class SingleValueForm
{
    public final String value;

    public SingleValueForm(ABCDataForm abcDataForm)
    {
        super();
        // An empty parameter list makes get(0) throw IndexOutOfBoundsException.
        this.value = abcDataForm.getDataParameters().get(0).getValue();
    }
}
