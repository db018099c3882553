/*
 * One ValueCallback class serves several unrelated actions chosen by kind. Each branch casts
 * target, payload and the run argument to the types that kind expects, so a wrong pairing fails at
 * run time with a ClassCastException. Kinds 2 and 3 act only on the fragment in target and ignore
 * the run argument. Kind 4 uses the run argument as a review model, and the remaining kinds expect
 * it to be a BaseActivity.
 */
package app.content;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentNavigation;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchResultModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.payment.model.BankAccountDataModel;
import ca.belletro.ab.payment.model.ReviewPADModel;
import ca.belletro.ab.profile.views.activities.EditDependentActivity;
import ca.belletro.ab.profile.views.activities.RemoveDependentActivity;

import app.claims.ReviewSubmittedClaimFragment;
import app.payment.onetime.PreAuthorizedPaymentManager;
import app.tortavio.AddProviderFragment;
import app.tortavio.FindTortaVioFragment;
import app.util.StringUtils;

import callbacks.ValueCallback;

/**
 * kind picks the action run with the value (the current activity, or a request's result for
 * kind 4). The default kind opens the content at target (a Uri) in an app that shows payload's
 * MIME type, with read access granted to that app.
 */
public final class ContentClickListener implements ValueCallback {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ContentClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run(Object obj) {
        switch (kind) {
            case 2: {
                FindTortaVioFragment fragment = (FindTortaVioFragment) target;
                ProviderSearchResultModel result = (ProviderSearchResultModel) payload;
                // When the search result gives no skip button title, the default positive button
                // string is used.
                String positiveTitle = result.getSkipButtonTitle() == null
                        ? fragment.getString(R.string.no_result_found_dialog_positive_button) : result.getSkipButtonTitle();
                // The header is passed as formatted text, while the body is flattened to a String
                // with String.valueOf.
                CommonUtils.noResultFoundPopup(fragment.getActivity(),
                        StringUtils.fromHtmlCompat(result.getNoResultsHeader()),
                        String.valueOf(StringUtils.fromHtmlCompat(result.getNoResultsText())),
                        fragment.getString(R.string.no_result_found_dialog_negative_button), positiveTitle, dialog -> {
                            // Skip: the add form opens, as the drug popup's does (DispatchingCallback 22).
                            FragmentNavigation.showChild(fragment.getParentFragment(), new AddProviderFragment());
                            // The dialog is dismissed after the add provider screen has been
                            // shown.
                            dialog.dismiss();
                        });
                return;
            }
            // Kind 3 ignores the run argument; payload is the String handed to bindClaimViews.
            case 3:
                ((ReviewSubmittedClaimFragment) target).bindClaimViews((String) payload);
                return;
            case 4: {
                // The validated account's review model keeps the payment day that was entered.
                ReviewPADModel reviewModel = (ReviewPADModel) obj;
                ((PreAuthorizedPaymentManager) target).reviewModel = reviewModel;
                // Assumes the review model carries payment info. The day comes from the bank
                // account data passed as payload, not from the review model.
                reviewModel.getPaymentInfo().setPaymentDay(((BankAccountDataModel) payload).getPaymentDayOfMonth());
                return;
            }
            case 5: {
                // Only the exact string REMOVE opens the remove screen. Because equals is called
                // on the literal, a null payload opens the edit screen instead of throwing.
                BaseActivity activity = (BaseActivity) obj;
                activity.startActivity(new Intent(activity,
                        "REMOVE".equals(payload) ? RemoveDependentActivity.class : EditDependentActivity.class));
                return;
            }
            case 6: {
                BaseActivity activity = (BaseActivity) obj;
                // The progress bar is hidden before the wrapped callback in payload runs with the
                // same activity.
                activity.hideProgressBar();
                ((ValueCallback) payload).run(activity);
                return;
            }
            // Any kind other than 2 to 6 ends up here, so target must be a Uri and payload its
            // MIME type string.
            default: {
                BaseActivity activity = (BaseActivity) obj;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType((Uri) target, (String) payload);
                // Without this flag, the app that receives the intent could not read a content Uri
                // owned by this app.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            }
        }
    }
}
