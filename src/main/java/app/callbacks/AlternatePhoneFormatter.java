/*
 * The int taskId picks the behaviour of a class that serves four callback roles. readJson reads
 * one JSON object into a ThreadInfo and fails unless name, importance and frames are all present,
 * and the LocationError callback forwards its argument to BaseLiveTrackingClient.c; neither of
 * these reads taskId. transform either formats a number string or looks the string up in the
 * fieldErrors map of AccountManager, building a remote validation request when the key is absent.
 * run casts its argument to BaseActivity and moves between screens or shows the progress bar.
 */
package app.callbacks;

import app.account.AccountManager;

import android.content.Intent;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;

import app.beneficiaries.ui.AddBeneficiaryFragment;
import app.beneficiaries.ui.ContingentBeneficiariesFragment;
import app.beneficiaries.ui.TrusteeBeneficiariesFragment;

import ca.belletro.ab.account.views.activities.contactinformation.ContactInformationActivity;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.api.ValidateInstitutionNumberRequest;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;

import app.claims.ClaimAuditSelectedFragment;

import app.claims.ui.RecentClaimsFragment;

import claims.submit.fragments.ProviderDetailsFragment;
import claims.submit.fragments.ReviewClaimDetailsFragment;

import com.mapbox.common.location.BaseLiveTrackingClient;
import com.mapbox.common.location.LocationClientStartStopCallback;
import com.mapbox.common.location.LocationError;


import directdeposit.DirectDepositConfirmFragment;

import benefits.drug.view.DrugLookupFragment;
import drugbenefits.DrugLookupResultFragment;

import encoding.ReportEncoder;

import app.claims.expense.MessageConcatenator;

import kotlin.Pair;

import callbacks.Transformer;
import callbacks.ValueCallback;

import handlers.ManagerResultHandler;

import java.io.IOException;
import java.util.Map;

import model.ReportList;
import model.ThreadInfo;

import app.payment.ui.BankAccountSelectionFragment;
import app.payment.ui.OneTimePaymentReviewFragment;

import report.ReportJsonParser;

import transform.ReportParsers;

import app.util.DialogUtils;

public final class AlternatePhoneFormatter implements Transformer, ValueCallback, ReportJsonParser.ObjectParser, LocationClientStartStopCallback {
    /**
     * Set once in the constructor; run and transform each switch on it, so an id meant for one
     * method falls into the other method's default branch.
     */
    public final int taskId;

    public AlternatePhoneFormatter(int taskId) {
        this.taskId = taskId;
    }

