/*
 * Keeps one shared set of dental benefit results, created lazily by getInstance. loadCoverage
 * clears the stored coverage and then starts a coverage request. The request's callback is built
 * by the base class from the caller's listener and a DentalCoverageSetter, and that setter writes
 * the result back into this same instance.
 */
package app.benefits.state;

import app.util.FragmentCallback;
import ca.belletro.ab.benefits.api.dental.LoadDentalCoverageRequest;
import ca.belletro.ab.benefits.model.dental.DentalBenefitsMenu;
import ca.belletro.ab.benefits.model.dental.DentalCoverageModel;
import ca.belletro.ab.benefits.model.dental.DentalDeductibleModel;
import ca.belletro.ab.benefits.model.dental.DentalNextCheckupModel;
import ca.belletro.ab.benefits.model.dental.DentalUsedToDateModel;
import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.BaseManager;

public final class DentalManager extends BaseManager {
    public static DentalManager instance;

    public int retryCount;
    public int pendingCount;

    public PdfFileModel pdfFile;

    public DentalCoverageModel coverage;
    public DentalNextCheckupModel nextCheckup;
    public DentalUsedToDateModel usedToDate;
    public DentalDeductibleModel deductible;
    public DentalBenefitsMenu benefitsMenu;

    /**
     * Synchronized on the class, so the null check and the creation run as one step for callers of
     * this method, and racing first calls get one instance.
     */
    public static synchronized DentalManager getInstance() {
        if (instance == null) {
            instance = new DentalManager();
        }
        return instance;
    }

    public void loadCoverage(FragmentCallback listener) {
        // Cleared before the request starts, so coverage reads null until the setter stores the
        // new result.
        this.coverage = null;

        new LoadDentalCoverageRequest( createManagerCallback( listener
                                                            , new DentalCoverageSetter(this)));
    }
}
