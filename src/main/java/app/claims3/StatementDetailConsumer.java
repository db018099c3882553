/*
 * Stores statement detail, DIN tooltip or province list results into ClaimManager fields chosen by
 * variant. It also serves as a Supplier of the manager's dentalClaimPdf. As a Transformer, it
 * passes text through only while cobApplicable is set and returns null otherwise.
 */
package app.claims3;

import ca.belletro.ab.claims.model.findprovider.ProvinceListModel;
import ca.belletro.ab.claims.model.recentclaims.StatementDetailModel;
import ca.belletro.ab.claims.model.submitclaim.drug.DINToolTipModel;

import callbacks.Supplier;
import callbacks.Transformer;
import callbacks.ValueCallback;

public final class StatementDetailConsumer implements ValueCallback, Supplier, Transformer {
    /**
     * 0 stores the statement detail, 1 the DIN tooltip, and any other value the province list; the
     * supplier and transformer ignore it.
     */
    public final int variant;
    public final ClaimManager manager;

    public StatementDetailConsumer(ClaimManager claimManager, int i) {
        this.variant = i;
        this.manager = claimManager;
    }

    @Override // callbacks.ValueCallback
    public final void run(Object value) {
        int i = this.variant;
        ClaimManager thisUnlocked = this.manager;
        switch (i) {
            case 0:
                thisUnlocked.statementDetail = (StatementDetailModel) value;
                return;
            case 1:
                thisUnlocked.dinToolTip = (DINToolTipModel) value;
                return;
            default:
                thisUnlocked.provinceList = (ProvinceListModel) value;
                return;
        }
    }

    /**
     * Reads dentalClaimPdf at the time of the call, whatever the variant.
     */
    @Override // callbacks.Supplier
    public final Object run() {
        return this.manager.dentalClaimPdf;
    }

    /** The amount text while the other plan's amount applies, so that field is checked again; else null. */
    @Override // callbacks.Transformer
    public final Object transform(Object text) {
        return this.manager.cobApplicable ? text : null;
    }
}
