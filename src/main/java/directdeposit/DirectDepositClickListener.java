/*
 * Routes clicks for several unrelated screens through one View.OnClickListener. The constructor
 * stores a target fragment, a payload and an integer kind, and onClick casts both objects to the
 * types that kind expects before acting. Kind 0 builds a RemoveDirectDepositRequest from the
 * landing screen, 1 runs an ActionHandler for a drug coverage, 2 shows a travel item's sub-text, 3
 * opens a URL, and 4 shows a date picker. Any other kind stores a clinic name and moves to the
 * dependent review screen. A kind paired with the wrong fragment or payload fails with a
 * ClassCastException at click time.
 */
package directdeposit;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ca.belletro.ab.account.api.directdeposit.RemoveDirectDepositRequest;
import ca.belletro.ab.benefits.model.drug.DrugCoverageModel;
import ca.belletro.ab.benefits.model.travel.TravelItemModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.profile.models.ipDependents.DependentModel;

import com.google.android.material.datepicker.CalendarConstraints;

import app.account.AccountManager;
import app.account.DirectDepositResultHandler;
import app.bindings.ActionCallback;
import app.util.DialogUtils;
import app.util.ActivityOutcomeHandler;

import app.dependent.ui.AddDependentReviewFragment;
import app.dependent.ui.AddDependentPhysicianFragment;

import benefits.drug.view.DrugBenefitFragment;
import benefits.drug.view.ActionHandler;

import travel.TravelItemFragment;

import app.pelroto.ui.PelroToCoverageFragment;

import claims.submit.fragments.ProviderDetailsFragment;

import profile.state.ProfileDataManager;

public final class DirectDepositClickListener implements View.OnClickListener {
    public final Object payload;
    /**
     * Selects the switch branch in onClick; any value other than 0 to 4, negatives included, falls
     * to the default branch.
     */
    public final int kind;
    public final Fragment target;

    public DirectDepositClickListener(Fragment fragment, Object payload, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Fragment target = this.target;
        switch (kind) {
            case 0:
                final DirectDepositLandingFragment targetFragment = (DirectDepositLandingFragment) target;
                final androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) payload;
                final AccountManager viewModel = targetFragment.viewModel;
                final FragmentActivity activity = targetFragment.getActivity();
                // The loading indicator is shown before the request and passed into its callback,
                // together with a DirectDepositResultHandler on the same AccountManager.
                final ActivityOutcomeHandler loadingIndicator = DialogUtils.showLoadingIndicator(activity, new ActionCallback(targetFragment, 4));
                // Cleared before the request, so a non-null addUpdateDeleteResult seen afterwards
                // was stored after this point.
                viewModel.addUpdateDeleteResult = null;
                // postValue delivers on the main thread later, unlike the direct field reset
                // above.
                viewModel.messageData.postValue(null);
                // Only the constructor is invoked; the instance is not kept, and its outcome goes
                // to the callback built from the indicator and handler.
                new RemoveDirectDepositRequest(BaseManager.createManagerCallback(loadingIndicator, new DirectDepositResultHandler(viewModel, 2)));
                // The confirmation dialog is dismissed right after the request is created, not
                // when it completes.
                dialog.dismiss();
                break;

            case 1:
                final DrugBenefitFragment drugF = (DrugBenefitFragment) target;
                final DrugCoverageModel coverage = (DrugCoverageModel) payload;
                final BaseActivity hostActivity = (BaseActivity) drugF.getActivity();
                // Runs an ActionHandler holding the fragment and the coverage against the host
                // activity, which must be a BaseActivity.
                DialogUtils.runWithActivity(hostActivity, new ActionHandler(0, drugF, coverage));
                break;

            case 2:
                final TravelItemFragment travelF = (TravelItemFragment) target;
                final TravelItemModel item = (TravelItemModel) payload;
                final String subText = item.getSubText();
                // The sub-text is read at click time and passed on unchanged, even when null.
                travelF.showText(subText);
                break;

            case 3:
                final PelroToCoverageFragment virtF = (PelroToCoverageFragment) target;
                final String url = (String) payload;
                // The action string is Intent.ACTION_VIEW; no component is named, so the system
                // chooses an app for the parsed URI.
                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                virtF.startActivity(intent);
                break;

            case 4:
                final ProviderDetailsFragment providerF = (ProviderDetailsFragment) target;
                final CalendarConstraints calendarCstr = (CalendarConstraints) payload;
                // The payload must be CalendarConstraints; the picker is shown with the fragment's
                // own fragment manager.
                DialogUtils.showDatePicker(calendarCstr, providerF, providerF.getFragmentManager());
                break;

            default:
                final AddDependentPhysicianFragment addPhysicianF = (AddDependentPhysicianFragment) target;
                final DependentModel model = (DependentModel) payload;
                // The clinic name is read from the field at click time and stored on the dependent
                // model before the acknowledgement request is made.
                final String value = addPhysicianF.binding.inputField.getText().toString();
                model.setLastVisitedPhyClinicName(value);
                final ProfileDataManager manager = ProfileDataManager.getInstance();
                final BaseActivity activity2 = (BaseActivity) addPhysicianF.getActivity();
                final AddDependentReviewFragment medicalF = new AddDependentReviewFragment();
                // Each click builds a new AddDependentReviewFragment and passes it to
                // navigateOnSuccess, whose result becomes the callback for requestAckContent.
                manager.requestAckContent(DialogUtils.navigateOnSuccess(medicalF, activity2, true));
        }
    }
}
