/*
 * Handles a tap on one expense card of the review screen. It first stores the card's position and
 * expense on the review fragment's ClaimManager, then chooses an editing flow from the claim type
 * of the singleton ClaimManager's lookup. Each flow starts by handing a callback to
 * DialogUtils.runOnActivity on the fragment's activity, and HSA also prepares an
 * AddHsaExpenseFragment in edit mode with the expense as a serialized argument.
 */
package claims.submit.fragments;

import android.os.Bundle;
import android.view.View;

import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDetail;
import ca.belletro.ab.common.BaseActivity;

import app.util.DialogUtils;
import app.account.MultiTypeCallback;
import app.claims.expense.AddHsaExpenseFragment;
import app.claims3.ClaimManager;
import app.callbacks.AlternatePhoneFormatter;
import app.callbacks.AlphaOnlyRule;
import app.bootstrap.NavigationAction;
import analytics.ClickActionHandler;

public final class ExpenseClickListener implements View.OnClickListener
{
    public final ExpenseDetailsAdapter adapter;
    public final int position;
    public final ExpenseDetail detail;

    public ExpenseClickListener(final ExpenseDetailsAdapter adapter, final int position, final ExpenseDetail detail) {
        this.adapter = adapter;
        this.position = position;
        this.detail = detail;
    }

    @Override
    public final void onClick(final View view) {
        final ReviewClaimDetailsFragment fragment = this.adapter.fragment;
        final ClaimManager claimManager = fragment.claimManager;
        // The selection is recorded before the switch, so it is in place whichever flow runs,
        // including claim types that have no case.
        claimManager.selectedIndex = this.position;
        final ExpenseDetail expenseDetail = claimManager.expenseDetail = this.detail;
        // The type is read from the singleton, not from fragment.claimManager; both are the same
        // object when ReviewClaimDetailsFragment took its manager from getInstance.
        final ClaimType claimTypeFromString = ClaimType.claimTypeFromString(ClaimManager.getInstance().lookUp.getId());
        switch (claimTypeFromString) {
            // Claim types with no case only record the selection and open nothing.
            default: {
                break;
            }
            case HEALTH:
            case HEALTH_POM: {
                // An enabledFlag of "N", in any letter case, picks the other health flow; a null
                // flag takes the second branch.
                if ("N".equalsIgnoreCase(ClaimManager.getInstance().enabledFlag)) {
                    DialogUtils.runOnActivity((BaseActivity)fragment.getActivity(), new AlternatePhoneFormatter(10));
                    break;
                }
                DialogUtils.runOnActivity((BaseActivity)fragment.getActivity(), new AlphaOnlyRule(10));
                break;
            }
            case HSA: {
                final Bundle arguments = new Bundle();
                arguments.putString("IsEditing", "yes");
                arguments.putSerializable("ExpenseDetail", expenseDetail);
                (fragment.expenseEditorFragment = new AddHsaExpenseFragment()).setArguments(arguments);
                DialogUtils.runOnActivity((BaseActivity)fragment.getActivity(), new app.claims.drugexpense.CallbackDispatcher(fragment, 6));
                break;
            }
            case DENTAL: {
                DialogUtils.runOnActivity((BaseActivity)fragment.getActivity(), new app.callbacks.CallbackDispatcher(9));
                break;
            }
            case DRUG: {
                DialogUtils.runOnActivity((BaseActivity)fragment.getActivity(), new ClickActionHandler(16));
                break;
            }
            case TSA:
            case WSA: {
                DialogUtils.runOnActivity((BaseActivity)fragment.getActivity(), new MultiTypeCallback(7));
                break;
            }
            case VISION: {
                DialogUtils.runOnActivity((BaseActivity)fragment.getActivity(), new NavigationAction(19));
                break;
            }
        }
    }
}
