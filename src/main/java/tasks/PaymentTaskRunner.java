package tasks;

import events.PaymentRequestData;
import transport.PaymentResultData;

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
        void save(PaymentRequestData request, PaymentResultData result);
    }

    public interface Scheduler {
        void schedule(PaymentRequestData request, int attempt);
    }
}
