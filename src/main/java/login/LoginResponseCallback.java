/*
 * Holds the sign-in request that a response answers, as plain data. A SignIn pairs the Activity it
 * came from with a Form, and the Form carries only the isContinue flag.
 */
package login;

import android.app.Activity;

/**
 * Answers a sign-in: previousRequest is the sign-in it answers, with the screen it was sent from
 * and whether it may continue (the fingerprint sign-in, see GlobalFieldMessage.getGlobalErrorMessage).
 */
public final class LoginResponseCallback {
    public final SignIn previousRequest;

    public LoginResponseCallback(SignIn previousRequest) {
        this.previousRequest = previousRequest;
    }

    /**
     * Every field is final and set once in a constructor, so a SignIn cannot be pointed at another
     * screen or form after it is made.
     */
    public static final class SignIn {
        public final Activity view;
        public final Form mapModel;

        public SignIn(Activity view, Form mapModel) {
            this.view = view;
            this.mapModel = mapModel;
        }
    }

    public static final class Form {
        public final boolean isContinue;

        public Form(boolean isContinue) {
            this.isContinue = isContinue;
        }
    }
}
