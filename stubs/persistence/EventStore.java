// Stand-in for transport-runtime's SQLiteEventStore internals (its Function and proto encoding) (not served), under the name the project calls.
package persistence;

import transport.PayloadEncoding;

public final class EventStore {
    public static final PayloadEncoding ENCODING = new PayloadEncoding("proto");

    /** A step run on the database or one of its cursors. */
    public interface ComponentAction {
        Object apply(Object value);
    }
}
