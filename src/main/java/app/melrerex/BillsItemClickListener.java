/*
 * Handles taps on list rows for three screens, chosen by the mode passed in with the adapter and
 * row position. Mode 0 reads a bill from the MelreRex fragment's item list and starts a bill
 * document download. Mode 1 does the same for a letter from the letters fragment. Any other mode
 * deletes an attachment from the upload adapter and updates its section. Both download paths
 * follow the same steps: build an outcome handler from the activity and a dispatcher, reset the
 * holder's cyriVik, then give the holder, handler and document id to the downloader.
 */
package app.melrerex;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.account.CyriVikAltCallback;
import app.account.CyriVikCallback;
import app.account.CyriVikHolder;
import app.claims.ui.UploadFilesAdapter;
import app.documents.BillsDocumentDownloader;
import app.documents.LetterDocumentDownloader;
import app.letters2.LettersFragment;
import app.letters2.LettersItemHolder;
import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;

import apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher;

import ca.belletro.ab.account.model.melrerex.MelreRexItem;
import ca.belletro.ab.account.model.letters.ViewLettersItem;
import ca.belletro.ab.common.view.UploadSectionDetail;

public final class BillsItemClickListener implements View.OnClickListener {

    /**
     * mode selects the switch branch; position is the row index captured when the listener was
     * built, and it indexes the owner's list at click time.
     */
    public final int mode, position;
    /**
     * Typed as a plain adapter so one listener class serves all three screens; each branch casts
     * it to the type its mode expects, so a mode paired with the wrong adapter throws
     * ClassCastException.
     */
    public final RecyclerView.Adapter holder;

    public BillsItemClickListener(RecyclerView.Adapter holder, int position, int mode){

        this.mode = mode;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0:

                MelreRexAdapter adapter = (MelreRexAdapter) holder;
                MelreRexFragment fragment = adapter.fragment;

                MelreRexItem item = (MelreRexItem) fragment.items.get(position);

                CyriVikHolder pdfHolder = CyriVikHolder.getInstance();
                String billsId = item.getDocumentId();

                Activity activity = fragment.getActivity();
                ActivityOutcomeHandler handler = DialogUtils.createOutcomeHandler(activity,new ViewActionDispatcher(pdfHolder, 4));
                // Reset to null before the downloader receives the holder, so each request starts
                // without the value left by the previous one.
                pdfHolder.cyriVik = null;
                new BillsDocumentDownloader(new CyriVikAltCallback(pdfHolder, handler), billsId);

                break;

            case 1:

                LettersItemHolder itemHolder = (LettersItemHolder) holder;
                LettersFragment letterFragment = itemHolder.fragment;

                ViewLettersItem viewLettersItem = letterFragment.items.get(position);

                // Unlike mode 0, which uses the singleton holder, letters use the holder owned by
                // the fragment, and the dispatcher targets the fragment rather than the holder.
                CyriVikHolder pdfHolder1 = letterFragment.pdfHolder;
                String documentId = viewLettersItem.getDocumentId();

                ActivityOutcomeHandler callback = DialogUtils.createOutcomeHandler(letterFragment.getActivity(),new ViewActionDispatcher(letterFragment, 5));
                pdfHolder1.cyriVik = null;
                new LetterDocumentDownloader(new CyriVikCallback(pdfHolder1, callback), documentId);

                break;

            default:

                UploadFilesAdapter uploadAdapter = (UploadFilesAdapter) holder;

                // The file is removed first so the size read below already reflects the deletion.
                uploadAdapter.files.remove(position);
                UploadSectionDetail sectionDetail = uploadAdapter.sectionDetail;
                sectionDetail.removeAnImage();
                uploadAdapter.notifyDataSetChanged();

                // Example: with 51 files, removing one leaves 50, which is below 51, so the add
                // box is shown again; removing one from 52 leaves 51 and the box is not touched.
                int maxFilesAllowed = 51, size = uploadAdapter.files.size();

                // below the limit again: show the add box and refresh the upload button
                if(size < maxFilesAllowed) {
                    sectionDetail.getPlusSignBox().setVisibility(View.VISIBLE);
                    sectionDetail.getDocumentUploadInterface().setUploadButtonStatus();
                }

                break;
        }

    }


}
