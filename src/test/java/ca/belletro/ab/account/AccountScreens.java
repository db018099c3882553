/*
 * Helpers that drive My account screens in Robolectric the way a member would. open taps the
 * Account tab, finds the shown label of an entry, climbs to its RecyclerView row and sends a real
 * down/up touch to the list. enter gives a field focus, sets its text and clears the focus, so
 * that validation running on focus loss takes place. The remaining helpers find views in the tree,
 * return the top fragment, pass an activity's result back, and read the server's private JSON
 * store by reflection.
 */
package ca.belletro.ab.account;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import ca.belletro.ab.Screens;
import ca.belletro.ab.common.BaseActivity;
import memberservices.MemberServicesServer;

/**
 * What the My account job tests need beside Screens: an entry of My account opened, typing into a
 * validated field as a member does (the field gets the focus, then loses it), the fragment on top, an
 * activity's result handed back to the one that started it, and what the stand-in stored.
 */
public final class AccountScreens {

    /** The Account tab, then a touch on the My account row that shows the entry's label (rows below the window too). */
    public static void open(Activity home, String entry) {
        Screens.click(home, "account_tab_button");
        View row = null;
        // Collects every shown TextView in the window; the loop does not break, so the last match
        // in traversal order is the one tapped.
        for (TextView shown : find(home.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if (entry.contentEquals(shown.getText())) {
                row = shown;
            }
        }
        if (row == null) {
            throw new AssertionError("no My account entry " + entry);
        }
        // Climbs from the label to the view whose parent is the RecyclerView, so the label must
        // sit inside a list row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View list = (View) row.getParent();
        // getLeft and getTop are relative to the parent, so this is the row's centre in the list's
        // coordinates, where the events are dispatched.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down event and an up event 50 ms later at the same point, instead of performClick, so
        // the list's own touch handling sees a member's tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle(1500);
    }

    /** Focuses the field, types the text and moves on, so that the form's rules run on it. */
    public static void enter(Activity activity, String idName, String text) {
        TextView field = (TextView) Screens.view(activity, idName);
        // Text is set while the field has focus, and clearing the focus afterwards triggers the
        // checks that the form runs when a field is left.
        field.requestFocus();
        field.setText(text);
        field.clearFocus();
        Screens.settle(200);
    }

    /** The first shown view of the type under the view. */
    public static <T> T find(View view, Class<T> type) {
        // Pre-order depth-first search: the view itself is tested before its children, so a
        // matching container wins over matching descendants, and null means no shown match.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Uses the same pre-order walk but adds every match to out, in tree order, and returns out for
     * direct use.
     */
    private static <T> List<T> find(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view) && view.isShown()) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
        return out;
    }

    /** The fragment shown in the activity's container. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T top(Activity activity) {
        BaseActivity base = (BaseActivity) activity;
        // The cast fails for activities other than BaseActivity; T is unchecked, so a wrong
        // expected fragment type fails only at the caller's assignment.
        return (T) base.getSupportFragmentManager().findFragmentById(base.getContainerId());
    }

    /** Hands the finished activity's result back to the activity that started it for a result. */
    public static void returnResult(Activity starter, Activity finished) {
        ShadowActivity started = Shadows.shadowOf(finished);
        // The starter's next pending start-for-result intent is taken, and receiveResult routes
        // the finished activity's code and data to the starter as if it had returned.
        Intent request = Shadows.shadowOf(starter).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(starter).receiveResult(request, started.getResultCode(), started.getResultIntent());
        Screens.settle(1500);
    }

    /** A value of the stand-in's store by its dotted path, e.g. "profile.contact.city". */
    public static JsonElement stored(String path) {
        try {
            // Reads MemberServicesServer's private static store field by reflection, so the
            // current saved data can be checked without a request.
            java.lang.reflect.Field field = MemberServicesServer.class.getDeclaredField("store");
            field.setAccessible(true);
            JsonElement current = (JsonObject) field.get(null);
            // The path is split on literal dots: a missing last key yields null from
            // JsonObject.get, while a missing key in the middle makes the next getAsJsonObject
            // call throw.
            for (String part : path.split("\\.")) {
                current = current.getAsJsonObject().get(part);
            }
            return current;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String storedText(String path) {
        return stored(path).getAsString();
    }

    private AccountScreens() {
    }
}
