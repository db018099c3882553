/*
 * One public mutable field that starts null until something assigns it.
 */
package app.biometric;

/**
 * Hands a biometric sign-in state on to the step that runs after the prompt.
 */
public final class BiometricStateWrapper {
    public BiometricState state;
}
