package app.signin;

/**
 * Both methods throw NullPointerException, so instances cannot be compared or used as map keys.
 */
public final class EmptyOptions implements com.google.android.gms.common.api.a_2.d {
    @Override // com.google.android.gms.common.api.a_2.d
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override // com.google.android.gms.common.api.a_2.d
    public final int hashCode() {
        throw null;
    }
}
