/*
 * Shows one row per entry in files, bound to the file name. Each row gets a BillsItemClickListener
 * kind 2 holding this adapter and the row's position. Rows are inflated from
 * claim_list_file_item_layout through data binding and held in FileHolder. files starts empty, so
 * no rows show until a caller fills or replaces the public list.
 */
package app.claims.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconLabelBinding;
import app.melrerex.BillsItemClickListener;

import ca.belletro.ab.R;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.common.view.UploadSectionDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the files picked in an upload section by name; tapping a file removes it from the section.
 */
public final class UploadFilesAdapter extends RecyclerView.Adapter<UploadFilesAdapter.FileHolder> {
    public final Context context;
    public final UploadSectionDetail sectionDetail;
    /**
     * The adapter does not watch this list, so after changing it callers must call one of
     * RecyclerView's notify methods for the rows to update.
     */
    public List<MobileFileObject> files = new ArrayList<>();

    public UploadFilesAdapter(Context context, UploadSectionDetail sectionDetail) {
        this.context = context;
        this.sectionDetail = sectionDetail;
    }

    @Override
    public FileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.claim_list_file_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(FileHolder holder, int position) {
        holder.binding.labelText.setText(files.get(position).getFileName());
        // The listener keeps the position captured at bind time, so rows must be rebound after the
        // list changes for each position to match its file.
        holder.binding.getRoot().setOnClickListener(new BillsItemClickListener(this, position, 2));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static final class FileHolder extends RecyclerView.ViewHolder {
        public final IconLabelBinding binding;

        public FileHolder(IconLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
