/*
 * Pairs a Store and a Scheduler, both supplied by the caller. The runner only keeps them, and the
 * two interfaces define what each must accept.
 */
package tasks;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.EventInternal;

/**
 * Keeps a record in its store, then has the scheduler run the work for it.
 */
public final class PaymentTaskRunner {

    public final Store store;
    public final Scheduler scheduler;

    public PaymentTaskRunner(Store store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    public interface Store {
        void save(TransportContext request, EventInternal result);
    }

    public interface Scheduler {
        /**
         * attempt is passed to the scheduler together with the TransportContext it belongs to.
         */
        void schedule(TransportContext request, int attempt);
    }
}
