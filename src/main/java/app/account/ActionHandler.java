/*
 * A companion to ActionDispatcher that implements six callback interfaces, each switching on kind
 * and casting target to that kind's type. Request callbacks store answers on managers or show
 * screens, and the observer reacts to LiveData changes. onReady fills benefit list screens from
 * cached models, onItemSelected applies dropdown choices to forms, onErrorChanged gates submit
 * buttons, and the supplier returns a PDF or a parsed amount. Unmatched kinds go to each method's
 * default branch, so a kind meant for one interface must not reach another with an incompatible
 * target, or the cast there fails.
 */
package app.account;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentNavigation;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.melrerex.MelreRexModel;
import ca.belletro.ab.benefits.model.dental.DentalNextCheckupItem;
import ca.belletro.ab.benefits.model.dental.DentalNextCheckupModel;
import ca.belletro.ab.benefits.model.drug.DrugDollarMaxModel;
import ca.belletro.ab.benefits.model.efap.EfapCoverageModel;
import ca.belletro.ab.benefits.model.vision.VisionLookupDeductibleModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.view.BaseListFragment;
import ca.belletro.ab.common.view.DropDown;

import analytics.UpdatePasswordFragment;
import app.benefits.state.DentalManager;
import app.benefits.state.DrugBenefitsRepository;
import app.benefits.state.EfapCoverageManager;
import app.benefits.state.VisionRepository;
import app.callbacks.EditContactInfoFragment;
import app.claims.dental.AddDentalExpenseFragment;
import app.claims.expense.AddHsaExpenseFragment;
import app.claims.expense.MessageConcatenator;
import app.claims.expense.ProviderDetailsFragment;
import app.claims3.ClaimManager;
import app.dependent.ui.ReviewProfileFragment;
import app.tortavio.FindTortaVioFragment;
import app.validation.FieldErrorListener;
import app.vision.DeductibleListAdapter;
import app.vision.VisionCoverageAdapter;
import app.vision.VisionCoverageFragment;
import app.vision.VisionDeductibleListFragment;
import app.vision.provider.AddProviderFragment;
import app.vision.provider.FindProviderFragment;
import benefits.drug.view.DollarMaxAdapter;
import benefits.drug.view.DollarMaxFragment;
import callbacks.Supplier;
import callbacks.ValueCallback;
import claims.addprovider.AddProviderAddressFragment;
import codes.CodeSets;
import dental.ui.DentalBenefitsListFragment;
import dental.ui.NextCheckupDetailAdapter;
import directdeposit.DirectDepositLandingFragment;
import dorvedor.ClaimTotalReportFragment;

/**
 * Routes callbacks to the handler selected by {@code kind}, acting on {@code target}.
 */
