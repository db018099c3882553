/*
 * Binds the travel coverage cached in the TravelBenefitsRepository singleton to the layout, so it
 * must be loaded before the view is created. showText opens a modal dialog holding the given text.
 */
package travel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.benefits.state.TravelBenefitsRepository;
import app.databinding.TravelCoverageBinding;
import app.util.DialogUtils;

import ca.belletro.ab.R;

/**
 * Travel coverage screen: shows the coverage held in TravelBenefitsRepository.
 */
public class TravelItemFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TravelCoverageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel_coverage, container, false);
        // Only the coverage object is handed over; the layout's binding expressions decide what is
        // shown from it.
        binding.setTravelCoverage(TravelBenefitsRepository.getInstance().travelCoverage);
        return binding.getRoot();
    }

    /** Shows the text of a travel item in a dialog. */
    public void showText(String text) {
        // null is passed as the second argument, and the dialog is shown on the fragment's current
        // activity.
        DialogUtils.showTextMessageModal(getActivity(), null, text);
    }
}
