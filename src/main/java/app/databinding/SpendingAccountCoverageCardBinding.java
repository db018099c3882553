/*
 * Binds a coverage card to a SpendingAccountCoverageCardModel, putting the card title in a
 * TextView and the detail items in a RecyclerView. setModel() raises bit 0x1 and invalidateAll()
 * raises bit 0x2, and each schedules a rebind. executeBindings() clears the flags under the lock
 * and, if either bit was set, reads both values and writes them. With a null model, both views
 * receive null.
 */
package app.databinding;

public final class SpendingAccountCoverageCardBinding extends CoverageCardBinding  {

    /**
     * Only the divider has an id entry, slot 3. Slots 0 to 2 (the card, the text and the list) are
     * bound views placed without one, and their tags are cleared below.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(ca.belletro.ab.R.id.divider, 3);
    }

    public SpendingAccountCoverageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private SpendingAccountCoverageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(ca.belletro.ab.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x2 alone, rather than ORing it in. executeBindings() treats
     * this bit the same as the model bit.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setModel(ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCoverageCardModel CoverageModel) {
        this.mModel = CoverageModel;
        synchronized(this) {
            // Sets only the model bit; executeBindings() reads the model whenever either of the two bits is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coverageModelCardTitle = null;
        java.util.List<ca.belletro.ab.common.models.SimpleItemModel> coverageModelDetails = null;
        // The model is read once into a local, so both views are filled from the same model within
        // a pass.
        ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCoverageCardModel coverageModel = this.mModel;

        // Mask 0x3 matches either bit, such as 0x2 right after construction or 0x1 after
        // setModel(). When the flags are 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (coverageModel != null) {
                    // read coverageModel.cardTitle
                    coverageModelCardTitle = coverageModel.getCardTitle();
                    // read coverageModel.details
                    coverageModelDetails = coverageModel.getDetails();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.util.ViewBindings.setSimpleItemList(this.recyclerView, coverageModelDetails);
            app.layout2.TextBindingAdapter.setText(this.textView, coverageModelCardTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
