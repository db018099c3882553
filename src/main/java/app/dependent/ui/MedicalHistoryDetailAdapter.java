/*
 * Read-only adapter for a question's saved details. It uses the same row layout as
 * AddDependentMedicalHistoryFragment.Callbacks, but its edit and remove links are always hidden
 * and it attaches no click listeners. Only the first row shows a divider.
 */
package app.dependent.ui;

import android.view.View;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.ipDependents.MedicalHistoryDetail;

import app.databinding.CardSectionBinding;

import java.util.List;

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
        if(position == 0){
            binding.divider.setVisibility(View.VISIBLE);
        } else{
            binding.divider.setVisibility(View.GONE);
        }
        // Hidden on every bind, because recycled rows may come from a layout state where the links
        // were visible.
        binding.bodyText.setVisibility(View.GONE);
        binding.valueText.setVisibility(View.GONE);

        // Condition, treatment and both dates are shown as the model's strings, without formatting
        // here.
        String condition = item.getCondition();
        binding.titleText.setText(condition);
        binding.noteText.setText(item.getTreatment());
        binding.subtitleText.setText(item.getDiagnosedDate());
        binding.labelText.setText(item.getSymptomDate());
    }
}
