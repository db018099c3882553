/*
 * Robolectric tests that drive the beneficiaries screens of a signed-in member against the local
 * test server. They check what the list shows, whether the wizard's Next can be tapped, the
 * confirmation dialog and the rows the server stored. Each test starts the server and signs in
 * first, and stops the server afterwards. The flow helpers must run in screen order: open the
 * list, agree to the terms, then add, edit or delete on each step (primary, contingent, trustee)
 * before Next. Field entry, drop-down choice and n-th card taps reuse the static helpers of
 * DependentsJobTest.
 */
package ca.belletro.ab.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;
import memberservices.Stored;

/** Beneficiaries shown, then primary, contingent and trustee designations reviewed, submitted and stored. */
@RunWith(RobolectricTestRunner.class)
public class BeneficiariesJobTest {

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

    /** The beneficiaries screen, from the home screen: My account, then Beneficiaries. */
    private void openBeneficiaries() {
        DependentsJobTest.openAccountEntry(home, "Beneficiaries");
    }

    /** From the beneficiaries screen through the terms to the primary list. */
    private void startChanging() {
        Screens.click(home, "add_or_update_beneficiaries");
        Screens.click(home, "checkbox_I_agree_terms");
        Screens.clickText(home, "Next");
    }

    /** The list's Add form, filled and saved; a trustee has no relationship or share. */
    private void add(String relationship, String firstName, String lastName, String share) {
        Screens.clickText(home, "Add beneficiary");
        if (relationship != null) {
            DependentsJobTest.choose(home, "drop_down_relationships", relationship);
        }
        DependentsJobTest.enter(home, "first_name_layout", firstName);
        DependentsJobTest.enter(home, "last_name_layout", lastName);
        if (share != null) {
            DependentsJobTest.enter(home, "percentageField", share);
        }
        // Focus is cleared from the last field filled: the share field when a share was given,
        // otherwise the last name, since a trustee has no share.
        leave(share != null ? "percentageField" : "last_name_layout");
        Screens.clickText(home, "Save");
    }

    /** The member leaves the field (the keyboard's Done). */
    private void leave(String layoutId) {
        ((TextInputLayout) Screens.view(home, layoutId)).getEditText().clearFocus();
        Screens.settle(300);
    }

    /** The n-th card's Edit, with its share changed. */
    private void editShare(int card, String share) {
        DependentsJobTest.clickNth(home, "edit_beneficiary", card);
        DependentsJobTest.enter(home, "percentageField", share);
        leave("percentageField");
        Screens.clickText(home, "Save");
    }

