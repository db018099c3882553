/*
 * Binds one HealthBenefitModel to a benefit screen. setModel and invalidateAll record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits, reads the model once, chooses an icon and colours from whether the model is a benefit, and
 * writes texts, visibility and tint to the views it inherited. The constructor maps the views into
 * 30 slots, keeps the ones it needs, registers itself on the root, and schedules the first full
 * pass.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.layout2.TextBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewBindings;
import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.health.HealthBenefitModel;

public final class HealthBenefitBinding2 extends HealthBenefitBinding {

    /**
     * Holds ids only for slots 18 to 29. Those views carry no expressions, and most of them are
     * only cast to locals in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // pending rebind flags; 0x1 = model changed, 0x2 = full rebind
    public long mDirtyFlags = -1L;
    /**
     * Taken from slot 11 in this class rather than through the superclass constructor;
     * executeBindings shows or hides it together with the other isBenefit views.
     */
    public final TextView benefitFooterText;

    /**
     * mDirtyFlags starts at -1, so this is true until the first pass; it then stays false until
     * setModel or invalidateAll sets a bit.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigning 0x2 drops a pending 0x1, but nothing is lost: executeBindings tests 0x3 for the
     * model values, so a full rebind still reapplies the model and also refreshes the last-updated
     * text.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The model is not observed. Changes made inside an existing model reach the views only when
     * setModel or invalidateAll is called again.
     */
    @Override
    public final boolean onFieldChange(int sourceId, int fieldId, java.lang.Object obj) {
        return false;
    }

    @Override
    public final void setModel(HealthBenefitModel model) {
        // The field is assigned before the flag is set. executeBindings reads this.model after
        // clearing the flags, so any pass that sees bit 0x1 also sees the new model.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 20 is passed to notifyPropertyChanged as the id of the model property.
        notifyPropertyChanged(20);
        // Only schedules the work; the views change when executeBindings runs, not during this
        // call.
        super.requestRebind();
    }

    public HealthBenefitBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 is one more than the highest slot (29). Slots 1 to 17 have no id in viewIdMap, so
        // mapBindings has to locate those views some other way, through their tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIdMap));
    }

    private HealthBenefitBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's view types, or a ClassCastException is thrown here.
        // Slot 0, the root, goes in as the NestedScrollView.
        super(bindingComponent, root,
                (TextView) bindings[22], (View) bindings[21],
                (CardView) bindings[12],
                (RecyclerView) bindings[24],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (CardView) bindings[25],
                (TextView) bindings[17], (TextView) bindings[1], (TextView) bindings[16], (TextView) bindings[15],
                (TextView) bindings[28], (NestedScrollView) bindings[0], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[2], (ImageView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[10], (View) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9]);
        final TextView altLobCoverageLink = (TextView) bindings[23];
        final ConstraintLayout assessmentInfoLayout = (ConstraintLayout) bindings[20];
        final ConstraintLayout assessmentInfoLayout2 = (ConstraintLayout) bindings[26];
        final View divider = (View) bindings[18];
        final TextView footerNoteText = (TextView) bindings[27];
        final TextView ineligibleProvidersLink = (TextView) bindings[29];
        final CardView summaryCardView = (CardView) bindings[19];
        // Clears the tags of the root and of every view that executeBindings writes to, now that
        // the references are held.
        this.cardView.setTag(null);
        this.dateText.setTag(null);
        this.footerText.setTag(null);
        this.headerText.setTag(null);
        this.noteText.setTag(null);
        this.passText.setTag(null);
        this.periodText.setTag(null);
        // Assigned before its tag is cleared; reversing these two lines would call setTag on a
        // null field.
        this.benefitFooterText = (TextView) bindings[11];
        this.benefitFooterText.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.typeText.setTag(null);
        this.unusedText.setTag(null);
        this.icon.setTag(null);
        this.descriptionText.setTag(null);
        this.labelText.setTag(null);
        this.separator.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        // Stores the binding on the root under R.id.dataBinding, so it can be looked up from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Sets 0x2, so the first pass applies the model values (none yet, since the model is null)
        // and also sets the last-updated text.
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.divider, 18);
        viewIdMap.put(R.id.summary_card, 19);
        viewIdMap.put(R.id.assessment_info, 20);
        viewIdMap.put(R.id.alternative_lob_divider, 21);
        viewIdMap.put(R.id.alt_lob_coverage_text, 22);
        viewIdMap.put(R.id.alt_lob_coverage_link, 23);
        viewIdMap.put(R.id.details_recycler, 24);
        viewIdMap.put(R.id.efap_iap_summary_card, 25);
        viewIdMap.put(R.id.assessment_info1, 26);
        viewIdMap.put(R.id.footer_note, 27);
        viewIdMap.put(R.id.ineligible_providers_detail_text, 28);
        viewIdMap.put(R.id.ineligible_providers_link, 29);
    }

    /**
     * The locals start at empty defaults, a null drawable and colour 0. They are only filled, and
     * only written to views, when bit 0x1 or 0x2 is set.
     */
    @Override
    public final void executeBindings() {
        Drawable ruleIconResource = null;
        int ruleTextColorResource = 0;
        int ruleColorResource = 0;
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared in one locked step. A setModel call that arrives
            // during the pass then sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so a setModel call from another thread during this pass cannot mix values
        // from two different models.
        final HealthBenefitModel model = this.model;
        boolean isBenefit = false;
        String benefitText = null;
        String iapAssistanceProgramLink = null;
        String dollarMaxText = null;
        String iapAssistanceProgramText = null;
        String header = null;
        String deductibleText = null;
        String patientName = null;
        String patientBirthDate = null;
        String efapAssistanceProgramLink = null;
        String efapAssistanceProgramText = null;
        String benefitDetails = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, every string stays null and isBenefit stays false, so the pass
            // falls into the non-benefit branches: red cancel icon and error colours.
            if (model != null) {
                iapAssistanceProgramText = model.getIapAssistanceProgramText();
                benefitText = model.getBenefitText();
                iapAssistanceProgramLink = model.getIapAssistanceProgramLink();
                efapAssistanceProgramText = model.getEfapAssistanceProgramText();
                header = model.getHeader();
                deductibleText = model.getDeductibleText();
                patientName = model.getPatientName();
                isBenefit = model.isBenefit();
                efapAssistanceProgramLink = model.getEfapAssistanceProgramLink();
                dollarMaxText = model.getDollarMaxText();
                patientBirthDate = model.getPatientBirthDate();
                benefitDetails = model.getBenefitDetails();
            }

                if(isBenefit) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;

                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;

                        dirtyFlags |= 0x40L;
                }

                if (isBenefit) {
                        // The drawable is resolved against the icon's own context, so theme
                        // attributes come from that view.
                        ruleIconResource = AppCompatResources.getDrawable(this.icon.getContext(), ca.belletro.ab.R.drawable.ic_tick_green);
                }
                else {
                        ruleIconResource = AppCompatResources.getDrawable(this.icon.getContext(), ca.belletro.ab.R.drawable.ic_cancel_red_24dp);
                }

                if (isBenefit) {
                        // Text colour is resolved through descriptionText and the tint colour
                        // through icon. Both use dark black-blue when isBenefit is true and the
                        // error colour when it is false.
                        ruleTextColorResource = ViewDataBinding.getColorFromResource(this.descriptionText, ca.belletro.ab.R.color.abc_dark_black_blue);
                }
                else {
                        ruleTextColorResource = ViewDataBinding.getColorFromResource(this.descriptionText, ca.belletro.ab.R.color.abc_text_error);
                }

                if (isBenefit) {
                        ruleColorResource = ViewDataBinding.getColorFromResource(this.icon, ca.belletro.ab.R.color.abc_dark_black_blue);
                }
                else {
                        ruleColorResource = ViewDataBinding.getColorFromResource(this.icon, ca.belletro.ab.R.color.abc_text_error);
                }
        }

        // Tests the same bits as the block above. This means views are written only after their
        // values have been computed, and a null-filled local never blanks a view on a pass that
        // had nothing to do.
        if ((dirtyFlags & 0x3L) != 0) {
            // cardView, headerText, benefitFooterText and separator follow isBenefit directly. The
            // text views get model values by position, not by name: for example, dateText gets the
            // EFAP link, footerText the EFAP text, and titleText the patient name.
            ViewBindings.setVisible(this.cardView, isBenefit);
            ViewBindings.setTextAndVisibility(this.dateText, efapAssistanceProgramLink);
            ViewBindings.setTextAndVisibility(this.footerText, efapAssistanceProgramText);
            ViewBindings.setVisible(this.headerText, isBenefit);
            TextBindingAdapter.setText(this.noteText, header);
            ViewBindings.setTextAndVisibility(this.passText, iapAssistanceProgramLink);
            ViewBindings.setTextAndVisibility(this.periodText, iapAssistanceProgramText);
            ViewBindings.setVisible(this.benefitFooterText, isBenefit);
            ViewBindings.setTextAndVisibility(this.titleText, patientName);
            ViewBindings.setTextAndVisibility(this.typeText, patientBirthDate);
            this.icon.setImageDrawable(ruleIconResource);
            TextBindingAdapter.setText(this.descriptionText, benefitText);
            // Uses the colour int resolved above, which is error-coloured when isBenefit is false
            // or the model is null.
            this.descriptionText.setTextColor(ruleTextColorResource);
            ViewBindings.setTextAndVisibility(this.labelText, benefitDetails);
            ViewBindings.setVisible(this.separator, isBenefit);
            ViewBindings.setTextAndVisibility(this.subtitleText, deductibleText);
            ViewBindings.setTextAndVisibility(this.valueText, dollarMaxText);
            // image tinting is only available from API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // A single colour is used as the tint for every state of the icon.
                this.icon.setImageTintList(ColorStateList.valueOf(ruleColorResource));
            }
        }
        // Only a full rebind sets bit 0x2, so setModel alone never refreshes this text;
        // invalidateAll, including the call from the constructor, does.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.setLastUpdatedText(this.unusedText);
        }
    }
}
