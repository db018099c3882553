/*
 * Passes the form to ParsingModel and then looks up its HAS_UNLINKED_PLAN parameter.
 */
package app.menu;

import ca.belletro.ab.common.ParsingModel;
import ca.belletro.ab.common.objects.ABCDataForm;

public final class UnlinkedPlanInfo extends ParsingModel
{
    public UnlinkedPlanInfo(ABCDataForm abcDataParameter)
    {
        super(abcDataParameter);
        abcDataParameter.getDataParameter("HAS_UNLINKED_PLAN");
    }
}