    /**
     * Walks the view tree depth-first, skipping hidden views together with their whole subtree. It
     * adds each non-empty text to texts in tree order, and also adds to next every TextView whose
     * text is exactly "Next".
     */
    private static void collect(View view, List<String> texts, List<View> next) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
            if ("Next".contentEquals(((TextView) view).getText())) next.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts, next);
        }
    }

    /** Whether the wizard's Next (the last shown one) can be tapped. */
    private boolean nextEnabled() {
        List<View> next = new ArrayList<>();
        collect(home.getWindow().getDecorView(), new ArrayList<>(), next);
        // The Next taken is the one found last in tree order; this throws
        // IndexOutOfBoundsException when no Next is shown at all.
        return next.get(next.size() - 1).isEnabled();
    }

    /** What the dialog shown last says. */
    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        // Only the texts are needed here, so the list of Next views is thrown away.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts, new ArrayList<>());
        return texts;
    }

    /**
     * Each stored beneficiary becomes "TYPE First Last percentage", for example "BENEFICIARY Alex
     * Lee 40". The rows are sorted, so the comparison does not depend on the order the server
     * keeps them in.
     */
    private static List<String> stored() {
        List<String> rows = new ArrayList<>();
        for (JsonElement e : Stored.at("beneficiaries").getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            rows.add(b.get("beneficiaryType").getAsString() + " " + b.get("firstName").getAsString() + " " + b.get("lastName").getAsString()
                    + " " + b.get("percentage").getAsString());
        }
        Collections.sort(rows);
        return rows;
    }

    @Test
    public void primariesContingentAndTrusteeAreReviewedSubmittedAndStored() {
        openBeneficiaries();
        List<String> current = Screens.texts(home);
        // indexOf gives -1 for a missing text, so a greater index means the name is shown below
        // its section heading.
        assertTrue(current.indexOf("Sam Lee") > current.indexOf("Primary beneficiaries"));
        assertTrue(current.indexOf("Riley Lee") > current.indexOf("Contingent beneficiaries"));
        assertTrue(current.contains("You have no trustee."));
        assertFalse(current.contains("You have no primary beneficiary."));
        assertFalse(current.contains("You have no contingent beneficiary."));

        startChanging();
        // A second primary at 40 leaves the primaries' total off 100, so the warning shows and
        // Next is disabled. Changing the first card to 60 gives 60 + 40 = 100.
        add("Child", "Alex", "Lee", "40");
        assertTrue(Screens.shows(home, "The percentages must add up to 100."));
        assertFalse(nextEnabled());
        editShare(0, "60");
        assertTrue(Screens.shows(home, "Total: 100.0%"));
        Screens.clickText(home, "Next");

        assertTrue(Screens.shows(home, "Riley Lee"));
        Screens.clickText(home, "Next");
        // The trustee is added with no relationship or share, deleted to bring back the empty-list
        // text, then added again.
        add(null, "Casey", "Moore", null);
        DependentsJobTest.clickNth(home, "delete_beneficiary", 0);
        assertTrue(Screens.shows(home, "You have no trustee."));
        add(null, "Casey", "Moore", null);
        assertTrue(Screens.shows(home, "Casey Moore"));
        Screens.clickText(home, "Next");

        List<String> review = Screens.texts(home);
        for (String text : new String[]{"Sam Lee", "60%", "Alex Lee", "40%", "Riley Lee", "Casey Moore"}) {
            assertTrue(text, review.contains(text));
        }
        Screens.clickText(home, "Submit");
        assertTrue(dialogTexts().contains("Your beneficiaries are updated."));
        // The trustee is stored with type MINOR and a percentage of 100; after sorting, the two
        // primaries come first, then the contingent, then the trustee.
        assertEquals(List.of("BENEFICIARY Alex Lee 40", "BENEFICIARY Sam Lee 60", "CONTINGENT Riley Lee 100", "MINOR Casey Moore 100"), stored());
    }

    @Test
    public void reviewStillShowsItsEmptyListAfterAnEdit() {
        openBeneficiaries();
        startChanging();
        // Three Nexts pass the primary, contingent and trustee steps unchanged and reach the
        // review.
        Screens.clickText(home, "Next");
        Screens.clickText(home, "Next");
        Screens.clickText(home, "Next");
        assertTrue(Screens.shows(home, "You have no trustee."));
        // Editing from the review and going back must land on the review again, with its empty
        // trustee list still shown.
        Screens.click(home, "edit_beneficiary");
        home.onBackPressed();
        Screens.settle(500);
        assertTrue(Screens.shows(home, "Submit"));
        assertTrue(Screens.shows(home, "You have no trustee."));
    }

    @Test
    public void sharesOfEachTypeMustAddUpToHundred() {
        openBeneficiaries();
        startChanging();
        // The seeded primaries already total 100, so Next is enabled before any change.
        assertTrue(nextEnabled());
        Screens.clickText(home, "Next");

        // This is the contingent step: the first card set to 50 breaks the total. A parent at 50
        // restores 100, and deleting the first card leaves the parent's 50 alone, until it is
        // edited to 100.
        editShare(0, "50");
        assertTrue(Screens.shows(home, "The percentages must add up to 100."));
        assertFalse(nextEnabled());
        add("Parent", "Morgan", "Lee", "50");
        assertTrue(Screens.shows(home, "Total: 100.0%"));
        assertTrue(nextEnabled());
        DependentsJobTest.clickNth(home, "delete_beneficiary", 0);
        assertTrue(Screens.shows(home, "The percentages must add up to 100."));
        assertFalse(nextEnabled());
        editShare(0, "100");
        assertTrue(nextEnabled());
    }
}
