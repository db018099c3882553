/*
 * Builds the SignIn.API descriptor once during class initialization, from the SignInApiBuilder and
 * the first client key. Of the objects created there, only SIGN_IN_API and SIGN_IN_OPTIONS are
 * kept in fields.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

public final class SignInConstants {
    public static final com.google.android.gms.common.api.Api<DefaultOptions> SIGN_IN_API;
    public static final SignInApiBuilder SIGN_IN_OPTIONS;

    static {
        com.google.android.gms.common.api.Api.ClientKey<SignInClient> clientKey = new com.google.android.gms.common.api.Api.ClientKey<>();
        new com.google.android.gms.common.api.Api.ClientKey<>();
        SIGN_IN_OPTIONS = new SignInApiBuilder();
        new SignInClientBuilder();
        new Scope("profile");
        new Scope("email");
        SIGN_IN_API = new com.google.android.gms.common.api.Api<>("SignIn.API", SIGN_IN_OPTIONS, clientKey);
    }
}
