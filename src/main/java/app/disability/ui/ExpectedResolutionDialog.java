/*
 * Bottom sheet that shows the expected resolution text from the shared disability claims response
 * as HTML. onCreate caches that response and registers a view-ready callback. bindContent hides
 * the action button and renders the text into the title view.
 */
package app.disability.ui;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;


import app.claims.ClaimActionHandler;
import app.claims3.ClaimDocumentManager;
import app.databinding.TitleTextBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.disability.DisabilityClaimsResponseModel;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;

public class ExpectedResolutionDialog extends BottomSheetDialogBaseFragment<TitleTextBinding> {
    public DisabilityClaimsResponseModel claimsModel;

    /**
     * This method is static and takes the dialog as its argument. It needs both the inflated
     * binding and the claimsModel set in onCreate, or it fails with a null pointer.
     */
    public static void bindContent(ExpectedResolutionDialog dialog) {
        dialog.hideActionButton();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dialog.binding.titleView.setText(Html.fromHtml(dialog.claimsModel.getExpectedResolutionText(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            dialog.binding.titleView.setText(Html.fromHtml(dialog.claimsModel.getExpectedResolutionText()));
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_expected_resolution_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.claimsModel = ClaimDocumentManager.getInstance().disabilityClaimsResponse;
        setOnViewReady(new ClaimActionHandler(this, 7));
    }
}
