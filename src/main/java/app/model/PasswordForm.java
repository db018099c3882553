/*
 * Mutable holder of three strings, all null until set, with no checks.
 */
package app.model;

/**
 * The three inputs of a password change.
 */
public final class PasswordForm {
    public String currentPassword;
    public String newPassword;
    public String confirmPassword;
}
