/*
 * Gathers many small callbacks in one class keyed by an int. run(Object) expects a BaseActivity
 * and, by kind, shows the info dialog, presents one of several screens, pops the back stack, goes
 * back or shows the progress bar. transform formats a number for kind 5 and otherwise validates a
 * dashed identifier. The remaining interface methods ignore kind and pass their argument to static
 * helpers or to the report JSON parser.
 */
package benefits.drug.view;

import android.util.JsonReader;

import app.account.MelreRexManager;
import app.actions.AdditionalInfoFragment;
import app.actions.SCPaperStep1Fragment;
import app.beneficiaries.ui.AddBeneficiaryFragment;
import app.melrerex.MelreRexFragment;
import app.melrerex.PaperlessConsentFragment;
import app.claims.drugexpense.AddDrugExpenseFragment;
import app.claims.drugexpense.DrugPharmacyFragment;
import app.claims.upload.DocumentUploadSuccessFragment;
import app.fragments.HomeFragment;
import app.payment.ui.OneTimePaymentReviewFragment;
import app.util.DialogUtils;

import claims.submit.fragments.ReviewClaimDetailsFragment;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;

import callbacks.Transformer;
import callbacks.ValueCallback;

import com.google.android.gms.tasks.OnFailureListener;

import report.ReportJsonParser;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.EventsServiceError;
import com.mapbox.common.FlushOperationResultCallback;
import com.mapbox.common.TelemetryUtilsResponseCallback;
import com.mapbox.common.location.GoogleLiveTrackingClient;
import com.mapbox.maps.MapProvider;
import com.mapbox.maps.module.telemetry.MapTelemetryImpl;

import java.io.IOException;

public final class DispatchCallback implements ValueCallback, Transformer, OnFailureListener, ReportJsonParser.ObjectParser, GoogleLiveTrackingClient.Companion.ResolveSkipInvalidVersion, FlushOperationResultCallback, TelemetryUtilsResponseCallback {
  /**
   * Chooses the branch in run and in transform; any value without a case falls to that method's
   * default branch.
   */
  public final int kind;

  public DispatchCallback(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean invoke() {
    return GoogleLiveTrackingClient.f();
  }

  @Override
  public final void onFailure(Exception exception) {
  }

  @Override
  public final void run(EventsServiceError error) {
    MapTelemetryImpl.c(error);
  }

  @Override
  public final void run(Expected expected) {
    MapProvider.c(expected);
  }

  @Override
  public final Object readJson(JsonReader reader) throws IOException {
    // The parser's result is returned as it is, and an IOException from reading propagates to the
    // caller.
    Object value = ReportJsonParser.parse(reader);
    return value;
  }

  @Override
  public final void run(Object value) {
    BaseActivity context;
    switch(this.kind) {
       case 0:
         context = (BaseActivity)value;
         new InfoDialogFragment().show(context.getSupportFragmentManager(), InfoDialogFragment.class.getName());
         break;
       case 1:
         context = (BaseActivity)value;
         context.presentFragment(new DrugBenefitFragment());
         break;
       case 2:
         BaseActivity activity = (BaseActivity)value;
         activity.popBackStack();
         // Returning here and breaking elsewhere end the same way, since nothing follows the
         // switch.
         return;
       case 3:
         context = (BaseActivity)value;
         context.presentFragment(new ReviewClaimDetailsFragment());
         break;
       case 4:
         context = (BaseActivity)value;
         context.presentFragment(new SCPaperStep1Fragment());
         break;
       case 6:
         context = (BaseActivity)value;
         context.presentFragment(new AdditionalInfoFragment());
         break;
       case 7:
         context = (BaseActivity)value;
         context.presentFragment(new AddDrugExpenseFragment());
         break;
       case 8:
         context = (BaseActivity)value;
         context.presentFragment(new DrugPharmacyFragment());
         break;
       case 9:
         context = (BaseActivity)value;
         DialogUtils.showFragment(new OneTimePaymentReviewFragment(), context, true);
         break;
       case 10:
         activity = (BaseActivity)value;
         activity.onBackPressed();
         return;
       case 11:
         context = (BaseActivity)value;
         // Opens MelreRexFragment only when the manager's model reports paperless confirmed;
         // otherwise PaperlessConsentFragment is presented.
         if (MelreRexManager.getInstance().model.getIsPaperlessConfirmed()) {
           context.presentFragment(new MelreRexFragment());
         } else {
           context.presentFragment(new PaperlessConsentFragment());
         }
         break;
       case 12:
         context = (BaseActivity)value;
         context.presentFragment(new AddBeneficiaryFragment());
         break;
       case 13:
         context = (BaseActivity)value;
         context.presentFragment(new DocumentUploadSuccessFragment());
         break;
       case 14:
         activity = (BaseActivity)value;
         activity.showProgressBar();
         return;
       case 15:
         context = (BaseActivity)value;
         context.presentFragment(new HomeFragment());
         break;
       // Any kind without a case, such as 5, shows the progress bar just as kind 14 does.
       default:
         activity = (BaseActivity)value;
         activity.showProgressBar();
         break;
    }
  }

  @Override
  public final Object transform(Object value) {
    Object result;
    String text;
    switch (this.kind) {
      case 5:
        // Kind 5 expects a String value and returns the CommonUtils formatted form of it.
        result = CommonUtils.formatNumber((String) value);
        break;
      default:
        text = (String)value;
        boolean accepted = true;
        String separator = "-";
        // split takes a regex, but a single dash matches only itself, and trailing empty parts are
        // dropped, so 12- yields one part.
        String[] parts = text.split(separator);
        // A part that starts and ends with a digit but also contains a letter is rejected. Empty
        // parts (an empty id, or two dashes in a row) are left to the required and one-dash rules.
        if (parts.length > 1 && !parts[1].isEmpty() && Character.isDigit(parts[1].charAt(0)) && Character.isDigit(parts[1].charAt(parts[1].length() - 1)) && parts[1].matches(".*[a-zA-Z].*")) {
          accepted = false;
        } else if (parts.length > 0 && !parts[0].isEmpty() && Character.isDigit(parts[0].charAt(0)) && Character.isDigit(parts[0].charAt(parts[0].length() - 1)) && parts[0].matches(".*[a-zA-Z].*")) {
          accepted = false;
        } else if (parts.length == 1 && !text.isEmpty() && Character.isDigit(text.charAt(0)) && Character.isDigit(text.charAt(text.length() - 1)) && text.matches(".*[a-zA-Z].*")) {
          accepted = false;
        }
        result = accepted ? Boolean.TRUE : Boolean.FALSE;
    }
    return result;
  }
}
