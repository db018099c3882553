/*
 * One class implements several small callbacks, with kind, fixed at construction, choosing the
 * behaviour. run performs a screen action on the BaseActivity it is given, and transform converts
 * a String. Each case casts its argument itself, so the caller must pass the type that case
 * expects. run and transform keep separate sets of kinds, and a kind not listed in a switch falls
 * to that switch's default.
 */
package app.account;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;

import app.actions.SCPaperStep1Fragment;
import app.plan.add.ReviewAddPlanFragment;
import app.pririnor.PririNorDetailsFragment;
import app.util.StringUtils;
import callbacks.Transformer;
import callbacks.ValueCallback;
import claims.submit.fragments.ClaimDetailsFragment;

/**
 * Callback whose {@code kind} selects the action; it holds no target.
 */
public final class MultiTypeCallback implements ValueCallback, Transformer {

    public final int kind;

    public MultiTypeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run(Object value) {
        // The cast to BaseActivity happens inside each case, so an unmatched kind accepts any
        // value and does nothing.
        switch (kind) {
            case 3:
                // The salary-continuance claim is started: its first step.
                ((BaseActivity) value).presentFragment(new SCPaperStep1Fragment());
                return;
            case 8:
                // The add-plan form's Continue: the numbers to review before linking.
                ((BaseActivity) value).presentFragment(new ReviewAddPlanFragment());
                return;
            case 9:
                // Shown before the link-plan request is sent.
                ((BaseActivity) value).showProgressBar();
                return;
            case 10:
                // The receipt survey's contact us link: once the inquiry topics are loaded, the
                // contact form.
                new app.claims.upload.ActionCallback(2).run(value);
                return;
            case 14:
                ((BaseActivity) value).hideProgressBar();
                return;
            case 2:
                // A new drug expense is saved: back to the claim details, as for the other types.
                ((BaseActivity) value).popBackStackUntil(ClaimDetailsFragment.class);
                return;
            case 7:
                // A spending account expense is edited in its own form.
                ((BaseActivity) value).presentFragment(new PririNorDetailsFragment());
                return;
            default:
                // 1, 6: nothing to do.
        }
    }

    @Override
    public Object transform(Object value) {
        switch (kind) {
            case 15:
                // Non-zero rule: text that does not parse fails.
                try {
                    // Example: "0.00" parses to 0.0 and gives false, while "12.5" gives true.
                    // Null, a non-String or unparsable text throws, and the catch turns that into
                    // false.
                    return Double.valueOf(StringUtils.stripCurrencySymbols((String) value)) != 0.0;
                } catch (Exception e) {
                    return false;
                }
            default:
                // 5: phone number display format.
                return CommonUtils.formatNumber((String) value);
        }
    }
}
