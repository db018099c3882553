package app.dependent.ui;

import android.view.View;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryDetail;

import app.databinding.CardSectionBinding;

import java.util.List;

/**
 * Read-only list of medical history details; edit and remove links are always hidden.
 */
public final class MedicalHistoryDetailAdapter extends GenericRecyclerAdapter<MedicalHistoryDetail, CardSectionBinding> {
    public MedicalHistoryDetailAdapter(
            List<MedicalHistoryDetail> items) {
        super(items);
    }


    @Override
    public void onItemClick(MedicalHistoryDetail item, int position) {
        // not used
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adding_dependent_medical_history_detail_item;
    }

    @Override
    public void onBindData(MedicalHistoryDetail item,
                              int position, CardSectionBinding binding) {
        // Divider only above the first row, matching the editable list in
        // AddDependentMedicalHistoryFragment.
        if(position == 0){
            binding.dividerView.setVisibility(View.VISIBLE);
        } else{
            binding.dividerView.setVisibility(View.GONE);
        }
        binding.sectionLink1.setVisibility(View.GONE);
        binding.sectionLink2.setVisibility(View.GONE);

        String condition = item.getCondition();
        binding.sectionText1.setText(condition);
        binding.sectionText2.setText(item.getTreatment());
        binding.sectionText3.setText(item.getDiagnosedDate());
        binding.sectionText4.setText(item.getSymptomDate());
    }
}
