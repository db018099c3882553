package app.signin;

import com.google.android.gms.common.api.Scope;

public final class SignInConstants {
    public static final com.google.android.gms.common.api.a_2 SIGN_IN_API;
    public static final SignInApiBuilder SIGN_IN_OPTIONS;

    static {
        // Only this key is passed to the API; the other objects built here are discarded.
        com.google.android.gms.common.api.a_2.g_2 clientKey = new com.google.android.gms.common.api.a_2.g_2<>();
        new com.google.android.gms.common.api.a_2.g_2<>();
        SIGN_IN_OPTIONS = new SignInApiBuilder();
        new SignInClientBuilder();
        new Scope(1, "profile");
        new Scope(1, "email");
        // Uses SIGN_IN_OPTIONS as the client builder for the "SignIn.API" registration.
        SIGN_IN_API = new com.google.android.gms.common.api.a_2<>("SignIn.API", SIGN_IN_OPTIONS, clientKey);
    }
}
