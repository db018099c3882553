/*
 * Shows a beneficiaries screen from a BeneficiariesModel. For each of three lists (beneficiaries,
 * contingent and trustees), it toggles a card by whether that list is empty and sets the matching
 * no-entry text. setBeneficiaries stores the model and sets dirty bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings reads and clears the bits under the lock, then updates the six views
 * when either bit was set. The recycler views are only captured here, not filled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewBindings;
import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiariesModel;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;

import java.util.List;

public final class BeneficiariesBinding4 extends BeneficiariesBinding3 {
    /**
     * IDs fill slots 7–21; slots 1–6 (three cards, each followed by its text) are not in this map,
     * and slot 0 is the NestedScrollView root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0x0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind and is kept apart from the model bit 0x1, so
            // executeBindings' mask 0x3 covers both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, int property, Object sender) {
        return false;
    }

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 7);
        sViewsWithIds.put(R.id.headerText, 8);
        sViewsWithIds.put(R.id.beneficiaries_title, 9);
        sViewsWithIds.put(R.id.recycler_beneficiaries, 10);
        sViewsWithIds.put(R.id.contigent_title, 11);
        sViewsWithIds.put(R.id.recycler_contingent, 12);
        sViewsWithIds.put(R.id.trustee_title, 13);
        sViewsWithIds.put(R.id.recycler_trustee, 14);
        sViewsWithIds.put(R.id.add_or_update_beneficiaries, 15);
        sViewsWithIds.put(R.id.footerText, 16);
        sViewsWithIds.put(R.id.beneficiary_history, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.life_benefits_header, 19);
        sViewsWithIds.put(R.id.life_benefits_description, 20);
        sViewsWithIds.put(R.id.life_benefit_recycler, 21);
    }
    @Override
    public final void setBeneficiaries(BeneficiariesModel Beneficiaries) {
        this.beneficiaries = Beneficiaries;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified of the property change before the rebind is scheduled.
        notifyPropertyChanged(20);
        requestRebind();
    }
    public BeneficiariesBinding4(androidx.databinding.DataBindingComponent DataBindingComponent, View root) {
        // 22 slots: the root plus 21 entries; indices 1–6 are not in the ID map, and their tags
        // are cleared once they are captured below.
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 22, null, sViewsWithIds));
    }

    private BeneficiariesBinding4(androidx.databinding.DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        super(DataBindingComponent, root, (Button) bindings[15], (TextView) bindings[17], (CardView) bindings[1], (TextView) bindings[2], (CardView) bindings[3], (TextView) bindings[4], (CardView) bindings[5], (TextView) bindings[6], (RecyclerView) bindings[21], (RecyclerView) bindings[10], (RecyclerView) bindings[12], (RecyclerView) bindings[14], (NestedScrollView) bindings[0]);
        this.mDirtyFlags = -0x1L;
        this.card1.setTag(null);
        this.text1.setTag(null);
        this.card2.setTag(null);
        this.text2.setTag(null);
        this.card3.setTag(null);
        this.text3.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll overwrites the all-ones flags with 0x2, so the first executeBindings pass
        // fills every card and text.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        List<BeneficiaryItemModel> contigentBeneficiaries;
        List<BeneficiaryItemModel> trustees;
        List<BeneficiaryItemModel> beneficiaries;
        String noContigentBeneficiaryText;
        String noTrusteetBeneficiaryText;
        String noBeneficiaryText;
        long flagNum;
        // Reading and clearing the flags under one lock keeps a concurrent setter's bit from being
        // lost between the read and the reset.
        synchronized(this) {
            flagNum = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        boolean contigentEmpty = false;
        boolean trustEmpty = false;
        BeneficiariesModel beneficiariesModel = this.beneficiaries;
        boolean beneficiariesEmpty = false;
        // Mask 0x3 matches either the model bit or the full-rebind bit; e.g. flags 0x1 after
        // setBeneficiaries gives 0x1 & 0x3 = 1, so the model is read.
        if ((flagNum & 0x3L) != 0x0L) {
            if (beneficiariesModel != null) {
                contigentBeneficiaries = beneficiariesModel.getContingentBeneficiaries();
                noTrusteetBeneficiaryText = beneficiariesModel.getNoTrusteetBeneficiaryText();
                trustees = beneficiariesModel.getTrusteeBeneficiaries();
                noContigentBeneficiaryText = beneficiariesModel.getNoContingentBeneficiaryText();
                beneficiaries = beneficiariesModel.getBeneficiaries();
                noBeneficiaryText = beneficiariesModel.getNoBeneficiaryText();
            } else {
                contigentBeneficiaries = null;
                noTrusteetBeneficiaryText = null;
                trustees = null;
                noContigentBeneficiaryText = null;
                beneficiaries = null;
                noBeneficiaryText = null;
            }
            // An empty flag becomes true only for a non-null empty list; a null list leaves it
            // false, the same as a list with entries.
            if (contigentBeneficiaries != null) {
                contigentEmpty = contigentBeneficiaries.isEmpty();
            }
            if (trustees != null) {
                trustEmpty = trustees.isEmpty();
            }
            if (beneficiaries != null) {
                beneficiariesEmpty = beneficiaries.isEmpty();
            }
        } else {
            beneficiariesEmpty = false;
            contigentEmpty = false;
            trustEmpty = false;
            noTrusteetBeneficiaryText = null;
            noContigentBeneficiaryText = null;
            noBeneficiaryText = null;
        }
        // Cards receive the empty flags and texts receive the no-entry strings, which are null
        // when the model is null.
        if ((flagNum & 0x3L) != 0x0L) {
            ViewBindings.setVisible(card1, beneficiariesEmpty);
            ViewBindings.setTextAndVisibility(text1, noBeneficiaryText);
            ViewBindings.setVisible(card2, contigentEmpty);
            ViewBindings.setTextAndVisibility(text2, noContigentBeneficiaryText);
            ViewBindings.setVisible(card3, trustEmpty);
            ViewBindings.setTextAndVisibility(text3, noTrusteetBeneficiaryText);
        }
    }
}
