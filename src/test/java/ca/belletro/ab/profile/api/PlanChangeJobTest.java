/*
 * A Robolectric test that signs in against a test server and sends a plan cancellation, then a
 * plan change, from the plan entries under the Account tab's Your plans. Both forms are filled on
 * the home activity through the open, shown and choose helpers. Each submission is checked on its
 * confirmation screen and in the pending request the server stores, which the second submission
 * replaces.
 */
package ca.belletro.ab.profile.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static ca.belletro.ab.account.AccountScreens.storedText;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;
import ca.belletro.ab.common.view.DropDown;

/** A plan cancellation and a plan change, from the Account tab's Your plans to the stand-in's confirmation. */
@RunWith(RobolectricTestRunner.class)
public class PlanChangeJobTest {

    private Activity home;

    @Before
    public void signIn() throws Exception {
        TestServer.start();
        home = Screens.signIn();
    }

    @After
    public void stopServer() {
        TestServer.stop();
    }

    /** The Account tab, its Your plans row (a list row that is clicked), then the plan entry (a menu row that reads touches). */
    private void open(String entry) {
        Screens.click(home, "account_tab_button");
        // The label's parents are climbed to the first with a click listener, the clickable row; a
        // missing label ends in a NullPointerException.
        View row = shown(home.getWindow().getDecorView(), "Your plans");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Screens.settle(1000);
        Screens.tap(home, entry);
    }

    private static View shown(View view, String text) {
        // isShown is checked on each branch, so a hidden view and all its children are skipped;
        // the first exact match in depth-first order is returned, or null.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The entry is picked by its shown label through DropDown.selectItem, then given 300 ms to
     * settle.
     */
    private void choose(String dropDown, String label) {
        ((DropDown) Screens.view(home, dropDown)).selectItem(label);
        Screens.settle(300);
    }

    @Test
    public void planCancellationAndPlanChangeAreSentAndStored() {
        // The cancel form's "Change your plan" link opens the change form.
        open("Cancel your plan");
        Screens.clickLink(home, "Change your plan");
        assertTrue(Screens.shows(home, "Tell us what you want to change"));

        // The link moved to the change form, so the cancel form is opened again from the Account
        // tab.
        open("Cancel your plan");
        assertTrue(Screens.shows(home, "Current plan"));
        assertTrue(Screens.shows(home, "Health Plan Basic"));

        Screens.clickText(home, "It costs too much");
        // Choosing a reason hides the form's Change your plan link.
        assertFalse(Screens.shows(home, "Change your plan"));
        choose("timeToCallDropDown", "Afternoon");
        // The acknowledgement box is checked before the submit button is clicked.
        Screens.click(home, "checkbox_I_understand");
        Screens.click(home, "submitButton");

        assertTrue(Screens.shows(home, "Request sent"));
        // The reason is sent as its code 1 and Afternoon is stored as PM; the confirmation shows
        // reference 7001 for this first request.
        assertTrue(Screens.shows(home, "Reference 7001: cancellation, reason 1. We will call you at 4035550199 (PM)."));
        assertEquals("cancel", storedText("planChange.pending.kind"));
        assertEquals("1", storedText("planChange.pending.request.reasonToCancel"));
        assertEquals("PM", storedText("planChange.pending.request.timeToCall"));

        open("Change your plan");
        assertTrue(Screens.shows(home, "Tell us what you want to change"));
        // The change form's submit button stays disabled until a description is typed.
        assertFalse(Screens.view(home, "submitButton").isEnabled());

        Screens.type(home, "descriptionTextAreaInput", "Add dental coverage");
        choose("timeToCallDropDown", "Morning");
        Screens.click(home, "submitButton");

        assertTrue(Screens.shows(home, "Request sent"));
        // The second request gets the next reference, 7002, and the stored pending request is now
        // the change, with Morning stored as AM.
        assertTrue(Screens.shows(home, "Reference 7002: Add dental coverage. We will call you at 4035550199 (AM)."));
        assertEquals("change", storedText("planChange.pending.kind"));
        assertEquals("Add dental coverage", storedText("planChange.pending.request.description"));
        assertEquals("AM", storedText("planChange.pending.request.timeToCall"));
    }
}
