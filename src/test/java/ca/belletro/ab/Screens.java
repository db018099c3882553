package ca.belletro.ab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Drives the app's screens as a member would for the job tests: the manifest's launcher, the sign-in
 * form, taps on shown views by id or text, typing, and the activities that a screen starts.
 */
public final class Screens {

    /** Idles the main looper for up to ms while the stand-in answers on network threads. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
    }

    /** The manifest's launcher activity, started as the launcher starts it. */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle(1000);
        return activity;
    }

    /** From the launcher, through the sign-in form, the fingerprint offer and the terms: the home activity. */
    public static Activity signIn() throws Exception {
        Activity landing = launch();
        click(landing, "btn_sign_in");
        type(landing, "username_edit_text", TestServer.USER);
        type(landing, "password_edit_text", TestServer.PASSWORD);
        clickText(landing, "Sign in");
        // The answers may come late on a busy machine: the offer, the terms and the home screen are waited for.
        Activity home = null;
        for (long end = System.currentTimeMillis() + 20000; home == null && System.currentTimeMillis() < end; ) {
            if (shows(landing, "Skip this step")) {
                clickText(landing, "Skip this step");
            }
            View terms = view(landing, "checkbox_I_agree_terms");
            if (terms != null && terms.isShown() && !((CompoundButton) terms).isChecked()) {
                terms.performClick();
                clickText(landing, "Next");
            }
            settle(500);
            home = next(landing);
        }
        if (home == null) {
            throw new AssertionError("sign-in did not reach the home screen");
        }
        return home;
    }

    /** The activity that the given one started last, created and shown; null when it started none. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle(500);
        return activity;
    }

    public static View view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
    }

    public static void click(Activity activity, String idName) {
        View view = view(activity, idName);
        if (view == null) {
            throw new AssertionError("no view " + idName);
        }
        view.performClick();
        settle(1000);
    }

    /** Taps the last shown view with the text (buttons at the bottom come last); a disabled one fails. */
    public static void clickText(Activity activity, String text) {
        List<View> found = find(activity, text);
        if (found.isEmpty()) {
            throw new AssertionError("no shown view with text " + text);
        }
        View view = found.get(found.size() - 1);
        if (!view.isEnabled()) {
            throw new AssertionError(text + " is disabled");
        }
        view.performClick();
        settle(1000);
    }

    public static void type(Activity activity, String idName, String text) {
        ((TextView) view(activity, idName)).setText(text);
    }

    public static boolean shows(Activity activity, String text) {
        return !find(activity, text).isEmpty();
    }

    /** Every text that the activity's window shows, in order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), null, out, null);
        return out;
    }

    private static List<View> find(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, null, found);
        return found;
    }

    private static void collect(View view, String text, List<String> texts, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            if (texts != null && shown.length() > 0) {
                texts.add(shown.toString());
            }
            if (found != null && text.contentEquals(shown)) {
                found.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text, texts, found);
            }
        }
    }

    private Screens() {
    }
}
