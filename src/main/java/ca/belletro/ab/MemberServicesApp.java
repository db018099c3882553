/*
 * Sets up process-wide state when the app starts: onCreate stores the app in the static instance,
 * gives it to ABCLocationManager and SessionPreferences, seeds BundleUtils with key bytes and a
 * SecureRandom, registers the activity lifecycle tracker and then registers Apptentive. The public
 * fields hold session details and pending work that other code reads and writes directly. Channel
 * id updates go to a registered listener, or to NoOpChannelIdListener when none is set.
 */
package ca.belletro.ab;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;

import apptentive.com.android.feedback.Apptentive;
import apptentive.com.android.feedback.ApptentiveConfiguration;

import app.bootstrap.ActivityLifecycleTracker;
import app.callback.CompletionCallback;
import logging.LogLevel;
import app.menu.SessionPreferences;
import app.util.BundleUtils;

import ca.belletro.ab.common.ABCLocationManager;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.interfaces.OnUAChannelIDChangeListener;

import callbacks.ValueCallback;

import com.urbanairship.UAirship;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;

public class MemberServicesApp<T> extends Application {

    public OnUAChannelIDChangeListener channelIdListener;
    public static MemberServicesApp instance;
    public Activity currentActivity;
    public T pendingPayload;
    public ValueCallback<T> pendingAction;
    public ValueCallback<BaseActivity> pendingActivityAction;
    public CompletionCallback pendingCallback;
    /**
     * Only attached has an explicit initializer; enabled and deviceSecure start false through
     * Java's field defaults.
     */
    public boolean enabled, deviceSecure, attached = false;
    public String
            token,
            userId,
            email,
            memberId,
            profileId,
            accountNumber,
            phone,
            channelId;

    /**
     * Starts at ON_CREATE and keeps that value until other code assigns it.
     */
    public Lifecycle.Event lastLifecycleEvent = Lifecycle.Event.ON_CREATE;

    /**
     * Never returns null, so callers can notify without a null check. An unset listener is
     * replaced by the no-op one and cached.
     */
    public final OnUAChannelIDChangeListener getChannelIdListener() {
        if (channelIdListener == null) channelIdListener = new NoOpChannelIdListener();
        return channelIdListener;
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        attached = false;
    }

    public final void registerChannelIdListener(OnUAChannelIDChangeListener listener) {
        // Reports the current channel id, or null while UAirship.isFlying() is false.
        this.channelIdListener = listener;
        if (UAirship.isFlying()) {
            final String id = UAirship.shared()
                    .getPushManager().airshipChannel.getId();
            // The callback goes through getChannelIdListener, so registerChannelIdListener(null)
            // stores null and then reports to a fresh no-op listener instead of failing.
            getChannelIdListener().onUAChannelIDDetect(id);
        } else {
            getChannelIdListener().onUAChannelIDDetect(null);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Stays null until the framework calls onCreate, so static readers before that point get
        // null.
        instance = this;

        ABCLocationManager.setApplicationContext(this);
        SessionPreferences.preferences = getSharedPreferences("", Context.MODE_PRIVATE);
        SessionPreferences.application = this;
        byte[] keyBytes = new byte[0];
        try {
            keyBytes = "".getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
        }
        BundleUtils.keyBytes = keyBytes;
        BundleUtils.secureRandom = new SecureRandom();

        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));

        ApptentiveConfiguration configuration = new ApptentiveConfiguration("YOUR_APPTENTIVE_KEY", "");
        configuration.setLogLevel(LogLevel.Verbose);
        // Registered with verbose logging; request classes such as UpdateCommunicationPrefRequest
        // send Apptentive.engage events through this registration.
        Apptentive.register(this, configuration);
    }

}
