/*
 * Fills a benefit change confirmation screen from three models: a request model, a confirm model
 * and an input-data model. Each setter stores its model, sets its own dirty bit under the instance
 * lock, notifies property listeners and requests a rebind. executeBindings takes a snapshot of the
 * bits and clears them. Its masks each pair one model's bit with the initial-bind bit, so a pass
 * rewrites only the text views fed by models that changed. After invalidateAll, the pass rewrites
 * all of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.beltaLix.BenPlanChangeRequestInputDataModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixChangeRequestConfirmModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixChangeRequestModel;

import app.layout2.TextBindingAdapter;
import app.util.ViewBindings;

public final class BenefitConfirmBinding extends BeltaLixChangeBinding2 {

    /**
     * Maps ids to slots 11 to 20. Slots 1 to 10 are the tagged text views that the binding writes
     * to, and slot 0 is the root ScrollView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.request_submitted_box, 11);
        sViewsWithIds.put(R.id.confirm_title, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.tab_fragment_layout, 14);
        sViewsWithIds.put(R.id.benefitInfoLayout, 15);
        sViewsWithIds.put(R.id.divider2, 16);
        sViewsWithIds.put(R.id.divider3, 17);
        sViewsWithIds.put(R.id.timeToCall, 18);
        sViewsWithIds.put(R.id.returnHomeButton, 19);
        sViewsWithIds.put(R.id.divider4, 20);
    }

    public BenefitConfirmBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 21, null, sViewsWithIds)
        );
    }

    private BenefitConfirmBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Which slot goes to which superclass field depends on the parameter order of
        // BeltaLixChangeBinding2. For example, slot 3 is cast to TextView and passed second, and
        // the constructor later clears its tag through titleText.
        super(
                bindingComponent,
                root,
                (LinearLayout) bindings[15],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (Button) bindings[19],
                (TextView) bindings[18],
                (TextView) bindings[8],
                (TextView) bindings[4]
        );
        // Clears the tags of the bound views, which mapBindings used to find their slots, so the
        // views carry no layout tag once the binding is attached.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.summaryText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.typeText.setTag(null);
        this.referenceText.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the initial-bind bit. It alone matches all three masks (0x9, 0xA and 0xC)
            // in executeBindings, so the first pass writes every bound view even while all models
            // are still null.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setInputDataModel(BenPlanChangeRequestInputDataModel inputDataModel) {
        // The field is written before the bit is set. If executeBindings has already taken its
        // snapshot, the bit set here stays in mDirtyFlags and the next pass picks up the new
        // model.
        this.inputDataModel = inputDataModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        // Tells property listeners that property 9 changed. The other setters use ids 20 and 4.
        notifyPropertyChanged(9);
        // Schedules a binding pass. Several setters called in a row OR their bits together, so one
        // later pass can cover all of them.
        super.requestRebind();
    }

    @Override
    public final void setRequestModel(BeltaLixChangeRequestModel requestModel) {
        this.requestModel = requestModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void setConfirmModel(BeltaLixChangeRequestConfirmModel confirmModel) {
        this.confirmModel = confirmModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the same lock used by the setters keeps a bit that is set
            // concurrently from being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The models are copied to locals after the snapshot, so one pass uses a single value for
        // each model even if a setter replaces the field meanwhile.
        BeltaLixChangeRequestModel requestModel = this.requestModel;
        BeltaLixChangeRequestConfirmModel confirmModel = this.confirmModel;
        BenPlanChangeRequestInputDataModel inputDataModel = this.inputDataModel;

        String requestModelTimeToCallText = null;
        String requestModelWhatToChangeText = null;
        String requestModelPhoneText = null;
        String requestModelEmailText = null;
        String requestModelHeader = null;
        String confirmModelConfirmMsgTitleText = null;
        String confirmModelConfirmMsgBodyText = null;
        String inputDataModelEmail = null;
        String inputDataModelPhone = null;
        String inputDataModelDescription = null;

        // Bit 1: request model, bit 2: confirm model, bit 4: input data model, bit 8: initial bind.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null model leaves these strings null, and the views below are then given null text
            // rather than being skipped.
            if (requestModel != null) {
                requestModelTimeToCallText = requestModel.getTimeToCallText();
                requestModelWhatToChangeText = requestModel.getWhatToChangeText();
                requestModelPhoneText = requestModel.getPhoneText();
                requestModelEmailText = requestModel.getEmailText();
                requestModelHeader = requestModel.getHeader();
            }
        }
        // With 0xA, the confirm model's texts are read when bit 2 or bit 8 is set. For example,
        // dirtyFlags == 2 after setConfirmModel alone passes this test but fails 0x9 and 0xC.
        if ((dirtyFlags & 0xAL) != 0) {
            if (confirmModel != null) {
                confirmModelConfirmMsgTitleText = confirmModel.getConfirmMsgTitleText();
                confirmModelConfirmMsgBodyText = confirmModel.getConfirmMsgBodyText();
            }
        }
        // Mask 0xC means bit 4 (input data) or bit 8 (initial bind).
        if ((dirtyFlags & 0xCL) != 0) {
            if (inputDataModel != null) {
                inputDataModelEmail = inputDataModel.getEmail();
                inputDataModelPhone = inputDataModel.getPhone();
                inputDataModelDescription = inputDataModel.getDescription();
            }
        }
        // titleText receives the confirm model's body text through both adapters in this order,
        // and subtitleText receives its title text.
        if ((dirtyFlags & 0xAL) != 0) {
            TextBindingAdapter.setText(this.titleText, confirmModelConfirmMsgBodyText);
            ViewBindings.setTextAndVisibility(this.titleText, confirmModelConfirmMsgBodyText);
            TextBindingAdapter.setText(this.subtitleText, confirmModelConfirmMsgTitleText);
        }
        // The description, email and phone from the input model go to summaryText, amountText and
        // typeText, each written as HTML text.
        if ((dirtyFlags & 0xCL) != 0) {
            ViewBindings.setHtmlText(this.summaryText, inputDataModelDescription);
            ViewBindings.setHtmlText(this.amountText, inputDataModelEmail);
            ViewBindings.setHtmlText(this.typeText, inputDataModelPhone);
        }
        // Only a request model change or the initial bind reaches these five views. For example,
        // after setInputDataModel alone, dirtyFlags is 4, 4 & 0x9 is 0, and they keep their
        // previous text.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindings.setHtmlText(this.dateText, requestModelEmailText);
            TextBindingAdapter.setText(this.statusText, requestModelHeader);
            ViewBindings.setHtmlText(this.referenceText, requestModelPhoneText);
            ViewBindings.setHtmlText(this.footerText, requestModelTimeToCallText);
            ViewBindings.setHtmlText(this.hintText, requestModelWhatToChangeText);
        }
    }
}
