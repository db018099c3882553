/*
 * Lists trustee beneficiaries as name-only cards, lets the user add one, and lets the user edit or
 * remove existing ones. onCreateView reads the shared BeneficiariesModel and enables the add
 * button only while the trustee list is empty, so this button adds at most one trustee at a time.
 * onViewCreated fills the title and the first footer entry, wires the two-button bar and binds the
 * trustee list to BeneficiaryAdapter. No percentage total is computed on this screen.
 */
package app.beneficiaries.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.common.view.ViewClickDispatcher;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiariesListModel;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiariesModel;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;

import app.claims.expense.ClickHandler;
import submit.BeneficiaryRowClickListener;
import app.claims.ui.SwitchClickListener;
import app.databinding.BeneficiariesListBinding;
import app.databinding.BeneficiaryCardBinding;
import app.util.StringUtils;

import benefits.drug.view.ItemClickListener;

import profile.state.BeneficiaryStore;

import app.util.ViewBindings;

import java.util.List;

public class TrusteeBeneficiariesFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public BeneficiariesListBinding binding;

    public BeneficiariesModel trusteeModel;
    public final BeneficiaryStore appComponent = BeneficiaryStore.getInstance();

    /**
     * Attached to submitButton in onCreateView; it is built at construction, so it exists by then.
     */
    public final ViewClickDispatcher clickListener = new ViewClickDispatcher(this, 6);

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.add_or_update_beneficiary_fragment, container, false);

        // Taken from the shared store unless set before the view is created.
        if (trusteeModel == null) {
            trusteeModel = appComponent.beneficiaries;
        }

        if (trusteeModel == null) {
            trusteeModel = appComponent.beneficiaries;
        }

        binding.submitButton.setOnClickListener(clickListener);
        binding.submitButton.setText(R.string.add_beneficiary_btn);
        // RecyclerItemClickListener enables it again when the last trustee is removed.
        binding.submitButton.setEnabled(trusteeModel.getTrusteeBeneficiaries().isEmpty());

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.firstText.setText(trusteeModel.getTrusteeTitle());
        // Only entry 0 of the trustee footer is read, so the list needs at least one entry.
        binding.secondText.setText(trusteeModel.getTrusteeFooter().get(0).getValue());
        binding.doubleButtonLayout.onLeftButtonPressed(new ClickHandler(this, 19));
        binding.doubleButtonLayout.onRightButtonPressed(new SwitchClickListener(this, 11));
        binding.setModel(new BeneficiariesListModel(trusteeModel.getTrusteeBeneficiaries()));
        // title holds the text shown when there are no trustees.
        binding.title.setText(trusteeModel.getNoTrusteetBeneficiaryText());
        binding.list.setAdapter(new BeneficiaryAdapter(this, trusteeModel.getTrusteeBeneficiaries()));


    }

    /**
     * Beneficiary cards; the edit and remove actions reach the fragment through owner.
     */
    public static final class BeneficiaryAdapter extends GenericRecyclerAdapter<BeneficiaryItemModel, ViewDataBinding> {
        public final TrusteeBeneficiariesFragment owner;

        public BeneficiaryAdapter(TrusteeBeneficiariesFragment owner, List<BeneficiaryItemModel> items) {
            super(items);
            this.owner = owner;
        }
        @Override
        public final int getLayoutResId() {
            return R.layout.list_item_delete_or_edit_card;
        }

        @Override
        public final void onItemClick(final BeneficiaryItemModel member, int position) {
        }

        @Override
        public final void onBindData(final BeneficiaryItemModel item, final int position, final ViewDataBinding viewDataBinding) {
            BeneficiaryCardBinding binding = (BeneficiaryCardBinding) viewDataBinding;

            // The first card is expanded, even positions are selected, and every card is
            // highlighted.
            binding.setExpanded(position == 0);
            binding.setSelected(position % 2 == 0);

            binding.setHighlighted(true);
            // A null name, or one reading "n/a" after trimming in any case, shows as empty, and
            // its label is set to the empty string resource.
            String name = item.getName() != null ? (item.getName().trim().equalsIgnoreCase("n/a") ? "" : item.getName()) : "";
            int value = StringUtils.isNotBlank(name) ? R.string.beneficiaries_name : R.string.empty_string;
            binding.dueText.setText(value);

            binding.amountText.setText(name);
            // Trustee cards show only the name: the name label stays visible, while the
            // relationship, percentage and their labels are hidden, so no percentage is read for
            // trustees.
            ViewBindings.setVisible(binding.dueText, true);
            ViewBindings.setVisible(binding.detailText, false);
            ViewBindings.setVisible(binding.footerText, false);
            ViewBindings.setVisible(binding.dateText, false);
            ViewBindings.setVisible(binding.totalText, false);
            // Flag "N" wires the title and subtitle to the row listeners. Any other value clears
            // both, so a reused view keeps no action from an earlier row.
            if (item.getIrrevocableFlag().equalsIgnoreCase("N")) {
                binding.titleText.setOnClickListener(new BeneficiaryRowClickListener(this, position, 2));
                binding.subtitleText.setOnClickListener(new ItemClickListener(this, position, 1));
            } else {
                binding.titleText.setOnClickListener(null);
                binding.subtitleText.setOnClickListener(null);
            }

        }
    }
}
