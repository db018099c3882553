/*
 * Immutable holder of the phone, email, preferred call time and free-text description, all fixed
 * in the constructor. Unlike the cancel form, it has no reason field and no setter.
 */
package ca.belletro.ab.profile.models.beltaLix;

import java.io.Serializable;

/**
 * What the member entered on the plan change form; sent as the submit request's data object.
 */
public class BenPlanChangeRequestInputDataModel implements Serializable {

    private final String phone;
    private final String email;
    private final String timeToCall;
    private final String description;

    /**
     * Arguments come in the order phone, email, time to call, description, which differs from the
     * cancel form's reason, phone, time, email.
     */
    public BenPlanChangeRequestInputDataModel(String phone, String email, String timeToCall, String description) {
        this.phone = phone;
        this.email = email;
        this.timeToCall = timeToCall;
        this.description = description;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getTimeToCall() {
        return timeToCall;
    }

    public String getDescription() {
        return description;
    }
}
