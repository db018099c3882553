/*
 * Holds the reason, phone, preferred call time and email, all fixed at construction, plus a
 * description that can be set afterwards. The object is Serializable.
 */
package ca.belletro.ab.profile.models.beltaLix;

import java.io.Serializable;

/**
 * What the member entered on the plan cancellation form; sent as the submit request's data object.
 */
public class BenPlanCancelRequestInputDataModel implements Serializable {

    private final String reasonToCancel;
    private final String phone;
    private final String timeToCall;
    private final String email;
    /**
     * The only field that is neither final nor set by the constructor; it stays null unless
     * setDescription is called.
     */
    private String description;

    public BenPlanCancelRequestInputDataModel(String reasonToCancel, String phone, String timeToCall, String email) {
        this.reasonToCancel = reasonToCancel;
        this.phone = phone;
        this.timeToCall = timeToCall;
        this.email = email;
    }

    public String getReasonToCancel() {
        return reasonToCancel;
    }

    public String getPhone() {
        return phone;
    }

    public String getTimeToCall() {
        return timeToCall;
    }

    public String getEmail() {
        return email;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
