/*
 * Shared options instance whose equals is true for any DefaultOptions, because each
 * Objects.equal(null, null) test holds.
 */
package app.signin;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class DefaultOptions implements com.google.android.gms.common.api.Api.ApiOptions.Optional {
    public static final DefaultOptions INSTANCE = new DefaultOptions();

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultOptions)) {
            return false;
        }
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    public final int hashCode() {
        // The hash comes from a fixed array, so every instance gets the same value, which matches
        // equals treating all instances as equal.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
