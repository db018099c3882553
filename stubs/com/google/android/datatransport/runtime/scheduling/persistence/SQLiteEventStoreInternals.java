// Stand-in for the parts of transport-runtime's SQLiteEventStore that the project calls but the served class keeps to
// itself (its private PROTOBUF_ENCODING and package-private Function), named here by what they are.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.Encoding;

public final class SQLiteEventStoreInternals {
    public static final Encoding PROTOBUF_ENCODING = Encoding.of("proto");

    /** A step run on the database or one of its cursors. */
    public interface Function {
        Object apply(Object value);
    }
}
