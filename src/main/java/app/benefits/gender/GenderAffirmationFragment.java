/*
 * Builds the accordion screen from a model held by a shared manager instance. On each view
 * creation it reads that model, inflates the bound layout and puts a click dispatcher on the
 * title. Only when a model is present does it fill the subtitle, footer and accordion items. With
 * a null model the root view is still returned, with those fields left as the layout defines them.
 */
package app.benefits.gender;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.ga.GenderAffirmationAndFamilyPlanningModel;

import app.benefits.state.GenderAffirmationManager;

import app.databinding.AccordionBinding;

import analytics.ClickDispatcher;

/**
 * A fragment showing different sections of Gender affirmation and Family Planning
 */
public class GenderAffirmationFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;
    public AccordionBinding binding;
    /**
     * Fetched once per fragment instance, while the model is reread from it in each onCreateView,
     * so a later view creation picks up any model set on the manager since.
     */
    public final GenderAffirmationManager store = GenderAffirmationManager.getInstance();
    public GenderAffirmationAndFamilyPlanningModel model;


    public GenderAffirmationFragment() {
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        model = store.model;
        binding =
                (AccordionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_gender_affirmation_family_planing, container, false);
        binding.refreshAccordion();

        binding.titleText.setOnClickListener(new ClickDispatcher(this, 11));

        if (model != null) {
            binding.subtitleText.setText(model.getTitle());
            binding.footerText.setText(model.getPageSubTitle());
            binding.accordion.setItems(model.getConvertedAccordionItemsList());

        }

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
