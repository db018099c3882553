/*
 * Reads the FIRST_TIME_USER parameter of a data form into firstTimeUser. The HAS_UNLINKED_PLAN
 * lookup runs, but its result is dropped.
 */
package app.menu;

import ca.belletro.ab.common.ParsingModel;
import ca.belletro.ab.common.objects.ABCDataForm;

public final class FirstTimeUserModel extends ParsingModel {
    public final String firstTimeUser;

    public FirstTimeUserModel(ABCDataForm abcDataForm) {
        super(abcDataForm);
        firstTimeUser = abcDataForm.getDataParameter("FIRST_TIME_USER");
        abcDataForm.getDataParameter("HAS_UNLINKED_PLAN");
    }
}
