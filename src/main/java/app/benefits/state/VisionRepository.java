/*
 * Shared, lazily created holder for vision results. Separate callback classes fill coverage,
 * usedToDate and nextCheckup. Three fixed inner callbacks here fill the lookup coverage, lookup
 * deductible and lookup benefit fields. Each inner callback is paired with its own listener field,
 * which it reads when the result arrives, so that field must be set before the lookup completes.
 * Using three listener fields lets the three lookups run at the same time without their results
 * being crossed.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import ca.belletro.ab.benefits.model.vision.VisionCoverageModel;
import ca.belletro.ab.benefits.model.vision.VisionDeductibleModel;
import ca.belletro.ab.benefits.model.vision.VisionLookupBenefitModel;
import ca.belletro.ab.benefits.model.vision.VisionLookupCoverageModel;
import ca.belletro.ab.benefits.model.vision.VisionLookupDeductibleModel;
import ca.belletro.ab.benefits.model.vision.VisionNextCheckupModel;
import ca.belletro.ab.benefits.model.vision.VisionUsedToDateModel;
import ca.belletro.ab.common.ABCError;

public final class VisionRepository {
    public static VisionRepository instance;

    public int coverageIndex;
    public int benefitIndex;

    /**
     * Each listener serves one lookup callback: coverageListener for coverage, deductibleListener
     * for deductible and benefitListener for benefit.
     */
    public CompletionCallback coverageListener;
    public CompletionCallback deductibleListener;
    public CompletionCallback benefitListener;

    /**
     * Written by VisionCoverageCallback, VisionUsedToDateCallback and VisionNextCheckupCallback on
     * success. The deductible field is not written in this class.
     */
    public VisionCoverageModel coverage;
    public VisionDeductibleModel deductible;
    public VisionUsedToDateModel usedToDate;
    public VisionNextCheckupModel nextCheckup;

    public VisionLookupCoverageModel lookupCoverage;
    public VisionLookupBenefitModel lookupBenefit;
    public VisionLookupDeductibleModel lookupDeductible;

    /**
     * VisionRepository.this names the outer instance explicitly. Because the callback is created
     * per instance, results always land on the repository that owns it.
     */
    public final ResultCallback coverageLookupCallback = new ResultCallback() {

        @Override
        public void onError(ABCError error) {
            // Reads coverageListener at delivery time, so the listener assigned when the error
            // arrives is the one told.
            VisionRepository.this.coverageListener.onError(error);
        }

        @Override
        public void onSuccess(Object result) {
            // Stored before notifying, so the listener can read lookupCoverage at once.
            VisionRepository.this.lookupCoverage = (VisionLookupCoverageModel) result;
            VisionRepository.this.coverageListener.onSuccess();
        }
    };

    public final ResultCallback deductibleLookupCallback = new ResultCallback() {

        @Override
        public void onError(ABCError error) {
            // Deductible lookup errors and successes both go to deductibleListener,
            // so it must be set for a deductible lookup.
            VisionRepository.this.deductibleListener.onError(error);
        }

        @Override
        public void onSuccess(Object result) {
            // Set before the listener runs, so lookupDeductible already holds the new value.
            VisionRepository.this.lookupDeductible = (VisionLookupDeductibleModel) result;
            VisionRepository.this.deductibleListener.onSuccess();
        }
    };

    /**
     * Pairs with benefitListener alone, so a benefit lookup does not disturb the coverage or
     * deductible listeners.
     */
    public final ResultCallback benefitLookupCallback = new ResultCallback() {

        @Override
        public void onError(ABCError error) {
            VisionRepository.this.benefitListener.onError(error);
        }

        @Override
        public void onSuccess(Object result) {
            // Stored first, so the listener sees the new lookupBenefit.
            VisionRepository.this.lookupBenefit = (VisionLookupBenefitModel) result;
            VisionRepository.this.benefitListener.onSuccess();
        }
    };

    /**
     * Synchronized so the check and creation happen as one step for all callers.
     */
    public static synchronized VisionRepository getInstance() {
        if (instance == null) {
            instance = new VisionRepository();
        }
        return instance;
    }
}
