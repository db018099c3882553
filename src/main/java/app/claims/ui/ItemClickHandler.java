/*
 * On a tap, walks the in-progress claim's rows to pick out the document id and the statement
 * number, and puts the statement number on the shared ClaimManager. It then clears any earlier
 * cancel details and sends the cancel-details request for that document id. ClaimDocumentConsumer
 * kind 0 stores the answer on the manager. The outcome handler, built with CallbackDispatcher kind
 * 3 on the adapter's fragment, reacts to success or failure.
 */
package app.claims.ui;

import android.view.View;

import ca.belletro.ab.claims.api.recentclaims.CancelClaimsDetailsRequest;
import ca.belletro.ab.claims.model.recentclaims.RecentClaimsItem;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.models.SimpleItemModel;

import app.claims3.ClaimDocumentConsumer;
import app.claims3.ClaimManager;
import app.util.DialogUtils;
import claims.submit.fragments.CallbackDispatcher;

/**
 * Cancel link of an in-progress claim: loads the claim's cancel details onto the claim manager,
 * then opens the cancel screen.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ItemClickHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // target must be the adapter and payload the tapped item; other types throw
        // ClassCastException on the first tap.
        InProgressClaimsAdapter adapter = (InProgressClaimsAdapter) target;
        RecentClaimsItem item = (RecentClaimsItem) payload;
        // The document id travels with the claim's ACTION row; the statement number, which the
        // cancel screen sends, with its own row.
        String documentId = "";
        ClaimManager manager = ClaimManager.getInstance();
        // Row names match ignoring case, and if several rows share a name the last one wins.
        for (SimpleItemModel model : item.getDataObject()) {
            if ("ACTION".equalsIgnoreCase(model.getName())) {
                documentId = model.getMainText();
            } else if ("STATEMENT NUMBER".equalsIgnoreCase(model.getName())) {
                manager.providerSearchKey = model.getValue();
            }
        }
        // Cleared before the request so the manager holds no earlier claim's details until
        // ClaimDocumentConsumer stores the new ones.
        manager.cancelDetails = null;
        new CancelClaimsDetailsRequest(BaseManager.createManagerCallback(
                DialogUtils.createOutcomeHandler(adapter.fragment.getActivity(), new CallbackDispatcher(adapter.fragment, 3)),
                new ClaimDocumentConsumer(manager, 0)), documentId);
    }
}
