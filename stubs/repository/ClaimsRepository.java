// Stand-in for transport-runtime's Uploader (its event store is not public there), under the name the project calls.
package repository;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class ClaimsRepository {
    public EventStore store;
}
