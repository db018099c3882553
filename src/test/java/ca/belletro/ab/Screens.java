/*
 * Drives the app under Robolectric as a member would. It launches the launcher activity, signs in,
 * finds views by id name or by exact shown text, clicks and touches them, and reads what windows
 * and dialogs show. Waiting is done by idling the main looper in a loop with real sleeps, so
 * answers posted from other threads get delivered; most actions end with a settle so the next step
 * sees their result. Text lookups walk only shown views, depth first in child order, and actions
 * pick the last match. Activities that a screen starts are taken from the shadow's started-intent
 * queue and built with Robolectric.
 */
package ca.belletro.ab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Drives the app's screens as a member would for the job tests: the manifest's launcher, the sign-in
 * form, taps on shown views by id or text, typing, and the activities that a screen starts.
 */
public final class Screens {

    /** Idles the main looper for up to ms while the stand-in answers on network threads. */
    public static void settle(long ms) {
        // The deadline uses the wall clock, and the do-while runs at least once, so settle(0)
        // still idles and sleeps once.
        long end = System.currentTimeMillis() + ms;
        do {
            ShadowLooper.idleMainLooper();
            try {
                // The 50 ms sleeps give other threads time to post their results, which the next
                // idle then runs.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the loop still runs until the deadline.
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        // A last idle runs anything posted during the final sleep.
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until the condition holds, for up to ms; whether it holds. */
    public static boolean settleUntil(BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        // The condition is checked before each settle(100), so a wait can run up to about one
        // settle past ms.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(100);
        }
        // The condition is read once more for the result. Callers such as click and clickText
        // ignore it and check for themselves.
        return condition.getAsBoolean();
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

    /** From the launcher, through the sign-in form, the fingerprint offer and the terms: the home activity, its first-run tutorial closed. */
    public static Activity signIn() throws Exception {
        Activity home = firstSignIn();
        // The tutorial is only skipped when it is shown, so later sign-ins with no tutorial pass
        // straight through.
        if (view(home, "tutorial_view").isShown()) {
            click(home, "skip_btn");
        }
        return home;
    }

    /** As signIn(), but the home activity as the sign-in opens it (with the tutorial while the member has not viewed it). */
    public static Activity firstSignIn() throws Exception {
        Activity landing = signInForm();
        // shows waits up to 3 s, so a sign-in without the fingerprint offer costs that wait.
        if (shows(landing, "Skip this step")) {
            clickText(landing, "Skip this step");
        }
        return home(landing);
    }

    /** The launcher, its sign-in form filled in with the seeded member and sent: the landing activity. */
    public static Activity signInForm() throws Exception {
        Activity landing = launch();
        click(landing, "btn_sign_in");
        // type sets the text directly, with no key events and no settle.
        type(landing, "username_edit_text", TestServer.USER);
        type(landing, "password_edit_text", TestServer.PASSWORD);
        clickText(landing, "Sign in");
        // Waits up to 30 s for any of the three steps that can follow sign-in: the fingerprint
        // offer, the terms, or a started activity. peekNextStartedActivity does not consume the
        // intent, so next() can take it later.
        settleUntil(() -> !find(landing, "Skip this step").isEmpty() || shown(landing, "checkbox_I_agree_terms")
                || Shadows.shadowOf(landing).peekNextStartedActivity() != null, 30000);
        return landing;
    }

    /** From the landing activity's current step: the terms when they are shown, then the home activity it starts. */
    public static Activity home(Activity landing) throws Exception {
        // Same wait as in signInForm, but the fingerprint offer is no longer expected here.
        settleUntil(() -> shown(landing, "checkbox_I_agree_terms") || Shadows.shadowOf(landing).peekNextStartedActivity() != null, 30000);
        if (shown(landing, "checkbox_I_agree_terms")) {
            // The terms checkbox is clicked by id because clickText matches on text.
            view(landing, "checkbox_I_agree_terms").performClick();
            clickText(landing, "Next");
        }
        // Only when a started intent is waiting does next() consume it and build the home
        // activity; a null means the flow stopped short.
        settleUntil(() -> Shadows.shadowOf(landing).peekNextStartedActivity() != null, 30000);
        Activity home = next(landing);
        if (home == null) {
            throw new AssertionError("sign-in did not reach the home screen");
        }
        return home;
    }

    /** The activity that the given one started last, created and shown; null when it started none. */
    public static Activity next(Activity from) throws Exception {
        // getNextStartedActivity consumes the intent. A second call returns the one after it, or
        // null.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // The activity is built with the started intent itself, so its extras reach the new
        // activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle(500);
        return activity;
    }

    private static boolean shown(Activity activity, String idName) {
        View view = view(activity, idName);
        return view != null && view.isShown();
    }

    public static View view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        // An unknown name gives id 0, which returns null instead of searching. Only the activity's
        // own window is searched, not dialogs.
        return id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
    }

    public static void click(Activity activity, String idName) {
        // Waits only for the view to exist, not to be shown or enabled.
        settleUntil(() -> view(activity, idName) != null, 10000);
        View view = view(activity, idName);
        if (view == null) {
            throw new AssertionError("no view " + idName);
        }
        view.performClick();
        settle(1000);
    }

    /** Taps the last shown view with the text (buttons at the bottom come last); a disabled one fails. */
    public static void clickText(Activity activity, String text) {
        List<View> found = await(activity, text);
        if (found.isEmpty()) {
            throw new AssertionError("no shown view with text " + text);
        }
        // The last match in tree order is taken. When a title and a button below it both read
        // "Next", the button is tapped.
        View view = found.get(found.size() - 1);
        // A disabled view would ignore the click, so it fails here instead of letting the test go
        // on as if tapped.
        if (!view.isEnabled()) {
            throw new AssertionError(text + " is disabled");
        }
        view.performClick();
        settle(1000);
    }

    /** Touches the last shown view with the text as a finger does (down and up at its centre), for rows that read touches. */
    public static void tap(Activity activity, String text) {
        List<View> found = await(activity, text);
        if (found.isEmpty()) {
            throw new AssertionError("no shown view with text " + text);
        }
        View view = found.get(found.size() - 1);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates, for example a view at (0, 100) sized 200 by 50 gives (100,
        // 125). The events go to the decor view, which reads window coordinates.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = activity.getWindow().getDecorView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point, 50 ms apart with no meta state, read as a single tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(1000);
    }

    /** Taps the list row that shows the text: its click listener, or a touch on the list that watches touches. */
    public static void tapRow(Activity activity, String text) {
        List<View> found = await(activity, text);
        if (found.isEmpty()) {
            throw new AssertionError("no row " + text);
        }
        View row = found.get(found.size() - 1);
        // Climbs from the matched text to the direct child of its RecyclerView, so the text must
        // sit inside a list row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        if (row.hasOnClickListeners()) {
            row.performClick();
        } else {
            // The row's left and top are relative to the RecyclerView, so the touch is sent to the
            // list in its own coordinates.
            float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            ((View) row.getParent()).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            ((View) row.getParent()).dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        settle(1500);
    }

    /** The screen (fragment) on top of the activity, dialogs aside. */
    public static Fragment top(Activity activity) {
        Fragment top = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // The last non-dialog fragment in the manager's list wins, or null when there is none.
            // Only fragments of the activity's own manager are seen.
            if (!(f instanceof DialogFragment)) top = f;
        }
        return top;
    }

    /** The pages of the PDF preview sheet shown over the activity; the sheet is then closed. */
    public static int previewPages(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Only the first showing DialogFragment is used.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog().isShowing()) {
                PDFView pdf = pdfView(((DialogFragment) f).getDialog().getWindow().getDecorView());
                ((DialogFragment) f).dismiss();
                settle(300);
                // 0 when the sheet holds no PDFView, as it also is when no sheet is showing.
                return pdf == null ? 0 : pdf.getPageCount();
            }
        }
        return 0;
    }

