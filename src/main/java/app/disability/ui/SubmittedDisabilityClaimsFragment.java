/*
 * Lists submitted disability claims from the claims response in the shared ClaimDocumentManager.
 * onCreateView inflates the layout, stores the response, sets the checked flag from whether the
 * list is empty, shows a dialog through a CallbackDispatcher and renders the HTML header.
 * onViewCreated reuses responseModel and binding to show the footer note and attach a
 * SubmittedClaimsAdapter. Each row shows an underlined claim reference whose click listener
 * receives the adapter and that row's claim.
 */
package app.disability.ui;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.disability.DisabilityClaimsResponseModel;
import ca.belletro.ab.claims.model.disability.SubmittedDCModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.claims3.ClaimDocumentManager;
import app.claims.drugexpense.CallbackDispatcher;
import app.databinding.OptionCardBinding;
import app.databinding.ToggleCardBinding;
import app.ui.actions.ClickDispatchListener;
import app.util.DialogUtils;

public class SubmittedDisabilityClaimsFragment extends Fragment {
    public final static int DEFAULT_INDEX = 0;
    /**
     * Taken once when the fragment is constructed; onCreateView reads the claims response from it.
     */
    public final ClaimDocumentManager session = ClaimDocumentManager.getInstance();
    public DisabilityClaimsResponseModel responseModel;
    public ToggleCardBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_submitted_disability_claims, container, false);
        responseModel = session.disabilityClaimsResponse;
        // True exactly when no submitted claims exist.
        binding.setChecked(responseModel.getSubmittedDisabilityClaims().isEmpty());
        DialogUtils.showDialog((BaseActivity) getActivity(), new CallbackDispatcher(this, 8));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Html.fromHtml with a mode flag needs API 24 (N); the else branch uses the older
            // one-argument form.
            binding.title.setText(Html.fromHtml(responseModel.getHeaderText(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.title.setText(Html.fromHtml(responseModel.getHeaderText()));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Each footer entry with id ResolutionDateText, ignoring case, shows the label and sets
        // its text; the last match wins.
        for (ABCDataParameter dataParameter : responseModel.getSubmittedClaimsFooterData()) {
            if (dataParameter.getId().equalsIgnoreCase("ResolutionDateText")) {
                binding.label.setVisibility(View.VISIBLE);
                binding.label.setText(dataParameter.getValue());
            }
        }
        GenericRecyclerAdapter submittedDCAdapter = new SubmittedClaimsAdapter(responseModel.getSubmittedDisabilityClaims());
        binding.list.setAdapter(submittedDCAdapter);

    }

    /**
     * The submitted claims list; a tapped claim number loads that claim's report for this fragment.
     */
    public final class SubmittedClaimsAdapter extends GenericRecyclerAdapter {
        public SubmittedClaimsAdapter(java.util.List items) {
            super(items);
        }

        /**
         * Lets code that holds only the adapter reach the outer fragment instance.
         */
        public SubmittedDisabilityClaimsFragment getFragment() {
            return SubmittedDisabilityClaimsFragment.this;
        }

        @Override
        public int getLayoutResId() {

            return R.layout.closed_and_submitted_disability_claims_list_items;
        }

        @Override
        public void onBindData(Object data, final int position, ViewDataBinding binding) {
            SubmittedDCModel submittedDC = (SubmittedDCModel) data;
            OptionCardBinding submittedDCListBinding = (OptionCardBinding) binding;
            submittedDCListBinding.setExpanded(position == 0);
            // Alternates by index: positions 0, 2, 4 get selected true, and positions 1, 3 get
            // false.
            submittedDCListBinding.setSelected(position % 2 == 0);
            submittedDCListBinding.descriptionText.setText(R.string.claim_number_header);
            submittedDCListBinding.titleText.setText(submittedDC.getClaimReferenceNumber());
            submittedDCListBinding.titleText.setTextColor(getResources().getColor(R.color.link_text_color));
            // setPaintFlags replaces all paint flags with underline alone, rather than adding
            // underline to the existing ones.
            submittedDCListBinding.titleText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            // A new listener is built on every bind with code 2, this adapter and the current
            // claim, so a recycled row always refers to the claim it now shows.
            submittedDCListBinding.titleText.setOnClickListener(new ClickDispatchListener(2, this, submittedDC));
            submittedDCListBinding.errorText.setText(R.string.claim_date_submitted_header);
            submittedDCListBinding.hintText.setText(submittedDC.getDisplayDateSubmitted());
        }

        /**
         * Row taps do nothing here; only the claim reference link reacts.
         */
        @Override
        public void onItemClick(Object data, int position) {

        }
    }
}
