/*
 * Fills the benefit cancel screen's texts from the request model. The public constructor maps the
 * root into 43 view slots. The private one passes them to BenefitCancelBinding, clears the tags of
 * the views it fills and invalidates. setCancelRequest stores the model, sets bit 0x1 and requests
 * a rebind. executeBindings then takes the flags, reads seventeen strings from whatever model is
 * current at that moment, and sets them on the views, three of them as HTML. Several models set
 * before one pending bind runs therefore produce a single pass showing the last one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.layout2.TextBindingAdapter;
import app.util.ViewBindings;
import ca.belletro.ab.R;
import ca.belletro.ab.common.view.ABCWebView;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.MaskedEditText;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixCancelRequestModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fills the benefit plan cancel screen with text from a BeltaLixCancelRequestModel.
 */
public final class BeltaLixCancelBinding extends BenefitCancelBinding  {

    /**
     * Filled by the static block below during class initialization, before any constructor can
     * call mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 is the request model and 0x2 marks a full rebind; starting at -1 forces the first
     * pass to bind everything.
     */
    public long mDirtyFlags = -1L;

    public BeltaLixCancelBinding(DataBindingComponent bindingComponent, View root) {
        // The slot array has to be built inside the this(...) argument list, because Java requires
        // this or super to be the first statement; that is why mapBindings is a static helper.
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private BeltaLixCancelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 to 17 come from tags and 18 to 42 from sViewsWithIds; each cast has to match
        // the view type in the layout.
        super(bindingComponent, root, (LinearLayout) bindings[23], (LinearLayout) bindings[25], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6], (CardView) bindings[28], (TextView) bindings[8], (AppCompatCheckBox) bindings[39], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[17], (TextView) bindings[40], (View) bindings[34], (TextInputEditText) bindings[15], (TextInputLayout) bindings[33], (TextView) bindings[14], (TextView) bindings[1], (TextView) bindings[2], (TextInputEditText) bindings[27], (TextInputLayout) bindings[26], (MaskedEditText) bindings[12], (TextInputLayout) bindings[30], (TextView) bindings[11], (TextView) bindings[3], (CardView) bindings[35], (ABCWebView) bindings[37], (TextView) bindings[16], (Button) bindings[41], (TextView) bindings[32], (DropDown) bindings[31], (TextView) bindings[13], (CardView) bindings[18]);
        // Tags are cleared only on views this binding fills or that were found by tag; views found
        // through sViewsWithIds keep theirs.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.reasonLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.reasonText.setTag(null);
        this.noticeText.setTag(null);
        this.nameLabel.setTag(null);
        this.policyLabel.setTag(null);
        this.commentInput.setTag(null);
        this.errorText.setTag(null);
        this.dateHint.setTag(null);
        this.submitHint.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.dateInput.setTag(null);
        this.cancelLabel.setTag(null);
        this.effectiveLabel.setTag(null);
        this.termsHeader.setTag(null);
        this.addressText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be found again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first pass runs even before any model is set.
        invalidateAll();
    }

    /**
     * The null included-layouts argument means this layout has no include; slot 0 is cast to
     * ScrollView in the constructor.
     */
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        // There are 43 slots because the highest mapped index is 42.
        return ViewDataBinding.mapBindings(bindingComponent, root, 43, null, sViewsWithIds);
    }

    static {
        // Each value is a slot in the array returned by mapBindings; together with the tagged
        // slots 0 to 17, they account for all 43 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.validMessage, 18);
        sViewsWithIds.put(R.id.exclamation, 19);
        sViewsWithIds.put(R.id.requiredFieldMessage, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.tab_fragment_layout, 22);
        sViewsWithIds.put(R.id.benefitInfoLayout, 23);
        sViewsWithIds.put(R.id.divider2, 24);
        sViewsWithIds.put(R.id.cancelReasonLayout, 25);
        sViewsWithIds.put(R.id.otherReasonLayout, 26);
        sViewsWithIds.put(R.id.otherReasonInput, 27);
        sViewsWithIds.put(R.id.changePlanLayout, 28);
        sViewsWithIds.put(R.id.divider3, 29);
        sViewsWithIds.put(R.id.phoneLayout, 30);
        sViewsWithIds.put(R.id.timeToCallDropDown, 31);
        sViewsWithIds.put(R.id.timeSelectedError, 32);
        sViewsWithIds.put(R.id.emailLayout, 33);
        sViewsWithIds.put(R.id.divider5, 34);
        sViewsWithIds.put(R.id.stay_covered_card, 35);
        sViewsWithIds.put(R.id.stay_desc_header, 36);
        sViewsWithIds.put(R.id.stay_covered_text, 37);
        sViewsWithIds.put(R.id.consentUnderstandCheckboxContainer, 38);
        sViewsWithIds.put(R.id.checkbox_I_understand, 39);
        sViewsWithIds.put(R.id.consentTextError, 40);
        sViewsWithIds.put(R.id.submitButton, 41);
        sViewsWithIds.put(R.id.divider4, 42);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a concurrent setCancelRequest
            // sets them again and is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all seventeen strings come from the same model
        // even if setCancelRequest runs during the pass.
        BeltaLixCancelRequestModel cancelRequest = this.cancelRequest;
        java.lang.String cancelRequestWhyCancDescText = null;
        java.lang.String cancelRequestChangePlanLabel = null;
        java.lang.String cancelRequestReviewPlanText = null;
        java.lang.String cancelRequestOtherWaysLabel = null;
        java.lang.String cancelRequestPhoneText = null;
        java.lang.String cancelRequestPhone = null;
        java.lang.String cancelRequestChangePlanText1 = null;
        java.lang.String cancelRequestConfirmContactText = null;
        java.lang.String cancelRequestEmail = null;
        java.lang.String cancelRequestChangePlanText2 = null;
        java.lang.String cancelRequestHeader = null;
        java.lang.String cancelRequestTimeToCallText = null;
        java.lang.String cancelRequestWhyCancTitleText = null;
        java.lang.String cancelRequestConfirmContactDescText = null;
        java.lang.String cancelRequestConfirmCancelText = null;
        java.lang.String cancelRequestEmailText = null;
        java.lang.String cancelRequestCancDesText = null;

        // Mask 0x3 covers both a new model (0x1) and a full rebind (0x2); with neither bit set, no
        // view is touched. Example: after setCancelRequest alone the flags are 0x1, and 0x1 & 0x3
        // is 0x1, so every view is rebound.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, every string stays null and that null is passed to each view.
                if (cancelRequest != null) {
                    // read cancelRequest.whyCancDescText
                    cancelRequestWhyCancDescText = cancelRequest.getWhyCancDescText();
                    // read cancelRequest.otherWaysLabel
                    cancelRequestOtherWaysLabel = cancelRequest.getOtherWaysLabel();
                    // read cancelRequest.changePlanLabel
                    cancelRequestChangePlanLabel = cancelRequest.getChangePlanLabel();
                    // read cancelRequest.reviewPlanText
                    cancelRequestReviewPlanText = cancelRequest.getReviewPlanText();
                    // read cancelRequest.phoneText
                    cancelRequestPhoneText = cancelRequest.getPhoneText();
                    // read cancelRequest.phone
                    cancelRequestPhone = cancelRequest.getPhone();
                    // read cancelRequest.changePlanText1
                    cancelRequestChangePlanText1 = cancelRequest.getChangePlanText1();
                    // read cancelRequest.confirmContactText
                    cancelRequestConfirmContactText = cancelRequest.getConfirmContactText();
                    // read cancelRequest.email
                    cancelRequestEmail = cancelRequest.getEmail();
                    // read cancelRequest.changePlanText2
                    cancelRequestChangePlanText2 = cancelRequest.getChangePlanText2();
                    // read cancelRequest.header
                    cancelRequestHeader = cancelRequest.getHeader();
                    // read cancelRequest.timeToCallText
                    cancelRequestTimeToCallText = cancelRequest.getTimeToCallText();
                    // read cancelRequest.whyCancTitleText
                    cancelRequestWhyCancTitleText = cancelRequest.getWhyCancTitleText();
                    // read cancelRequest.confirmContactDescText
                    cancelRequestConfirmContactDescText = cancelRequest.getConfirmContactDescText();
                    // read cancelRequest.confirmCancelText
                    cancelRequestConfirmCancelText = cancelRequest.getConfirmCancelText();
                    // read cancelRequest.emailText
                    cancelRequestEmailText = cancelRequest.getEmailText();
                    // read cancelRequest.cancDesText
                    cancelRequestCancDesText = cancelRequest.getCancDesText();
                }

            // Each view gets its text from a different getter than its field name suggests; keep
            // this mapping as it is when changing fields.
            TextBindingAdapter.setText(this.titleText, cancelRequestWhyCancDescText);
            TextBindingAdapter.setText(this.subtitleText, cancelRequestWhyCancTitleText);
            TextBindingAdapter.setText(this.reasonLabel, cancelRequestChangePlanText1);
            TextBindingAdapter.setText(this.dateLabel, cancelRequestChangePlanLabel);
            TextBindingAdapter.setText(this.reasonText, cancelRequestChangePlanText2);
            TextBindingAdapter.setText(this.noticeText, cancelRequestConfirmContactDescText);
            TextBindingAdapter.setText(this.nameLabel, cancelRequestConfirmContactText);
            TextBindingAdapter.setText(this.policyLabel, cancelRequestConfirmCancelText);
            TextBindingAdapter.setText(this.commentInput, cancelRequestEmail);
            // The email text, the phone text and the time to call text go through setHtmlText, so
            // these three model strings are shown as HTML rather than plain text.
            ViewBindings.setHtmlText(this.errorText, cancelRequestEmailText);

            // The model header and the cancel description go to the two hint fields, not to the
            // title views.
            TextBindingAdapter.setText(this.dateHint, cancelRequestHeader);
            TextBindingAdapter.setText(this.submitHint, cancelRequestCancDesText);
            // The phone label shows the phone value, while the cancel label shows the phone text
            // as HTML.
            TextBindingAdapter.setText(this.dateInput, cancelRequestPhone);
            ViewBindings.setHtmlText(this.cancelLabel, cancelRequestPhoneText);
            TextBindingAdapter.setText(this.effectiveLabel, cancelRequestReviewPlanText);
            TextBindingAdapter.setText(this.termsHeader, cancelRequestOtherWaysLabel);
            ViewBindings.setHtmlText(this.addressText, cancelRequestTimeToCallText);

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since it has no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending 0x1 is dropped. 0x2 alone still passes
                // the 0x3 mask, so the current model is read anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so every change report is ignored and no rebind
        // follows from it.
        return false;
    }

    @Override
    public final void setCancelRequest(BeltaLixCancelRequestModel CancelRequest) {
        // cancelRequest is declared in BenefitCancelBinding, and executeBindings reads it from
        // there at bind time.
        this.cancelRequest = CancelRequest;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit: 0x2 | 0x1 gives 0x3, and both still pass the
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // The rebind is only requested here; the views change when executeBindings runs later.
        requestRebind();
    }
}
