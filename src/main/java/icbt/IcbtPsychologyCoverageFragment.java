/*
 * Builds the ICBT psychology coverage screen from the model cached in the IcbtPsychologyManager
 * singleton. The model's title goes into a single text view. The item lists of all sections are
 * flattened in order into one list for a recycler, so section boundaries are not shown. Each
 * item's value is set through ViewBindings.setHtmlText, and tapping an item does nothing.
 */
package icbt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.benefits.state.IcbtPsychologyManager;
import app.databinding.ICBTCoverageBinding;
import app.databinding.ICBTValueBinding;
import app.util.ViewBindings;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.icbt.ICBTPsychologyCoverageItem;
import ca.belletro.ab.benefits.model.icbt.ICBTPsychologyCoverageModel;
import ca.belletro.ab.benefits.model.icbt.ICBTPsychologyCoverageObjectItem;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the ICBT psychology coverage held in IcbtPsychologyManager: the page title and the items
 * of every section, in order.
 */
public class IcbtPsychologyCoverageFragment extends Fragment {
    public ICBTCoverageBinding binding;
    public ICBTPsychologyCoverageModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_icbt_psychology_coverage_benefit, container, false);
        // Loaded by IcbtPsychologyManager.loadCoverage before this screen is shown.
        model = IcbtPsychologyManager.getInstance().model;
        binding.PopupinfoNote.setText(model.getTitle());
        // Sections whose item list is null are skipped instead of failing addAll. For example,
        // sections holding 2 items, null and 3 items give 5 rows.
        List<ICBTPsychologyCoverageObjectItem> items = new ArrayList<>();
        for (ICBTPsychologyCoverageItem section : model.getIcbtPsychologyCoverageItems()) {
            if (section.getIcbtPsychologyCoverageItemList() != null) {
                items.addAll(section.getIcbtPsychologyCoverageItemList());
            }
        }
        // The adapter receives the finished flat list once, so the rows reflect the model as it
        // was when the view was created.
        binding.medicalSeniorMedicalRecycle2.setAdapter(new GenericRecyclerAdapter<ICBTPsychologyCoverageObjectItem, ICBTValueBinding>(items) {
            @Override
            public int getLayoutResId() {
                return R.layout.icbt_psychology_coverage_service_item;
            }

            @Override
            public void onBindData(ICBTPsychologyCoverageObjectItem item, int position, ICBTValueBinding itemBinding) {
                ViewBindings.setHtmlText(itemBinding.labelText, item.getValue());
            }

            // Left empty, so tapping a row has no effect.
            @Override
            public void onItemClick(ICBTPsychologyCoverageObjectItem item, int position) {
            }
        });
        return binding.getRoot();
    }
}
