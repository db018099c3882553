// Stand-in for Urban Airship's FCM push provider (not served): named as the source of FCM pushes.
package com.urbanairship.push.fcm;

public final class FcmPushProvider {
}
