/*
 * Serves BankAccountFragment in two roles. run(Object) receives the activity, builds the
 * fragment's FormValidator, binds rules to seven inputs and observes AccountManager field errors.
 * run() supplies the current institution-number text. Each primary field (branch, institution,
 * account) carries a match rule pointing at its confirmation layout. Each confirmation compares
 * against a supplier of the primary value, so a mismatch is checked from both sides.
 */
package app.paymentui;

import app.actions.ActionDispatcher;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;

import claims.submit.fragments.DispatchClickListener;
import claims.submit.fragments.CallbackDispatcher;

import app.util.StringUtils;

import app.validation.ValidationRules;
import app.validation.FormValidator;
import app.validation.ValidationRule;
import app.validation.ViewUtils;

import app.callbacks.AlternatePhoneFormatter;

import app.account.AccountManager;

import callbacks.ValueCallback;
import callbacks.Supplier;

public final class BankAccountValidationCallback implements ValueCallback, Supplier {
    public final BankAccountFragment fragment;

    public BankAccountValidationCallback(BankAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run(Object o) {
        BaseActivity context = (BaseActivity) o;

        fragment.b.icon.setOnClickListener(new DispatchClickListener(context, 6));

        // Passing PaymentDateSelectedListener means every error change re-runs
        // updateSaveButtonState; the activity's content view is the root the validator receives.
        fragment.validator = new FormValidator(new PaymentDateSelectedListener(fragment), context.findViewById(android.R.id.content));

        // Holder name is required, must pass the name rule and is limited to 50 characters.
        fragment.validator.bindLayout(fragment.b.firstLayout, "holderName", ValidationRules.requiredRule(), ValidationRules.nameRule(), ValidationRules.maxLengthRule(50));
        // Branch number must be exactly five digits: "12345" passes, while "1234" or "12a45"
        // fails.
        fragment.validator.bindLayout(fragment.b.lastLayout, "branchNumber", ValidationRules.requiredRule(), ValidationRules.digitsOnlyRule(), ValidationRules.exactLengthRule(5), ValidationRules.matchFieldRule(fragment.b.fifthLayout));
        // Institution number must be exactly three digits and also pass a rule built from
        // AlternatePhoneFormatter(25), whose failure shows the async institution-number message.
        fragment.validator.bindLayout(fragment.b.sixthLayout, "institutionNumber", ValidationRules.requiredRule(), ValidationRules.digitsOnlyRule(), ValidationRules.exactLengthRule(3), new ValidationRule(new AlternatePhoneFormatter(25), StringUtils.getStringById(R.string.validation_message_async_institution_number_check)), ValidationRules.matchFieldRule(fragment.b.fourthLayout));
        // Account number allows up to 12 digits: "1234567" passes, and a 13-digit value fails.
        fragment.validator.bindLayout(fragment.b.secondLayout, "accountNumber", ValidationRules.requiredRule(), ValidationRules.digitsOnlyRule(), ValidationRules.maxLengthRule(12), ValidationRules.matchFieldRule(fragment.b.thirdLayout));
        fragment.validator.bindLayout(fragment.b.fifthLayout, "branchNumberConfirm", ValidationRules.requiredRule(), ValidationRules.digitsOnlyRule(), ValidationRules.equalsRule(new CallbackDispatcher(fragment, 6), fragment.getString(R.string.must_match_with_transit_number)));
        // A second instance of this class, bound to the same fragment, provides the value this
        // field is compared with.
        fragment.validator.bindLayout(fragment.b.fourthLayout, "institutionNumberConfirm", ValidationRules.requiredRule(), ValidationRules.digitsOnlyRule(), ValidationRules.equalsRule(new BankAccountValidationCallback(fragment), fragment.getString(R.string.must_match_with_other_field_generic)));
        fragment.validator.bindLayout(fragment.b.thirdLayout, "accountNumberConfirm", ValidationRules.requiredRule(), ValidationRules.digitsOnlyRule(), ValidationRules.equalsRule(new ActionDispatcher(fragment, 10), fragment.getString(R.string.must_match_with_other_field_generic)));

        // The observation is tied to the view lifecycle owner; getViewLifecycleOwner throws
        // IllegalStateException if the fragment has no view at this point.
        AccountManager.getInstance().fieldErrors.observe(
                fragment.getViewLifecycleOwner(),
                new apptentive.com.android.feedback.survey.SharedScreenCallback(fragment, 2));
    }

    // supplies the institution number for the confirmation match
    @Override
    public final Object run() {
        return ViewUtils.getTextOrEmpty(fragment.b.sixthInput);
    }
}
