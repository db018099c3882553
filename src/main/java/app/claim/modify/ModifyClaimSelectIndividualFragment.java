/*
 * Begins the flow of picking an individual whose claims can be modified. Each time the view is
 * created, it clears the individual model in the shared ModifyClaimHolder. It then constructs a
 * request for the individuals, passing a ModifyClaimCallback that receives the holder and an
 * outcome handler bound to this fragment's activity.
 */
package app.claim.modify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.claims3.ClaimManager;
import app.claims3.ModifyClaimCallback;
import app.claims3.ModifyClaimHolder;
import app.databinding.ListSectionBinding;
import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.api.modifyclaim.GetModifiedClaimIndividualsRequest;

public class ModifyClaimSelectIndividualFragment extends Fragment
{
	public static final int ZERO = 0;
	
	public final ModifyClaimHolder claimRepository;
	
	public ModifyClaimSelectIndividualFragment()
	{
		this.claimRepository = ModifyClaimHolder.getInstance();
	}
	
	public ListSectionBinding binding;
	
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The returned instance is not stored.
		ClaimManager.getInstance();
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_modify_claim_select_individual, container, false);
		ActivityOutcomeHandler handler = DialogUtils.createActivityOutcomeHandler(
				getActivity(), new apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher(this, 17));
		// From here on, code reading individualModel sees null until something sets it again.
		claimRepository.individualModel = null;
		// Only the constructor is called, and the request object is not kept.
		new GetModifiedClaimIndividualsRequest(new ModifyClaimCallback(claimRepository, handler));
		return binding.getRoot();
	}
}
