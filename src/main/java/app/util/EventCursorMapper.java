/*
 * Dual-purpose callback whose three Object fields are read as different types depending on which
 * method runs. apply() walks a cursor of stored event rows, rebuilds each one as an EventInternal
 * with its payload, and appends a PersistedEvent tied to the given TransportContext to the
 * supplied list. run(Object) instead treats the fields as a message, a title and a runnable: it
 * hides the activity's progress bar and shows an acknowledge dialog only for a nonempty message.
 * An instance works only through the method that matches what its constructor received.
 */
package app.util;

import android.database.Cursor;

import app.callbacks.CallbackDispatcher;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;

import callbacks.ValueCallback;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import java.io.Serializable;
import java.util.List;

import persistence.EventStoreDatabase;
import persistence.EventStoreDatabase.DatabaseCallback;

public final class EventCursorMapper implements ValueCallback, DatabaseCallback {

    private final Object store;
    private final Serializable events;
    private final Object source;

    /**
     * apply() needs a database, a List and a TransportContext here; run(Object) needs two Strings
     * and a Runnable.
     */
    public EventCursorMapper(Object store, Serializable events, Object source) {
        this.store = store;
        this.events = events;
        this.source = source;
    }

    @Override
    public Object apply(Object object) {
        EventStoreDatabase logDb = (EventStoreDatabase) this.store;
        List out = (List) this.events;
        TransportContext request = (TransportContext) this.source;
        Cursor cursor = (Cursor) object;

        // Expected columns: 0 id, 1 transport name, 2 event millis, 3 uptime millis, 4 encoding
        // name, 5 inline bytes, 6 code, 7 inline flag.
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);

            boolean hasInlineBytes = cursor.getInt(7) != 0;

            EventInternal.Builder event = EventInternal.builder();
                String eventTransportName = cursor.getString(1);
                // A null transport name stops the whole walk with an exception; rows already
                // processed stay in the list.
                if (eventTransportName == null) {
                    throw new NullPointerException("Null transportName");
                } else {
                    event.setTransportName(eventTransportName);
                    event.setEventMillis(cursor.getLong(2));
                    event.setUptimeMillis(cursor.getLong(3));
                    // Payload bytes are either stored inline or split across rows of event_payloads
                    if (hasInlineBytes) {
                        String transportName = cursor.getString(4);
                        // A null encoding name falls back to the database's default tag; otherwise
                        // Encoding.of builds one from the name.
                        Encoding tag = transportName == null ? EventStoreDatabase.logTag : Encoding.of(transportName);
                        byte[] bytes = cursor.getBlob(5);
                        event.setEncodedPayload(new EncodedPayload(tag, bytes));
                    } else {
                        String transportNamex = cursor.getString(4);
                        Encoding tag = transportNamex == null ? EventStoreDatabase.logTag : Encoding.of(transportNamex);
                        // Queries every event_payloads row for this id, ordered by sequence_num,
                        // and lets a CallbackDispatcher turn that cursor into the byte array used
                        // as the payload.
                        byte[] bytes = (byte[])
                            EventStoreDatabase.withCursor(
                                logDb.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"),
                                new CallbackDispatcher(16)::apply);
                        event.setEncodedPayload(new EncodedPayload(tag, bytes));
                    }

                    // When the code column is null, no code is set on the builder.
                    if (!cursor.isNull(6)) {
                        int code = cursor.getInt(6);
                        event.setCode(code);
                    }

                    EventInternal built = event.build();

                    PersistedEvent loggedEvent = PersistedEvent.create(eventId, request, built);
                    out.add(loggedEvent);
                }
        }
        // Results go into the list that was passed in, not into the return value.
        return null;
    }

    @Override
    public void run(Object object) {
        String empty = (String) this.store;
        String title = (String) this.events;
        final Runnable runnable = (Runnable) this.source;
        BaseActivity activity = (BaseActivity) object;
        activity.hideProgressBar();
        // The first field is read as the message here; when it is empty, the progress bar is
        // hidden and no dialog appears.
        if (!empty.isEmpty()) {
            CommonUtils.showSimpleAcknowledgeDialog(activity, title, empty, runnable);
        }
    }
}
