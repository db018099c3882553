/*
 * Drives a provider search form with two flows chosen by claimManager.enabledFlag. With "N", it
 * shows the provider-class drop-down, hides two inputs and requests regulated-health provider
 * classes; with any other value, it hides that drop-down and uses the general class request. Both
 * flows load the province list, wire the submit button and bind rules to five input layouts. In
 * the "N" flow, the request's outcome reaches showProviderClasses through ProviderSelectCallback
 * kind 1; showProviderClasses fills the drop-down and subscribes lazyRunnable2 to its selection
 * flag. updateSearchButton decides whether submit is enabled and needs the binding, validator and
 * manager set up by the two lifecycle methods.
 */
package findprovider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.api.findprovider.ProviderClassRequest;
import ca.belletro.ab.claims.api.findprovider.ProviderClassRequestRegulatedHealth;
import ca.belletro.ab.claims.model.findprovider.ProviderClassListModel;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchModel;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.view.DropDown;

import app.account.ActionDispatcher;
import app.account.DentalListViewReadyAction;
import analytics.FragmentActionDispatcher;
import app.claims3.ClaimManager;
import app.claims3.ClaimModelConsumer;
import app.claims3.ClaimsStateConsumer;
import app.tasks.SubmitClaimCallback;
import app.databinding.PhoneFormBinding;
import app.benefits.ui.TaskRunnable;
import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.validation.FormValidator;
import app.validation.RunnableChangeCallback;
import app.validation.ValidationRules;

import java.util.List;

public class FindHealthProviderFragment extends Fragment {

    public final ProviderSearchModel searchModel = new ProviderSearchModel();
    public PhoneFormBinding binding;
    public FormValidator validator;
    public ClaimManager claimManager;
    public static final int DEFAULT_INDEX = 0;
    public final RunnableChangeCallback lazyRunnable = new RunnableChangeCallback(
            new SubmitClaimCallback(this, 2));
    /**
     * Registered on the drop-down's selection flag in showProviderClasses, so selection changes
     * reach TaskRunnable kind 1.
     */
    public final RunnableChangeCallback lazyRunnable2 = new RunnableChangeCallback(
            new TaskRunnable(this, 1));

    /**
     * Receives claimManager.providerClassList from ProviderSelectCallback kind 1, after the
     * regulated-health class request completes.
     */
    public final void showProviderClasses(ProviderClassListModel model) {
        List providerClassList = model.getProviderClassList();

        DropDown.GenericDropDownAdapter adapter = new DropDown.GenericDropDownAdapter(
                this.getActivity(),
                providerClassList,
                this.getString(R.string.provider_class_hint)
        );

        this.binding.dropDown.setOnSelected(new DentalListViewReadyAction(this, 22));

        // The adapter gets the class list plus the provider_class_hint string as its hint.
        this.binding.dropDown.setDropDownAdapter(adapter);

        // Added after the adapter is set, so lazyRunnable2 hears selection changes made on the
        // filled list.
        this.binding.dropDown.hasSelectedValue.addOnPropertyChangedCallback(this.lazyRunnable2);
    }

