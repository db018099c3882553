/*
 * Runs when the server answers a push-notification setting change. Only on success is the chosen
 * enabled flag written into the Airship push manager's preference store and the channel
 * registration refreshed, after which the caller is notified. On error the local setting is left
 * as it was and only the error is forwarded.
 */
package profile.state;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.PushNotificationInfoResponseModel;

import com.urbanairship.UAirship;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;

public final class PushNotificationCallback implements ResultCallback
{
    public final UACredentialsStore owner;
    public final boolean enabled;
    public final CompletionCallback callback;

    public PushNotificationCallback(UACredentialsStore owner, boolean enabled, CompletionCallback callback)
    {
        this.owner = owner;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object object)
    {
        PushNotificationInfoResponseModel response = (PushNotificationInfoResponseModel) object;

        // Save the user notifications setting in the push manager's preferences
        com.urbanairship.push.PushManager pushManager = UAirship.shared().getPushManager();
        pushManager.preferenceDataStore.put("com.urbanairship.push.USER_NOTIFICATIONS_ENABLED", enabled);
        // Refreshed after the preference write so the registration carries the new setting.
        pushManager.airshipChannel.updateRegistration();
        callback.onSuccess();
    }

    @Override
    public void onError(ABCError abcError)
    {
        callback.onError(abcError);
    }
}
