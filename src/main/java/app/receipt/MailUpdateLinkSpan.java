/*
 * Clickable span placed over the update-mailing-info link text in the mail fragment's notice.
 * Tapping it loads personal info through the account manager, with a navigation action toward the
 * contact preferences screen from the home activity. When drawn, the span colours the text blue
 * and underlines it.
 */
package app.receipt;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import ca.belletro.ab.R;
import ca.belletro.ab.session.views.activities.HomeActivity;

import app.account.AccountManager;
import app.callbacks.ContactPrefsFragment;
import app.util.DialogUtils;

public final class MailUpdateLinkSpan extends ClickableSpan {

    public final PaymentReceiptMailFragment fragment;

    public MailUpdateLinkSpan(PaymentReceiptMailFragment f) {
        super();
        fragment = f;
    }

    @Override
    public void onClick(View widget) {

        PaymentReceiptMailFragment f=fragment;

        String url = f.receiptModel.getUpdateMailLinkUrl();

        // The hosting activity must be a HomeActivity, or this cast throws on click.
        HomeActivity activity = (HomeActivity) f.requireActivity();
        AccountManager accountManager = AccountManager.getInstance();
        ContactPrefsFragment callback =  new ContactPrefsFragment();
        accountManager.loadPersonalInfo(DialogUtils.createNavigation(callback, activity, true));
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        textPaint.setColor(ContextCompat.getColor(fragment.requireContext(),R.color.abc_blue));
        textPaint.setUnderlineText(true);
    }
}