    @Override // report.ReportJsonParser.ObjectParser
    public final Object readJson(JsonReader jsonReader) throws IOException {
        ReportEncoder encoder = ReportJsonParser.ENCODER;
        // The reader must sit at the start of an object; beginObject and endObject bracket the
        // loop so the caller's reader ends just past this object.
        jsonReader.beginObject();
        String str = null;
        Integer numValueOf = null;
        ReportList frames = null;
        while (jsonReader.hasNext()) {
            String strNextName = jsonReader.nextName();
            switch (strNextName) {
                case "frames":
                    // Each element of the frames array is read by a ReportParsers built with the
                    // argument 7.
                    frames = ReportJsonParser.parseArray(jsonReader, new ReportParsers(7));
                    continue;
                case "name":
                    String strNextString = jsonReader.nextString();
                    // Android's JsonReader.nextString throws IllegalStateException on a JSON null,
                    // so a null name normally fails there before this check.
                    if (strNextString == null) {
                        throw new NullPointerException("Null name");
                    }
                    str = strNextString;
                    continue;
                case "importance":
                    numValueOf = Integer.valueOf(jsonReader.nextInt());
                    continue;
                default:
                    // Unknown keys are skipped, so extra properties are tolerated; a repeated key
                    // overwrites the value read earlier.
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        // Each missing property appends its name with a leading space; with name and importance
        // absent, the message becomes "Missing required properties: name importance".
        String string = "";
        if (str == null) {
            string = " name";
        }
        if (numValueOf == null) {
            string = string.concat(" importance");
        }
        if (frames == null) {
            string = MessageConcatenator.concat(string, " frames");
        }
        if (string.isEmpty()) {
            // intValue cannot hit null here, because an empty message means importance was read.
            return new ThreadInfo(str, numValueOf.intValue(), frames);
        }
        throw new IllegalStateException("Missing required properties:".concat(string));
    }

    @Override // com.mapbox.common.location.LocationClientStartStopCallback
    public final void run(LocationError locationError) {
        BaseLiveTrackingClient.c(locationError);
    }

    @Override // callbacks.ValueCallback
    public final Object transform(Object obj) {
        // Ids 0, 1, 7, 8, 9 and 21 format the string; every other id treats it as a key of the
        // fieldErrors map.
        switch (this.taskId) {
            case 0:
            case 1:
            case 7:
            case 8:
            case 9:
            case 21:
                return CommonUtils.formatNumber((String) obj);
            default:
                String str = (String) obj;
                AccountManager accountManager = AccountManager.getInstance();
                // fieldErrors must already hold a map; if LiveData.getValue returns null, this
                // line throws NullPointerException.
                boolean containsKey = accountManager.fieldErrors.getValue().containsKey(str);
                LiveData fieldErrors = accountManager.fieldErrors;
                Boolean result;
                // A key present with value true gives TRUE and one present with false gives FALSE;
                // a key mapped to null would throw when unboxed.
                if (containsKey ? ((Boolean) ((Map) fieldErrors.getValue()).get(str)).booleanValue() : false) {
                    result = Boolean.TRUE;
                } else if (((Map) fieldErrors.getValue()).containsKey(str)) {
                    result = Boolean.FALSE;
                } else {
                    // Unknown institution numbers are validated remotely and accepted meanwhile.
                    new ValidateInstitutionNumberRequest(str,
                            BaseManager.createManagerCallback(null, new ManagerResultHandler(1, accountManager, str)));
                    // The request object is not kept, and every call made while the key is still
                    // missing from the map builds another one.
                    result = Boolean.TRUE;
                }
                return result;
        }
    }

    @Override // callbacks.Transformer
    public final void run(Object obj) {
        switch (this.taskId) {
            case 2:
                ((BaseActivity) obj).onBackPressed();
                return;
            case 3:
                BaseActivity baseActivity = (BaseActivity) obj;
                DirectDepositConfirmFragment directDepositConfirmFragment = new DirectDepositConfirmFragment();
                Bundle bundle = new Bundle();
                // The confirm screen receives isUpdateDD = false through its argument Bundle,
                // which is attached before presentFragment.
                bundle.putBoolean("isUpdateDD", false);
                directDepositConfirmFragment.setArguments(bundle);
                baseActivity.presentFragment(directDepositConfirmFragment);
                return;
            case 4:
                ((BaseActivity) obj).presentFragment(new DrugLookupResultFragment());
                return;
            case 5:
                BaseActivity baseActivity3 = (BaseActivity) obj;
                Pair[] entries = new Pair[1];
                entries[0] = new Pair<>("SELECT_TAB_INDEX", 2);
                // Same screen as case 12 of AlphaOnlyRule: the claims list with SELECT_TAB_INDEX
                // set to 2.
                baseActivity3.presentFragment(DialogUtils.createFragment(RecentClaimsFragment.class, entries));
                return;
            case 6:
                BaseActivity baseActivity4 = (BaseActivity) obj;
                baseActivity4.presentFragment(new ClaimAuditSelectedFragment());
                return;
            case 10:
                BaseActivity baseActivity5 = (BaseActivity) obj;
                String[] keys = ReviewClaimDetailsFragment.digits;
                // Cases 10 and 11 open two different classes that share the simple name
                // ProviderDetailsFragment: this one comes from app.claims.expense, and case 11
                // uses the one imported from claims.submit.fragments.
                baseActivity5.presentFragment(new app.claims.expense.ProviderDetailsFragment());
                return;
            case 11:
                BaseActivity baseActivity6 = (BaseActivity) obj;
                baseActivity6.presentFragment(new ProviderDetailsFragment());
                return;
            case 12:
                ((BaseActivity) obj).popBackStack();
                return;
            case 13:
                ((BaseActivity) obj).popBackStack();
                return;
            case 14:
                PdfPreviewBottomSheetDialog.showFileNotSetToast((BaseActivity) obj);
                return;
            case 15:
                BaseActivity baseActivity7 = (BaseActivity) obj;
                // Unlike the other cases, this goes through DialogUtils.showFragment with the
                // activity and a true flag rather than presentFragment.
                DialogUtils.showFragment(new OneTimePaymentReviewFragment(), baseActivity7, true);
                return;
            case 16:
                ((BaseActivity) obj).onBackPressed();
                return;
            case 17:
                BaseActivity baseActivity8 = (BaseActivity) obj;
                baseActivity8.presentFragment(new ContingentBeneficiariesFragment());
                return;
            case 18:
                BaseActivity baseActivity9 = (BaseActivity) obj;
                baseActivity9.presentFragment(new TrusteeBeneficiariesFragment());
                return;
            case 19:
                BaseActivity baseActivity10 = (BaseActivity) obj;
                baseActivity10.presentFragment(new AddBeneficiaryFragment());
                return;
            case 20:
                BaseActivity baseActivity11 = (BaseActivity) obj;
                baseActivity11.presentFragment(new ContingentBeneficiariesFragment());
                return;
            case 22:
                ComponentActivity activity = (BaseActivity) obj;
                // IS_FROM_ADDING_DEPENDENT is put as the string "Y", not a boolean, so the
                // receiving activity has to read it as a string extra.
                Intent intent = new Intent(activity, (Class<?>) ContactInformationActivity.class);
                intent.putExtra("IS_FROM_ADDING_DEPENDENT", "Y");
                // Request code 24 lets this activity's onActivityResult tell the contact
                // information result apart from others.
                activity.startActivityForResult(intent, 24);
                return;
            case 23:
                ((BaseActivity) obj).showProgressBar();
                return;
            default:
                ((BaseActivity) obj).showProgressBar();
                return;
        }
    }
}
