/*
 * Declares the views and bound models of a cancel-request screen. Thirteen views arrive through
 * the constructor and are kept as public final fields, while three model variables are exposed as
 * mutable fields and abstract setters. A concrete subclass implements the setters, and the
 * m-prefixed fields are plain public fields, so assigning them directly does not go through those
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.profile.models.beltaLix.BenPlanCancelRequestInputDataModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixCancelConfirmModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixCancelRequestModel;

public abstract class BeltaLixCancelBinding2
extends ViewDataBinding {
    public final LinearLayout cancelLayout;
    public final TextView cancelTitle;
    public final TextView cancelMessage;
    public final TextView cancelReference;
    public final TextView cancelDateLabel;
    public final TextView cancelDate;
    public final TextView cancelPlanLabel;
    public final TextView cancelPlan;
    public final TextView cancelReasonLabel;
    public final Button cancelButton;
    public final TextView cancelStatusLabel;
    public final TextView cancelStatus;
    public final TextView cancelFooter;
    /**
     * Model fields start as null; they are neither final nor assigned here, so they stay null
     * until a setter implementation or a caller sets them.
     */
    public BeltaLixCancelConfirmModel mConfirmModel;
    public BenPlanCancelRequestInputDataModel mInputData;
    public BeltaLixCancelRequestModel mCancelRequest;

    public BeltaLixCancelBinding2(Object object, View view, LinearLayout cancelLayout, TextView cancelTitle, TextView cancelMessage, TextView cancelReference, TextView cancelDateLabel, TextView cancelDate, TextView cancelPlanLabel, TextView cancelPlan, TextView cancelReasonLabel, Button cancelButton, TextView cancelStatusLabel, TextView cancelStatus, TextView cancelFooter) {
        // Every view field is assigned after the parent constructor runs; a null argument leaves
        // that field null for good, since the fields are final.
        super(0, view, object);
        this.cancelLayout = cancelLayout;
        this.cancelTitle = cancelTitle;
        this.cancelMessage = cancelMessage;
        this.cancelReference = cancelReference;
        this.cancelDateLabel = cancelDateLabel;
        this.cancelDate = cancelDate;
        this.cancelPlanLabel = cancelPlanLabel;
        this.cancelPlan = cancelPlan;
        this.cancelReasonLabel = cancelReasonLabel;
        this.cancelButton = cancelButton;
        this.cancelStatusLabel = cancelStatusLabel;
        this.cancelStatus = cancelStatus;
        this.cancelFooter = cancelFooter;
    }

    /**
     * Implemented by a concrete subclass; nothing in this class reads the model.
     */
    public abstract void setConfirmModel(BeltaLixCancelConfirmModel confirmModel);

    public abstract void setInputData(BenPlanCancelRequestInputDataModel inputData);

    public abstract void setCancelRequest(BeltaLixCancelRequestModel cancelRequest);
}
