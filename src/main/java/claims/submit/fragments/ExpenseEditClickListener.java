/*
 * Opens the edit flow for one expense. It writes the clicked row's index and detail into the
 * shared claim session, works out the claim type from the session's lookup ID, and runs a
 * type-specific action on the fragment's activity. HSA claims instead get an AddHsaExpenseFragment
 * whose arguments mark editing and carry the detail, and the fragment presents it. Claim types not
 * listed get no action.
 */
package claims.submit.fragments;

import android.os.Bundle;
import android.view.View;

import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDetail;
import ca.belletro.ab.common.BaseActivity;

import app.bootstrap.NavigationAction;
import app.claims3.ClaimManager;
import analytics.ClickActionHandler;
import app.claims.expense.AddHsaExpenseFragment;
import benefits.drug.view.DispatchCallback;
import app.callbacks.AlphaOnlyRule;
import claims.ui.submit.FragmentPresenter;
import app.util.DialogUtils;

public final class ExpenseEditClickListener
        implements View.OnClickListener {

    public final ExpenseDetailAdapter adapter;
    public final int position;
    public final ExpenseDetail detail;

    public ExpenseEditClickListener(
            ExpenseDetailAdapter expenseDetailAdapter,
            int index,
            ExpenseDetail expenseDetail) {

        this.adapter = expenseDetailAdapter;
        this.position = index;
        this.detail = expenseDetail;
    }

    @Override
    public final void onClick(View clickView) {
        ClaimDetailsFragment claimFragment = this.adapter.fragment;
        ClaimManager claimSession = claimFragment.claimSession;

        // Set before the switch, so every branch, including unlisted types, leaves the session
        // pointing at this row.
        claimSession.selectedIndex = this.position;
        ExpenseDetail expenseDetail = claimSession.expenseDetail = this.detail;

        String lookUpId = claimSession.lookUp.getId();
        // The lookup ID is normalized before being mapped to a claim type, and that type picks the
        // branch below.
        String providerCode = ClaimManager.normalizeProviderCode(lookUpId);
        ClaimType claimType = ClaimType.claimTypeFromString(providerCode);

        switch (claimType) {
            case HEALTH:
                String flag = claimSession.enabledFlag;
                // For health claims, an enabled flag of "N" in either case picks a different
                // action from every other value; a null flag counts as enabled, because
                // equalsIgnoreCase returns false for it.
                boolean disabled = "N".equalsIgnoreCase(flag);

                if (disabled) {
                    app.callbacks.CallbackDispatcher dispatchAction = new app.callbacks.CallbackDispatcher(8);
                    DialogUtils.runWithActivity((BaseActivity) claimFragment.getActivity(), dispatchAction);
                    break;
                }
                ClickActionHandler action = new ClickActionHandler(15);
                DialogUtils.runWithActivity((BaseActivity) claimFragment.getActivity(), action);
                break;
            case VISION:
                DialogUtils.runWithActivity(
                        (BaseActivity) claimFragment.getActivity(),
                        new apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher(9));
                break;

            case HSA:
                // The fragment's saved bundle is reused as the new fragment's arguments, so the
                // editing flag and the detail are also written into it.
                Bundle bundle = claimFragment.savedState;
                bundle.putString("IsEditing", "yes");
                bundle.putSerializable("ExpenseDetail", expenseDetail);

                AddHsaExpenseFragment addHsaExpenseFragment = new AddHsaExpenseFragment();
                // The new fragment is stored on hsaExpenseFragment before the presenter runs.
                claimFragment.hsaExpenseFragment = addHsaExpenseFragment;

                addHsaExpenseFragment.setArguments(bundle);

                FragmentPresenter presenter = new FragmentPresenter(claimFragment, 1);
                DialogUtils.runWithActivity((BaseActivity) claimFragment.getActivity(), presenter);
                break;
            case TSA:
            // TSA and WSA share one action.
            case WSA:
                AlphaOnlyRule spendingAccountAction = new AlphaOnlyRule(9);
                DialogUtils.runWithActivity((BaseActivity) claimFragment.getActivity(), spendingAccountAction);
                break;

            case DENTAL:
                NavigationAction navigationAction = new NavigationAction(18);
                DialogUtils.runWithActivity((BaseActivity) claimFragment.getActivity(), navigationAction);
                break;

            case DRUG:
                DispatchCallback drugClaimAction = new DispatchCallback(7);
                DialogUtils.runWithActivity((BaseActivity) claimFragment.getActivity(), drugClaimAction);
                break;

            // Any other claim type gets only the session update above.
            default:
                break;
        }
    }
}
