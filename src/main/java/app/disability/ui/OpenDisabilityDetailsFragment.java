/*
 * Shows one open disability claim in a bottom sheet, picked by index from the shared claims
 * response. onCreate registers an ActionRouter as the view-ready callback. The static
 * bindClaimDetails reads the OPEN_DISABILITY_CLAIM_DETAIL_INDEX argument, stores the matching
 * claim in selectedClaim, and fills the expected resolution date, case manager and title into the
 * fragment's binding. When no claim matches, it shows a dialog and stops.
 */
package app.disability.ui;

import android.os.Bundle;
import android.view.View;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.disability.OpenDCModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;

import analytics.ActionRouter;
import app.util.BundleUtils;
import app.callbacks.AlternatePhoneFormatter;
import app.claims3.ClaimDocumentManager;
import app.databinding.HeaderBinding;
import app.util.DialogUtils;

import java.util.List;

public class OpenDisabilityDetailsFragment extends BottomSheetDialogBaseFragment<HeaderBinding> {
    public OpenDCModel selectedClaim;

    /**
     * Static and working on the fragment passed in; it needs that fragment's binding to exist
     * already, because it writes to it directly.
     */
    public static void bindClaimDetails(OpenDisabilityDetailsFragment fragment) {

        Bundle bundle = fragment.getArguments();
        // -1 means no index; it stays -1 when the bundle lacks the key, and then no claim is
        // looked up.
        int selectedIndex = -1;
        if (BundleUtils.hasKey("OPEN_DISABILITY_CLAIM_DETAIL_INDEX", bundle)) {
            selectedIndex = bundle.getInt("OPEN_DISABILITY_CLAIM_DETAIL_INDEX", -1);
        }
        if (selectedIndex > -1) {
            List<OpenDCModel> list = ClaimDocumentManager.getInstance().disabilityClaimsResponse.getListOfOpenDC();
            // With 3 claims, indices 0 to 2 pass; index 3 fails the check and leaves selectedClaim
            // null, which leads to the dialog below.
            if (list.size() - 1 >= selectedIndex) {
                fragment.selectedClaim = list.get(selectedIndex);
            }
        }
        // Hidden before the null check, so the action button is hidden on both the error path and
        // the success path.
        fragment.hideActionButton();
        if (fragment.selectedClaim == null) {
            DialogUtils.showDialog((BaseActivity) fragment.getActivity(), new AlternatePhoneFormatter(13));
            return;
        }


        String footerText = fragment.selectedClaim.getDisplayExpectedResolutionDate();
        fragment.binding.headerText.setText(footerText);

        if (fragment.selectedClaim.getLatestPayment() != null) {
            String caseManagerValue = fragment.selectedClaim.getLatestPayment().getCaseManager();
            if (!app.util.StringUtils.isBlank(caseManagerValue)) {
                fragment.binding.footerText.setText(caseManagerValue);
            } else {
                // A blank case manager hides both the label and the value. If there is no latest
                // payment at all, neither view is touched.
                fragment.binding.bodyText.setVisibility(View.GONE);
                fragment.binding.footerText.setVisibility(View.GONE);

            }
        }

        // The claim number is filled into the title's format string.
        fragment.binding.subHeaderText.setText(fragment.getActivity().getString(R.string.open_dc_details_title, fragment.selectedClaim.getClaimNumber()));

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_sc_open_disability_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClaimDocumentManager.getInstance();
        setOnViewReady(new ActionRouter(this, 29));
    }
}
