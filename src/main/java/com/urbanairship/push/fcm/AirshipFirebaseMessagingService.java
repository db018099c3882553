/*
 * Hands each incoming Firebase push to the push library and blocks until it is processed. The
 * message extras are copied into a string map without Firebase's own keys, wrapped in a
 * PushMessage and run as an IncomingPushRunnable on the push executor while this method waits.
 * When Firebase reports deleted messages, the service starts the library and schedules a network
 * job to update push registration.
 */
package com.urbanairship.push.fcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FormHelpers;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.Autopilot;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.IncomingPushRunnable;
import com.urbanairship.push.PushManager;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

import app.job.JobInfo;
import job.JobManager;

import logging.Logger;

public class AirshipFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        final Context applicationContext = getApplicationContext();
        // Builds the data map from the message's raw bundle.
        final Map<String, String> data;
        {
            ArrayMap<String, String> extrasMap = new ArrayMap<>();
            BaseBundle baseBundle = remoteMessage.toIntent().getExtras();

            // Only String values are kept, and keys starting with "google." or "gcm.", plus from,
            // message_type and collapse_key, are left out. Example: extras {"alert": "Hi",
            // "google.sent_time": ..., "from": ...} give {"alert": "Hi"}.
            for (final String next : baseBundle.keySet()) {
                Object obj = baseBundle.get(next);
                if ((obj instanceof String)) {
                    String value = (String) obj;

                    if (!(next.startsWith("google.")
                            || next.startsWith("gcm.")
                            || next.equals("from")
                            || next.equals("message_type")
                            || next.equals("collapse_key"))) {

                        extrasMap.put(next, value);
                    }
                }
            }
            data = extrasMap;
        }

        final PushMessage pushMessage = new PushMessage(data);
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final IncomingPushRunnable.Builder builder = new IncomingPushRunnable.Builder(applicationContext);
        builder.message = pushMessage;
        // Class.toString includes the "class " prefix before the class name, so that full string
        // is the provider value.
        builder.providerClass = FcmPushProvider.class.toString();
        ExecutorService executor = PushManager.PUSH_EXECUTOR;
        FormHelpers.requireValue(builder.providerClass, "Provider class missing");
        FormHelpers.requireValue(builder.message, "Push Message missing");
        Future<?> future = executor.submit(new IncomingPushRunnable(builder));
        try {
            // Keeps the TimeoutException handler below reachable for the compiler
            if (false) {
                throw (TimeoutException) null;
            }
            // get() has no timeout and blocks until the runnable finishes; any exception is
            // logged, not rethrown.
            future.get();
        } catch (TimeoutException e) {
            Logger.warn("Application took too long to process push. App may get closed.");
        } catch (Exception e2) {
            Logger.error(e2, "Failed to wait for notification");
        }
        countDownLatch.countDown();
        try {
            countDownLatch.await();
        } catch (InterruptedException e3) {
            Logger.error(e3, "Failed to wait for push.");
            // Restores the interrupt flag after logging, so code further up the stack still sees
            // the interruption.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void onDeletedMessages() {
        final Context applicationContext = getApplicationContext();
        Autopilot.automaticTakeOff(applicationContext);
        SharedPreferences sharedPreferences = JobInfo.sharedPreferences;
        JobInfo.Builder newBuilder = new JobInfo.Builder();
        newBuilder.action = "ACTION_UPDATE_PUSH_REGISTRATION";
        newBuilder.jobId = 4;
        newBuilder.networkAccessRequired = true;
        newBuilder.componentName = PushManager.class.getName();
        JobInfo jobInfo = newBuilder.build();

        JobManager jobManagerForInstance = JobManager.getInstance(applicationContext);
        jobManagerForInstance.schedule(jobInfo);
    }
}
