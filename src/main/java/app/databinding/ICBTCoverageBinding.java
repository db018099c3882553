/*
 * Binds a coverage detail sheet to the fields of ListDetailBinding2. The sheet has TextViews for
 * close, headers, notes and links, plus three RecyclerViews, inside a NestedScrollView.
 * mapBindings fills seventeen slots, with the scroll view root at slot 0 and slots 1 to 16 coming
 * from viewIdMap. The private constructor casts the slots into the parent's parameter order. No
 * variables are bound, and a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

public final class ICBTCoverageBinding extends ListDetailBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 16 without gaps; the count passed to mapBindings must stay one
        // above the highest index.
        viewIdMap.put(R.id.view, 1);
        viewIdMap.put(R.id.close, 2);
        viewIdMap.put(R.id.header, 3);
        viewIdMap.put(R.id.iCBTcoverageDesc, 4);
        viewIdMap.put(R.id.howBenefitsWorksHeader, 5);
        viewIdMap.put(R.id.iCBTHowBenefitsWorksDesc, 6);
        viewIdMap.put(R.id.partnersHeader, 7);
        viewIdMap.put(R.id.partnersNote1, 8);
        viewIdMap.put(R.id.mindBeaconLink, 9);
        viewIdMap.put(R.id.abilitiCBTLink, 10);
        viewIdMap.put(R.id.alavidaLink, 11);
        viewIdMap.put(R.id.iCBTTreatmentNote, 12);
        viewIdMap.put(R.id.iCBTTreatments, 13);
        viewIdMap.put(R.id.trailerNote, 14);
        viewIdMap.put(R.id.trailerNote2, 15);
        viewIdMap.put(R.id.trailerLink, 16);
    }

    public ICBTCoverageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    private ICBTCoverageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the FrameLayout, is not passed. Slots 4, 6 and 13 are cast to RecyclerView, so
        // those layout ids must name RecyclerViews or construction throws ClassCastException.
        super(bindingComponent, root
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[12]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[15]);
        // The view container has an id but no field of its own
        FrameLayout view = (FrameLayout) bindings[1];
        scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void postalProcedureListRecycle() {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is used rather than 1L, but hasPendingBindings only checks for nonzero and
            // executeBindings only clears, so the bit value has no other effect.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, int state, Object value) {
        return false;
    }
}
