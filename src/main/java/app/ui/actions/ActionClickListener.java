/*
 * Runs one of four actions on a tap, chosen by the integer kind fixed at construction, and casts
 * the untyped target and payload to the types that action needs. Kind 0 opens the payload text as
 * a URL from a fragment. Kind 1 shows a date picker for a CobFragment. Kind 2 clears the
 * pre-authorized payment manager's date and frequency, then starts PaymentHostActivity for a
 * result. Every other kind reformats a dependent's birthdate, stores the dependent on the
 * AccountManager singleton and asks the adapter's fragment to remove it.
 */
package app.ui.actions;

import app.account.AccountManager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.payment.model.PaymentActionType;
import ca.belletro.ab.payment.model.PaymentMethod;
import ca.belletro.ab.payment.model.preauthorized.PaymentFrequencyModel;
import ca.belletro.ab.payment.model.preauthorized.PreAuthorizedPaymentMethodModel;
import ca.belletro.ab.payment.views.PaymentHostActivity;
import ca.belletro.ab.profile.models.DependentIndividual;

import com.google.android.material.datepicker.CalendarConstraints;

import claims.submit.fragments.CobFragment;

import app.util.DialogUtils;
import app.util.DateUtils;

import app.payment.onetime.PreAuthorizedPaymentManager;

import app.payment.forms.PreAuthSummaryFragment;

import app.plan.add.DependantCardAdapter;

import java.text.ParseException;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Target is the object acted on, a fragment or an adapter depending on kind, and payload is
     * the data it acts with. Both are cast only when the view is tapped, so a kind paired with the
     * wrong types fails with a ClassCastException then, not at construction.
     */
    public final Object target;
    public final int kind;
    public final Object payload;

    public ActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        Object s = this.payload;
        Object s2 = this.target;
        switch (this.kind) {
            case 0: {
                // open the tapped web address
                Fragment fragment = (Fragment) s2;
                // The text is parsed as given; a URL with no scheme may find no activity to handle
                // the intent, and the tap is then ignored.
                try {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String) s)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                CobFragment fragment = (CobFragment) s2;
                // The payload constraints go to the picker unchanged, and the fragment is passed
                // together with its own fragment manager.
                CalendarConstraints constraints = (CalendarConstraints) s;
                DialogUtils.showDatePicker(constraints, fragment, fragment.getFragmentManager());
                return;
            }
            case 2: {
                PreAuthSummaryFragment fragment = (PreAuthSummaryFragment) s2;
                PreAuthorizedPaymentMethodModel model = (PreAuthorizedPaymentMethodModel) s;
                PreAuthorizedPaymentManager paymentManager = fragment.viewModel;
                // Clearing the stored payment date and frequency makes the payment screen begin a new
                // flow.
                paymentManager.paymentDate = null;
                paymentManager.paymentFrequency = null;
                Intent intent = new Intent(fragment.getContext(), PaymentHostActivity.class);
                Bundle bundle = new Bundle();
                // A BANK_ACCOUNT method maps to CREATE_RCC, and every other method, including
                // null, maps to CREATE_PAD.
                bundle.putSerializable("PAYMENT_ACTION_TYPE",
                        model.getPaymentMethod() == PaymentMethod.BANK_ACCOUNT ? PaymentActionType.CREATE_RCC
                        : PaymentActionType.CREATE_PAD);
                bundle.putBoolean("PAYMENT_IS_TYPE_SWITCH", true);
                List<PaymentFrequencyModel> switchPaymentFrequency = model.getSwitchPaymentFrequency();
                // Only the first switch frequency is used, so a list of two entries passes just
                // the first entry's code. A null or empty list falls back to "MONTHLY".
                bundle.putString("PAYMENT_FREQUENCY",
                        switchPaymentFrequency != null && !switchPaymentFrequency.isEmpty()
                        ? switchPaymentFrequency.get(0).getFrequencyCode() : "MONTHLY");
                intent.putExtras(bundle);
                // It is started from the fragment, so the result returns to this fragment's
                // onActivityResult under request code 136.
                fragment.startActivityForResult(intent, 136);
                return;
            }
            default: {
                DependantCardAdapter adapter = (DependantCardAdapter) s2;
                DependentIndividual individual = (DependentIndividual) s;
                try {
                    // The birthdate is rewritten in place on the payload object, from ISO to US
                    // form. If parsing fails, the trace is printed, the old value stays and the
                    // removal still goes ahead.
                    individual.setBirthdate(DateUtils.convertIsoToUs(individual.getBirthdate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The dependent is stored on the shared AccountManager before onDependentSelected runs,
                // so "REMOVE" acts on this individual.
                AccountManager.getInstance().dependentIndividual = individual;
                adapter.fragment.onDependentSelected("REMOVE");
                return;
            }
        }
    }
}
