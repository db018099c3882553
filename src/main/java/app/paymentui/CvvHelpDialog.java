/*
 * Bottom-sheet help dialog for the card CVV that shows its help layout and registers a
 * CallbackDispatcher, bound to this dialog, to run once the view is ready.
 */
package app.paymentui;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;

import app.claims.drugexpense.CallbackDispatcher;
import app.databinding.GuidelineBinding;

public class CvvHelpDialog extends BottomSheetDialogBaseFragment<GuidelineBinding> {

    public CvvHelpDialog() {
        setOnViewReady(new CallbackDispatcher(this, 19));
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.fragment_cvv_help_dialog;
    }
}
