/*
 * Bundles several unrelated single-method callbacks into one class, and the int given at
 * construction picks which behaviour a callback method runs. run drives screen navigation on a
 * BaseActivity or dismisses a DialogInterface. transform maps a string to a formatted value or a
 * boolean. apply either serializes a CrashlyticsReport to UTF-8 JSON bytes or joins the blob
 * column of a Cursor into one array. parse reads a Crashlytics file payload from JSON and extract
 * reports the app's minimum SDK level, and neither of these two reads caseId.
 */
package app.callbacks;

import app.account.MelreRexManager;
import app.melrerex.MelreRexFragment;
import app.melrerex.PaperlessConsentFragment;
import app.claims.ReviewSubmittedClaimFragment;
import app.claims.dental.AddDentalExpenseFragment;
import app.claims.expense.ProviderDetailsFragment;
import app.claims.ui.RecentClaimsFragment;
import app.util.DialogUtils;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import callbacks.Transformer;
import callbacks.ValueCallback;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;

import claims.submit.fragments.ClaimDetailsFragment;
import claims.submit.fragments.ReviewClaimDetailsFragment;


import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStoreInternals;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_FilesPayload_File;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * Each interface method casts its Object argument to the type its branch expects, so a caller must
 * pair an id with the matching argument type; a mismatch fails with ClassCastException.
 */
public final class CallbackDispatcher implements Transformer, ValueCallback, SQLiteEventStoreInternals.Function, LibraryVersionComponent.VersionExtractor<Context>, CrashlyticsReportJsonTransform.ObjectParser, com.google.android.datatransport.Transformer {

    /**
     * Final, so one instance keeps one behaviour for life; in run, transform and apply an id with
     * no matching case goes to that method's default branch.
     */
    public final int caseId;

    public CallbackDispatcher(int id) {
        caseId = id;
    }


