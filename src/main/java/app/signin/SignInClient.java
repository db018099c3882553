/*
 * Api.Client that can also take a sign-in result and sign out.
 */
package app.signin;

import app.signin.internal.SignInResult;

public interface SignInClient extends com.google.android.gms.common.api.Api.Client {
    void setResult(SignInResult signInResult);

    void signOut();
}
