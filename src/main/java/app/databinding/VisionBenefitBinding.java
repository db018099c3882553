/*
 * Binds a VisionLookupBenefitModel into a vision benefit screen. setModel stores the model, sets
 * bit 0x1 and requests a rebind. executeBindings then reads every text from the model in one pass
 * and writes them into the inherited views. The model's benefit flag chooses visibility, the icon,
 * its tint and the caption color. A null model is treated as not covered, with every text null,
 * and the last-updated text is refreshed only on a full rebind.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.layout2.TextBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewBindings;
import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.vision.VisionLookupBenefitModel;

public final class VisionBenefitBinding extends VisionLookupBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 marks a new model and 0x2 a full rebind; 0x4 to 0x80 are set only during
     * executeBindings to record the branch taken for benefit.
     */
    public long mDirtyFlags = -1L;

    /**
     * Assigned from slot 10 in the constructor; its visibility follows the benefit flag.
     */
    public final TextView benefitLabel;

    static {
        // Ids 17 to 25 map to slots of the 26-entry array, and slots 0 to 16 are found through
        // layout tags. Every tagged slot except 10 goes to the parent constructor, along with
        // slots 20, 21 and 24.
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.summary_card, 18);
        sViewsWithIds.put(R.id.assessment_info, 19);
        sViewsWithIds.put(R.id.details_recycler, 20);
        sViewsWithIds.put(R.id.efap_iap_summary_card, 21);
        sViewsWithIds.put(R.id.assessment_info1, 22);
        sViewsWithIds.put(R.id.footer_note, 23);
        sViewsWithIds.put(R.id.ineligible_providers_detail_text, 24);
        sViewsWithIds.put(R.id.ineligible_providers_link, 25);
    }

    public VisionBenefitBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 26, null, sViewsWithIds));
    }

    private VisionBenefitBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // The parent constructor decides which slot becomes which field. The casts must line up
        // with its parameters, because a swapped TextView slot would compile without complaint.
        super(component, view, (CardView) bindings[11], (RecyclerView) bindings[20], (TextView) bindings[13],
                (TextView) bindings[12], (CardView) bindings[21], (TextView) bindings[16], (TextView) bindings[1],
                (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[24],
                (NestedScrollView) bindings[0], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[2], (ImageView) bindings[5], (TextView) bindings[6], (View) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9]);
        final ConstraintLayout assessmentInfo = (ConstraintLayout) bindings[19];
        final ConstraintLayout assessmentInfo1 = (ConstraintLayout) bindings[22];
        final View divider = (View) bindings[17];
        final TextView footerNote = (TextView) bindings[23];
        final TextView ineligibleProvidersLink = (TextView) bindings[25];
        final CardView summaryCard = (CardView) bindings[18];
        this.headerCard.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceText.setTag(null);
        this.typeText.setTag(null);
        this.descriptionText.setTag(null);
        this.limitText.setTag(null);
        this.benefitLabel = (TextView) bindings[10];
        this.benefitLabel.setTag(null);
        this.scrollView.setTag(null);
        this.costText.setTag(null);
        this.copayText.setTag(null);
        this.detailsText.setTag(null);
        this.iconView.setTag(null);
        this.captionText.setTag(null);
        this.dividerView.setTag(null);
        this.footerText.setTag(null);
        this.footnoteText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final VisionLookupBenefitModel mModel = this.model;
        // The null-model branch below does not assign these two, so their defaults apply: a null
        // model leaves benefit false and the EFAP link null.
        boolean benefit = false;
        String efapAssistanceProgramLink = null;
        // Mask 0x3 means the model is reread when it changed or on a full rebind.
        final long modelDirty = mDirtyFlags & 0x3L;
        String patientName;
        String iapAssistanceProgramLink;
        int benefitTextColor;
        Drawable drawable;
        String iapAssistanceProgramText;
        String header;
        String benefitText;
        String patientBirthDate;
        int iconTint;
        String dollarMaxText;
        String deductibleText;
        String efapAssistanceProgramText;
        if (modelDirty != 0L) {
            if (mModel != null) {
                iapAssistanceProgramText = mModel.getIapAssistanceProgramText();
                patientName = mModel.getPatientName();
                benefitText = mModel.getBenefitText();
                benefit = mModel.isBenefit();
                efapAssistanceProgramLink = mModel.getEfapAssistanceProgramLink();
                iapAssistanceProgramLink = mModel.getIapAssistanceProgramLink();
                dollarMaxText = mModel.getDollarMaxText();
                patientBirthDate = mModel.getPatientBirthDate();
                efapAssistanceProgramText = mModel.getEfapAssistanceProgramText();
                header = mModel.getHeader();
                deductibleText = mModel.getDeductibleText();
            }
            else {
                iapAssistanceProgramText = null;
                deductibleText = null;
                patientName = null;
                benefitText = null;
                iapAssistanceProgramLink = null;
                dollarMaxText = null;
                patientBirthDate = null;
                efapAssistanceProgramText = null;
                header = null;
            }
            if (modelDirty != 0L) {
                if (benefit) {
                    mDirtyFlags |= 0x8L;
                    mDirtyFlags |= 0x20L;
                    mDirtyFlags |= 0x80L;
                }
                else {
                    mDirtyFlags |= 0x4L;
                    mDirtyFlags |= 0x10L;
                    mDirtyFlags |= 0x40L;
                }
            }
            // icon drawable resources for the covered and the not covered state
            drawable = benefit ? AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_tick_green)
                    : AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_cancel_red_24dp);
            // Icon tint and caption color use the same pair: abc_dark_black_blue when covered and
            // abc_text_error when not. A null model therefore gets the red cancel icon and the
            // error colors.
            final ImageView benefitIcon = this.iconView;
            iconTint = benefit ? ViewDataBinding.getColorFromResource(benefitIcon, R.color.abc_dark_black_blue)
                    : ViewDataBinding.getColorFromResource(benefitIcon, R.color.abc_text_error);
            benefitTextColor = benefit ? ViewDataBinding.getColorFromResource(this.captionText, R.color.abc_dark_black_blue)
                    : ViewDataBinding.getColorFromResource(this.captionText, R.color.abc_text_error);
        }
        else {
            // These defaults are never written to views, since the block below tests the same 0x3
            // mask.
            efapAssistanceProgramText = null;
            header = null;
            dollarMaxText = null;
            iapAssistanceProgramText = null;
            patientName = null;
            patientBirthDate = null;
            drawable = null;
            benefitText = null;
            iapAssistanceProgramLink = null;
            deductibleText = null;
            benefitTextColor = 0;
            iconTint = 0;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // All four visibility calls take the same benefit flag, so the header card, price
            // text, benefit label and divider change together.
            ViewBindings.setVisible(this.headerCard, benefit);
            // Targets do not follow the field names. The EFAP link and text go to titleView and
            // subtitleView, the IAP link and text to descriptionText and limitText, and the
            // patient name and birth date to costText and copayText.
            TextBindingAdapter.setText(this.titleView, efapAssistanceProgramLink);
            TextBindingAdapter.setText(this.subtitleView, efapAssistanceProgramText);
            ViewBindings.setVisible(this.priceText, benefit);
            TextBindingAdapter.setText(this.typeText, header);
            TextBindingAdapter.setText(this.descriptionText, iapAssistanceProgramLink);
            TextBindingAdapter.setText(this.limitText, iapAssistanceProgramText);
            ViewBindings.setVisible(this.benefitLabel, benefit);
            TextBindingAdapter.setText(this.costText, patientName);
            TextBindingAdapter.setText(this.copayText, patientBirthDate);
            this.iconView.setImageDrawable(drawable);
            TextBindingAdapter.setText(this.captionText, benefitText);
            this.captionText.setTextColor(benefitTextColor);
            ViewBindings.setVisible(this.dividerView, benefit);
            TextBindingAdapter.setText(this.footerText, deductibleText);
            TextBindingAdapter.setText(this.footnoteText, dollarMaxText);
            // setImageTintList exists only from API 21, so on older devices no tint is applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(ColorStateList.valueOf(iconTint));
            }
        }
        // Only invalidateAll sets bit 0x2, so a new model passed through setModel does not refresh
        // the last-updated text.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            ViewBindings.setLastUpdatedText(this.detailsText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, but the 0x3 mask includes it, so a full rebind rereads the model too.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void setModel(final VisionLookupBenefitModel mModel) {
        // The model is stored before its flag is set, so the rebind requested here reads the new
        // value. Property id 20 announces the change.
        this.model = mModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }
}
