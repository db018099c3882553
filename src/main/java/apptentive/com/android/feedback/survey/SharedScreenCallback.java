/*
 * Routes callbacks from drop-downs, value callbacks, LiveData observers, list-ready hooks and
 * date-range pickers to one of several screens, choosing the action by the variant fixed at
 * construction. The target is stored untyped and cast in each branch to the class that variant
 * expects, so whoever builds the callback must pair variant and target correctly or a
 * ClassCastException follows. In run, the passed value is usually the current BaseActivity, used
 * to show dialogs, push fragments or go back. In the date branch it is the form binding whose
 * input layouts receive the error text.
 */
package apptentive.com.android.feedback.survey;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.Date;
import java.util.List;

import app.account.AccountManager;
import app.actions.ActionDispatcher;
import app.claims.ui.DialogCallback;
import app.claims.ui.ReviewClaimFragment;
import app.claims3.ClaimDocumentManager;
import app.claims3.PdfFileAccessor;
import app.databinding.InputFormBinding3;
import app.databinding.PlanSelectionBinding;
import app.dependent.ui.AddDependentMedicalHistoryFragment;
import app.dependent.ui.AddMedicationFragment;
import app.dependent.ui.RemoveDependentConfirmationFragment;
import app.fragments.AlertNotificationAdapter;
import app.fragments.AlertsEditFragment;
import app.menu.VersionCheck;
import app.paymentui.AddPaymentCardFragment;
import app.paymentui.BankAccountFragment;
import app.plan.add.ContactUsFragment;
import app.plan.add.DependantFragment;
import app.session.UserSession;
import app.util.DialogUtils;
import app.util.StringUtils;
import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.findprovider.ProviderDetailsModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.view.BaseListFragment;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;
import ca.belletro.ab.session.views.activities.HomeActivity;
import callbacks.ValueCallback;
import callbacks.ValueDateRangeCallback;
import claims.submit.fragments.ProviderDetailsFragment;
import claims.submit.fragments.SelectProviderFragment;
import profile.state.ProfileDataManager;

/**
 * Callback shared by several screens (drop-down selection, activity and result callbacks,
 * observers, list ready and date range checks); the variant picks the target's action.
 */
