/*
 * Provider search form with three text fields and a drop-down, whose search button enables only
 * when the form can run a search. The province list is requested from the shared ClaimManager when
 * the view is created. The validator is built at that point too, and it must exist before
 * updateSearchButton runs, since that method reads both the validator and the bindings.
 */
package app.claims.provider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.account.DentalListViewReadyAction;
import app.claims3.ClaimManager;
import app.databinding.FormBinding;
import app.tasks.PageLoadedRunnable;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.validation.FormValidator;
import app.validation.RunnableChangeCallback;
import app.validation.ValidationRules;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchModel;

public class FindDrugProviderFragment extends Fragment {
    public static final int DEFAULT_VALUE;
    public ClaimManager sharedModel;
    public FormValidator validator;
    public final ProviderSearchModel searchModel = new ProviderSearchModel();
    public final RunnableChangeCallback validationHelper = new RunnableChangeCallback(new PageLoadedRunnable(this, 5));
    public FormBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Enables the button when no field is invalid, a drop-down value is selected and at least one
     * text input is non-blank. With showError, a toast is shown only when the first two hold but
     * all three inputs are blank.
     */
    public final void updateSearchButton(boolean showError) {
        final int floatPanelCount;
        // hasErrors is true when no bound field is invalid.
        boolean hasErrors = !validator.hasInvalidFields();
        // floatPanelCount is used only as a flag: 1 when fields are valid and a drop-down value is
        // selected, else 0.
        if (hasErrors && binding.dropDown.hasSelectedValue.get()) {
            floatPanelCount = 1;
        } else {
            floatPanelCount = 0;
        }

        if (floatPanelCount != 0) {
            // The selection is already known true here, so goAhead turns only on the inputs: for
            // example, a valid form with a province chosen and all three inputs empty gives false.
            boolean goAhead = binding.dropDown.hasSelectedValue.get() &&
                    (!StringUtils.isBlank(binding.maskedInput.getText(true).toString()) ||
                            !androidx.lifecycle.FieldChecks.isBlank(binding.primaryInput) ||
                            !androidx.lifecycle.FieldChecks.isBlank(binding.secondaryInput));

            if (!goAhead && showError) {
                Toast.makeText(getActivity(), getString(R.string.not_valid), Toast.LENGTH_SHORT).show();
            }
            binding.saveButton.setEnabled(goAhead);
        } else {
            binding.saveButton.setEnabled(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sharedModel = ClaimManager.getInstance();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_drug_provider, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in onCreateView because it looks up the activity's content
        // view, which is reached through getActivity().
        validator = new FormValidator(new DentalListViewReadyAction(this, 20),
                getActivity().findViewById(android.R.id.content));

        sharedModel.loadProvinceList(DialogUtils.createDialogCallback(getActivity(), new apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher(this, 20)));

        binding.saveButton.setOnClickListener(new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(this, 25));
        // Disabled until updateSearchButton finds the form usable, also when the view comes back
        // with its province reset.
        binding.saveButton.setEnabled(false);

        // Unlike the add form, no requiredRule is bound; the need for at least one filled field is
        // checked in updateSearchButton instead.
        validator.bindLayout(binding.primaryLayout, "", ValidationRules.wrapRule(ValidationRules.nameRule()));
        validator.bindLayout(binding.maskedLayout, "", ValidationRules.wrapRule(ValidationRules.phoneRule()));
        validator.bindLayout(binding.secondaryLayout, "", ValidationRules.wrapRule(ValidationRules.postalCodeRule()));
    }
}
