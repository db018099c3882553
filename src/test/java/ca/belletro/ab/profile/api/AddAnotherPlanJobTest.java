/*
 * A Robolectric test that signs in against a test server and links a second plan through the
 * add-plan form reached from the plan profile. The form is first checked with a non-numeric ID. A
 * group number the server does not know is then refused, and the form stays open for review.
 * Correct numbers are then saved. The form runs as its own activity, so its result is handed to
 * the home activity by hand and the plan profile refreshes; a second sign-in from the launcher
 * then lists both plans and opens the new one.
 */
package ca.belletro.ab.profile.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.appcompat.app.AlertDialog;

import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;
import ca.belletro.ab.account.AccountScreens;
import ca.belletro.ab.profile.views.activities.AddAnotherPlanActivity;

/** Another plan linked from the plan profile (Account tab, Your plans, Add another plan), shown there and offered at the next sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AddAnotherPlanJobTest {

    /**
     * The signed-in home activity, where the plan profile is shown before and after the form.
     */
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

    /** The Account tab, Your plans (a list row that is clicked), Add another plan (a menu row that reads touches): the plan profile. */
    private void planProfile() {
        Screens.click(home, "account_tab_button");
        // The Your plans text is only a label; climbing its parents finds the row with the click
        // listener, and a missing label gives a NullPointerException.
        View row = shown(home.getWindow().getDecorView(), "Your plans");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Screens.settle(1000);
        Screens.tap(home, "Add another plan");
        // The plan profile's heading confirms the touch reached it.
        assertTrue(Screens.shows(home, "View plan profile"));
    }

    /** The plan profile with its Add another plan button tapped: the add-plan form. */
    private Activity addPlanForm() throws Exception {
        planProfile();
        // Before linking, only the first plan is listed.
        assertTrue(Screens.shows(home, "ID-100234567 Northwind Ltd."));
        assertFalse(Screens.shows(home, "ID-200876543 Jordan Lee"));
        Screens.click(home, "addAnotherPlanBtn");
        // The Add another plan button starts the form in a new activity, returned for the steps
        // that follow.
        return Screens.next(home);
    }

    /** Typed as a member does: the field gets focus, the text, then loses focus (when the form checks it). */
    private static void enter(Activity a, String field, String text) {
        View view = Screens.view(a, field);
        // Unlike DependentsJobTest.enter, this one types through Screens.type and clears the focus
        // itself, so the field's check runs at once.
        view.requestFocus();
        Screens.type(a, field, text);
        view.clearFocus();
        Screens.settle(200);
    }

    /** The shown view with the text, or null. */
    private static View shown(View view, String text) {
        // Depth-first search for the first shown text view with exactly the text; a hidden view
        // hides its whole subtree.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String shownAlert() {
        // Only a dialog that is an AlertDialog and still showing counts; its message view's text
        // is returned, or null when no such dialog is showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        }
        return null;
    }

    @Test
    public void wrongNumbersLinkNothingThenTheLinkedPlanIsShownInThePlanProfileAndOfferedAtTheNextSignIn() throws Exception {
        Activity form = addPlanForm();
        assertEquals("Group number", ((TextView) Screens.view(form, "groupNumberEditText")).getHint().toString());
        assertEquals("ID number", ((TextView) Screens.view(form, "idNumberEditText")).getHint().toString());
        enter(form, "groupNumberEditText", "77002");
        // Letters in the ID number bring the numbers-only error and keep Continue disabled.
        enter(form, "idNumberEditText", "2008ABC");
        assertTrue(Screens.shows(form, "Only numbers are allowed."));
        assertFalse(shown(form.getWindow().getDecorView(), "Continue").isEnabled());

        // A group number the stand-in does not know: refused, the form stays for review.
        enter(form, "idNumberEditText", "200876543");
        // The ID is corrected before the group number is changed to one with no plan, so the
        // refusal comes only from the group number.
        enter(form, "groupNumberEditText", "99999");
        Screens.clickText(form, "Continue");
        Screens.clickText(form, "Yes, save");
        assertEquals("We could not find a plan with this group number and ID number.", shownAlert());
        // The refused form is not finishing; No, review keeps the typed group number, and no plan
        // is stored.
        assertFalse(form.isFinishing());
        Screens.clickText(form, "No, review");
        assertTrue(Screens.shows(form, "99999"));
        assertFalse(AccountScreens.stored("plans").toString().contains("200876543"));

        enter(form, "groupNumberEditText", "77002");
        Screens.clickText(form, "Continue");
        // Continue shows the review screen with both numbers as typed.
        assertEquals("77002", ((TextView) Screens.view(form, "groupNumberReview")).getText().toString());
        assertEquals("200876543", ((TextView) Screens.view(form, "idNumberReview")).getText().toString());
        Screens.clickText(form, "Yes, save");

        assertEquals("Your plan was added.", ShadowToast.getTextOfLatestToast());
        // Saving shows the toast and finishes the form.
        assertTrue(form.isFinishing());
        // The form's result reaches the home activity as the host hands it back.
        Shadows.shadowOf(home).receiveResult(new Intent(home, AddAnotherPlanActivity.class),
                Shadows.shadowOf(form).getResultCode(), Shadows.shadowOf(form).getResultIntent());
        // The result code and data handed over above are the form's own; the 1000 ms settle lets
        // the plan profile refresh before it is read.
        Screens.settle(1000);
        assertTrue(Screens.shows(home, "View plan profile"));
        assertTrue(Screens.shows(home, "ID-100234567 Northwind Ltd."));
        assertTrue(Screens.shows(home, "ID-200876543 Jordan Lee"));
        assertTrue(AccountScreens.stored("plans").toString().contains("200876543"));

        // The next sign-in, from the launcher.
        Activity landing = Screens.launch();
        // A fresh launch signs in with the test server's credentials; the plan chooser lists both
        // plans, and the new one is picked before Continue.
        Screens.click(landing, "btn_sign_in");
        Screens.type(landing, "username_edit_text", TestServer.USER);
        Screens.type(landing, "password_edit_text", TestServer.PASSWORD);
        Screens.clickText(landing, "Sign in");
        assertTrue(Screens.shows(landing, "ID-100234567 Northwind Ltd."));
        assertTrue(Screens.shows(landing, "ID-200876543 Jordan Lee"));
        Screens.clickText(landing, "ID-200876543 Jordan Lee");
        Screens.clickText(landing, "Continue");
        Screens.settle(1000);
        // Continue opens the plan's home in a new activity, which shows its plan name and group
        // number.
        Activity planHome = Screens.next(landing);
        assertTrue(Screens.shows(planHome, "Individual Health Plan"));
        assertTrue(Screens.shows(planHome, "77002"));
    }
}
