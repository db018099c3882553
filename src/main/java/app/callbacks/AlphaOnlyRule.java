/*
 * One class serves three callback interfaces, and the int taskId picks the behaviour inside the
 * two switch-based methods, where the same id means different things in run and in transform. As a
 * Play Services task listener, onComplete ignores taskId and stores the current date, formatted
 * and encrypted, in the shared preferences. As a Transformer, run casts its argument to
 * BaseActivity and then presents a fragment, goes back, pops to the home screen, or shows or hides
 * the progress bar. As a ValueCallback, transform either formats a number string or reports
 * whether a dash-split string passes a digit check.
 */
package app.callbacks;

import android.content.SharedPreferences;

import app.actions.ClaimWarningFragment;

import app.beneficiaries.ui.AddBeneficiaryFragment;
import app.beneficiaries.ui.ReviewBeneficiaryChangeFragment;
import app.beneficiaries.ui.TrusteeBeneficiariesFragment;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.Keystore.KeystoreUtils;

import app.claims.ui.AcknowledgeSubmitClaimsFragment;
import app.claims.ui.RecentClaimsFragment;

import claims.submit.fragments.ClaimDetailsFragment;
import claims.submit.fragments.ReviewClaimDetailsFragment;

import app.claims.dental.AddDentalExpenseFragment;

import benefits.drug.view.DollarMaxFragment;

import app.claims.drugexpense.DinTooltipFragment;

import app.claims.expense.AddHsaExpenseFragment;
import app.claims.expense.HealthExpenseFragment;

import kotlin.Pair;

import app.pririnor.PririNorDetailsFragment;

import callbacks.Transformer;
import callbacks.ValueCallback;

import java.util.Date;

import app.payment.ui.OneTimePaymentFragment;


import app.menu.SessionPreferences;

import app.fragments.HomeFragment;
import app.fragments.LoadingPlanFragment;
import app.fragments.SignInFragment;

import app.session.UserSession;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util.DateUtils;
import app.util.DialogUtils;

import app.validation.ValidationRules;

public final class AlphaOnlyRule implements Transformer, ValueCallback, OnCompleteListener<Void> {
    /**
     * Fixed at construction; it selects the branch in run and transform, and onComplete never
     * reads it.
     */
    public final int taskId;

    public AlphaOnlyRule(int taskId) {
        this.taskId = taskId;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<Void> task) {
        // Runs on completion whether or not the task succeeded, because task is never inspected,
        // so a failed flow also records the date.
        System.out.println("*** Rating flow finished. ****");
        Date time = new Date();
        String strFormat = DateUtils.DISPLAY_DATE_FORMAT.format(time);
        UserSession.getInstance();
        // The date text is encrypted with the application context before it is stored, so
        // PREFS_LAST_RATING_PROMPT_DATE holds ciphertext, not a readable date.
        String strEncrypt = KeystoreUtils.encrypt(SessionPreferences.application, strFormat);
        SharedPreferences.Editor editorEdit = SessionPreferences.preferences.edit();
        editorEdit.putString("PREFS_LAST_RATING_PROMPT_DATE", strEncrypt);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // this callback does not wait for the write.
        editorEdit.apply();
    }

