/*
 * Maps a form's VERSION_CHECK parameter to a numeric status and copies the version and
 * holiday-hours texts from other parameters. Each text field is null when its parameter returns
 * null.
 */
package app.menu;

import ca.belletro.ab.common.ParsingModel;
import ca.belletro.ab.common.objects.ABCDataForm;

public final class VersionCheck extends ParsingModel
{
    public VersionCheck(ABCDataForm abcDataForm)
    {
        super(abcDataForm);
        String versionCheck = abcDataForm.getDataParameter("VERSION_CHECK");

        // stays 0 for an unrecognised status
        int status = 0;
        // A null or other unknown VERSION_CHECK leaves
        // status 0.
        switch(versionCheck == null ? "" : versionCheck)
        {
            case "SUCCESS":
            {
                status = 3;
                break;
            }
            case "STOP":
            {
                status = 1;
                break;
            }
            case "WARN":
            {
                status = 2;
                break;
            }
            default:
                break;
        }

        this.versionCheckStatus = status;
        this.versionCheckTitle = abcDataForm.getDataParameter("VERSION_CHECK_TITLE");
        this.versionCheckMessage = abcDataForm.getDataParameter("VERSION_CHECK_MESSAGE");
        // parseBoolean returns true only for "true" in any case, so a null, missing or other value
        // gives false.
        this.showHolidayHours  = Boolean.parseBoolean(abcDataForm.getDataParameter("SHOULD_SHOW_HOLIDAY_HOURS"));
        abcDataForm.getDataParameter("HOLIDAY_HOURS_LABEL");
        this.holidayHoursText = abcDataForm.getDataParameter("HOLIDAY_HOURS_TEXT");
        this.holidayHoursLandingText = abcDataForm.getDataParameter("HOLIDAY_HOURS_LANDING_PAGE_TEXT");
    }

    public final String versionCheckTitle;
    public final String versionCheckMessage;
    public final int versionCheckStatus;
    public final boolean showHolidayHours;
    public final String holidayHoursText;
    public final String holidayHoursLandingText;
}
