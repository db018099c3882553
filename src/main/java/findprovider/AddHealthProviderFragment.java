/*
 * Runs a provider-entry form inside a bottom-sheet parent. On view creation it clears the
 * manager's cached provider class list, builds a provider class request keyed by the normalized
 * look-up id, wires the two form buttons and binds validation rules to four input layouts. The
 * fragment is its validator's error listener, so every error change recomputes the right button's
 * enabled state from the validator and the drop-down's selection flag. claimManager is set in
 * onCreateView and the validator in onViewCreated, so neither can be used before those run.
 */
package findprovider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.api.findprovider.ProviderClassRequest;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;

import com.google.android.material.textfield.TextInputLayout;

import analytics.DispatchingCallback;
import app.claims3.ClaimManager;
import app.claims3.ClaimModelConsumer;
import app.databinding.FormInputBinding;
import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;
import app.validation.FieldErrorListener;
import app.validation.FormValidator;
import app.validation.RunnableChangeCallback;
import app.validation.ValidationRules;

public class AddHealthProviderFragment extends Fragment implements FieldErrorListener {
    public static final int DEFAULT_INDEX = 0;
    public FormInputBinding binding;
    public FormValidator validator;
    public ClaimManager claimManager;
    /**
     * Wraps NoOpRunnable, whose run does nothing, in a change callback.
     */
    public final RunnableChangeCallback lazyRunnable = new RunnableChangeCallback(new NoOpRunnable());

    @Override
    public final void onErrorChanged(TextInputLayout layout) {
        // The layout argument is ignored and the whole form is re-checked. The button is enabled
        // only when no bound field is invalid and the drop-down reports a selection. For example,
        // all fields valid with nothing selected keeps it disabled.
        this.binding.buttons.setRightButtonEnabled(!this.validator.hasInvalidFields() && this.binding.dropDown.hasSelectedValue.get());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fetched here because onViewCreated reads lookUp from the shared manager and resets its
        // providerClassList.
        this.claimManager = ClaimManager.getInstance();
        this.binding = (FormInputBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_add_health_provider_general, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing this fragment as the listener routes error changes to onErrorChanged. The root
        // view comes from the activity, so the fragment must be attached.
        this.validator = new FormValidator(this, this.getActivity().findViewById(android.R.id.content));
        ClaimManager manager = this.claimManager;
        ActivityOutcomeHandler handler = DialogUtils.outcomeHandler(this.getActivity(), new DispatchingCallback(this, 23));
        String lookUpId = this.claimManager.lookUp.getId();
        // Cleared before the request is built so that no class list from an earlier request stays
        // on the manager.
        manager.providerClassList = null;
        // The callback pairs the dialog outcome handler with a ClaimModelConsumer on the same
        // manager. The id passes through ClaimManager.normalizeProviderCode first.
        new ProviderClassRequest(BaseManager.createManagerCallback(handler, new ClaimModelConsumer(manager, 0)),
                ClaimManager.normalizeProviderCode(lookUpId));
        this.binding.buttons.onLeftButtonPressed(new apptentive.com.android.feedback.enjoyment.SharedClickListener(this, 24));
        this.binding.buttons.onRightButtonPressed(new apptentive.com.android.feedback.enjoyment.SharedClickListener2(this, 28));
        // Starts disabled because nothing is selected or validated yet; onErrorChanged enables it
        // later.
        this.binding.buttons.setRightButtonEnabled(false);
        // Name, email and masked layouts carry requiredRule. The phone layout only gets a wrapped
        // digits rule, so it has no required rule.
        this.validator.bindLayout(this.binding.nameLayout, "", ValidationRules.requiredRule(), ValidationRules.nameRule());
        this.validator.bindLayout(this.binding.emailLayout, "", ValidationRules.requiredRule(), ValidationRules.nameRule());
        this.validator.bindLayout(this.binding.phoneLayout, "", ValidationRules.wrapRule(ValidationRules.digitsOnlyRule()));
        this.validator.bindLayout(this.binding.maskedLayout, "", ValidationRules.requiredRule(), ValidationRules.phoneRule());
        ((BottomSheetDialogBaseFragment) this.getParentFragment()).setCancelable(false);
    }
}
