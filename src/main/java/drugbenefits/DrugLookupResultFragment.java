/*
 * Builds the drug lookup results screen from the search response cached in the
 * DrugBenefitsRepository singleton, so lookupSearch must be set before this view is created. The
 * header, title and warning text go into three text views. Each product becomes an info card in a
 * recycler list, and each footer parameter becomes an extra text view. A tap hands the product's
 * list position to a new ProductDetailFragment, which the hosting BaseActivity presents.
 */
package drugbenefits;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.benefits.state.DrugBenefitsRepository;
import app.databinding.ClaimsRequiringDocsFragmentBinding;
import app.databinding.InfoCardBinding;
import app.util.DialogUtils;

import benefits.drug.view.ProductDetailFragment;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.drug.DrugLookUpSearchResponse;
import ca.belletro.ab.benefits.model.drug.DrugProduct;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

/**
 * Drug lookup results held in DrugBenefitsRepository.lookupSearch; a tapped product opens its
 * details.
 */
public class DrugLookupResultFragment extends Fragment {
    public ClaimsRequiringDocsFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drug_lookup_result, container, false);
        DrugLookUpSearchResponse result = DrugBenefitsRepository.getInstance().lookupSearch;
        binding.card_total.setText(result.getHeaderText());
        binding.section_label.setText(result.getHeaderTitle());
        binding.section_value.setText(result.getWarningText());
        // Each card shows fixed DIN and name labels from string resources, with the product's DIN
        // and English description beside them.
        binding.itemList.setAdapter(new GenericRecyclerAdapter<DrugProduct, InfoCardBinding>(result.getDrugResult()) {
            @Override
            public int getLayoutResId() {
                return R.layout.list_item_info_card;
            }

            @Override
            public void onBindData(DrugProduct item, int position, InfoCardBinding itemBinding) {
                itemBinding.dateText.setText(R.string.drug_look_up_result_card_din_label);
                itemBinding.footerText.setText(R.string.drug_look_up_result_card_name_label);
                itemBinding.amountText.setText(item.getDinGpPin());
                itemBinding.noteText.setText(item.getProductDescEng());
            }

            @Override
            public void onItemClick(DrugProduct item, int position) {
                ProductDetailFragment details = new ProductDetailFragment();
                Bundle arguments = new Bundle();
                // Only the list position is passed, under the SELECTED_PRODUCT_INDEX key, not the
                // product itself.
                arguments.putInt("SELECTED_PRODUCT_INDEX", position);
                details.setArguments(arguments);
                ((BaseActivity) getActivity()).presentFragment(details);
            }
        });
        // Footer views are appended to card_details each time the view is created; the value 10 is
        // passed to createTextView along with each parameter value.
        for (ABCDataParameter parameter : result.getFooterData()) {
            binding.card_details.addView(DialogUtils.createTextView(parameter.getValue(), getContext(), 10));
        }
        return binding.getRoot();
    }
}
