/*
 * Acts on the positive button of a confirmation dialog, using an integer type fixed at
 * construction to pick one of two actions on the given fragment and payload. Type 0 treats them as
 * a PreAuthSummaryFragment and its PreAuthorizedPaymentMethodModel and builds a
 * DeletePaymentRequest. Any other type treats them as an EditDependentReviewFragment and an
 * AccountManager and builds an UpdateDependentRequest. Both paths wrap a CallbackDispatcher in an
 * ActivityOutcomeHandler and dismiss the dialog.
 */
package app.payment.forms;

import app.account.AccountManager;
import ca.belletro.ab.profile.models.ipDependents.UpdateDependentResultModel;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.payment.model.PaymentMethod;
import ca.belletro.ab.payment.model.preauthorized.PreAuthorizedPaymentMethodModel;
import ca.belletro.ab.profile.api.UpdateDependentRequest;
import ca.belletro.ab.profile.models.ipDependents.DependentModel;

import claims.submit.fragments.CallbackDispatcher;

import app.util.ActivityOutcomeHandler;
import app.util.DateUtils;
import app.util.DialogUtils;

import app.dependent.ui.EditDependentReviewFragment;

import app.payment.onetime.PreAuthorizedPaymentManager;

import app.payment.request.DeletePaymentRequest;

import java.text.ParseException;

public final class ConfirmActionListener implements DialogInterface.OnClickListener {
    
    /**
     * Only 0 is matched in onClick, so every other value, negatives included, takes the dependent
     * path.
     */
    public final int type;
    public final Fragment fragment;
    /**
     * The payload is untyped and must match the class the chosen branch casts to, or a
     * ClassCastException is thrown.
     */
    public final Object payload;

    public ConfirmActionListener(Fragment fragment, Object payload, int type){
        this.type = type;
        this.fragment = fragment;
        this.payload = payload;
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        
        switch (type){
            case 0:
                clickPreAuthRemovePayment(fragment, payload, dialogInterface);
                break;
            
            default:
                clickRemoveDependent(fragment, payload, dialogInterface);
                break;
            
        }
    }
    
    /**
     * Sends the request that removes the current pre-authorized payment method.
     */
    private static void clickPreAuthRemovePayment(Fragment fragment, Object payload, DialogInterface dialogInterface) {
        final PreAuthSummaryFragment preAuthSummaryFragment = (PreAuthSummaryFragment) fragment;
        final PreAuthorizedPaymentMethodModel model = (PreAuthorizedPaymentMethodModel) payload;
        final ActivityOutcomeHandler handler = DialogUtils.createOutcomeHandler(preAuthSummaryFragment.getActivity(), new CallbackDispatcher(preAuthSummaryFragment, 9));

        final PaymentMethod paymentMethod = model.getPaymentMethod();
        final PreAuthorizedPaymentManager paymentManager = preAuthSummaryFragment.viewModel;
        // Set to null before the new request is built, so nothing from an earlier call remains
        // until the field is set again.
        paymentManager.paymentReference = null;
        final DeletePaymentRequest request = new DeletePaymentRequest(BaseManager.createManagerCallback(handler, new CallbackDispatcher(paymentManager, 4)), paymentMethod);
        dialogInterface.dismiss();
    }

    /**
     * Dismisses the dialog and sends the dependent update request.
     */
    private static void clickRemoveDependent(final Fragment fragment, Object payload, DialogInterface dialogInterface) {
        final EditDependentReviewFragment editDependentProfileFragment = (EditDependentReviewFragment) fragment;
        final AccountManager accountManager = (AccountManager) payload;

        // Dismissed before the try block, so the dialog closes even when the birthdate conversion
        // fails.
        dialogInterface.dismiss();
        try {
            DependentModel dependent = accountManager.dependent;

            // Changes the DependentModel held by accountManager in place, turning a US-style date
            // into ISO form. A ParseException here skips the request and reaches the catch block.
            dependent.setBirthdate(DateUtils.usToIsoDate(dependent.getBirthdate()));
            ActivityOutcomeHandler handler = DialogUtils.createOutcomeHandler(editDependentProfileFragment.getActivity(), new CallbackDispatcher(editDependentProfileFragment, 18));

            // Cleared first; the lambda below writes the UpdateDependentResultModel back into this
            // field when it is invoked.
            accountManager.updateDependentResult = null;
            UpdateDependentRequest request = new UpdateDependentRequest(dependent, BaseManager
                    .createManagerCallback(handler, (UpdateDependentResultModel value) -> accountManager.updateDependentResult = value));

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
}
