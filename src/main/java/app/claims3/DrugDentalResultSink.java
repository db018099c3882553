/*
 * Writes a value delivered through ValueCallback into the shared ClaimManager, choosing the field
 * by the variant fixed at construction.
 */
package app.claims3;

import callbacks.ValueCallback;
import ca.belletro.ab.claims.model.druginterceptor.DrugInterceptorModel;

import app.formdata.CobLookupResponse;

/**
 * Stores the drug interceptor text (variant 0) or the coordination of benefits lookup (any other
 * variant) on the claim manager.
 */
public final class DrugDentalResultSink implements ValueCallback {
    public final ClaimManager manager;
    public final int variant;

    public DrugDentalResultSink(ClaimManager manager, int variant) {
        this.manager = manager;
        this.variant = variant;
    }

    @Override
    public final void run(Object value) {
        // Only variant 0 is special; any other, for example 1 or 5, goes to cobLookupState, and
        // the value must then be a CobLookupResponse.
        if (variant == 0) {
            manager.drugInterceptor = (DrugInterceptorModel) value;
        } else {
            manager.cobLookupState = (CobLookupResponse) value;
        }
    }
}
