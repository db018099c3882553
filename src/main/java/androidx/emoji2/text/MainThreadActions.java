/*
 * A Runnable that pairs a target with a variant number. run() casts the target to the type that
 * variant 4, 6 or 7 expects and does nothing for other variants.
 */
package androidx.emoji2.text;

import android.app.Activity;

import app.fragments.SignInFragment;
import app.validation.FormValidator;

/**
 * Work run on the main thread or after a prompt; the variant picks the action on the target.
 */
public final class MainThreadActions implements Runnable {
    public final Object target;
    public final int variant;

    public MainThreadActions(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void run() {
        switch (variant) {
            case 4:
                // The payment details could not be loaded: the payment flow closes.
                ((Activity) target).finish();
                break;
            case 6:
                // The password has expired: the page for a new one opens.
                ((SignInFragment) target).forgotPasswordListener.onClick(null);
                break;
            case 7:
                // A field has focus: watch for the keyboard closing.
                FormValidator validator = (FormValidator) target;
                // From here the validator's layoutListener fires on every global layout of
                // rootView until it is removed.
                validator.rootView.getViewTreeObserver().addOnGlobalLayoutListener(validator.layoutListener);
                break;
        }
    }
}
