package app.signin;

import android.content.Context;
import android.os.Looper;

/**
 * Builds clients for SIGN_IN_API.
 */
public final class SignInClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override // com.google.android.gms.common.api.a_2.a_3
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, com.google.android.gms.common.internal.c_2 clientSettings, com.google.android.gms.common.api.a_2.d options, com.google.android.gms.common.api.d.a_2 connectionCallbacks, com.google.android.gms.common.api.d.b_2 connectionFailedListener) {
        // Casting first makes a non-EmptyOptions argument fail with ClassCastException; otherwise
        // a NullPointerException is thrown and no client is returned.
        EmptyOptions emptyOptions = (EmptyOptions) options;
        throw null;
    }
}
