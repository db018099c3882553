package app.crashlytics;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Caches the Unity version after the first lookup; a missing resource is cached too, so the lookup
 * is never repeated.
 */
public final class UnityVersionProvider {
    public final Context context;

    public boolean resolved = false;
    @Nullable public String unityVersion;

    public UnityVersionProvider(Context context) {
        this.context = context;
    }

    /**
     * Lazily gets the unity version by referencing its resource field if it exists. Will return
     * {@code null} if the resource field does not exist.
     */
    @Nullable
    public final String getUnityVersion() {
        if (!resolved) {
            Context context = this.context;
            int unityVersionSrc = context.getResources().getIdentifier(
                    "com.google.firebase.crashlytics.unity_version",
                    "string", context.getPackageName());
            unityVersion =
                    unityVersionSrc != 0 ? context.getResources().getString(unityVersionSrc) : null;
            // Set even when the result is null, so an absent resource is not looked up again.
            resolved = true;
        }
        return unityVersion;
    }
}
