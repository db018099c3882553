/*
 * Lazily created singleton holding disability benefits responses, so screens can read them after
 * the result callbacks store them. OptionalBenefitsModelCallback fills optionalBenefitsResponse,
 * and OptionalBenefitSubmitCallback fills optionalBenefitSubmitResponse. Three LCD look-up
 * callbacks share lcdLookUp.
 */
package app.benefits.state;

import ca.belletro.ab.benefits.model.disability.LCDLookUpModel;
import ca.belletro.ab.benefits.model.disability.LifeLookUpMenu;
import ca.belletro.ab.benefits.model.disability.LifeLookUpSearchResponse;
import ca.belletro.ab.benefits.model.disability.OptOutSubmitResponseModel;
import ca.belletro.ab.benefits.model.disability.OptionalBenefitSubmitResponseModel;
import ca.belletro.ab.benefits.model.disability.OptionalBenefitsModel;
import ca.belletro.ab.benefits.model.disability.OptionalBenefitsResponseModel;
import ca.belletro.ab.common.BaseManager;

public final class BenefitsSession extends BaseManager {
    public static BenefitsSession instance;

    public OptionalBenefitsModel optionalBenefits;
    public OptionalBenefitsResponseModel optionalBenefitsResponse;
    public OptionalBenefitSubmitResponseModel optionalBenefitSubmitResponse;
    public OptOutSubmitResponseModel optOutSubmitResponse;

    /**
     * Written by LcdLookUpCallback, LcdLookUpDetailCallback and LcdLookUpListCallback, so
     * whichever response arrives last overwrites the others.
     */
    public LCDLookUpModel lcdLookUp;

    public LifeLookUpMenu lifeLookUpMenu;
    public LifeLookUpSearchResponse lifeLookUpSearch;

    /**
     * Synchronized, so two first calls cannot build separate instances.
     */
    public static synchronized BenefitsSession getInstance() {
        if (instance == null) {
            instance = new BenefitsSession();
        }
        return instance;
    }
}
