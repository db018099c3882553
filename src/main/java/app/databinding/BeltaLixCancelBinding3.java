/*
 * Fills a benefit plan cancellation screen from three models: a cancel request, a confirmation
 * model and the user's input data. Each setter stores its model, raises its own dirty bit,
 * notifies a property change and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and writes text only into the views whose model changed. Because the
 * invalidate-all bit is part of all three masks, a full invalidation refreshes every group. Views
 * are found once in the constructor through mapBindings and passed to BeltaLixCancelBinding2, and
 * the model fields are inherited.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.beltaLix.BenPlanCancelRequestInputDataModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixCancelConfirmModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixCancelRequestModel;

import app.layout2.TextBindingAdapter;
import app.util.ViewBindings;

public final class BeltaLixCancelBinding3 extends BeltaLixCancelBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: cancel request, bit 1: confirm model, bit 2: input data, bit 3: invalidate all
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.request_submitted_box, 10);
        sViewsWithIds.put(R.id.confirm_title, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.tab_fragment_layout, 13);
        sViewsWithIds.put(R.id.benefitInfoLayout, 14);
        sViewsWithIds.put(R.id.divider2, 15);
        sViewsWithIds.put(R.id.descriptionTextArea, 16);
        sViewsWithIds.put(R.id.divider3, 17);
        sViewsWithIds.put(R.id.timeToCall, 18);
        sViewsWithIds.put(R.id.returnHomeButton, 19);
        sViewsWithIds.put(R.id.divider4, 20);
    }

    public BeltaLixCancelBinding3(DataBindingComponent fragmentComponent, View rootView) {
        this(fragmentComponent, rootView, ViewDataBinding.mapBindings(fragmentComponent, rootView, 21, null, sViewsWithIds));
    }

    private BeltaLixCancelBinding3(DataBindingComponent fragmentComponent, View rootView, Object[] bindings) {
        // Asks for 21 slots: slot 0 is the root ScrollView, slots 1 to 9 are tagged bound views,
        // and slots 10 to 20 come from sViewsWithIds.
        // The last three arguments are passed straight from slots 18, 7 and 4 without local names;
        // their order must match the superclass constructor.
        super(fragmentComponent, rootView, (LinearLayout) bindings[14], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[16],
                (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (Button) bindings[19],
                (TextView) bindings[18], (TextView) bindings[7], (TextView) bindings[4]);
        // Each tagged view loses the layout tag that mapBindings used to find it once the
        // reference is held.
        cancelMessage.setTag(null);
        cancelTitle.setTag(null);
        cancelPlan.setTag(null);
        cancelReasonLabel.setTag(null);
        cancelPlanLabel.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        cancelDate.setTag(null);
        cancelStatus.setTag(null);
        cancelDateLabel.setTag(null);
        cancelFooter.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Sets the flags to bit 3 alone, replacing the initial -1, so the first executeBindings
        // applies all three models.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen together under the lock; a setter that runs after this
            // point raises its bit again and schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BeltaLixCancelRequestModel requestModel = mCancelRequest;
        BeltaLixCancelConfirmModel confirmModel = mConfirmModel;
        BenPlanCancelRequestInputDataModel inputModel = mInputData;
        String email = null;
        // 9 keeps bits 0 and 3, so the request model changed or everything was invalidated. With
        // flags at 8 after invalidateAll, 8 & 9 = 8, so the request texts are read again.
        long requestFlags = 9L & dirtyFlags;
        String timeToCallText;
        String phoneText;
        String whyCancTitleText;
        String emailText;
        String header;
        // A flagged but null request model leaves all five texts null, and they are still written
        // below, blanking those views.
        if (requestFlags != 0L && requestModel != null) {
            timeToCallText = requestModel.getTimeToCallText();
            phoneText = requestModel.getPhoneText();
            whyCancTitleText = requestModel.getWhyCancTitleText();
            emailText = requestModel.getEmailText();
            header = requestModel.getHeader();
        } else {
            header = null;
            timeToCallText = null;
            phoneText = null;
            whyCancTitleText = null;
            emailText = null;
        }
        // 0xA keeps bits 1 and 3. After only setConfirmModel the flags are 2: 2 & 9 = 0, 2 & 0xA =
        // 2 and 2 & 0xC = 0, so only the confirmation views are rewritten.
        long confirmFlags = 0xAL & dirtyFlags;
        String confirmMsgTitleText;
        String confirmMsgBodyText;
        if (confirmFlags != 0L && confirmModel != null) {
            confirmMsgTitleText = confirmModel.getConfirmMsgTitleText();
            confirmMsgBodyText = confirmModel.getConfirmMsgBodyText();
        } else {
            confirmMsgBodyText = null;
            confirmMsgTitleText = null;
        }
        // 0xC keeps bits 2 and 3, for the input data; email stays null unless this branch runs.
        long inputFlags = dirtyFlags & 0xCL;
        String phone;
        if (inputFlags != 0L && inputModel != null) {
            email = inputModel.getEmail();
            phone = inputModel.getPhone();
        } else {
            phone = null;
        }
        // Views are written only when their mask matched, so views of unchanged models keep their
        // current text.
        if (confirmFlags != 0L) {
            TextBindingAdapter.setText(cancelMessage, confirmMsgBodyText);
            ViewBindings.setTextAndVisibility(cancelMessage, confirmMsgBodyText);
            TextBindingAdapter.setText(cancelTitle, confirmMsgTitleText);
        }
        if (inputFlags != 0L) {
            ViewBindings.setHtmlText(cancelPlan, email);
            ViewBindings.setHtmlText(cancelDate, phone);
        }
        if (requestFlags != 0L) {
            ViewBindings.setHtmlText(cancelReasonLabel, emailText);
            TextBindingAdapter.setText(cancelPlanLabel, header);
            ViewBindings.setHtmlText(cancelStatus, phoneText);
            ViewBindings.setHtmlText(cancelDateLabel, timeToCallText);
            ViewBindings.setHtmlText(cancelFooter, whyCancTitleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 3 already selects every group, so the other bits would
            // add nothing.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setConfirmModel(BeltaLixCancelConfirmModel confirmModel) {
        // The model is stored before bit 1 is raised inside the lock, so the pass that clears the
        // bit reads the new model.
        mConfirmModel = confirmModel;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setInputData(BenPlanCancelRequestInputDataModel inputData) {
        mInputData = inputData;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setCancelRequest(BeltaLixCancelRequestModel cancelRequest) {
        mCancelRequest = cancelRequest;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        // Each setter passes its own property id to notifyPropertyChanged: 20 here, 4 in
        // setConfirmModel and 9 in setInputData.
        notifyPropertyChanged(20);
        requestRebind();
    }
}
