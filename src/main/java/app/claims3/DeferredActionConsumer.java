/*
 * Runs one of three deferred actions chosen by variant. Each uses the three objects given at
 * construction, and variants other than 0 also use the activity delivered to run. Variant 0 gates
 * a claim flow on audit and permanent-block state. Variant 1 shows the no-result popup for a drug
 * provider search, and the remaining variants fill and preselect a payment frequency drop-down.
 */
package app.claims3;

import androidx.fragment.app.FragmentActivity;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchResultModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.payment.model.preauthorized.PaymentFrequencyModel;

import analytics.DispatchingCallback;

import app.claims.WaitingForPermBlockerFragment;

import app.claims.provider.FindDrugProviderFragment;

import app.paymentui.AddPaymentCardFragment;

import app.requests.ActionCallback;

import app.util.DialogUtils;
import app.util.StringUtils;

import callbacks.ValueCallback;

import java.util.List;

public final class DeferredActionConsumer implements ValueCallback {
    /**
     * 0 selects claim gating, 1 the no-result popup, and any other value the frequency drop-down.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredActionConsumer(int i, Object obj, Object obj2, Object obj3) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // callbacks.ValueCallback
    public final void run(Object value) {
        int i = this.variant;
        final Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                ClaimManager claimManager = (ClaimManager) obj3;
                final BaseActivity baseActivity = (BaseActivity) obj2;
                Runnable defaultRunnable = (Runnable) obj;
                // The audit check comes first, so a claim type that is both audited and
                // permanently blocked loads audit claims rather than the blocker screen. Only when
                // neither flag is set does the fallback runnable run.
                if (claimManager.claimTypesState.isAudited) {
                    // The audit load's result goes to ActionCallback variant 2 wrapped for the
                    // activity; EventStore variant 0 does the same check but uses
                    // ClaimActionHandler instead.
                    ClaimManager.getInstance().loadAuditClaims(DialogUtils.wrapCallback(baseActivity, new ActionCallback(2, claimManager, baseActivity)));
                } else if (claimManager.claimTypesState.isPermBlocked) {
                    DialogUtils.showFragment(new WaitingForPermBlockerFragment(claimManager.claimTypesState.permAuditText1, claimManager.claimTypesState.permAuditText2, claimManager.claimTypesState.permAuditText3), baseActivity, true);
                } else {
                    defaultRunnable.run();
                }
                return;
            case 1:
                FindDrugProviderFragment fragment = (FindDrugProviderFragment) obj3;
                ProviderSearchResultModel resultModel = (ProviderSearchResultModel) obj2;
                String faxDidNotWorkText = (String) obj;
                BaseActivity baseActivity2 = (BaseActivity) value;
                FragmentActivity parentActivity = fragment.getActivity();
                // The header and text come from the search result model as HTML. The text is
                // turned into a String with String.valueOf, while the header is passed as
                // fromHtmlCompat returns it. The popup's action goes to DispatchingCallback
                // variant 22 on the fragment.
                String noProviderFoundText = String.valueOf(StringUtils.fromHtmlCompat(resultModel.getNoResultsText()));
                String string = fragment.getString(R.string.no_result_found_dialog_negative_button);
                CommonUtils.noResultFoundPopup(parentActivity, StringUtils.fromHtmlCompat(resultModel.getNoResultsHeader()), noProviderFoundText, string, faxDidNotWorkText, new DispatchingCallback(fragment, 22));
                return;
            default:
                AddPaymentCardFragment paymentFragment = (AddPaymentCardFragment) obj3;
                List options = (List) obj2;
                PaymentFrequencyModel paymentFrequencyModel = (PaymentFrequencyModel) obj;
                BaseActivity baseActivity3 = (BaseActivity) value;
                paymentFragment.b.countryDropDown.setDropDownAdapter(new DropDown.GenericDropDownAdapter<>(baseActivity3, options, paymentFragment.getString(R.string.payment_add_payment_payment_frequency_title)));
                paymentFragment.b.countryDropDown.setOnSelected(new apptentive.com.android.feedback.survey.SharedScreenCallback(paymentFragment, 5));
                // A single option is selected by position, so a list of size 1 selects index 0.
                // Otherwise the model's bill frequency is selected, or "MONTHLY" when no frequency
                // model was given.
                if (options.size() == 1) {
                    paymentFragment.b.countryDropDown.selectItemAt(0);
                    return;
                } else {
                    paymentFragment.b.countryDropDown.selectItem(paymentFrequencyModel != null ? paymentFrequencyModel.getBillFrequency() : "MONTHLY");
                    return;
                }
        }
    }
}
