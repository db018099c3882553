/*
 * Each constant carries a fixed string resource id for its header, read through
 * getHeaderResourceId; for example, PASSWORD gives R.string.layout_password.
 */
package ca.belletro.ab.account.model.accountsecurity;

import ca.belletro.ab.R;

/**
 * Which account security item the member is updating, with the header shown on its review.
 */
public enum SecurityUpdateType
{
    USER_NAME(R.string.layout_user_name),
    PASSWORD(R.string.layout_password),
    SECURITY_QUESTIONS(R.string.my_account_account_security_security_questions_header);

    private final int headerResourceId;

    SecurityUpdateType(int headerResourceId) { this.headerResourceId = headerResourceId; }

    public int getHeaderResourceId() { return this.headerResourceId; }
}
