/*
 * Runs one of many screen actions when a view is clicked. The integer variant is fixed at
 * construction, and the target is cast to the type its action needs. Some cases call the target
 * directly. Others copy the target's form inputs into a model and start a request or a search; a
 * callback then reads the result from a shared manager or repository and opens the next screen.
 * Before such a request, the case clears the shared result field. Unlisted variants do nothing,
 * and a mismatched target throws ClassCastException on click.
 */
package apptentive.com.android.feedback.enjoyment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentNavigation;

import java.util.ArrayList;

import app.benefits.state.DrugBenefitsRepository;
import app.benefits.state.BenefitsSession;
import app.benefits.state.DrugDollarMaxCallback;
import app.benefits.state.OptionalBenefitSubmitCallback;
import app.callbacks.AlphaOnlyRule;
import app.claims.drugexpense.CallbackDispatcher;
import app.claims.drugexpense.DrugPharmacyFragment;
import app.claims.ui.RecentClaimsFragment;
import app.claims3.ClaimManager;
import app.letters2.LettersFragment;
import app.requests.LifeLookupFragment;
import app.requests.OptionalBenefitsFragment;
import ca.belletro.ab.benefits.api.disability.OptionalBenefitInRequest;
import ca.belletro.ab.benefits.api.drug.DrugDollarMaxRequest;
import ca.belletro.ab.R;
import ca.belletro.ab.account.model.letters.LetterType;
import ca.belletro.ab.benefits.model.disability.SubmitOptionalBenefitModel;
import ca.belletro.ab.common.models.SimpleDataObject;
import ca.belletro.ab.common.view.SortingFilterSidebarFragment;
import ca.belletro.ab.claims.model.addprovider.AddProviderModel;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchModel;
import ca.belletro.ab.claims.model.findprovider.ProviderSearchResultModel;
import ca.belletro.ab.common.LookUp;
import app.tortavio.AddProviderFragment;
import app.vision.provider.FindProviderFragment;
import app.vision.provider.ProviderResultFragment;
import claims.addprovider.AddProviderAddressFragment;
import findprovider.ProviderPopupCallback;
import claims.ui.submit.RegulatedHealthOptionsFragment;
import app.util.DialogUtils;
import ca.belletro.ab.common.BaseActivity;

/**
 * Click listener shared by several screens; the variant picks the target's action.
 */
public final class SharedClickListener3 implements View.OnClickListener {
    /**
     * Cast per case at click time; the constructor does no type check.
     */
    public final Object target;
    /**
     * Selects the case; an unlisted value makes the click a no-op.
     */
    public final int variant;

