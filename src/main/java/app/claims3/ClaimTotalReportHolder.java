/*
 * Keeps one lazily created instance for the whole process. The claim total report screens read and
 * write its public fields directly; nothing here loads or clears them.
 */
package app.claims3;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.claims.model.dorvedor.CheckExistingCTRModel;
import ca.belletro.ab.claims.model.dorvedor.ClaimTotalReportInfoModel;
import ca.belletro.ab.claims.model.dorvedor.ClaimTotalReportPaperCopyModel;
import ca.belletro.ab.common.BaseManager;

/**
 * Process-wide state of the claim total report screens: the report form, the existing reports,
 * the generated PDF and the paper copy request and its outcome.
 */
public final class ClaimTotalReportHolder extends BaseManager {
    /**
     * Public and non-final, so outside code can replace it or set it to null, after which
     * getInstance creates a fresh, empty holder.
     */
    public static ClaimTotalReportHolder instance;

    public ClaimTotalReportInfoModel reportInfo;
    public CheckExistingCTRModel existingCtrModel;
    public PdfFileModel result;
    public ClaimTotalReportPaperCopyModel paperCopy;
    public String contactEmail;
    public String contactName;
    public String contactPhone;

    public static synchronized ClaimTotalReportHolder getInstance() {
        if (instance == null) {
            instance = new ClaimTotalReportHolder();
        }
        return instance;
    }
}
