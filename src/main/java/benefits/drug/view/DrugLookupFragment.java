/*
 * Drives a drug lookup form. A radio group picks the search type: DIN, drug name or, when the
 * shared lookup has diabetic products, a diabetic product. Picking a type shows one input or
 * drop-down and hides and clears the others. The patient, province and diabetic drop-downs, header
 * texts and footer entries all come from the DrugLookupModel held by the DrugBenefitsRepository
 * singleton. Selection changes in the drop-downs call updateSubmitEnabled, which turns the second
 * button on or off. The binding and radio group survive view re-creation, and onCreateView must
 * run before onViewCreated because onViewCreated reads the binding.
 */
package benefits.drug.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FormHelpers;

import apptentive.com.android.feedback.Apptentive;

import app.benefits.state.DrugBenefitsRepository;
import app.databinding.ContactDetailsBinding;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.validation.TextChangeWatcher;
import app.validation.ValidationRule;
import app.validation.ValidationRules;
import app.validation.ViewUtils;

import analytics.ClickDispatcher;
import analytics.DispatchingCallback;
import analytics.FragmentActionDispatcher;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.drug.DrugLookupModel;
import ca.belletro.ab.benefits.model.drug.DrugSearchType;
import ca.belletro.ab.common.interfaces.OnABCRadioButtonChecked;
import ca.belletro.ab.common.interfaces.RadioButtonTitleInterface;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.view.ABCRadioButton;
import ca.belletro.ab.common.view.DropDown;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DrugLookupFragment extends Fragment implements OnABCRadioButtonChecked {

    /**
     * Starts as DIN and is changed only in getSelectedRadioButton; updateSubmitEnabled reads it to
     * decide which field to check.
     */
    public DrugSearchType searchType = DrugSearchType.DIN;

    /**
     * Rebuilt on each onViewCreated call from the two input layouts, which are tagged din and
     * drugName there.
     */
    public ArrayList<View> searchViews;
    /**
     * Maps each input layout to its full rule set. DIN requires input, digits only and at least 3
     * characters; drug name requires input and at least 3 characters. updateSubmitEnabled checks
     * only the required rule.
     */
    public HashMap<View, ValidationRule[]> validatorsByView;

    /**
     * Created once in onViewCreated and then kept; the null check there stops a second radio group
     * being added to thirdContainer when the view is re-created.
     */
    public ABCRadioButton searchTypeRadio;
    /**
     * Inflated only on the first onCreateView call; later calls return the same root view, so
     * entered form state carries over.
     */
    public ContactDetailsBinding binding;

    /**
     * Constructor: Creates a Drug Lookup fragment
     */
    public DrugLookupFragment() {
        super();
    }

    /**
     * Initializes the view
     *
     * @param inflater           The layout inflater
     * @param container          Information about the fragment layout
     * @param savedInstanceState Saved instance data
     * @return The root view of the view hierarchy
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (binding == null) {
            // Inflate the layout for this fragment
            binding = (ContactDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_drug_lookup, container, false);
        }
        // The engage event is sent on every onCreateView call, including re-creation with a kept
        // binding.
        Apptentive.engage("benefit_drug_lookup_viewed");
        return binding.getRoot();
    }

    /**
     * Registered on all three drop-downs' hasSelectedValue fields, so a selection change in any of
     * them re-checks whether the second button may be enabled.
     */
    public final androidx.databinding.Observable.OnPropertyChangedCallback changeCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public final void onPropertyChanged(androidx.databinding.Observable observable, int propertyId) {

                updateSubmitEnabled();
        }
    };

    /**
     * Initializes the component view elements
     *
     * @param view               The fragment view hierarchy
     * @param savedInstanceState Saved instance data
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (searchTypeRadio == null) {
            searchTypeRadio = new ABCRadioButton(this.getActivity());
            binding.thirdContainer.addView(searchTypeRadio);
            searchTypeRadio.setOnABCRadioButtonChecked(this);
            searchTypeRadio.setDefaultColors();

            ArrayList searchTypeOptions = new ArrayList<>();
            // Options are added in display order: DIN, then drug name, then diabetic when present.
            searchTypeOptions.add(new SearchTypeOption(getContext(), DrugSearchType.DIN));
            searchTypeOptions.add(new SearchTypeOption(getContext(), DrugSearchType.DRUG_NAME));

            DrugBenefitsRepository dataSession = DrugBenefitsRepository.getInstance();
            // The diabetic option is offered only when the lookup has diabetic products. The
            // lookup may not be loaded yet, so it is checked for null first.
            if(dataSession.lookup != null && dataSession.lookup.getDiabeticProducts().size() > 0) {
                searchTypeOptions.add(new SearchTypeOption(getContext(), DrugSearchType.DIABETIC));
            }
            searchTypeRadio.setRadioButtons(searchTypeOptions);
            searchTypeRadio.reset();
        }

        searchViews = new ArrayList<>();
        searchViews.add(binding.firstInputLayout);
        binding.firstInputLayout.setTag("din");
        searchViews.add(binding.secondInputLayout);
        binding.secondInputLayout.setTag("drugName");

        validatorsByView = new HashMap<>();
        validatorsByView.put(binding.firstInputLayout,
                new ValidationRule[]{
                        ValidationRules.requiredRule(),
                        ValidationRules.digitsOnlyRule(),
                        ValidationRules.minLengthRule(3)
                });

        // Each call of onViewCreated adds a new watcher, so with a kept binding the same edit text
        // can end up with more than one.
        binding.firstInputLayout.getEditText().addTextChangedListener(new TextChangeWatcher(new DispatchingCallback(this, 14)));

        validatorsByView.put(
                binding.secondInputLayout,
                new ValidationRule[]{
                        ValidationRules.requiredRule(),
                        ValidationRules.minLengthRule(3)
                });

        binding.secondInputLayout.getEditText().addTextChangedListener(new TextChangeWatcher(new FragmentActionDispatcher(this, 13)));

        DrugBenefitsRepository dataSession = DrugBenefitsRepository.getInstance();
        DrugLookupModel lookup = dataSession.lookup;
        // With no lookup loaded, none of the labels, drop-downs, button listeners or footer
        // entries below are set up.
        if (null != lookup) {
            binding.thirdLabel.setText(lookup.getHeaderText());
            binding.thirdValue.setText(getString(R.string.child_list_item__subtitle_last_updated_template, DateUtils.formatToday()));
            binding.firstValue.setText(lookup.getSubHeaderText());
            binding.secondValue.setText(Html.fromHtml(lookup.getSubHeaderTitle()));

            // The drop-down adapters need an activity. When there is none, no adapters are set and
            // changeCallback is not registered.
            if (getActivity() != null) {
                DropDown.GenericDropDownAdapter adapter = new DropDown.GenericDropDownAdapter<>(getActivity(), lookup.getPatients(), getString(R.string.dropdown_hint_individual));
                binding.secondDropDown.setDropDownAdapter(adapter);

                DropDown.GenericDropDownAdapter adapter2 = new DropDown.GenericDropDownAdapter<>(getActivity(), lookup.getProvinces(), getString(R.string.dropdown_hint_province));
                binding.thirdDropDown.setDropDownAdapter(adapter2);

                // The diabetic drop-down is filled under the same product check that decides
                // whether the diabetic option is offered.
                if(lookup.getDiabeticProducts().size() > 0) {
                    DropDown.GenericDropDownAdapter adapter3 = new DropDown.GenericDropDownAdapter<>(getActivity(), lookup.getDiabeticProducts(), getString(R.string.dropdown_hint_diabetic_spl));
                    binding.firstDropDown.setDropDownAdapter(adapter3);
                }

                if (lookup.getSelectedProvincePosition() != null){
                    // The stored position is shifted by one. Example: a stored position of 2
                    // selects entry 3.
                    binding.thirdDropDown.setSelection(lookup.getSelectedProvincePosition()+1);
                }

                androidx.databinding.Observable observableField;
                observableField = binding.secondDropDown.hasSelectedValue;
                observableField.addOnPropertyChangedCallback(changeCallback);
                observableField = binding.thirdDropDown.hasSelectedValue;
                observableField.addOnPropertyChangedCallback(changeCallback);
                observableField = binding.firstDropDown.hasSelectedValue;
                observableField.addOnPropertyChangedCallback(changeCallback);
            }

            binding.secondButton.setOnClickListener(new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(this, 15));

            // The button starts disabled, and within this class only updateSubmitEnabled turns it
            // on.
            binding.secondButton.setEnabled(false);

            binding.firstButton.setOnClickListener(new ClickDispatcher(this, 10));

            // Clearing first keeps footer entries from piling up when onViewCreated runs again.
            binding.secondContainer.removeAllViews();
            List<ABCDataParameter> abcDataParameterList = lookup.getFooterData();
            if (abcDataParameterList != null) {
                for (ABCDataParameter dataParameter : abcDataParameterList) {
                    TextView subContainerTextView;
                    String nameValue = dataParameter.getValue();
                    subContainerTextView = DialogUtils.createTextView(this.getContext(), nameValue);
                    // Only entries of type api whose trimmed text is view claims history, ignoring
                    // case, get a link listener; all other entries show as plain text.
                    if (dataParameter.getType().equals("api")) {
                        if (nameValue.trim().equalsIgnoreCase("view claims history")) {
                            DialogUtils.setLinkClickListener(subContainerTextView, new apptentive.com.android.feedback.messagecenter.view.TaggedClickListener(this, 11));
                        }
                    }
                    // An entry with id capexclusion is kept out of the footer. Its text goes into
                    // the body view of firstContainer, which is made visible with its header
                    // hidden.
                    if ("capexclusion".equalsIgnoreCase(dataParameter.getId())) {
                        String capExclusionTxt = dataParameter.getValue();
                        binding.firstContainer.setVisibility(View.VISIBLE);
                        binding.rootHolder.bodyView.setText(capExclusionTxt);
                        binding.rootHolder.headerView.setVisibility(View.GONE);
                        binding.updateViews();
                    } else {
                        binding.secondContainer.addView(subContainerTextView);
                    }
                }
            }
        }
    }

    /**
     * The button is enabled only when the patient and province drop-downs both have a selection
     * and the active search field passes. DIN and drug name pass when their text meets the
     * required rule, and diabetic passes when its drop-down has a selection. Example: a drug-name
     * search with text entered but no province leaves the button disabled.
     */
    public final void updateSubmitEnabled() {
        View button = binding.secondButton;

        boolean searchFieldValid;
        switch (searchType) {
            case DIN:
                searchFieldValid =
                        FormHelpers.firstFailedRuleMessage(binding.firstInputLayout.getEditText().getText().toString(), new ValidationRule[] { ValidationRules.requiredRule() }) == null;
                break;
            case DRUG_NAME:
                searchFieldValid =
                        FormHelpers.firstFailedRuleMessage(binding.secondInputLayout.getEditText().getText().toString(), new ValidationRule[] { ValidationRules.requiredRule() }) == null;
                break;
            case DIABETIC:
                searchFieldValid =
                        binding.firstDropDown.hasSelectedValue.get();
                break;
            default:
                searchFieldValid = false;
        }
        if (!binding.secondDropDown.hasSelectedValue.get()
                || !binding.thirdDropDown.hasSelectedValue.get()
                || !searchFieldValid) {
            button.setEnabled(false);
        } else
            button.setEnabled(true);
    }

    /**
     * Form input event: Gets called each time a search type is selected
     *
     * @param data The option for the selected search type
     */
    @Override
    public final <T extends RadioButtonTitleInterface> void getSelectedRadioButton(T data) {
        // The cast holds because onViewCreated passes only SearchTypeOption values to
        // setRadioButtons. Each case hides the other types' controls and clears their text, errors
        // or selection, so switching back starts from an empty field. This method does not
        // re-check the button state itself.
        searchType = ((SearchTypeOption) data).searchType;
        switch (searchType) {
            case DIN:
                binding.secondInputLayout.setVisibility(View.GONE);
                ViewUtils.clearErrors(binding.secondInputLayout);
                binding.secondInput.setText(getString(R.string.empty_string));

                binding.firstDropDown.setVisibility(View.GONE);
                binding.firstDropDown.unSelect();

                binding.firstInputLayout.setVisibility(View.VISIBLE);
                break;
            case DRUG_NAME:
                binding.firstInputLayout.setVisibility(View.GONE);
                ViewUtils.clearErrors(binding.firstInputLayout);
                binding.firstInput.setText(getString(R.string.empty_string));

                binding.firstDropDown.setVisibility(View.GONE);
                binding.firstDropDown.unSelect();

                binding.secondInputLayout.setVisibility(View.VISIBLE);
                break;
            case DIABETIC:
                binding.secondInputLayout.setVisibility(View.GONE);
                binding.firstInputLayout.setVisibility(View.GONE);

                ViewUtils.clearErrors(binding.secondInputLayout);
                ViewUtils.clearErrors(binding.firstInputLayout);

                binding.secondInput.setText(getString(R.string.empty_string));
                binding.firstInput.setText(getString(R.string.empty_string));

                binding.firstDropDown.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * A radio option for one search type; its label is the string resource named by the type's
     * labelResourceId, looked up through the given context.
     */
    public final class SearchTypeOption implements RadioButtonTitleInterface {

        public final Context context;
        public final DrugSearchType searchType;

        public SearchTypeOption(Context context, DrugSearchType searchType) {
            this.context = context;
            this.searchType = searchType;
        }

        @Override
        public final String getRadioButtonLabel() {
            return context.getString(searchType.labelResourceId);
        }
    }
}
