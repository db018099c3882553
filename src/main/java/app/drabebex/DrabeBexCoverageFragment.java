/*
 * Shows a coverage page built from the coverage item held by the lazily created shared repository:
 * page and section titles, a list of contacts and a list of description blocks. Everything is
 * bound in onCreateView, which also records a viewed event.
 */
package app.drabebex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import apptentive.com.android.feedback.Apptentive;

import app.benefits.state.DrabeBexRepository;
import app.databinding.DualListBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.drabebex.DrabeBexCoverageItem;

public class DrabeBexCoverageFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public DualListBinding viewBinding;
    public DrabeBexCoverageItem coverageItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        viewBinding = (DualListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_second_opinion_coverage, container, false);
        DrabeBexRepository repository;
        // Checking and creating under the class lock keeps concurrent callers from each building a
        // separate instance.
        synchronized (DrabeBexRepository.class) {
            if (DrabeBexRepository.instance == null) {
                DrabeBexRepository.instance = new DrabeBexRepository();
            }
            repository = DrabeBexRepository.instance;
        }
        coverageItem = repository.drabeBex.getCoverageItem();
        viewBinding.secondTitleText.setText(coverageItem.getPageTitle());
        viewBinding.titleText.setText(coverageItem.getContactsSectionTitle());
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        viewBinding.secondRecyclerView.setNestedScrollingEnabled(false);
        // Contact rows need this fragment for resources, so the contact adapter gets it, while the
        // description adapter gets only its list.
        viewBinding.recyclerView.setAdapter(new DrabeBexContactAdapter(this, coverageItem.getContactItemList()));
        viewBinding.secondRecyclerView.setAdapter(new DrabeBexDescriptionAdapter(coverageItem.getDescriptionItems()));
        // Recorded each time the view is created.
        Apptentive.engage("benefit_second_opinion_coverage_viewed");
        return viewBinding.getRoot();
    }
}
