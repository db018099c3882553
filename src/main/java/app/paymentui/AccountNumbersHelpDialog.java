/*
 * Bottom-sheet help dialog for account numbers that shows its help layout and registers a
 * ClaimActionHandler, bound to this dialog, to run once the view is ready.
 */
package app.paymentui;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;

import app.claims.ClaimActionHandler;
import app.databinding.SingleViewBinding;

public class AccountNumbersHelpDialog extends BottomSheetDialogBaseFragment<SingleViewBinding> {

    public AccountNumbersHelpDialog() {
        setOnViewReady(new ClaimActionHandler(this, 11));
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.fragment_account_numbers_help_dialog;
    }
}
