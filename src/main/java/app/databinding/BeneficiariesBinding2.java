/*
 * Binds the beneficiaries screen, showing a card and a message for an empty contingent list and
 * another for an empty trustee list. setBeneficiaries stores the model, sets bit 0x1 and requests
 * a rebind; invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the
 * lock, and if either bit is set it reads both lists and both "no beneficiary" texts from the
 * model, then writes card visibility and texts. Bit 0x2 also runs updateVisibility on three text
 * views. Setters and the pass share the dirty word only through synchronized blocks on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiariesModel;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;
import app.util.ViewBindings;
import app.layout2.TextBindingAdapter;

import java.util.List;

/**
 * [BeneficiariesBinding] implementation.
 */
public final class BeneficiariesBinding2 extends BeneficiariesBinding {

    /**
     * Maps a layout view id to its slot in the bindings array; slots 0 to 5, which the private
     * constructor casts to the scroll view, cards and texts, have no entry here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.subHeaderText, 6);
        VIEW_IDS.put(R.id.beneficiaries_title, 7);
        VIEW_IDS.put(R.id.edit_beneficiary, 8);
        VIEW_IDS.put(R.id.recycler_beneficiaries, 9);
        VIEW_IDS.put(R.id.contingent_beneficiaries_title, 10);
        VIEW_IDS.put(R.id.edit_continget_beneficiary, 11);
        VIEW_IDS.put(R.id.recycler_contingent, 12);
        VIEW_IDS.put(R.id.trustee_beneficiaries_title, 13);
        VIEW_IDS.put(R.id.edit_trustee_beneficiary, 14);
        VIEW_IDS.put(R.id.recycler_trustee, 15);
        VIEW_IDS.put(R.id.buttons, 16);
    }

    // mutable bits of dirty flags.
    public long dirtyFlags = -1L;

    /**
     * Constructor.
     *
     * @param bindingComponent binding component.
     * @param root root view.
     */
    public BeneficiariesBinding2(final DataBindingComponent bindingComponent,
                                 final View root) {
        // 17 slots cover indices 0 through 16, the highest being the buttons view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
    }

    // Receives the layout's views, indexed by their binding positions.
    private BeneficiariesBinding2(final DataBindingComponent bindingComponent,
                                  final View root,
                                  final Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match the view its slot holds.
        super(bindingComponent, root, (DoubleButtonLayout) bindings[16], (TextView) bindings[8],
                (TextView) bindings[11], (TextView) bindings[14], (CardView) bindings[2], (TextView) bindings[3],
                (CardView) bindings[4], (TextView) bindings[5], (TextView) bindings[1],
                (RecyclerView) bindings[9], (RecyclerView) bindings[12], (RecyclerView) bindings[15],
                (NestedScrollView) bindings[0]);
        // Only views bound by executeBindings or by the base class lose their tag; the root keeps the binding
        // tag set next.
        firstCard.setTag(null);
        firstText.setTag(null);
        secondCard.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so that the first pass sees every field set; it leaves bit 0x2 pending.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit: it falls inside the 0x3 mask, so the model-driven views
            // are rewritten, and it alone triggers the updateVisibility calls.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The model is not observed, so changes inside it reach the views only after another
        // setBeneficiaries or invalidateAll.
        return false;
    }

    @Override
    public final void setBeneficiaries(BeneficiariesModel beneficiaries) {
        // Stored before the flag is raised so the pass it triggers reads the new model.
        this.beneficiaries = beneficiaries;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll instead of replacing it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // Copying then zeroing under the lock means a setter that runs mid-pass raises fresh bits
        // for the next pass rather than having them lost.
        synchronized(this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        final BeneficiariesModel beneficiaries = this.beneficiaries;

        // These defaults stand when the model is null: both texts null and both empty flags false.
        String noContingentText = null, noTrusteeText = null;

        boolean contingentEmpty = false,
                trusteeEmpty = false;

        if ((localDirtyFlags & 0x3L) != 0) {
            if (beneficiaries != null) {
                final List<BeneficiaryItemModel> contingentBeneficiaries =
                        beneficiaries.getContingentBeneficiaries();
                noTrusteeText = beneficiaries.getNoTrusteetBeneficiaryText();
                final List<BeneficiaryItemModel> trusteeBeneficiaries =
                        beneficiaries.getTrusteeBeneficiaries();
                noContingentText = beneficiaries.getNoContingentBeneficiaryText();
                // A null list leaves its flag false, like a non-empty one; only an empty list
                // gives true, so an empty contingent list leads to setVisible(firstCard, true).
                if (contingentBeneficiaries != null) {
                    contingentEmpty = contingentBeneficiaries.isEmpty();
                }
                if (trusteeBeneficiaries != null) {
                    trusteeEmpty = trusteeBeneficiaries.isEmpty();
                }
            }
        }

        // Same mask as above; all values are computed before any view is written.
        if ((localDirtyFlags & 0x3L) != 0) {
            ViewBindings.setVisible(firstCard, contingentEmpty);
            TextBindingAdapter.setText(this.firstText, noContingentText);
            ViewBindings.setVisible(secondCard, trusteeEmpty);
            TextBindingAdapter.setText(this.secondText, noTrusteeText);
        }

        // Only invalidateAll sets 0x2, so a setBeneficiaries call alone, with flags 0x1, skips
        // these updates.
        if ((localDirtyFlags & 0x2L) != 0) {
            ViewBindings.updateVisibility(this.firstText);
            ViewBindings.updateVisibility(this.secondText);
            ViewBindings.updateVisibility(thirdText);
        }
    }


}