public final class ActionHandler implements ValueCallback, Observer, BaseListFragment.OnViewReady, DropDown.OnSelected,
        FieldErrorListener, Supplier {

    /**
     * Held untyped; each branch casts it to the type its kind expects.
     */
    public final Object target;
    public final int kind;

    public ActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run(Object value) {
        switch (kind) {
            // Kinds 0 and 6 only store the answer on the manager; value must be of the named model
            // type.
            case 0:
                ((MelreRexManager) target).model = (MelreRexModel) value;
                return;
            case 6:
                ((EfapCoverageManager) target).coverageModel = (EfapCoverageModel) value;
                return;
            case 22: {
                AddProviderAddressFragment fragment = (AddProviderAddressFragment) target;
                // Builds the province dropdown from the view model's provinceList with the hint
                // text, so the list must be loaded before this runs.
                fragment.binding.dropDown.setDropDownAdapter(new DropDown.GenericDropDownAdapter<>(fragment.getActivity(),
                        fragment.viewModel.provinceList.getProvinceList(), fragment.getString(R.string.province_territory_hint)));
                return;
            }
            case 25: {
                // The vision no-results popup's Skip: the add form opens, as the drug one's does
                // (DispatchingCallback 22).
                FindProviderFragment fragment = (FindProviderFragment) target;
                // The add form goes into the parent fragment's container on its back stack, and
                // then the popup closes; value must be the DialogInterface.
                FragmentNavigation.showChild(fragment.getParentFragment(), new AddProviderFragment());
                ((DialogInterface) value).dismiss();
                return;
            }
            case 26: {
                AddDentalExpenseFragment fragment = (AddDentalExpenseFragment) target;
                // Shows a generic error dialog; the incoming value is not read.
                CommonUtils.showSimpleDialog(fragment.getActivity(), fragment.getString(R.string.alert_Error_Title),
                        fragment.getString(R.string.alert_Generic_Error_Message));
                return;
            }
            // 11, 17, 19, 20: the target fragment is shown on the activity.
            default:
                ((BaseActivity) value).presentFragment((Fragment) target);
        }
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2:
                // Boolean.TRUE.equals treats null and false alike, so only a true value binds the
                // deposit info.
                if (Boolean.TRUE.equals(value)) {
                    ((DirectDepositLandingFragment) target).bindDepositInfo();
                }
                return;
            // Any change, null included, shows the direct deposit.
            case 3:
                ((ReviewProfileFragment) target).showDirectDeposit();
                return;
            default:
                // 1 (AccountSecurityFragment remember-me state): nothing to do.
        }
    }

    @Override
    public void onReady(BaseListFragment list) {
        switch (kind) {
            case 7: {
                DentalBenefitsListFragment fragment = (DentalBenefitsListFragment) target;
                DentalManager manager = DentalManager.getInstance();
                DentalNextCheckupModel model = manager.nextCheckup;
                // The item shown is the one getDataItemAt returns for the manager's retryCount;
                // for example, a retryCount of 0 asks for the first data item. Its section title
                // and data object fill the sub-header and the adapter.
                DentalNextCheckupItem item = model.getDataItemAt(manager.retryCount);
                fragment.setHeader(model.getPageTitle());
                fragment.setLastUpdatedSubHeader();
                fragment.setSubHeader(item.getDataSectionTitle());
                fragment.setAdapter(new NextCheckupDetailAdapter(item.getDataObject()));
                return;
            }
            case 10: {
                DollarMaxFragment fragment = (DollarMaxFragment) target;
                // The dollar-max answer must already be loaded into DrugBenefitsRepository.
                DrugDollarMaxModel model = DrugBenefitsRepository.getInstance().dollarMax;
                fragment.setHeader(model.getHeaderText());
                fragment.setLastUpdatedSubHeader();
                fragment.setAdapter(new DollarMaxAdapter(fragment, model.getItems(), model));
                return;
            }
            case 12: {
                VisionCoverageFragment fragment = (VisionCoverageFragment) target;
                // The manager's coverage is copied into the fragment's model first, because the
                // header and the adapter then read fragment.model.
                fragment.model = fragment.manager.coverage;
                fragment.setHeader(fragment.model.getPageTitle());
                fragment.setLastUpdatedSubHeader();
                fragment.setAdapter(new VisionCoverageAdapter(fragment.model.getVisionCoverageItems()));
                return;
            }
            // Every kind other than 7, 10 and 12 fills a VisionDeductibleListFragment from
            // VisionRepository's lookupDeductible.
            default: {
                VisionDeductibleListFragment fragment = (VisionDeductibleListFragment) target;
                VisionLookupDeductibleModel model = VisionRepository.getInstance().lookupDeductible;
                fragment.setHeader(model.getTitle());
                fragment.setLastUpdatedSubHeader();
                fragment.setAdapter(new DeductibleListAdapter(fragment, model.getItems()));
            }
        }
    }

    @Override
    public void onItemSelected(DropDown.DropDownItem item, int position) {
        switch (kind) {
            case 3: {
                EditContactInfoFragment fragment = (EditContactInfoFragment) target;
                // The chosen label is kept on the fragment and label2 is hidden before
                // refreshSaveState re-checks the form with the new province.
                fragment.province = item.getDropDownLabel();
                fragment.binding.label2.setVisibility(View.GONE);
                fragment.refreshSaveState();
                return;
            }
            case 18: {
                ClaimTotalReportFragment fragment = (ClaimTotalReportFragment) target;
                // The item must be a LookUp. onValidated runs after the choice is stored, so it
                // sees the new value.
                fragment.lookUp = (LookUp) item;
                fragment.onValidated();
                return;
            }
            default: {
                // 29: the product of a regulated health expense; code sets 2 to 5 ask for a
                // quantity and set 6 for a body side, as in the non-regulated form.
                ProviderDetailsFragment fragment = (ProviderDetailsFragment) target;
                fragment.category = (LookUp) item;
                // The category id becomes a product code. side is true when code set 6 holds it,
                // and quantity is true when any of sets 2 to 5 does. For example, a code only in
                // set 3 shows the error text and typeGroup and hides the side hint, title and
                // yes-no group.
                int code = MessageConcatenator.toProductCode(fragment.category.getId());
                boolean side = CodeSets.matches(6, code);
                boolean quantity = CodeSets.matches(2, code) || CodeSets.matches(3, code) || CodeSets.matches(4, code) || CodeSets.matches(5, code);
                fragment.binding.errorText.setVisibility(side || quantity ? View.VISIBLE : View.GONE);
                fragment.binding.typeGroup.setVisibility(quantity ? View.VISIBLE : View.GONE);
                fragment.binding.hintText.setVisibility(side ? View.VISIBLE : View.GONE);
                fragment.binding.titleText.setVisibility(side ? View.VISIBLE : View.GONE);
                fragment.binding.yesNoGroup.setVisibility(side ? View.VISIBLE : View.GONE);
                // With a side, the yes-no value starts at 1. A quantity product keeps whatever
                // value it had, and any other product clears it.
                if (side) {
                    fragment.accidentWorkRelatedValue = "1";
                } else if (!quantity) {
                    fragment.accidentWorkRelatedValue = "";
                }
                // Validation runs last, once visibility and the stored value match the new
                // product.
                fragment.onValidated();
            }
        }
    }

    @Override
    public void onErrorChanged(TextInputLayout layout) {
        switch (kind) {
            // Kind 23 re-checks the search form; every other kind treats the target as an
            // UpdatePasswordFragment.
            case 23:
                ((FindTortaVioFragment) target).validateForm(false);
                return;
            default: {
                UpdatePasswordFragment fragment = (UpdatePasswordFragment) target;
                // The right button is enabled only while the validator reports no invalid field.
                fragment.binding.bottomButtons.setRightButtonEnabled(!fragment.validator.hasInvalidFields());
            }
        }
    }

    @Override
    public Object run() {
        switch (kind) {
            case 9:
                // Kind 9 supplies the repository's authorization PDF as it is currently stored.
                return ((DrugBenefitsRepository) target).authorizationPdf;
            default: {
                // 28: the claim amount; text that does not parse counts as 0.
                double amount = 0.0;
                // The amount is returned boxed as a Double. For example, 40 gives 40.0. Text that
                // fails to parse, or a null value, is caught and leaves 0.0.
                try {
                    amount = Double.parseDouble(((AddHsaExpenseFragment) target).binding.amountInput.getNonFormattedValue().toString());
                } catch (Exception e) {
                    // keeps 0
                }
                return amount;
            }
        }
    }
}
