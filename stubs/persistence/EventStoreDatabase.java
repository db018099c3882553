// Stand-in for transport-runtime's SQLiteEventStore internals (not served), under the name the project calls.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import callbacks.Transformer;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;

public final class EventStoreDatabase {
    public static final Encoding logTag = Encoding.of("proto");

    private SQLiteDatabase database;
    public final EventStoreConfig config = new EventStoreConfig(10 * 1024 * 1024, 80 * 1024);

    public SQLiteDatabase getDatabase() {
        // Always null, since nothing sets the field, unlike SQLiteEventStore, which opens the
        // writable database.
        return database;
    }

    /** The id of the backend's row in transport_contexts, or null when it has none. */
    public static Long getContextId(SQLiteDatabase db, TransportContext context) {
        // Matches the backend name only, while SQLiteEventStore also matches the context's
        // priority and extras.
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ?",
                new String[]{context.getBackendName()}, null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Runs the step on the cursor, then closes it. */
    public static Object withCursor(Cursor cursor, Transformer step) {
        try {
            return step.transform(cursor);
        } finally {
            cursor.close();
        }
    }

    /** A step run with the open database. */
    public interface DatabaseCallback {
        Object apply(Object database);
    }

    /** A step run on a cursor. */
    public interface Function {
        Object apply(Object cursor);
    }

    /** A metadata name and value. */
    public static final class Entry {
        public final String key;
        public final String value;

        public Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Entry && key.equals(((Entry) o).key) && value.equals(((Entry) o).value);
        }

        @Override
        public int hashCode() {
            return key.hashCode() * 31 + value.hashCode();
        }
    }
}
