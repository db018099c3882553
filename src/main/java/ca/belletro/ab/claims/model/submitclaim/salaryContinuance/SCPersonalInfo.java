/*
 * A serializable holder of a person's birthdate, full name, user id, group id and group name, plus
 * a nested data object. Every field has a getter, but this class declares no setters and no
 * constructor that fills them.
 */
package ca.belletro.ab.claims.model.submitclaim.salaryContinuance;

import java.io.Serializable;

public class SCPersonalInfo implements Serializable {
    private String birthdate;
    private SCPersonalInfoData data;
    private String fullName;
    private String groupName;
    private String userId;
    private String groupId;

    public String getBirthdate() {
        return birthdate;
    }

    public SCPersonalInfoData getData() {
        return data;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getUserId() {
        return userId;
    }

    public String getGroupId() {
        return groupId;
    }
}
