/*
 * Shows the outcome of a claim modification. The statement number and individual label come from
 * the arguments. The amounts, note and changed items come from the ClaimResult held in the shared
 * ModifyClaimHolder. onCreate must run first to fill statementNumber, lookUp and displayLabel,
 * which onCreateView then reads. The fragment also provides the alternating row colours that
 * ModifyClaimResultAdapter uses.
 */
package app.claim.modify;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.util.BundleUtils;
import app.claims3.ClaimManager;
import app.claims3.ModifyClaimHolder;
import app.databinding.SearchResultsBindingBase;
import app.formdata.ClaimResult;
import app.util.StringUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.modifyclaim.ModifyClaimItemModel;
import ca.belletro.ab.common.LookUp;

import java.util.ArrayList;
import java.util.List;

public class ModifyClaimResultFragment extends Fragment
{
    public static final int ZERO = 0;
	public SearchResultsBindingBase binding;
	public final ClaimManager claimManager;
	public ModifyClaimResultFragment()
	{
		this.claimManager = ClaimManager.getInstance();
	}
    public LookUp lookUp;
    public String displayLabel;
    public String statementNumber;
    /**
     * Row background colours read by ModifyClaimResultAdapter; onCreateView fills them before it
     * builds the adapter.
     */
    public int whiteColor;
    public int greyColor;
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        String modiRestatementNumberKey = getString(R.string.modify_claim_statement_number);

        if(bundle != null){
            // The statement number is optional; when the key is missing, statementNumber stays
            // null.
            if(BundleUtils.hasKey(modiRestatementNumberKey, bundle)) {
                statementNumber = getArguments().getString(modiRestatementNumberKey);
            }
            // The LookUp is read whenever any arguments exist, and its label is trimmed by
            // ModifyClaimHolder to give the title text.
            lookUp = (LookUp) getArguments().getSerializable(getString(R.string.modify_claim_selected_indv));
            displayLabel = ModifyClaimHolder.getInstance().trimBeforeDash(lookUp.getLabel());
        }
    }
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_modify_claim_result, container, false);
        ClaimResult claimResult = ModifyClaimHolder.getInstance().claimResult;
		// Without a result the amounts stay unset, and the note and claim items below fall back to
		// empty.
		if(claimResult != null){
			binding.label3.setText(claimResult.primaryText);
            binding.label1.setText(StringUtils.fromHtmlCompat(claimResult.firstAmount));
            binding.label2.setText(StringUtils.fromHtmlCompat(claimResult.secondAmount));
		}

        binding.titleText.setText(displayLabel);
        // statementNumber is formatted into the statement_number_text resource string; it is null
        // here when its key was missing.
        binding.label6.setText(getActivity().getString(R.string.statement_number_text, statementNumber));
        binding.secondaryButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener3(this, 15));
        // A null result, or a note without a value, hides both the note label and its card;
        // otherwise the note is rendered from HTML.
        String note = claimResult != null ? claimResult.note : null;
        if (StringUtils.hasValue(note)){
            binding.label5.setVisibility(View.VISIBLE);
            binding.cardView.setVisibility(View.VISIBLE);
            binding.label4.setText(StringUtils.fromHtmlCompat(note));
        }else{
            binding.label5.setVisibility(View.GONE);
            binding.cardView.setVisibility(View.GONE);
        }
        // A null result gives an empty list, so the adapter shows no rows.
        List<ModifyClaimItemModel> claimItems = claimResult != null ? claimResult.claimItems : new ArrayList<>();
        Resources resources = getResources();
        // Both colours must be set before the adapter below, because it reads them when binding
        // rows.
        whiteColor = resources.getColor(R.color.white_color);
        greyColor = resources.getColor(R.color.grey_bg);

        ModifyClaimResultAdapter adapter = new ModifyClaimResultAdapter(this, claimItems, binding.actionButton);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.primaryButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener4(this, 19));

		return binding.getRoot();
	}
}
