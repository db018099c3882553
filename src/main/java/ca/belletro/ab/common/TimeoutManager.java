/*
 * Keeps one app-wide session timeout. restartTimer schedules a fresh TimeOutTask on a daemon Timer
 * for just under thirty minutes ahead and records that deadline. stopTimer cancels the task and
 * clears the deadline. checkIfTimedOut runs the task at once if the recorded deadline has passed.
 * When the task runs, it posts to the main thread, shows an acknowledge dialog on the current
 * activity if that activity is not finishing, and clears the deadline.
 */
package ca.belletro.ab.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.benefits.ui.TaskRunnable;

import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.R;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class TimeoutManager {
        private static TimeoutManager instance;
        /**
         * 1800 × 1000 − 100 = 1,799,900 ms, i.e. 100 ms short of 30 minutes.
         */
        private static long timeoutLimit = 1800*1000-100;

        public static synchronized TimeoutManager getInstance() {
            if (instance == null) {
                instance = new TimeoutManager();
            }
            return instance;
        }

        /**
         * Passing true makes the timer thread a daemon, so it does not keep the process alive.
         */
        private Timer timeoutTimer = new Timer(true);
        private TimerTask mTimeoutTask = new TimeOutTask();
        private Date scheduledTimeout;

    public class TimeOutTask extends TimerTask {
        @Override
        public void run() {
            // Timer tasks run on the timer's background thread, so the dialog work is posted to
            // the main looper.
            runOnMainThread(this::showTimeoutDialog);
        }

        void showTimeoutDialog() {
            Activity activity = MemberServicesApp.instance.currentActivity;
            if (activity != null && !activity.isFinishing()) {
                CommonUtils.showSimpleAcknowledgeDialog(
                        activity,
                        activity.getString(R.string.time_out_title),
                        activity.getString(R.string.time_out_message),
                        new TaskRunnable(activity, 4));
            }
            // Clearing the deadline makes checkIfTimedOut return early until restartTimer sets a
            // new one.
            scheduledTimeout = null;
            timeoutTimer.purge();
        }
    }

        private void runOnMainThread(Runnable runnable) {
            new Handler(Looper.getMainLooper()).post(runnable);
        }

        public void checkIfTimedOut() {
            if (scheduledTimeout == null) return;
            Date now = new Date();
            if (now.before(scheduledTimeout)) return;
            // Calling run directly only posts the dialog to the main thread; it does not cancel
            // the task's scheduled run on the timer.
            mTimeoutTask.run();
        }

        public void restartTimer() {
            mTimeoutTask.cancel();
            mTimeoutTask = new TimeOutTask(); //Need to create a new TimeOutTask. Cancelled TimeoutTasks cannot be re-scheduled
            // The deadline is now plus timeoutLimit; schedule with a Date runs the task once at
            // that time, or at once if that time has already passed.
            scheduledTimeout = new Date(new Date().getTime() + timeoutLimit);
            timeoutTimer.schedule(mTimeoutTask, scheduledTimeout);
        }

        public void stopTimer() {
            mTimeoutTask.cancel();
            timeoutTimer.purge();
            scheduledTimeout = null;
        }
}
