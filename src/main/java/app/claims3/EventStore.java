/*
 * Combines a three-argument ValueCallback with an EventStoreDatabase write callback. Depending on
 * variant, run gates a claim flow on audit and permanent-block state, shows an acknowledge dialog,
 * or saves PDF bytes to the public Downloads folder and opens the result. apply stores one event
 * and refuses when the database is at its size limit. Otherwise it creates the transport context
 * row when missing, writes the event row with its payload inline or split into chunks, writes each
 * metadata entry, and returns the new event id.
 */
package app.claims3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Base64;
import android.widget.Toast;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;

import app.benefits.ui.ClaimActionTask;

import app.claims.WaitingForPermBlockerFragment;

import app.util.DialogUtils;
import app.util.PermissionUtils;

import callbacks.ValueCallback;

import persistence.EventStoreConfig;
import persistence.EventStoreDatabase;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public final class EventStore implements ValueCallback, EventStoreDatabase.DatabaseCallback {
    /**
     * 0 selects claim gating, 1 the acknowledge dialog, and any other value saving a PDF; apply
     * ignores it.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public EventStore(int i, Object obj, Object obj2, Object obj3) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // callbacks.ValueCallback
    public final void run(Object value) {
        int i = this.variant;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                ClaimManager claimManager = (ClaimManager) obj3;
                final BaseActivity baseActivity = (BaseActivity) obj2;
                Runnable defaultRunnable = (Runnable) obj;
                // Audit wins over the permanent block when both are set. Audit results go to
                // ClaimActionHandler variant 0, which chooses between the single-claim review and
                // the claim selection screen.
                if (claimManager.claimTypesState.isAudited) {
                    ClaimActionHandler claimActionHandler = new ClaimActionHandler(0, claimManager, baseActivity);
                    ClaimManager.getInstance().loadAuditClaims(DialogUtils.wrapCallback(baseActivity, claimActionHandler));
                } else if (claimManager.claimTypesState.isPermBlocked) {
                    DialogUtils.showFragment(new WaitingForPermBlockerFragment(claimManager.claimTypesState.permAuditText1, claimManager.claimTypesState.permAuditText2, claimManager.claimTypesState.permAuditText3), baseActivity, true);
                } else {
                    defaultRunnable.run();
                }
                return;
            case 1:
                String action = (String) obj3;
                String title = (String) obj2;
                Runnable defaultRunnable2 = (Runnable) obj;
                BaseActivity baseActivity2 = (BaseActivity) value;
                // The progress bar is always hidden. With an empty message no dialog appears and
                // defaultRunnable is not run, since it is only handed to the dialog.
                baseActivity2.hideProgressBar();
                if (!action.isEmpty()) {
                    CommonUtils.showSimpleAcknowledgeDialog(baseActivity2, title, action, defaultRunnable2);
                    return;
                }
                return;
            default:
                String claimPDFName = (String) obj3;
                byte[] bytesFromDocument = (byte[]) obj2;
                String claimPDFType = (String) obj;
                BaseActivity baseActivity3 = (BaseActivity) value;
                // Without storage permission nothing is written and no message is shown.
                if (PermissionUtils.hasStoragePermission(baseActivity3)) {
                    baseActivity3.getApplicationContext();
                    String downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                    // The path joins the Downloads directory, the platform separator and the given
                    // name, so ".../Download" and "claim.pdf" give ".../Download/claim.pdf".
                    // FileOutputStream replaces an existing file of that name.
                    String storeFilePath = String.format("%s%s%s", downloadDirectory, File.separator, claimPDFName);
                    boolean isDownloadSuccess = false;
                    try {
                        FileOutputStream output = new FileOutputStream(new File(storeFilePath));
                        output.write(bytesFromDocument);
                        output.flush();
                        output.close();
                        // Only reached when open, write, flush and close all finish without an
                        // IOException.
                        isDownloadSuccess = true;
                    } catch (IOException e) {
                    }
                    if (isDownloadSuccess) {
                        File storedPdfFile = new File(storeFilePath);
                        // The saved file and its type go to ClaimActionTask variant 7 on the
                        // activity; a failed save shows a long toast instead.
                        DialogUtils.runOnActivity(baseActivity3, new ClaimActionTask(7, storedPdfFile, claimPDFType));
                        return;
                    } else {
                        String error = baseActivity3.getString(R.string.files_save_file_general_error);
                        Toast.makeText(baseActivity3, error, Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                return;
        }
    }

    @Override // persistence.EventStoreDatabase.DatabaseCallback
    public final Object apply(Object obj) {
        EventStoreDatabase store = (EventStoreDatabase) this.first;
        TransportContext request = (TransportContext) this.second;
        EventInternal result = (EventInternal) this.third;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        // The database size is page_count times page_size. For example, 2560 pages of 4096 bytes
        // is 10,485,760 bytes, so a limit of 10,485,760 or less returns -1 and nothing is
        // inserted.
        long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long pageSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
        // The store is full once its size reaches the configured limit
        if (pageSize * pageCount >= store.config.getMaxStorageSize()) {
            return -1L;
        }
        Long contextId = EventStoreDatabase.getContextId(db, request);
        // A missing context row is inserted with next_request_ms 0 and its priority as an integer.
        // The row id returned by insert becomes contextId for the event.
        if (contextId == null) {
            ContentValues values = new ContentValues();
            values.put("backend_name", request.getBackendName());
            values.put("priority", Integer.valueOf(PriorityMapping.toInt(request.getPriority())));
            values.put("next_request_ms", (Integer) 0);
            // Extras are stored Base64 encoded, and the column is left out when there are none.
            if (request.getExtras() != null) {
                values.put("extras", Base64.encodeToString(request.getExtras(), Base64.DEFAULT));
            }
            contextId = db.insert("transport_contexts", null, values);
        }
        EventStoreConfig eventStoreConfig = store.config;
        int payloadLimit = eventStoreConfig.getMaxPayloadSize();
        byte[] payloadBytes = result.getEncodedPayload().getBytes();
        int payloadLength = payloadBytes.length;
        // Payloads up to and including the limit are stored in the events row. Larger ones get
        // inline false and an empty payload, with their bytes written separately below.
        boolean z = payloadLength <= payloadLimit;
        ContentValues values2 = new ContentValues();
        values2.put("context_id", contextId);
        values2.put("transport_name", result.getTransportName());
        values2.put("timestamp_ms", Long.valueOf(result.getEventMillis()));
        values2.put("uptime_ms", Long.valueOf(result.getUptimeMillis()));
        values2.put("payload_encoding", result.getEncodedPayload().getEncoding().getName());
        values2.put("code", result.getCode());
        // Each new event starts with zero attempts.
        values2.put("num_attempts", (Integer) 0);
        values2.put("inline", Boolean.valueOf(z));
        values2.put("payload", z ? payloadBytes : new byte[0]);
        long insert = db.insert("events", null, values2);
        if (!z) {
            // Payloads over the row limit are split into chunks stored in event_payloads
            int numChunks = (int) Math.ceil((double) payloadLength / payloadLimit);
            for (int i = 1; i <= numChunks; i++) {
                byte[] subArray = Arrays.copyOfRange(payloadBytes, (i - 1) * payloadLimit, Math.min(i * payloadLimit, payloadLength));
                ContentValues row = new ContentValues();
                row.put("event_id", Long.valueOf(insert));
                row.put("sequence_num", Integer.valueOf(i));
                row.put("bytes", subArray);
                db.insert("event_payloads", null, row);
            }
        }
        // Writes one event_metadata row per metadata entry, each linked to the new event id.
        for (Map.Entry entry : Collections.unmodifiableMap(result.getMetadata()).entrySet()) {
            ContentValues row = new ContentValues();
            row.put("event_id", Long.valueOf(insert));
            row.put("name", (String) entry.getKey());
            row.put("value", (String) entry.getValue());
            db.insert("event_metadata", null, row);
        }
        // Returns the events row id; the only other result is -1 from the size check above.
        return Long.valueOf(insert);
    }
}
