// Stand-in for Urban Airship's incoming push runnable (not served, shrunk name): hands the push to the
// push manager's listeners once take-off has happened.
package com.urbanairship.push;

import android.content.Context;

import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;

public final class a_2 implements Runnable {
    private final a_3 builder;

    public a_2(a_3 builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
        Autopilot.automaticTakeOff(builder.a);
        if (!UAirship.t) return;
        UAirship.f().g.deliver(builder.b);
    }

    public static final class a_3 {
        final Context a;
        /** The push message. */
        public PushMessage b;
        /** The push provider's class. */
        public String c;

        public a_3(Context context) {
            this.a = context.getApplicationContext();
        }
    }
}
