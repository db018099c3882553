/*
 * Builder for SignInClient keyed to EmptyOptions. buildClient casts the options and then executes
 * throw null, so every call ends in NullPointerException and no client is returned.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

public final class SignInClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder<SignInClient, EmptyOptions> {
    @Override
    public final SignInClient buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, EmptyOptions options, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        EmptyOptions emptyOptions = (EmptyOptions) options;
        throw null;
    }
}
