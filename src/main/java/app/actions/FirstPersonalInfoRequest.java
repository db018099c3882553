/*
 * Serializable payload built only through its setters. Each field starts null until it is set, and
 * setClaimData keeps a reference to the SCClaimData it is given, so later edits to that object
 * show up in the request.
 */
package app.actions;

import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCClaimData;

import java.io.Serializable;

/**
 * What the first personal-information save of a salary-continuance claim sends: the member's
 * user and group ids and the edited contact details.
 */
public class FirstPersonalInfoRequest implements Serializable {
    private String userId;
    private String groupId;
    private SCClaimData claimData;

    public void setUserId(String userId) { this.userId = userId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public void setClaimData(SCClaimData claimData) { this.claimData = claimData; }
}
