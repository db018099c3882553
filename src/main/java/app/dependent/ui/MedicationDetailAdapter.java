/*
 * Binds each medication detail into a read-only row. The row shows the drug name, reason, refills
 * per year as a number, whether the drug is currently taken as Yes or No, the start date, and an
 * end date only when the drug is no longer taken. A divider appears only on the first row, and the
 * label and action views are always hidden. Clicks do nothing.
 */
package app.dependent.ui;

import android.view.View;
import android.widget.TextView;

import app.databinding.ContactDetailBinding;
import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.profile.models.ipDependents.MedicationDetail;

import java.util.List;

public final class MedicationDetailAdapter extends GenericRecyclerAdapter<MedicationDetail, ContactDetailBinding> {
    public MedicationDetailAdapter(List<MedicationDetail> details) {
        super(details);
    }

    @Override
    public void onBindData(MedicationDetail detail, int position, ContactDetailBinding binding) {
        View target;
        // Only the first item shows the divider
        if (position == 0) {
            target = binding.dividerView;
            target.setVisibility(View.VISIBLE);
        } else {
            target = binding.dividerView;
            target.setVisibility(View.GONE);
        }

        target = binding.labelView;
        target.setVisibility(View.GONE);
        target = binding.actionView;
        target.setVisibility(View.GONE);
        String text = detail.getDrugName();
        binding.subtitleView.setText(text);
        text = detail.getReason();
        binding.infoView.setText(text);
        // The count goes through String.valueOf, so 12 shows as "12". Passing an int to setText
        // would instead be read as a string resource id.
        text = String.valueOf(detail.getRefillsPerYear());
        binding.detailView.setText(text);
        String takingText = detail.isCurrentlyTaking() ? "Yes" : "No";
        binding.titleView.setText(takingText);
        text = detail.getStartDate();
        binding.footerView.setText(text);
        boolean currentlyTaking = detail.isCurrentlyTaking();
        String endDate;
        // While the medication is currently taken, the end date view is hidden and its text is
        // emptied. A recycled row therefore cannot show a previous row's end date.
        if (currentlyTaking) {
            TextView endDateView = binding.valueView;
            endDateView.setVisibility(View.GONE);
            endDateView = binding.valueView;
            endDate = "";
            endDateView.setText(endDate);
        } else {
            // When the medication is not currently taken, the end date view is shown again with
            // this detail's end date.
            TextView endDateView = binding.valueView;
            endDateView.setVisibility(View.VISIBLE);
            endDate = detail.getEndDate();
            binding.valueView.setText(endDate);
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.adding_dependent_medication_detail_item;
    }

    @Override
    public void onItemClick(MedicationDetail detail, int position) {
    }
}
