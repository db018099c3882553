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
        inProduction = Boolean.TRUE.equals(b.inProduction);
        appKey = inProduction ? b.c : b.e;
        appSecret = inProduction ? b.d : b.f;
        fcmSenderId = b.fcmSenderId;
        notificationIcon = b.notificationIcon;
        notificationAccentColor = b.notificationAccentColor;
    }

    public static final class Builder {
        /** Production key and secret. */
        public String c, d;
        /** Development key and secret. */
        public String e, f;
        /** Whether the production keys are used. */
        Boolean inProduction;
        /** FCM sender id. */
        String fcmSenderId;
        /** Notification icon and accent colour. */
        int notificationIcon, notificationAccentColor;

        public Builder setInProduction(boolean inProduction) {
            this.inProduction = inProduction;
            return this;
        }

        public Builder setFcmSenderId(String fcmSenderId) {
            this.fcmSenderId = fcmSenderId;
            return this;
        }

        public Builder setNotificationIcon(int notificationIcon) {
            this.notificationIcon = notificationIcon;
            return this;
        }

        public Builder setNotificationAccentColor(int notificationAccentColor) {
            this.notificationAccentColor = notificationAccentColor;
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
