/*
 * Owns one PasswordForm, created with the manager and never replaced.
 */
package app.session;

import app.model.PasswordForm;

/**
 * Holds the password change form that the change request reads.
 */
public final class PasswordManager {
    public final PasswordForm passwordForm = new PasswordForm();
}
