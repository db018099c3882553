/*
 * Mutable holder for an account-security update: a new password, a new user name, a list of
 * security question-and-answer entries and an update type, each set and read through plain
 * accessors with no checks.
 */
package ca.belletro.ab.account.model.accountsecurity;

import java.util.ArrayList;
import java.util.List;

public class AccountSecurityFormsModel
{
    private String newPassword;
    private String newUserName;
    /**
     * Null until setSecurityQuestions or clearSecurityQuestions is called; the setter keeps the
     * caller's list object itself, so later changes to that list show up here.
     */
    private List<SecurityQuestionAndAnswerModel> securityQuestions;
    private SecurityUpdateType securityUpdateType;

    /**
     * Assigns a fresh empty list instead of emptying the current one, so a list handed out earlier
     * by the getter keeps its entries.
     */
    public void clearSecurityQuestions() { this.securityQuestions = new ArrayList<>(); }

    public String getNewPassword() { return this.newPassword; }

    public String getNewUserName() { return this.newUserName; }

    public List<SecurityQuestionAndAnswerModel> getSecurityQuestions() { return this.securityQuestions; }

    public SecurityUpdateType getSecurityUpdateType() { return this.securityUpdateType; }

    public void setNewPassword(String newPassword) { this.newPassword = newPassword; }

    public void setNewUserName(String newUserName) { this.newUserName = newUserName; }

    public void setSecurityQuestions(List<SecurityQuestionAndAnswerModel> securityQuestions)
    {
        this.securityQuestions = securityQuestions;
    }

    public void setSecurityUpdateType(SecurityUpdateType securityUpdateType)
    {
        this.securityUpdateType = securityUpdateType;
    }
}
