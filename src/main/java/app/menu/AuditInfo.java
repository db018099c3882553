/*
 * Reads the audit flag and audit text from a form's parameters into two public string fields,
 * matching parameter ids without regard to case; either field stays null when its parameter is
 * absent.
 */
package app.menu;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.Iterator;

public final class AuditInfo
{
    public AuditInfo(ABCDataForm abcDataForm)
    {
        Iterator<ABCDataParameter> iterator = abcDataForm.getDataParameters().iterator();
        while (iterator.hasNext())
        {
            // Parameters with a null id or value are skipped, and a repeated id overwrites the
            // earlier value, so the last match wins.
            ABCDataParameter parameter = iterator.next();
            String key = parameter.getId();
            String value = parameter.getValue();
            if (key != null && value != null)
            {
                if (key.equalsIgnoreCase("IS_AUDITED"))
                {
                    this.isAudited = value;
                }

                if (key.equalsIgnoreCase("AUDIT_TEXT"))
                {
                    this.auditText = value;
                }
            }
        }
    }

    public String isAudited;
    public String auditText;
}
