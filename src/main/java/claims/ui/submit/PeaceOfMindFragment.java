/*
 * A final screen with two buttons, both of which end the submission through
 * SubmitClaimActivity.closeSubmission. RegulatedHealthOptionsFragment opens it when the "30-POM"
 * lookup gets the answer "Y". Both handlers cast the host activity, so this fragment must live
 * inside SubmitClaimActivity.
 */
package claims.ui.submit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;

import app.databinding.ScrollButtonsBinding;

public class PeaceOfMindFragment extends Fragment {

    public static final int DEFAULT_ARGUMENT = 0;
    public ScrollButtonsBinding binding;


    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_claims_submit_peace_of_mind, container, false);

        // The secondary and primary buttons do the same thing, so neither one leads back into the
        // claim flow.
        binding.scrollSecondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((SubmitClaimActivity)getActivity()).closeSubmission();
            }
        });

        binding.scrollPrimaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((SubmitClaimActivity)getActivity()).closeSubmission();
            }
        });
        return binding.getRoot();
    }
}