    @Override // callbacks.Transformer
    public final void run(Object obj) {
        // Every branch casts obj to BaseActivity, so an argument of any other type throws
        // ClassCastException.
        switch (this.taskId) {
            case 2:
                BaseActivity baseActivity = (BaseActivity) obj;
                baseActivity.presentFragment(new DollarMaxFragment());
                return;
            case 3:
                BaseActivity baseActivity2 = (BaseActivity) obj;
                baseActivity2.presentFragment(new DinTooltipFragment());
                return;
            case 7:
                BaseActivity baseActivity3 = (BaseActivity) obj;
                baseActivity3.presentFragment(new ClaimWarningFragment());
                return;
            case 8:
                BaseActivity baseActivity4 = (BaseActivity) obj;
                String[] cols = ClaimDetailsFragment.DOC_EXTENSIONS;
                baseActivity4.presentFragment(new AddHsaExpenseFragment());
                return;
            case 9:
                BaseActivity baseActivity5 = (BaseActivity) obj;
                String[] cols2 = ClaimDetailsFragment.DOC_EXTENSIONS;
                baseActivity5.presentFragment(new PririNorDetailsFragment());
                return;
            case 10:
                BaseActivity baseActivity6 = (BaseActivity) obj;
                String[] keys = ReviewClaimDetailsFragment.digits;
                baseActivity6.presentFragment(new HealthExpenseFragment());
                return;
            case 11:
                BaseActivity baseActivity7 = (BaseActivity) obj;
                baseActivity7.presentFragment(new AddDentalExpenseFragment());
                return;
            case 12:
                BaseActivity baseActivity8 = (BaseActivity) obj;
                Pair[] entries = new Pair[1];
                entries[0] = new Pair<>("SELECT_TAB_INDEX", 2);
                // The pair SELECT_TAB_INDEX = 2 is handed to DialogUtils.createFragment with the
                // fragment class; case 5 of AlternatePhoneFormatter.run builds the same screen.
                baseActivity8.presentFragment(DialogUtils.createFragment(RecentClaimsFragment.class, entries));
                return;
            case 13:
                ((BaseActivity) obj).onBackPressed();
                return;
            case 14:
                ((BaseActivity) obj).popBackStackUntil(HomeFragment.class);
                return;
            case 15:
                ((BaseActivity) obj).onBackPressed();
                return;
            case 16:
                BaseActivity baseActivity10 = (BaseActivity) obj;
                // LoadingPlanFragment is built through its newInstance factory with a null
                // argument rather than a constructor.
                baseActivity10.presentFragment(LoadingPlanFragment.newInstance(null));
                return;
            case 17:
                BaseActivity baseActivity11 = (BaseActivity) obj;
                baseActivity11.presentFragment(new AddBeneficiaryFragment());
                return;
            case 18:
                ((BaseActivity) obj).onBackPressed();
                return;
            case 19:
                BaseActivity baseActivity12 = (BaseActivity) obj;
                baseActivity12.presentFragment(new ReviewBeneficiaryChangeFragment());
                return;
            case 20:
                BaseActivity baseActivity13 = (BaseActivity) obj;
                baseActivity13.presentFragment(new TrusteeBeneficiariesFragment());
                return;
            case 22:
                ((BaseActivity) obj).onBackPressed();
                return;
            case 23:
                BaseActivity baseActivity14 = (BaseActivity) obj;
                baseActivity14.presentFragment(new SignInFragment());
                return;
            case 24:
                ((BaseActivity) obj).onBackPressed();
                return;
            case 26:
                ((BaseActivity) obj).showProgressBar();
                return;
            case 27:
                ((BaseActivity) obj).showProgressBar();
                return;
            default:
                ((BaseActivity) obj).hideProgressBar();
                return;
        }
    }

    @Override // callbacks.ValueCallback
    public final Object transform(Object obj) {
        // Ids 0, 1, 4, 5, 6 and 21 format the string; every other id, including those that run
        // uses, falls to the digit check.
        switch (this.taskId) {
            case 0:
            case 1:
            case 4:
            case 5:
            case 6:
            case 21:
                return CommonUtils.formatNumber((String) obj);
            default:
                String str = (String) obj;
                // split drops trailing empty pieces, so "12-" gives the single part "12", not two
                // parts.
                String[] parts = str.split("-");
                // Returns FALSE when there are two or more parts and the first two both give an
                // empty extractDigits result, or when there is one part and it gives an empty
                // result; in every other case TRUE. Parts after the second are never examined.
                return parts.length > 1 && ValidationRules.extractDigits(parts[0]).size() < 1
                        && ValidationRules.extractDigits(parts[1]).size() < 1 ? Boolean.FALSE
                        : parts.length == 1 && ValidationRules.extractDigits(str).size() < 1 ? Boolean.FALSE : Boolean.TRUE;
        }
    }
}
