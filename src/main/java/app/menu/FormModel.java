/*
 * Wraps a data form in ParsingModel without reading any further values.
 */
package app.menu;

import ca.belletro.ab.common.ParsingModel;
import ca.belletro.ab.common.objects.ABCDataForm;

public final class FormModel extends ParsingModel {
    public FormModel(ABCDataForm abcDataForm) {
        super(abcDataForm);
    }
}
