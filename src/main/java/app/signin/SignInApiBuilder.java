package app.signin;

import com.google.android.gms.common.api.Api;

/**
 * Client builder registered with SIGN_IN_API.
 */
public final class SignInApiBuilder extends Api.AbstractClientBuilder<SignInClient, DefaultOptions> {
}
