/*
 * Both equals and hashCode throw NullPointerException on every call.
 */
package app.signin;

public final class EmptyOptions implements com.google.android.gms.common.api.Api.ApiOptions.HasOptions {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