    /**
     * showToast only controls whether the not_valid toast appears; the enabled state is computed
     * the same way either way.
     */
    public final void updateSearchButton(boolean showToast) {
        // "N" is the regulated-health flow, which also requires a provider class selection
        boolean regulatedHealth = this.claimManager.enabledFlag.equalsIgnoreCase("N");
        // Stays true unless the form passes validation but carries no search criterion.
        boolean enabled = true;
        if (regulatedHealth) {
            // The regulated-health flow needs no invalid fields and a selection in both
            // drop-downs.
            boolean ready = !this.validator.hasInvalidFields() && this.binding.secondDropDown.hasSelectedValue.get()
                    && this.binding.dropDown.hasSelectedValue.get();
            if (ready) {
                PhoneFormBinding form = this.binding;
                // Also requires at least one of five criteria to be non-blank: the masked input's
                // text from getText(true), or any of the four other inputs. For example, with both
                // drop-downs chosen and all five fields blank, valid is false and the button is
                // disabled.
                boolean valid = form.secondDropDown.hasSelectedValue.get() && form.dropDown.hasSelectedValue.get()
                        && (!StringUtils.isBlank(form.maskedInput.getText(true).toString())
                        || !androidx.lifecycle.FieldChecks.isBlank(this.binding.firstInput)
                        || !androidx.lifecycle.FieldChecks.isBlank(this.binding.secondInput)
                        || !androidx.lifecycle.FieldChecks.isBlank(this.binding.fourthInput)
                        || !androidx.lifecycle.FieldChecks.isBlank(this.binding.thirdInput));
                if (!valid && showToast) {
                    Toast.makeText(this.getActivity(), this.getString(R.string.not_valid), Toast.LENGTH_SHORT).show();
                }
                if (!valid) {
                    enabled = false;
                }
                this.binding.submitButton.setEnabled(enabled);
            } else {
                // With invalid fields or a missing selection, the button is disabled and no toast
                // is shown, whatever showToast says.
                this.binding.submitButton.setEnabled(false);
            }
        } else {
            // The class drop-down is hidden in this flow, so only the second drop-down is
            // required.
            boolean ready = !this.validator.hasInvalidFields() && this.binding.secondDropDown.hasSelectedValue.get();
            if (ready) {
                PhoneFormBinding form = this.binding;
                boolean valid = form.secondDropDown.hasSelectedValue.get()
                        && (!StringUtils.isBlank(form.maskedInput.getText(true).toString())
                        || !androidx.lifecycle.FieldChecks.isBlank(this.binding.firstInput)
                        || !androidx.lifecycle.FieldChecks.isBlank(this.binding.secondInput)
                        || !androidx.lifecycle.FieldChecks.isBlank(this.binding.fourthInput)
                        || !androidx.lifecycle.FieldChecks.isBlank(this.binding.thirdInput));
                // The toast is shown only while an activity is attached, since its text is read
                // from that activity.
                if (!valid && showToast && this.getActivity() != null) {
                    Toast.makeText(this.getActivity(), this.getActivity().getString(R.string.not_valid), Toast.LENGTH_SHORT).show();
                }
                if (!valid) {
                    enabled = false;
                }
                this.binding.submitButton.setEnabled(enabled);
            } else {
                this.binding.submitButton.setEnabled(false);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.claimManager = ClaimManager.getInstance();
        // Inflated without attaching to the container; the root is returned for the framework to
        // add.
        this.binding = (PhoneFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_find_health, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Error changes from this validator go to FragmentActionDispatcher kind 25 rather than to
        // the fragment itself.
        this.validator = new FormValidator(new FragmentActionDispatcher(this, 25), this.getActivity().findViewById(android.R.id.content));
        // The comparison ignores case, so "n" also selects the regulated-health flow.
        if (this.claimManager.enabledFlag.equalsIgnoreCase("N")) {
            this.binding.dropDown.setVisibility(View.VISIBLE);
            // Hiding these two layouts does not remove their fields from the criteria check in
            // updateSearchButton.
            this.binding.firstInputLayout.setVisibility(View.GONE);
            this.binding.fourthInputLayout.setVisibility(View.GONE);
            ClaimManager manager = this.claimManager;
            LookUp lookUp = manager.lookUp;
            // ProviderSelectCallback kind 1 runs on this outcome and fills the drop-down from
            // providerClassList.
            ActivityOutcomeHandler handler = DialogUtils.outcomeHandler(this.getActivity(), new ProviderSelectCallback(this, 1));
            LookUp currentLookUp = this.claimManager.lookUp;
            // A missing look-up falls back to an empty id in this branch.
            String lookUpId = currentLookUp != null ? currentLookUp.getId() : "";
            // Cleared before the request is built so that no class list from an earlier request
            // remains.
            manager.providerClassList = null;
            new ProviderClassRequestRegulatedHealth(
                    BaseManager.createManagerCallback(handler, new ClaimsStateConsumer(manager, 0)),
                    ClaimManager.normalizeProviderCode(lookUpId));
        } else {
            this.binding.dropDown.setVisibility(View.GONE);
            ClaimManager manager = this.claimManager;
            ActivityOutcomeHandler handler = DialogUtils.outcomeHandler(this.getActivity(), new ActionDispatcher(this, 24));
            String lookUpId = this.claimManager.lookUp.getId();
            manager.providerClassList = null;
            new ProviderClassRequest(
                    BaseManager.createManagerCallback(handler, new ClaimModelConsumer(manager, 0)),
                    ClaimManager.normalizeProviderCode(lookUpId));
        }
        // The province list is loaded in both flows. Its outcome goes to ViewActionDispatcher kind
        // 21.
        this.claimManager.loadProvinceList(DialogUtils.outcomeHandler(this.getActivity(),
                new apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher(this, 21)));

        this.binding.submitButton.setOnClickListener(
                new apptentive.com.android.feedback.messagecenter.view.TaggedClickListener(this, 17)
        );
        // Disabled until updateSearchButton finds the form usable.
        this.binding.submitButton.setEnabled(false);

        // None of the five bindings uses requiredRule, so empty fields pass validation. The need
        // for at least one filled criterion is enforced only in updateSearchButton.
        this.validator.bindLayout(this.binding.maskedInputLayout, "", ValidationRules.wrapRule(ValidationRules.phoneRule()));

        this.validator.bindLayout(this.binding.secondInputLayout, "", ValidationRules.wrapRule(ValidationRules.postalCodeRule()));

        this.validator.bindLayout(this.binding.firstInputLayout, "", ValidationRules.wrapRule(ValidationRules.nameRule()));

        this.validator.bindLayout(this.binding.fourthInputLayout, "", ValidationRules.wrapRule(ValidationRules.wrapRule(ValidationRules.nameRule())));

        this.validator.bindLayout(this.binding.thirdInputLayout, "", ValidationRules.wrapRule(ValidationRules.alphanumericRule()));
    }
}
