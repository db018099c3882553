// Stand-in for Urban Airship's IncomingPushRunnable (not served): hands the push to the push manager's listeners
// once take-off has happened.
package com.urbanairship.push;

import android.content.Context;

import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;

public final class IncomingPushRunnable implements Runnable {
    private final Builder builder;

    public IncomingPushRunnable(Builder builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
        Autopilot.automaticTakeOff(builder.context);
        if (!UAirship.isFlying()) return;
        UAirship.shared().getPushManager().deliver(builder.message);
    }

    public static final class Builder {
        final Context context;
        /** The push message. */
        public PushMessage message;
        /** The push provider's class. */
        public String providerClass;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
