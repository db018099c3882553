/*
 * Binds a DiabeticBenefitModel to a scrolling benefit screen. The public constructor has
 * ViewDataBinding.mapBindings fill 22 view slots and passes most of them to
 * DiabeticBenefitBinding. It keeps slot 10 as benefitMessageText, then calls invalidateAll.
 * setBenefitModel and invalidateAll set bits in mDirtyFlags under this object's lock and request a
 * rebind. executeBindings later takes and clears those bits; when bit 1 or 2 is set, it copies the
 * model's texts, its isBenefit flag and the icon and colours derived from that flag onto the
 * views. Bit 2 also refreshes valueText.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import app.layout2.TextBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.drug.DiabeticBenefitModel;
import app.util.ViewBindings;

public final class DiabeticBenefitBinding2 extends DiabeticBenefitBinding {

    public static final SparseIntArray VIEW_IDS;
    /**
     * Pending-work bits: 1 means a new model was set, 2 means a full refresh was requested. The
     * constructor sets it to -1 (all bits), and its invalidateAll call then replaces that with 2.
     */
    public long mDirtyFlags;
    /**
     * Taken from slot 10 and kept here rather than in the superclass. It is shown or hidden with
     * the same isBenefit flag as the card, header and separator.
     */
    public final TextView benefitMessageText;

    static {
        // Views with an id but no binding expression, mapped to their slot in the bindings array
        SparseIntArray viewIds = new SparseIntArray();

        VIEW_IDS = viewIds;
        viewIds.put(R.id.divider, 13);
        viewIds.put(R.id.summary_card, 14);
        viewIds.put(R.id.assessment_info, 15);
        viewIds.put(R.id.alternative_lob_divider, 16);
        viewIds.put(R.id.alt_lob_coverage_text, 17);
        viewIds.put(R.id.alt_lob_coverage_link, 18);
        viewIds.put(R.id.details_recycler, 19);
        viewIds.put(R.id.footer_note, 20);
        viewIds.put(R.id.genericMessage, 21);
    }

    public DiabeticBenefitBinding2(DataBindingComponent component, View root) {
        // 22 is the size of the slot array. Slots 13 to 21 are found through the ids in VIEW_IDS
        // and the rest through the views' binding tags; slot 0 is cast to the NestedScrollView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 22, null, DiabeticBenefitBinding2.VIEW_IDS));
    }

    private DiabeticBenefitBinding2(DataBindingComponent component, View root, Object[] objects) {

        // Each cast and its position must match DiabeticBenefitBinding's constructor parameters. A
        // wrong index either throws ClassCastException at inflation or, where neighbours share a
        // type, silently wires the wrong view.
        super(component, root, (TextView) objects[17], (View) objects[16], (CardView) objects[11], (RecyclerView) objects[19], (TextView) objects[12], (TextView) objects[21], (TextView) objects[1], (NestedScrollView) objects[0], (TextView) objects[3], (TextView) objects[4], (TextView) objects[2], (ImageView) objects[5], (TextView) objects[6], (View) objects[7], (TextView) objects[8], (TextView) objects[9]);
        this.mDirtyFlags = -1L;
        // Clears the tag on each view whose slot mapBindings has already read.
        this.cardView.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        this.benefitMessageText = (TextView) objects[10];
        this.benefitMessageText.setTag(null);
        this.scrollContainer.setTag(null);
        this.noteText.setTag(null);
        this.detailText.setTag(null);
        this.valueText.setTag(null);
        this.iconView.setTag(null);
        this.labelText.setTag(null);
        this.separator.setTag(null);
        this.actionText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Comes last because it requests a rebind, and executeBindings reads the view fields
        // assigned above.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        DiabeticBenefitModel benefitModel;
        int iconTint;
        String benefitText;
        int labelColor;
        String patientName;
        String dollarMaxText;
        String patientBirthDate;
        String header;
        String deductibleText;
        boolean isBenefit;
        Drawable drawable;

        // Reads and clears the bits in one locked step. A setBenefitModel call made during the
        // pass therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These defaults stand when benefitModel is null: null texts and isBenefit false. With
        // them, the red cancel icon and the error colours are chosen below.
        benefitText = null;
        patientName = null;
        dollarMaxText = null;
        patientBirthDate = null;
        header = null;
        deductibleText = null;
        isBenefit = false;
        drawable = null;
        labelColor = 0;
        iconTint = 0;
        benefitModel = this.benefitModel;
        // Bits 1 and 2 together. For example, invalidateAll leaves 2, so 2 & 3 = 2 and the values
        // are recomputed.
        long changedFlags = dirtyFlags & 3L;

        if (changedFlags != 0L) {
            if (benefitModel != null) {
                patientName = benefitModel.getPatientName();
                benefitText = benefitModel.getBenefitText();
                isBenefit = benefitModel.isBenefit();
                dollarMaxText = benefitModel.getDollarMaxText();
                patientBirthDate = benefitModel.getPatientBirthDate();
                header = benefitModel.getHeader();
                deductibleText = benefitModel.getDeductibleText();
            }

            if (changedFlags != 0L) {
                // Record which branch of the benefit-dependent expressions was taken
                if (isBenefit) {
                    dirtyFlags |= 8L | 32L | 128L;
                } else {
                    dirtyFlags |= 4L | 16L | 64L;
                }
            }

            // The green tick is used when isBenefit is true and the red cancel icon otherwise; the
            // drawable is resolved with the icon view's context.
            drawable = AppCompatResources.getDrawable(this.iconView.getContext(), isBenefit ? R.drawable.ic_tick_green : R.drawable.ic_cancel_red_24dp);
            if (isBenefit) {
                // The tint follows the same branch: abc_dark_black_blue for a benefit,
                // abc_text_error otherwise.
                iconTint = ViewDataBinding.getColorFromResource(this.iconView, R.color.abc_dark_black_blue);
            } else {
                iconTint = ViewDataBinding.getColorFromResource(this.iconView, R.color.abc_text_error);
            }

            // labelText gets the same pair of colours as the icon tint.
            if (isBenefit) {
                labelColor = ViewDataBinding.getColorFromResource(this.labelText, R.color.abc_dark_black_blue);
            } else {
                labelColor = ViewDataBinding.getColorFromResource(this.labelText, R.color.abc_text_error);
            }
        }

        // Same test as changedFlags, so values are only pushed to the views on a pass that
        // recomputed them.
        if ((3L & dirtyFlags) != 0L) {
            ViewBindings.setVisible(this.cardView, isBenefit);
            ViewBindings.setVisible(this.headerText, isBenefit);
            TextBindingAdapter.setText(this.footerText, header);
            ViewBindings.setVisible(this.benefitMessageText, isBenefit);
            // These helpers receive null strings whenever benefitModel is null.
            ViewBindings.setTextAndVisibility(this.noteText, patientName);
            ViewBindings.setTextAndVisibility(this.detailText, patientBirthDate);
            this.iconView.setImageDrawable(drawable);
            TextBindingAdapter.setText(this.labelText, benefitText);
            this.labelText.setTextColor(labelColor);
            ViewBindings.setVisible(this.separator, isBenefit);
            ViewBindings.setTextAndVisibility(this.actionText, deductibleText);
            ViewBindings.setTextAndVisibility(this.statusText, dollarMaxText);
            // setImageTintList exists only from API 21, so devices below that keep the icon
            // untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(ColorStateList.valueOf(iconTint));
            }
        }

        // Only bit 2 reaches valueText. setBenefitModel alone (bit 1) leaves it as it was, while
        // invalidateAll refreshes it.
        if ((dirtyFlags & 2L) != 0L) {
            ViewBindings.setLastUpdatedText(this.valueText);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // True from any setter or invalidateAll call until executeBindings clears the field. The
        // branch bits are added to a local copy only, so they never keep this true.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, which drops a pending bit 1. Bit 2 alone still passes the
            // & 3 test, so the model is reread anyway.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object obj) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public final void setBenefitModel(DiabeticBenefitModel model) {
        // Written before the lock is taken; executeBindings reads this field only after collecting
        // the bits.
        this.benefitModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies property-change listeners with id 20, then schedules executeBindings.
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }
}
