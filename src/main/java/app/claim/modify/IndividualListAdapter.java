/*
 * Binds a list of LookUp entries into rows and, on a tap, opens the claim edit screen for the
 * chosen entry. Each row's body shows the label as trimmed by the shared ModifyClaimHolder, and
 * its title shows the text after the label's last dash. A tap passes the LookUp to a new
 * ModifyClaimEditFragment through its arguments, under the same string-resource key that fragment
 * reads back in onCreate.
 */
package app.claim.modify;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.account.ActionHandler;
import app.claims3.ModifyClaimHolder;
import app.databinding.HeaderCardBinding;
import app.util.DialogUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import java.util.List;

public final class IndividualListAdapter extends GenericRecyclerAdapter
{
	public final ModifyClaimSelectIndividualFragment fragment;
	
	public IndividualListAdapter(ModifyClaimSelectIndividualFragment fragment, List items)
	{
		super(items);
		this.fragment = fragment;
	}
	
	@Override
	public int getLayoutResId()
	{
		return R.layout.abc_child_list_item;
	}
	
	@Override
	public void onBindData(Object obj, int position, ViewDataBinding genericBinding)
	{
		final LookUp lookUp = (LookUp)obj;
		HeaderCardBinding binding = (HeaderCardBinding)genericBinding;
		binding.bodyText.setText(ModifyClaimHolder.getInstance().trimBeforeDash(lookUp.getLabel()));
		// Shows the part of the label after its last dash, or nothing when there is no dash
		String label = lookUp.getLabel();
		String[] parts;
		String suffix;
		// For example, "A-B-C" splits into three parts and shows "C", while "Smith" gives one part
		// and an empty title. split drops trailing empty strings, so "A-" yields one part and also
		// an empty title.
		if (label != null && (parts = label.split("-")).length > 1) {
			suffix = parts[parts.length - 1];
		} else {
			suffix = "";
		}
		binding.titleText.setText(suffix);
	}
	
	
	@Override
	public void onItemClick(Object obj, int position)
	{
		LookUp lookUp = (LookUp)obj;
		ModifyClaimEditFragment editFragment = new ModifyClaimEditFragment();
		Bundle args = new Bundle();
		// The key must match the one ModifyClaimEditFragment.onCreate reads, or that fragment's
		// lookUp stays null.
		args.putSerializable(fragment.getString(R.string.modify_claim_selected_indv), lookUp);
		editFragment.setArguments(args);
		DialogUtils.openFragment((BaseActivity)fragment.getActivity(), new ActionHandler(editFragment, 19));
	}
}
