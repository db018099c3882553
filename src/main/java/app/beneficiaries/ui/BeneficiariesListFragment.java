/*
 * Lists the primary beneficiaries with their percentage total and gates the forward button on that
 * total. The fragment reads the shared BeneficiariesModel, fills the header and footer texts, and
 * binds each beneficiary to a card through BeneficiaryAdapter. Cards whose irrevocable flag is "N"
 * get delete and edit actions. Delete goes through DeleteBeneficiaryListener, which calls back
 * into updateTotalPercentage so that the total, the stored validation flag and the right button
 * follow the list.
 */
package app.beneficiaries.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiariesListModel;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiariesModel;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;

import app.claims.expense.ClickHandler;
import claims.submit.fragments.ClickDispatcher2;
import claims.submit.fragments.DispatchClickListener;
import app.databinding.BeneficiariesListBinding;
import app.databinding.BeneficiaryCardBinding;
import app.util.StringUtils;

import drug.BeneficiaryItemClickListener;

import profile.state.BeneficiaryStore;

import java.util.List;

public class BeneficiariesListFragment extends Fragment {
    /**
     * The constant DEFAULT_VALUE.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * The Binding.
     */
    public BeneficiariesListBinding binding;

    /**
     * The Beneficiaries model.
     */
    public BeneficiariesModel beneficiariesModel;

    /**
     * The Click listener.
     */
    public final DispatchClickListener clickListener = new DispatchClickListener(this, 10);


    /**
     * Update the total percentage.
     */
    public final void updateTotalPercentage() {

        // Both branches record the check result under "BENEFICIARY" in the shared model. When the
        // total is valid, it is shown in normal colour and the right button is enabled; otherwise
        // the error text is shown in red and the button is disabled.
        if (beneficiariesModel.getAllBeneficiaries().isValidPercentage(beneficiariesModel.getBeneficiaries())) {
            binding.thirdText.setText(StringUtils.getStringById(R.string.total_percentage, beneficiariesModel.getAllBeneficiaries().getBeneficiariesTotalPercentage(beneficiariesModel.getBeneficiaries())));
            beneficiariesModel.getAllBeneficiaries().setValidationOf("BENEFICIARY", beneficiariesModel.getAllBeneficiaries().isValidPercentage(beneficiariesModel.getBeneficiaries()));
            binding.thirdText.setTextColor(getResources().getColor(R.color.content_text_color));
            binding.doubleButtonLayout.setRightButtonEnabled(true);

        } else {
            beneficiariesModel.getAllBeneficiaries().setValidationOf("BENEFICIARY", beneficiariesModel.getAllBeneficiaries().isValidPercentage(beneficiariesModel.getBeneficiaries()));

            binding.thirdText.setText(R.string.beneficiary_percentage_error);
            binding.thirdText.setTextColor(Color.RED);
            binding.doubleButtonLayout.setRightButtonEnabled(false);

        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.add_or_update_beneficiary_fragment, container, false);
        if (beneficiariesModel == null) {
            beneficiariesModel = BeneficiaryStore.getInstance().beneficiaries;
        }

        binding.submitButton.setOnClickListener(clickListener);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.firstText.setText(beneficiariesModel.getBeneficiaryTitle());
        // The add-or-update footer must hold at least two entries: index 0 fills secondText and
        // index 1 fills footerText.
        binding.secondText.setText(beneficiariesModel.getAddOrUpdateFooter().get(0).getValue());
        binding.footerText.setText(beneficiariesModel.getAddOrUpdateFooter().get(1).getValue());

        binding.doubleButtonLayout.onLeftButtonPressed(new ClickDispatcher2(this, 11));
        binding.doubleButtonLayout.onRightButtonPressed(new ClickHandler(this, 17));
        binding.submitButton.setOnClickListener(clickListener);

        // updateTotalPercentage below overwrites thirdText and its colour in both branches, so the
        // text that shows is decided there.
        binding.thirdText.setText(StringUtils.getStringById(R.string.total_percentage, beneficiariesModel.getAllBeneficiaries().getBeneficiariesTotalPercentage(beneficiariesModel.getBeneficiaries())));

        binding.thirdText.setTextColor(getResources().getColor(R.color.content_text_color));
        updateTotalPercentage();
        binding.setModel(new BeneficiariesListModel(beneficiariesModel.getBeneficiaries()));
        binding.list.setAdapter(new BeneficiaryAdapter(this, beneficiariesModel.getBeneficiaries()));


    }

    /**
     * Beneficiary cards; the edit and remove actions reach the fragment through owner.
     */
    public static final class BeneficiaryAdapter extends GenericRecyclerAdapter<BeneficiaryItemModel, ViewDataBinding> {
        public final BeneficiariesListFragment owner;

        public BeneficiaryAdapter(BeneficiariesListFragment owner, List<BeneficiaryItemModel> items) {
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

            // The first card is expanded, even positions are marked selected, and highlighting
            // follows the item's validity flag.
            binding.setExpanded(position == 0);
            binding.setSelected(position % 2 == 0);
            binding.setHighlighted(item.getIsValid());
            // A null name, or one reading "n/a" after trimming in any case, shows as empty. Its
            // label then switches to the empty string resource, so no caption sits over a blank.
            String name = item.getName() != null ? (item.getName().trim().equalsIgnoreCase("n/a") ? "" : item.getName()) : "";
            int value = StringUtils.isNotBlank(name) ? R.string.beneficiaries_name : R.string.empty_string;
            binding.dueText.setText(value);
            binding.detailText.setText(R.string.beneficiaries_relationship);
            binding.footerText.setText(R.string.beneficiaries_percentage);

            binding.amountText.setText(name);
            binding.dateText.setText(item.getRelationshipTypeDisplayValue());
            // The percentage text gets "%" appended as is; for example, "25" shows as "25%".
            binding.totalText.setText(item.getPercentage().concat("%"));
            // Flag "N" shows both action views: the title deletes the card at this position and
            // the subtitle hands it to BeneficiaryItemClickListener. Flag "Y" hides both. Any
            // other value leaves visibility and listeners as last set on this reused view.
            if (item.getIrrevocableFlag().equalsIgnoreCase("N")) {
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setOnClickListener(new DeleteBeneficiaryListener(owner, position));
                binding.subtitleText.setOnClickListener(new BeneficiaryItemClickListener(this, position, 1));
            } else if (item.getIrrevocableFlag().equalsIgnoreCase("Y")) {
                binding.subtitleText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
            }

        }
    }
}
