/*
 * Shows the open disability claims from the response held by the ClaimDocumentManager singleton as
 * a list, under an HTML header and an optional resolution-date note. onCreateView inflates the
 * layout, stores the response in responseModel, sets the pending flag and renders the header.
 * onViewCreated then reuses the same responseModel and binding, so it relies on onCreateView
 * having run first. Each row shows the claim number, type, status and any dates. Its payment link
 * opens a details dialog for that row's position only when the claim has a latest payment and is
 * one of three disability types.
 */
package app.disability.ui;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.disability.DisabilityClaimsResponseModel;
import ca.belletro.ab.claims.model.disability.OpenDCModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.claims.drugexpense.CallbackDispatcher;
import app.claims3.ClaimDocumentManager;
import app.databinding.PlanDetailsBinding;
import app.databinding.RecyclerSectionBinding;
import app.util.DialogUtils;

public class OpenDisabilityClaimsFragment extends Fragment {
    public final static int DEFAULT_INDEX = 0;
    /**
     * Read from the singleton in onCreateView; its getters are called without a null check, so the
     * claims response must be loaded before this view is created.
     */
    public DisabilityClaimsResponseModel responseModel;
    public RecyclerSectionBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root view itself and the
        // framework attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_open_disability_claims, container, false);
        responseModel = ClaimDocumentManager.getInstance().disabilityClaimsResponse;
        DialogUtils.showDialog((BaseActivity) getActivity(), new CallbackDispatcher(this, 7));
        // The pending flag is true exactly when the open-claims list is empty.
        binding.setPending(responseModel.getListOfOpenDC().isEmpty());
        // Html.fromHtml with a flags argument exists only from API 24 (N); older devices fall back
        // to the one-argument form, whose behaviour FROM_HTML_MODE_LEGACY matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.subtitleText.setText(Html.fromHtml(responseModel.getHeaderText(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.subtitleText.setText(Html.fromHtml(responseModel.getHeaderText()));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Each footer parameter whose id matches ResolutionDateText, ignoring case, shows and sets
        // the title, so with duplicates the last match wins; with no match the title keeps the
        // visibility set in the layout.
        for (ABCDataParameter dataParameter : responseModel.getOpenCLaimsFooterData()) {
            if (dataParameter.getId().equalsIgnoreCase("ResolutionDateText")) {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(dataParameter.getValue());
            }
        }
        // Rows are bound in list order from getListOfOpenDC, the same list whose index the payment
        // link's click action receives.
        GenericRecyclerAdapter openDCAdapter = new GenericRecyclerAdapter(responseModel.getListOfOpenDC()) {
            @Override
            public int getLayoutResId() {

                return R.layout.open_disability_claims_list_items;
            }

            @Override
            public void onBindData(Object data, final int position, ViewDataBinding binding) {
                OpenDCModel openDC = (OpenDCModel) data;
                PlanDetailsBinding openDCListBinding = (PlanDetailsBinding) binding;
                // Only row 0 is expanded, and the collapsed flag is set on even positions; for
                // positions 0, 1, 2 this gives expanded true/false/false and collapsed
                // true/false/true, so row 0 carries both flags.
                openDCListBinding.setExpanded(position == 0);
                openDCListBinding.setCollapsed(position % 2 == 0);
                openDCListBinding.amountText.setText(R.string.claim_number_header);
                openDCListBinding.labelText.setText(openDC.getClaimNumber());
                openDCListBinding.balanceText.setText(R.string.type);
                openDCListBinding.totalText.setText(openDC.getClaimType());
                openDCListBinding.typeText.setText(R.string.drug_status);
                openDCListBinding.remainingText.setText(openDC.getClaimStatusCode());
                // The date rows are filled only when a value exists and are cleared otherwise, so a
                // recycled row does not keep a date from an earlier claim.
                if (openDC.getDisplayEffectiveDate() != null) {
                    openDCListBinding.noteText.setText(R.string.effective_date_label);
                    openDCListBinding.dateText.setText(String.valueOf(openDC.getDisplayEffectiveDate()));
                } else {
                    openDCListBinding.noteText.setText("");
                    openDCListBinding.dateText.setText("");
                }
                if (openDC.getDisplayExpectedResolutionDate() != null) {
                    openDCListBinding.valueText.setText(R.string.Expected_resolution_date);
                    openDCListBinding.nameText.setText(String.valueOf(openDC.getDisplayExpectedResolutionDate()));
                } else {
                    openDCListBinding.valueText.setText("");
                    openDCListBinding.nameText.setText("");
                }
                openDCListBinding.limitText.setText(R.string.Payment_Details);
                TextView paymentLink = openDCListBinding.feeText;
                // Claim types are compared ignoring case, so "short term disability" with a latest
                // payment still gets a clickable link; any other type, or a claim with no payment,
                // takes the else branch.
                if (openDC.getLatestPayment() != null && (openDC.getClaimType().equalsIgnoreCase("Long Term Disability") || openDC.getClaimType().equalsIgnoreCase("Short Term Disability") || openDC.getClaimType().equalsIgnoreCase("Salary Continuance"))) {
                    // position is captured when the row is bound, so the click passes the index
                    // this row had at that time.
                    paymentLink.setOnClickListener(v -> DialogUtils.showDialog((BaseActivity) getActivity(), new OpenDisabilityDetailsAction(position)));
                } else {
                    // The listener is cleared because rows are recycled, and a row reused from an
                    // eligible claim would otherwise keep its click action.
                    paymentLink.setOnClickListener(null);
                    paymentLink.setTextColor(ContextCompat.getColor(OpenDisabilityClaimsFragment.this.requireContext(), R.color.content_text_color));
                    paymentLink.setText(OpenDisabilityClaimsFragment.this.getString(R.string.not_applicable));
                }
            }

            @Override
            public void onItemClick(Object data, int position) {


            }
        };
        binding.recyclerView.setAdapter(openDCAdapter);

    }
}
