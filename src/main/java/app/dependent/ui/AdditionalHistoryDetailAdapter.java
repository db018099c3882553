/*
 * Binds each additional medical history detail into a summary card row of a read-only list. The
 * shared label goes into the subtitle and the detail text into the title, while the detail and
 * note views are hidden. A divider appears only on the first row, and clicks do nothing.
 */
package app.dependent.ui;

import android.view.View;

import app.databinding.SummaryCardBinding3;
import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.ipDependents.AdditionalMedicalHistoryDetail;

import java.util.List;

public final class AdditionalHistoryDetailAdapter extends GenericRecyclerAdapter<AdditionalMedicalHistoryDetail, SummaryCardBinding3> {
    /**
     * Label written into the subtitle of every row, so all details of one question carry the same
     * label.
     */
    public final String label;

    public AdditionalHistoryDetailAdapter(List<AdditionalMedicalHistoryDetail> details, String label) {
        super(details);
        this.label = label;
    }

    @Override
    public void onBindData(AdditionalMedicalHistoryDetail detail, int position, SummaryCardBinding3 binding) {
        View target;
        // Only the first item shows the divider
        if (position == 0) {
            target = binding.divider;
            target.setVisibility(View.VISIBLE);
        } else {
            target = binding.divider;
            target.setVisibility(View.GONE);
        }

        // The detail and note views are hidden on every bind, so a recycled row never shows them.
        target = binding.detail;
        target.setVisibility(View.GONE);
        target = binding.note;
        target.setVisibility(View.GONE);
        String text = this.label;
        binding.subtitle.setText(text);
        text = detail.getDetail();
        binding.title.setText(text);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adding_dependent_additional_medical_history_detail_item;
    }

    @Override
    public void onItemClick(AdditionalMedicalHistoryDetail detail, int position) {
    }
}