    /**
     * Depth-first search returning the first PDFView found.
     */
    private static PDFView pdfView(View view) {
        if (view instanceof PDFView) {
            return (PDFView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PDFView found = pdfView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the link (a clickable span) over the given words in a shown text. */
    public static void clickLink(Activity activity, String link) {
        for (View view : textViews(activity.getWindow().getDecorView())) {
            CharSequence text = ((TextView) view).getText();
            // Only the first occurrence of the words in each shown text is checked for a clickable
            // span.
            int at = text.toString().indexOf(link);
            if (at >= 0 && text instanceof Spanned) {
                ClickableSpan[] spans = ((Spanned) text).getSpans(at, at + link.length(), ClickableSpan.class);
                if (spans.length > 0) {
                    // The span's onClick is called directly rather than through a touch, and only
                    // the first span over the words is used.
                    spans[0].onClick(view);
                    settle(1000);
                    return;
                }
            }
        }
        throw new AssertionError("no shown link " + link);
    }

    private static List<View> textViews(View view) {
        List<View> out = new ArrayList<>();
        // isShown requires the view and all its ancestors to be visible, so hidden subtrees are
        // skipped.
        if (view.isShown() && view instanceof TextView) {
            out.add(view);
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(textViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    public static void type(Activity activity, String idName, String text) {
        ((TextView) view(activity, idName)).setText(text);
    }

    /** Whether a shown view has the text, waiting up to 3 s for an answer that is on its way. */
    public static boolean shows(Activity activity, String text) {
        // Returns false after 3 s, which lets callers handle optional steps.
        return settleUntil(() -> !find(activity, text).isEmpty(), 3000);
    }

    /** The shown views with the text, once there are some or 10 s have passed. */
    private static List<View> await(Activity activity, String text) {
        settleUntil(() -> !find(activity, text).isEmpty(), 10000);
        // The search runs again after the wait, so it may still be empty; callers throw in that
        // case.
        return find(activity, text);
    }

    /** Every text that the activity's window shows, in order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        // With no text and no found list, the walk only gathers non-empty texts.
        collect(activity.getWindow().getDecorView(), null, out, null);
        return out;
    }

    /** Every text that the dialog shown last shows, in order. */
    public static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        // Reads the latest dialog even if it has since been dismissed.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null, out, null);
        return out;
    }

    /** Taps the view with the text on the dialog shown last. */
    public static void clickDialog(String text) {
        List<View> found = new ArrayList<>();
        settleUntil(() -> {
            // The list is cleared on each try so views from an earlier pass don't count. A missing
            // dialog just means trying again.
            found.clear();
            if (ShadowDialog.getLatestDialog() != null) {
                collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text, null, found);
            }
            return !found.isEmpty();
        }, 10000);
        if (found.isEmpty()) {
            throw new AssertionError("no dialog view with text " + text);
        }
        // The last match is tapped, as clickText does for the activity.
        found.get(found.size() - 1).performClick();
        settle(1000);
    }

    private static List<View> find(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, null, found);
        return found;
    }

    private static void collect(View view, String text, List<String> texts, List<View> found) {
        // A hidden view ends the walk for its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            // Texts are gathered only when a list is given, and empty texts are skipped.
            if (texts != null && shown.length() > 0) {
                texts.add(shown.toString());
            }
            // Matching is exact and case-sensitive. text is only read when found is given, so
            // text-only calls may pass null.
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

    /**
     * A private constructor keeps this static helper class from being instantiated.
     */
    private Screens() {
    }
}