    @Override
    public final void run(Object object) {
        // Ids 0, 1, 10 and 11 all go back, and 4 and 5 dismiss a dialog; any id not listed here,
        // such as 7 or 14, shows the progress bar.
        switch (this.caseId) {
            default:
                ((BaseActivity) object).showProgressBar();
                return;
            case 0:
                ((BaseActivity) object).onBackPressed();
                return;
            case 1:
                ((BaseActivity) object).onBackPressed();
                return;
            case 2: {
                Activity activity = (BaseActivity) object;
                // The activity then finishes so its
                // caller receives that result.
                activity.setResult(Activity.RESULT_OK, new Intent());
                activity.finish();
                return;
            }
            case 3: {
                BaseActivity activity = (BaseActivity) object;
                // Opens the recent claims screen, passing the pair SELECT_TAB_INDEX to 0 into the
                // fragment factory.
                activity.presentFragment(DialogUtils.createFragment(RecentClaimsFragment.class,
                        new kotlin.Pair<>("SELECT_TAB_INDEX", 0)));
                return;
            }
            case 4:
                ((DialogInterface) object).dismiss();
                return;
            case 5:
                ((DialogInterface) object).dismiss();
                return;
            case 6 : {
                BaseActivity activity = (BaseActivity) object;
                activity.presentFragment(new ReviewSubmittedClaimFragment());
                return;

            }
            case 8 : {
                BaseActivity activity = (BaseActivity) object;
                String[] docExtensions = ClaimDetailsFragment.DOC_EXTENSIONS;
                activity.presentFragment(new ProviderDetailsFragment());
                return;

            }
            case 9 : {
                BaseActivity activity = (BaseActivity) object;
                String[] digits = ReviewClaimDetailsFragment.digits;
                activity.presentFragment(new AddDentalExpenseFragment());
                return;
            }
            case 10 :
                ((BaseActivity) object).onBackPressed();
                return;
            case 11:
                ((BaseActivity) object).onBackPressed();
                return;
            case 12: {
                BaseActivity activity = (BaseActivity) object;
                // The paperless confirmation flag in the MelreRexManager model picks the screen:
                // when confirmed, MelreRexFragment opens directly; otherwise
                // PaperlessConsentFragment opens instead.
                if (MelreRexManager.getInstance().model.getIsPaperlessConfirmed()) {
                    activity.presentFragment(new MelreRexFragment());
                } else {
                    activity.presentFragment(new PaperlessConsentFragment());
                }
                return;
            }
        }
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {


        DataEncoder encoder = CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER;
        byte[] contents;
        String filename;
        // Expects the reader to be at the start of a JSON object, which is consumed through its
        // closing brace; keys other than filename and contents are skipped, so extra fields do not
        // stop parsing.
        reader.beginObject();

            filename = null;
            contents = null;

        while(reader.hasNext()) {

            String name = reader.nextName();
            switch (name) {

                case "filename":
                    filename = reader.nextString();
                    if (filename == null) {
                        throw new NullPointerException("Null filename");
                    }
                    break;
                case "contents":
                    // contents arrives as Base64 text without line wrapping and is stored as the
                    // decoded bytes.
                    contents = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                    if (contents == null) {
                        throw new NullPointerException("Null contents");
                    }
                    break;
                default:

                    reader.skipValue();
            }
        }
        reader.endObject();


        // Builds one message naming every missing key: with only filename present it reads
        // "Missing required properties: contents", and with neither present it reads "Missing
        // required properties: filename contents".
        String missing = filename == null ? " filename" : "";
        if (contents == null) {
            missing = missing.concat(" contents");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new AutoValue_CrashlyticsReport_FilesPayload_File(filename, contents);
    }

    @Override
    public final String extract(Context context) {

        String minSdkVersion;
        int SDK_INT = Build.VERSION.SDK_INT;
        ApplicationInfo applicationInfo = context.getApplicationInfo();

        // ApplicationInfo.minSdkVersion exists only from API 24 (N), so on older devices, or with
        // no ApplicationInfo, the result is an empty string; for example, minSdkVersion 21 on an
        // API 26 device yields "21".
        if (applicationInfo != null && SDK_INT >= Build.VERSION_CODES.N) {
            minSdkVersion = String.valueOf(applicationInfo.minSdkVersion);
        } else {
            minSdkVersion = "";
        }
        return minSdkVersion;
    }

    @Override
    public final Object transform(Object object) {

        switch (this.caseId) {
            default: {
                String text = (String)object;
                text.split("-");
                // Accepts the text unless it begins or ends with a hyphen: "12-34" gives true,
                // "-12" and "12-" give false, and an empty string gives true.
                return !text.startsWith("-") && !text.endsWith("-") ? true : false;
            }
            case 7:
                return CommonUtils.formatNumber((String) object);
            case 14: {
                String s  = (String) object;
                // Id 14 answers true for any string that StringUtils does not count as blank.
                return !StringUtils.isBlank(s);
            }
        }
    }

    @Override
    public final Object apply(Object object) {
        switch (this.caseId) {
            default: {
                CrashlyticsReport report = (CrashlyticsReport)object;
                DataEncoder encoder = CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER;

                StringWriter jsonSerializerOutput = new StringWriter();

                try {
                    // The encoder writes JSON text into the StringWriter, and that text is then
                    // turned into UTF-8 bytes.
                    encoder.encode(jsonSerializerOutput, report);
                } catch (IOException e) {
                    // On failure the output written so far is returned.
                }

                String jsonOutput = jsonSerializerOutput.toString();

                return jsonOutput.getBytes(Charset.forName("UTF-8"));
            }
            case 16: {
                Cursor cursor = (Cursor)object;
                Encoding protobufEncoding = SQLiteEventStoreInternals.PROTOBUF_ENCODING;
                ArrayList chunks = new ArrayList();
                int size = 0;

                // Works in two passes: the first reads column 0 of every row and totals the
                // lengths, so the second can fill a single array of exact size.
                while(cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    size += blob.length;
                }

                // For rows of 3 and 5 bytes the result is 8 bytes, with the second row copied from
                // offset 3; a cursor with no rows gives an empty array. The cursor is left after
                // its last row and is not closed here.
                byte[] result = new byte[size];
                int offset = 0;

                for(int index = 0; index < chunks.size(); ++index) {
                    byte[] subArray = (byte[])chunks.get(index);
                    System.arraycopy(subArray, 0, result, offset, subArray.length);
                    offset += subArray.length;
                }

                return result;
            }
        }
    }
}
