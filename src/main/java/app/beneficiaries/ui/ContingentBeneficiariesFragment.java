/*
 * Lists contingent beneficiaries, checks their percentage total and lets the user add, edit or
 * remove them. The fragment reads the shared BeneficiariesModel, fills the header and footer texts
 * and binds each contingent beneficiary to a card through BeneficiaryAdapter. It then calls
 * updateContingentPercentage to set the total text, the stored "CONTINGENT" validation flag and
 * the right button. An empty contingent list never reaches the error branch.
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
import submit.BeneficiaryRowClickListener;
import app.claims.ui.SwitchClickListener;
import app.databinding.BeneficiariesListBinding;
import app.databinding.BeneficiaryCardBinding;
import app.util.StringUtils;

import drug.BeneficiaryItemClickListener;

import profile.state.BeneficiaryStore;

import java.util.List;

public class ContingentBeneficiariesFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public BeneficiariesListBinding binding;
    public BeneficiariesModel contingentModel;

    /**
     * Attached to submitButton, whose text is set to the add-beneficiary label.
     */
    public final ClickDispatcher2 clickListener = new ClickDispatcher2(this, 12);

    public final void updateContingentPercentage() {

        // The error branch runs only for a non-empty list whose percentages fail the check. For
        // example, with zero entries the size test fails, the else branch shows the total, and the
        // right button is enabled.
        if (contingentModel.getContingentBeneficiaries().size() >= 1 &&
                (contingentModel.getContingentBeneficiaries().size() > 0 && !contingentModel.getAllBeneficiaries().isValidPercentage(contingentModel.getContingentBeneficiaries()))) {
            // Both branches record the check result under "CONTINGENT" in the shared model.
            contingentModel.getAllBeneficiaries().setValidationOf("CONTINGENT", contingentModel.getAllBeneficiaries().isValidPercentage(contingentModel.getContingentBeneficiaries()));

            binding.thirdText.setText(R.string.beneficiary_percentage_error);
            binding.thirdText.setTextColor(Color.RED);
            binding.doubleButtonLayout.setRightButtonEnabled(false);
        } else {
            binding.thirdText.setText(StringUtils.getStringById(R.string.total_percentage, contingentModel.getAllBeneficiaries().getBeneficiariesTotalPercentage(contingentModel.getContingentBeneficiaries())));
            contingentModel.getAllBeneficiaries().setValidationOf("CONTINGENT", contingentModel.getAllBeneficiaries().isValidPercentage(contingentModel.getContingentBeneficiaries()));
            binding.thirdText.setTextColor(getResources().getColor(R.color.content_text_color));
            binding.doubleButtonLayout.setRightButtonEnabled(true);

        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.add_or_update_beneficiary_fragment, container, false);
        // Taken from the shared store unless set before the view is created.
        if (contingentModel == null) {
            contingentModel = BeneficiaryStore.getInstance().beneficiaries;
        }

        binding.firstText.setText(contingentModel.getContingentBeneficiaryTitle());
        // The contingent footer needs at least two entries, one for secondText and one for
        // footerText.
        binding.secondText.setText(contingentModel.getContingentFooter().get(0).getValue());
        binding.footerText.setText(contingentModel.getContingentFooter().get(1).getValue());
        // The left and right buttons get different listener classes; each receives this fragment
        // and a number.
        binding.doubleButtonLayout.onLeftButtonPressed(new ClickHandler(this, 18));
        binding.doubleButtonLayout.onRightButtonPressed(new SwitchClickListener(this, 10));

        if (contingentModel == null) {
            contingentModel = BeneficiaryStore.getInstance().beneficiaries;
        }

        binding.submitButton.setOnClickListener(clickListener);
        binding.submitButton.setText(R.string.add_beneficiary_btn);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The list model gets the contingent list, and title holds the text shown when there are
        // no contingent beneficiaries.
        binding.setModel(new BeneficiariesListModel(contingentModel.getContingentBeneficiaries()));
        binding.title.setText(contingentModel.getNoContingentBeneficiaryText());
        // This total is computed from the primary beneficiaries. updateContingentPercentage right
        // after overwrites thirdText and its colour in both branches, so the contingent result is
        // what shows.
        binding.thirdText.setText(StringUtils.getStringById(R.string.total_percentage, contingentModel.getAllBeneficiaries().getBeneficiariesTotalPercentage(contingentModel.getBeneficiaries())));

        binding.thirdText.setTextColor(getResources().getColor(R.color.content_text_color));
        updateContingentPercentage();
        binding.list.setAdapter(new BeneficiaryAdapter(this, contingentModel.getContingentBeneficiaries()));


    }

    /**
     * Beneficiary cards; the edit and remove actions reach the fragment through owner.
     */
    public static final class BeneficiaryAdapter extends GenericRecyclerAdapter<BeneficiaryItemModel, ViewDataBinding> {
        public final ContingentBeneficiariesFragment owner;

        public BeneficiaryAdapter(ContingentBeneficiariesFragment owner, List<BeneficiaryItemModel> items) {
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

            // The first card is expanded, even positions are marked selected, and every card is
            // highlighted whatever its validity.
            binding.setExpanded(position == 0);
            binding.setSelected(position % 2 == 0);
            // A null name, or one reading "n/a" after trimming in any case, shows as empty with an
            // empty label.
            String name = item.getName() != null ? (item.getName().trim().equalsIgnoreCase("n/a") ? "" : item.getName()) : "";
            int amountValue = StringUtils.isNotBlank(name) ? R.string.beneficiaries_name : R.string.empty_string;
            binding.dueText.setText(amountValue);
            binding.detailText.setText(R.string.beneficiaries_relationship);
            binding.footerText.setText(R.string.beneficiaries_percentage);

            binding.setHighlighted(true);

            binding.amountText.setText(name);
            binding.dateText.setText(item.getRelationshipTypeDisplayValue());
            // The percentage gets "%" appended; for example, "40" shows as "40%".
            binding.totalText.setText(item.getPercentage().concat("%"));
            // Flag "N" wires the title and subtitle to their item listeners. Any other value
            // clears both listeners, so a reused view keeps no action from an earlier row.
            // Visibility is not changed here.
            if (item.getIrrevocableFlag().equalsIgnoreCase("N")) {
                binding.titleText.setOnClickListener(new BeneficiaryItemClickListener(this, position, 2));
                binding.subtitleText.setOnClickListener(new BeneficiaryRowClickListener(this, position, 1));
            } else {
                binding.titleText.setOnClickListener(null);
                binding.subtitleText.setOnClickListener(null);
            }

        }
    }
}
