/*
 * Runs one fixed action chosen by callbackId, which is set once in the constructor. As a
 * ValueCallback it navigates on a BaseActivity: going back, showing the contact-us dialog,
 * presenting sign-in, or popping back to the document upload landing screen. As a Transformer it
 * either formats a number string or checks the digit counts of a hyphen-separated value. Object
 * parsing goes to ReportJsonTransform.parseObject, and events-service errors go to
 * MapTelemetryImpl.b.
 */
package app.claims.upload;

import android.util.JsonReader;

import app.fragments.LandingFragment;
import app.fragments.SignInFragment;
import app.plan.add.ContactUsFragment;
import app.util.DialogUtils;
import app.validation.ValidationRules;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;

import callbacks.Transformer;
import callbacks.ValueCallback;

import com.mapbox.common.EventsServiceError;
import com.mapbox.common.EventsServiceResponseCallback;
import com.mapbox.maps.module.telemetry.MapTelemetryImpl;

import java.io.IOException;

import report.ReportJsonTransform;

public final class ActionCallback implements ValueCallback, Transformer, ReportJsonTransform.ObjectParser, EventsServiceResponseCallback {
    public final int callbackId;

    public ActionCallback(int callbackId) {
        this.callbackId = callbackId;
    }

    @Override // report.ReportJsonTransform.ObjectParser
    public final Object parse(JsonReader jsonReader) throws IOException {
        return ReportJsonTransform.parseObject(jsonReader);
    }

    @Override // com.mapbox.common.EventsServiceResponseCallback
    public final void run(EventsServiceError eventsServiceError) {
        MapTelemetryImpl.b(eventsServiceError);
    }

    @Override // callbacks.ValueCallback
    public final void run(Object obj) {
        // Ids 0 and 4 both press back, 2 opens ContactUsFragment and 3 presents SignInFragment.
        // Any other id, including 1, pops back to DocumentUploadLandingFragment, and the argument
        // must be a BaseActivity.
        switch (this.callbackId) {
            case 0:
                ((BaseActivity) obj).onBackPressed();
                return;
            case 2:
                BaseActivity baseActivity = (BaseActivity) obj;
                DialogUtils.showFragment(new ContactUsFragment(), baseActivity, true);
                return;
            case 3:
                BaseActivity baseActivity2 = (BaseActivity) obj;
                // forces class initialization
                int landingInit = LandingFragment.defaultArg;
                baseActivity2.presentFragment(new SignInFragment());
                return;
            case 4:
                ((BaseActivity) obj).onBackPressed();
                return;
            default:
                BaseActivity baseActivity3 = (BaseActivity) obj;
                // forces class initialization
                int navigationInit = DocumentUploadLandingFragment.CLASS_INIT;
                baseActivity3.popBackStackUntil(DocumentUploadLandingFragment.class, false);
                return;
        }
    }

    @Override // callbacks.Transformer
    public final Object transform(Object obj) {
        // Id 1 formats the number. Every other id answers FALSE when a part has more than nine
        // digits, and TRUE otherwise.
        switch (this.callbackId) {
            case 1:
                return CommonUtils.formatNumber((String) obj);
            default:
                String str = (String) obj;
                String[] split = str.split("-");
                // Only the first two parts are checked, so "1234567890-5" gives FALSE because its
                // first part has ten digits. Trailing empty parts are dropped by split, so "123-"
                // has length 1 and falls through to the whole-string check below.
                if (split.length > 1 && (ValidationRules.extractDigits(split[0]).size() > 9 || ValidationRules.extractDigits(split[1]).size() > 9)) {
                    return Boolean.FALSE;
                }
                return split.length == 1 && ValidationRules.extractDigits(str).size() > 9 ? Boolean.FALSE : Boolean.TRUE;
        }
    }
}