    public SharedClickListener3(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 7: {
                // Sort: the sorting sheet, with the letter types to filter by, as the completed claims' Filter.
                LettersFragment fragment = (LettersFragment) target;
                // Each letter type is converted to a SimpleDataObject, so the sidebar receives one
                // entry per type, in the order getLetterTypes returns them.
                ArrayList<SimpleDataObject> types = new ArrayList<>();
                for (LetterType type : fragment.lettersModel.getLetterTypes()) {
                    types.add(type.toSimpleDataObject());
                }
                SortingFilterSidebarFragment sidebar = new SortingFilterSidebarFragment(fragment, false, types);
                Bundle bundle = new Bundle();
                // Pre-checked filters go into the bundle only when some are active. They are
                // copied into an ArrayList because putSerializable needs a Serializable value.
                if (!fragment.activeFilters.isEmpty()) {
                    bundle.putSerializable(SortingFilterSidebarFragment.PRE_CHECKED_FILTERS, new ArrayList<>(fragment.activeFilters));
                }
                // The key is the text of a string resource, so the sidebar must read the sort type
                // with the same resource string.
                bundle.putSerializable(fragment.getString(R.string.sorting_by_date), fragment.sortingType);
                sidebar.setArguments(bundle);
                // The sidebar is shown on the activity's support fragment manager, not on the
                // fragment's own child or parent manager.
                sidebar.show(fragment.getActivity().getSupportFragmentManager(), sidebar.getTag());
                break;
            }
            case 8:
                ((BaseActivity) ((Fragment) target).getActivity()).navigateToHomeActivity();
                break;
            case 9: {
                // Optional life opt-in: the chosen amount is sent; the confirmation then shows over
                // the life look-up, as after an opt-out.
                OptionalBenefitsFragment fragment = (OptionalBenefitsFragment) target;
                BenefitsSession session = BenefitsSession.getInstance();
                // The look-up screen is built and given its arguments before the request starts,
                // so the dispatcher can show it when the submit completes.
                Fragment lifeLookupFragment = new LifeLookupFragment();
                Bundle bundle = new Bundle();
                // The preselected look-up type is the benefit type of the benefit being opted
                // into.
                bundle.putString("PRESELECTED_LOOKUP_TYPE", fragment.benefitsModel.getBenefitType());
                lifeLookupFragment.setArguments(bundle);
                // The previous submit response is cleared, so the callback can only see the
                // response to this request.
                session.optionalBenefitSubmitResponse = null;
                // This CallbackDispatcher is the app.requests one (code 0), not the claims
                // dispatcher imported above. The submit model takes the coverage amount, the
                // smoker status converted with String.valueOf, and the enrolment package id.
                new OptionalBenefitInRequest(new OptionalBenefitSubmitCallback(session, DialogUtils.createOutcomeHandler(fragment.getActivity(),
                        new app.requests.CallbackDispatcher(0, session, lifeLookupFragment))),
                        new SubmitOptionalBenefitModel(fragment.responseModel.getCoverageAmount(),
                                String.valueOf(fragment.responseModel.getSmokerStatus()), fragment.benefitsModel.getEnrolmentPackageId()));
                break;
            }
            case 14: {
                // Generate report: the report for the form's choices opens as a PDF.
                Fragment fragment = (Fragment) target;
                // DispatchingCallback 17 runs through runWithActivity on the host BaseActivity.
                DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new analytics.DispatchingCallback(fragment, 17));
                break;
            }
            case 10: {
                Fragment fragment = (Fragment) target;
                DrugBenefitsRepository repository = DrugBenefitsRepository.getInstance();
                // The cached dollar maximum is cleared before the request; DrugDollarMaxCallback
                // fills the repository, then AlphaOnlyRule 2 runs through the outcome handler.
                repository.dollarMax = null;
                new DrugDollarMaxRequest(new DrugDollarMaxCallback(repository,
                        DialogUtils.createOutcomeHandler(fragment.getActivity(), new AlphaOnlyRule(2))));
                break;
            }
            case 15: {
                Fragment fragment = (Fragment) target;
                // Completed claims are loaded with the status "Completed"; once they arrive, the
                // present callback shows a new RecentClaimsFragment on the host activity.
                ClaimManager.getInstance().loadCompletedClaims(DialogUtils.createPresentCallback(new RecentClaimsFragment(),
                        (BaseActivity) fragment.getActivity(), true), "Completed");
                break;
            }
            case 18:
                // Provider not regulated: the flag is sent as isForNonRegulatedHealthClaim.
                ((RegulatedHealthOptionsFragment) target).onOptionSelected("Y");
                break;
            case 20: {
                // The dental add form's Next, as the vision one's (TaggedClickListener 18): the
                // provider is kept for the address step, which opens next.
                AddProviderFragment fragment = (AddProviderFragment) target;
                AddProviderModel provider = new AddProviderModel();
                // The choice between person and clinic decides which inputs are read. For example,
                // when personSelected is false, the names are "", the operating name comes from
                // fourthInput and the type is "clinic".
                if (fragment.personSelected) {
                    provider.setFirstName(fragment.binding.firstInput.getText().toString());
                    provider.setLastName(fragment.binding.secondInput.getText().toString());
                    provider.setOperatingName("");
                    provider.setProviderType("name");
                } else {
                    provider.setFirstName("");
                    provider.setLastName("");
                    provider.setOperatingName(fragment.binding.fourthInput.getText().toString());
                    provider.setProviderType("clinic");
                }
                // The license number and phone are set in both branches.
                provider.setLicenseNumber(fragment.binding.thirdInput.getText().toString());
                provider.setPhone(fragment.binding.maskedInput.getText(true).toString());
                // The provider is stored on dataManager before the address step opens, because
                // that step receives it from there.
                fragment.dataManager.addProvider = provider;
                FragmentNavigation.showChild(fragment.getParentFragment(), new AddProviderAddressFragment());
                break;
            }
            case 21: {
                // The vision sheet's Search, as the health sheet's (TaggedClickListener 17): the
                // results open, or the no-results popup (ProviderPopupCallback kind 1).
                FindProviderFragment fragment = (FindProviderFragment) target;
                // The fragment's existing search model is updated in place; every field sent is
                // set again here, so values from an earlier search are overwritten.
                ProviderSearchModel search = fragment.searchModel;
                search.setProvinceOrTerritory(((LookUp) fragment.binding.dropDown.getCurrentItem()).getId());
                search.setPhoneNumber(fragment.binding.maskedInput.getText(true).toString());
                search.setClinicName(fragment.binding.nameInput.getText().toString());
                search.setPostalCode(fragment.binding.emailInput.getText().toString());
                search.setProviderLastName(fragment.binding.addressInput.getText().toString());
                search.setProviderId(fragment.binding.phoneInput.getText().toString());
                ClaimManager manager = fragment.appState;
                // searchProviders receives the callback, the search, the manager's look-up id and
                // its enabled flag. The lambda runs after loading and reads the result from the
                // manager, not from a parameter.
                manager.searchProviders(DialogUtils.createLoadingCallback(fragment.getActivity(), activity -> {
                    ProviderSearchResultModel result = manager.providerSearchResult;
                    // Results are shown only when the list is non-empty and isNoResultsFound is
                    // false. For example, a list of 3 with the flag set still opens the popup.
                    if (!result.getProvidersList().isEmpty() && !result.isNoResultsFound()) {
                        FragmentNavigation.showChild(fragment.getParentFragment(), new ProviderResultFragment());
                    } else {
                        // When the result has no skip button title, the popup falls back to the
                        // default no-results button text.
                        DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new ProviderPopupCallback(fragment, result,
                                result.getSkipButtonTitle() == null ? fragment.getString(R.string.no_result_found_dialog_positive_button) : result.getSkipButtonTitle(), 1));
                    }
                }), search, manager.lookUp.getId(), manager.enabledFlag);
                break;
            }
            case 22:
                ((DrugPharmacyFragment) target).submitInterceptorLookup();
                break;
            case 25: {
                Fragment fragment = (Fragment) target;
                // This CallbackDispatcher is the claims drug-expense one (code 3), different from
                // the one used in variant 9.
                DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new CallbackDispatcher(fragment, 3));
                break;
            }
            case 26:
                // The claim review's claims link starts a claim, as on the audit selection screen.
                ClaimManager.startSubmitClaim((BaseActivity) ((Fragment) target).getActivity());
                break;
            case 16:
            case 17:
            case 23:
            case 24:
            case 29:
                // Cancel goes back to the previous screen.
                ((Fragment) target).getActivity().onBackPressed();
                break;
        }
    }
}
