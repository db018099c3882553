// Stand-in for Urban Airship's PushTokenListener (not served).
package com.urbanairship.push;

public interface PushTokenListener {
    void onPushTokenUpdated(String token);
}
