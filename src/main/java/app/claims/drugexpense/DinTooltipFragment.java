/*
 * Shows the three title and text pairs of the DIN tooltip held by the shared ClaimManager.
 */
package app.claims.drugexpense;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.drug.DINToolTipModel;

import app.claims3.ClaimManager;
import app.databinding.TextLabelsBinding;

public class DinTooltipFragment extends Fragment {

    public static final int INITIAL_STATE = 0;

    public TextLabelsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated once per instance, while the texts below are rewritten on every view creation
        // from the current dinToolTip, which must be non-null.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_din_tooltip, container, false);

        }
        DINToolTipModel model = ClaimManager.getInstance().dinToolTip;

        // Views are filled out of numeric order: fifth, sixth and seventh take titles 1 to 3,
        // second, third and fourth the matching texts.
        binding.fifthText.setText(model.getTitle1());
        binding.secondText.setText(model.getText1());
        binding.sixthText.setText(model.getTitle2());
        binding.thirdText.setText(model.getText2());
        binding.seventhText.setText(model.getTitle3());
        binding.fourthText.setText(model.getText3());

        binding.firstText.setOnClickListener(new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(this, 28));

        return binding.getRoot();
    }
}
