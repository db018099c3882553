// Stand-in for Urban Airship's AirshipConfigOptions (not served): the keys and notification settings the app gives.
package com.urbanairship;

public final class AirshipConfigOptions {
    public final String appKey;
    public final String appSecret;
    public final boolean inProduction;
    public final String fcmSenderId;
    public final int notificationIcon;
    public final int notificationAccentColor;

    AirshipConfigOptions(Builder b) {
        inProduction = Boolean.TRUE.equals(b.o);
        appKey = inProduction ? b.c : b.e;
        appSecret = inProduction ? b.d : b.f;
        fcmSenderId = b.j;
        notificationIcon = b.x;
        notificationAccentColor = b.z;
    }

    public static final class Builder {
        /** Production key and secret. */
        public String c, d;
        /** Development key and secret. */
        public String e, f;
        /** Whether the production keys are used. */
        public Boolean o;
        /** FCM sender id. */
        public String j;
        /** Notification icon and accent colour. */
        public int x, z;

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
