/*
 * Connects a manager callback to DentalManager: run(Object) casts the delivered result to
 * DentalCoverageModel and stores it as the manager's coverage, and run() returns the manager's
 * current pdfFile.
 */
package app.benefits.state;

import callbacks.Supplier;
import callbacks.ValueCallback;
import ca.belletro.ab.benefits.model.dental.DentalCoverageModel;

public final class DentalCoverageSetter implements ValueCallback, Supplier {
    public final DentalManager instance;

    public DentalCoverageSetter(DentalManager instance) {
        this.instance = instance;
    }

    @Override
    public void run(Object result) {
        DentalCoverageModel data = (DentalCoverageModel) result;
        instance.coverage = data;
    }

    @Override
    public Object run() {
        return instance.pdfFile;
    }
}
