/*
 * RecyclerView adapter over a list of SupportingDoc. It uses the platform's two-line list item, so
 * no app layout is needed. onCreateViewHolder inflates a row, and its holder finds both text views
 * once. onBindViewHolder then fills them by position.
 */
package app.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SupportingDoc;

import java.util.List;

/**
 * Lists the documents of the salary-continuance claim on the review screen: each row shows the
 * document type label and the file name.
 */
public final class ClaimDocumentsAdapter extends RecyclerView.Adapter<ClaimDocumentsAdapter.DocHolder> {
    /**
     * Held by reference, so later changes to the caller's list show only after the adapter is
     * notified.
     */
    public final List<SupportingDoc> docs;

    public ClaimDocumentsAdapter(List<SupportingDoc> docs) {
        this.docs = docs;
    }

    @Override
    public DocHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new DocHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(DocHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount(), so get stays in range.
        SupportingDoc doc = docs.get(position);
        holder.label.setText(doc.getDocumentTypeScreenLabel());
        holder.fileName.setText(doc.getFileName());
    }

    @Override
    public int getItemCount() {
        return docs.size();
    }

    /**
     * Caches the two text views so binding does not search the view tree each time.
     */
    public static final class DocHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final TextView fileName;

        public DocHolder(View view) {
            super(view);
            // text1 is the upper line of simple_list_item_2 and gets the label, and text2 below it
            // gets the file name.
            label = view.findViewById(android.R.id.text1);
            fileName = view.findViewById(android.R.id.text2);
        }
    }
}
