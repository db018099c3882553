/*
 * Binds a direct deposit summary layout. Fourteen slots are mapped, eight TextViews are passed to
 * SummaryBinding3, and the root ScrollView's tag is cleared. There are no binding expressions. So
 * one dirty bit is set on construction and cleared by the first executeBindings() pass, after
 * which hasPendingBindings() returns false.
 */
package app.databinding;

public final class DirectDepositBinding3 extends SummaryBinding3  {

    /**
     * Slots 1 to 13 come from ids. Slot 0 is the root ScrollView, which has no entry here.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(ca.belletro.ab.R.id.directDepositHeader, 1);
        VIEW_IDS.put(ca.belletro.ab.R.id.directDepositPaymentRunMessage, 2);
        VIEW_IDS.put(ca.belletro.ab.R.id.directDepositInfoContainer, 3);
        VIEW_IDS.put(ca.belletro.ab.R.id.currentDirectDepositInfo, 4);
        VIEW_IDS.put(ca.belletro.ab.R.id.editIcon, 5);
        VIEW_IDS.put(ca.belletro.ab.R.id.divider, 6);
        VIEW_IDS.put(ca.belletro.ab.R.id.transitLabel, 7);
        VIEW_IDS.put(ca.belletro.ab.R.id.transitNumber, 8);
        VIEW_IDS.put(ca.belletro.ab.R.id.institutionLabel, 9);
        VIEW_IDS.put(ca.belletro.ab.R.id.bankNumber, 10);
        VIEW_IDS.put(ca.belletro.ab.R.id.accountHolderNumberLabel, 11);
        VIEW_IDS.put(ca.belletro.ab.R.id.accountNumberTV, 12);
        VIEW_IDS.put(ca.belletro.ab.R.id.deleteDirectDeposit, 13);
    }

    public DirectDepositBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Fourteen slots cover indices 0 to 13, the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }
    /**
     * Only eight of the thirteen id slots reach SummaryBinding3. Slots 3, 6, 7, 9 and 11 (the info
     * container, the divider and three labels) are mapped but not kept. Arguments follow the
     * parent's parameter order, so slot 12 (accountNumberTV) comes first and slot 8
     * (transitNumber) last.
     */
    private DirectDepositBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Storing the binding on the root under the dataBinding key lets code holding only the
        // root view get this binding back.
        root.setTag(ca.belletro.ab.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Replaces the flags with the single bit this class uses, rather than ORing it in, then
     * schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no binding expressions, so a pass only resets the flag and hasPendingBindings() reports clean
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