public final class SharedScreenCallback implements DropDown.OnSelected, ValueCallback, Observer, BaseListFragment.OnViewReady,
        ValueDateRangeCallback {
    /**
     * Screen, model or error the callback acts on; its real type depends on variant and is known
     * only inside each branch.
     */
    public final Object target;
    /**
     * Selects the branch in every method that switches on it; a value with no matching case makes
     * that method do nothing.
     */
    public final int variant;

    public SharedScreenCallback(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void onItemSelected(DropDown.DropDownItem item, int position) {
        // Only variants 0, 5 and 6 react to a selection; any other variant ignores it.
        switch (variant) {
            case 0: {
                ProviderDetailsFragment fragment = (ProviderDetailsFragment) target;
                // The chosen item is kept as the fragment's LookUp before the submit button is
                // recomputed, so that update sees it; the cast assumes this drop-down holds LookUp
                // items.
                fragment.selectedLookUp = (LookUp) item;
                fragment.updateSubmitButton();
                break;
            }
            case 5:
                ((AddPaymentCardFragment) target).updateRightButtonState();
                break;
            case 6:
                ((ContactUsFragment) target).updateSubmitState();
                break;
        }
    }

    @Override
    public final void run(Object value) {
        switch (variant) {
            case 1: {
                // Provider details loaded: the nursing question shows only for a nursing provider.
                SelectProviderFragment fragment = (SelectProviderFragment) target;
                ProviderDetailsModel details = fragment.claimManager.productProviderLookup.getProviderDetails();
                // A null details model counts as not nursing, so the group is hidden rather than
                // the call failing.
                fragment.isVisible = details != null && details.isNursingProviderClass();
                fragment.binding.genderGroup.setVisibility(fragment.isVisible ? View.VISIBLE : View.GONE);
                // Runs after isVisible is set, so it reads the new value.
                fragment.updateAddButtonState();
                break;
            }
            case 2:
                // Opens a PDF preview backed by the shared ClaimDocumentManager instance, using
                // the fragment manager of the activity passed as value.
                new PdfPreviewBottomSheetDialog().setPdfModel(new PdfFileAccessor(ClaimDocumentManager.getInstance()))
                        .show(((BaseActivity) value).getSupportFragmentManager(), "PdfPreviewBottomSheetDialog");
                break;
            case 3:
                // The claims list shows the submitted text once it is back on screen.
                ((ReviewClaimFragment) target).claimState.isFromHome = true;
                ((BaseActivity) value).onBackPressed();
                break;
            case 8: {
                ABCError error = (ABCError) target;
                BaseActivity activity = (BaseActivity) value;
                // The progress indicator is hidden before the dialog appears; the dialog's title
                // and text both come from the same ABCError.
                activity.hideProgressBar();
                CommonUtils.showSimpleDialog(activity, StringUtils.getErrorTitle(error), StringUtils.getGlobalErrorText(error));
                break;
            }
            case 11:
                // Same preview as variant 2, but the PDF source is an ActionDispatcher of variant
                // 20 over the ProfileDataManager target.
                new PdfPreviewBottomSheetDialog().setPdfModel(new ActionDispatcher((ProfileDataManager) target, 20))
                        .show(((BaseActivity) value).getSupportFragmentManager(), "PdfPreviewBottomSheetDialog");
                break;
            case 12:
                // Pushes a new confirmation fragment onto the activity passed as value.
                DialogUtils.pushFragment(new RemoveDependentConfirmationFragment(), (BaseActivity) value, true);
                break;
            case 15:
                ((UserSession) target).versionCheck = (VersionCheck) value;
                break;
            case 16: {
                AlertsEditFragment fragment = (AlertsEditFragment) target;
                // The list is read once and drives both the empty-state text and the adapter, so
                // they agree: an empty list shows only the text, otherwise only the list.
                List notifications = AccountManager.getInstance().statementNotification.getNotifications();
                fragment.noAlertInfoText.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
                fragment.recyclerView.setVisibility(notifications.isEmpty() ? View.GONE : View.VISIBLE);
                ((HomeActivity) fragment.getActivity()).disableInteraction();
                // The count request reports to a DialogCallback of variant 16 on this fragment,
                // wrapped for its activity.
                AccountManager.getInstance().loadUnreadCount(DialogUtils.wrapCallback(fragment.getActivity(), new DialogCallback(fragment, 16)));
                fragment.recyclerView.setAdapter(new AlertNotificationAdapter(fragment, notifications));
                break;
            }
        }
    }

    @Override
    public final void onChanged(Object value) {
        // 2: server field results changed; the institution number's asynchronous rule reads them.
        BankAccountFragment fragment = (BankAccountFragment) target;
        // Revalidates the sixthLayout field so its rule runs again against the new results.
        fragment.validator.revalidate(fragment.b.sixthLayout);
    }

    @Override
    public final void onReady(BaseListFragment fragment) {
        // Whatever list fragment became ready, the dependant screen is filled through its static
        // populateView.
        DependantFragment.populateView((DependantFragment) target);
    }

    @Override
    public final void onValueDateRange(Object value, Date start, Date end) {
        // Variant 9 handles the medical-history form; every other variant is treated as the
        // medication form.
        if (variant == 9) {
            // Date of last treatment picked: it must come after the date diagnosed.
            PlanSelectionBinding binding = (PlanSelectionBinding) value;
            AddDependentMedicalHistoryFragment fragment = (AddDependentMedicalHistoryFragment) target;
            // Three outcomes: start after end gives the before-last-treatment message, equal
            // instants give the not-same message, and start before end gives no error; a diagnosis
            // one day before the last treatment clears the error.
            String error = start.after(end) ? fragment.getString(R.string.diagnosed_date_before_last_treatment_date)
                    : start.before(end) ? null : fragment.getString(R.string.diagnosed_date_not_same_as_last_treatment_date);
            binding.tertiaryInputLayout.setError(error);
            // The other date field's error is cleared on every pick, so a message left there from
            // an earlier pick does not remain.
            binding.secondaryInputLayout.setError(null);
            // True only when start is strictly before end.
            fragment.isValid = error == null;
        } else {
            // 10: start date of a medication picked: the end date must come after it.
            InputFormBinding3 binding = (InputFormBinding3) value;
            AddMedicationFragment fragment = (AddMedicationFragment) target;
            // Same check with the roles swapped: end before start errors, equal instants error,
            // and end strictly after start passes; a start one week before the end clears the
            // error.
            String error = end.before(start) ? fragment.getString(R.string.end_date_after_start_date)
                    : end.after(start) ? null : fragment.getString(R.string.end_date_not_same_as_start_date);
            binding.phoneLayout.setError(error);
            binding.accountLayout.setError(null);
            // True only when end is strictly after start.
            fragment.canValidate = error == null;
        }
    }
}
