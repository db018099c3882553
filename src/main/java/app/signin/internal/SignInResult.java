package app.signin.internal;

/**
 * Result handed to a sign-in client.
 */
public interface SignInResult {
}
