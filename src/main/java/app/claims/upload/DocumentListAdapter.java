/*
 * Binds uploaded document items into info-card rows for DocumentHistoryFragment. On each bind it
 * reads the fragment's selected form type to decide which item fields fill the card. Label texts
 * are fixed resources; values come from formatted getters for Home and raw getters for Life.
 */
package app.claims.upload;

import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.SegmentedLoadRecyclerAdapter;
import ca.belletro.ab.profile.models.UploadedDocumentItem;

import app.databinding.InfoCardBinding;

import java.util.List;

public final class DocumentListAdapter extends SegmentedLoadRecyclerAdapter {
    public final DocumentHistoryFragment historyFragment;

    public DocumentListAdapter(DocumentHistoryFragment historyFragment, List itemList, Button viewMoreButton) {
        super(itemList, viewMoreButton);
        this.historyFragment = historyFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.list_item_info_card;
    }

    @Override
    public void onBindData(Object item, int position, ViewDataBinding bin) {
        UploadedDocumentItem documentItem = (UploadedDocumentItem) item;
        InfoCardBinding binding = (InfoCardBinding) bin;
        // Row 0 is the only primary card; even positions are secondary, so positions 0, 2 and 4
        // get it and 1 and 3 do not.
        binding.setPrimary(position == 0);
        binding.setSecondary(position % 2 == 0);

        binding.dateText.setText(R.string.individual_name_lable);
        binding.footerText.setText(R.string.document_type_lable);
        binding.trailingText.setText(R.string.eff_date_label);

        // Form type matching ignores case. For any type other than Home or Life only the labels
        // are set, and the value views keep what they already held.
        if ("Home".equalsIgnoreCase(historyFragment.selectedFormType)) {
            binding.amountText.setText(documentItem.getDisplayName());
            binding.noteText.setText(documentItem.getFormattedDocumentType());
            binding.captionText.setText(documentItem.getFormattedEffDate());
            binding.labelText.setText(R.string.term_date_label);
            binding.statusText.setText(documentItem.getFormattedTermDate());

        } else if ("Life".equalsIgnoreCase(historyFragment.selectedFormType)) {
            binding.amountText.setText(documentItem.getPatient());
            binding.noteText.setText(documentItem.getDocumentType());
            binding.captionText.setText(documentItem.getEffectiveDate());
            // Life has no term date, so the fourth label and its value are blanked.
            binding.labelText.setText("");
            binding.statusText.setText("");
        }
    }

    @Override
    public void onItemClick(Object item, int position) {
        UploadedDocumentItem documentItem = (UploadedDocumentItem) item;
    }
}
