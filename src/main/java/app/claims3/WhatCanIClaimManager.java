/*
 * A plain holder with a static instance and a model; this class never assigns either, so callers
 * must set them.
 */
package app.claims3;

import ca.belletro.ab.claims.model.whatcaniclaim.WhatCaniClaimModel;

/**
 * Shared holder of the coverage shown on the what-can-I-claim screen.
 */
public final class WhatCanIClaimManager {
    public static WhatCanIClaimManager instance;

    public WhatCaniClaimModel model;
}
