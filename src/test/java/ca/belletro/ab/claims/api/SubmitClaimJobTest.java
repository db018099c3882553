/*
 * Exercises the benefit claim flows under Robolectric: health, dental, health spending, wellness,
 * vision and drug claims. Each is started from the home screen's add button or the Claims menu and
 * driven through person, provider, expense, review and submit. The helpers find shown views by
 * exact text through one recursive walk that also collects every shown DropDown, so the same walk
 * serves both tapping labels and picking drop-down items. window prefers a showing dialog
 * fragment's window over the activity's, so the provider sheet is searched while it is up. Stored
 * server data is changed before a flow and read back after submit, and a shadowed review manager
 * factory counts rate-the-app prompts.
 */
package ca.belletro.ab.claims.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.gson.JsonParser;

import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;
import ca.belletro.ab.common.view.DropDown;
import memberservices.Stored;

/** Submit a claim from the home screen's "+" button and from Claims > Submit a claim, and the rate-the-app prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SubmitClaimJobTest.PlayStore.class)
public class SubmitClaimJobTest {

    /** The Play Store under Robolectric: the review library's own fake, counting the prompts shown. */
    @Implements(ReviewManagerFactory.class)
    public static class PlayStore {
        /**
         * Counts launchReviewFlow calls. It is static because the shadowed factory method is
         * static, so freshStore zeroes it before each test.
         */
        static int prompts;

        /**
         * Replaces ReviewManagerFactory.create for every caller in the app, returning the review
         * library's FakeReviewManager. launchReviewFlow is wrapped to count a prompt before
         * delegating.
         */
        @Implementation
        protected static ReviewManager create(Context context) {
            return new FakeReviewManager(context) {
                @Override
                public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                    prompts++;
                    return super.launchReviewFlow(activity, info);
                }
            };
        }
    }

    /**
     * Set by submitClaim and overwritten on each call. The dental and spending-account parts of
     * the first test reach the Claims menu through it.
     */
    private Activity home;

    @Before
    public void freshStore() throws Exception {
        // The server is started before every test but stopped only once, after the class.
        TestServer.start();
        // Zeroed here because the static count would otherwise carry over from the previous test.
        PlayStore.prompts = 0;
        // A member taps the screens: their windows are in touch mode, so a field left keeps no focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    /**
     * Stops the server once after all tests of the class, unlike the per-test stop in
     * SalaryContinuanceJobTest.
     */
    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /** The claim screens, from the home screen's "+" button. */
    private Activity submitClaim() throws Exception {
        // Signs in afresh on each call, so a test that builds two claims gets a new home activity
        // the second time.
        home = Screens.signIn();
        Screens.click(home, "add_claims");
        return Screens.next(home);
    }

    /**
     * Walks shown views depth-first and appends every TextView whose text equals text exactly,
     * plus every shown DropDown whatever its text. A hidden view skips its whole subtree. Callers
     * drop the DropDowns when they want text matches; pick keeps them as its candidates. The same
     * list is returned for chaining.
     */
    private static List<View> shown(View view, String text, List<View> out) {
        if (view.isShown()) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) out.add(view);
            if (view instanceof DropDown) out.add(view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shown(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
        return out;
    }

    /** The provider sheet's window while one shows over the claim screens, else the screens'. */
    private static View window(Activity a) {
        // The first DialogFragment whose dialog exists and is showing supplies the window. Other
        // fragments, and dialogs that are null or dismissed, are skipped, and the activity's own
        // window is the fallback.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return a.getWindow().getDecorView();
    }

    /** Taps the last shown view with the text in the sheet (or the view that holds it). */
    private static void sheetTap(Activity a, String text) {
        List<View> found = shown(window(a), text, new ArrayList<>());
        // Removing DropDowns leaves only exact text matches.
        found.removeIf(v -> v instanceof DropDown);
        // Takes the last match in depth-first order. With no match, get(-1) throws
        // IndexOutOfBoundsException and fails the test. The loop below climbs to the nearest
        // clickable ancestor.
        View v = found.get(found.size() - 1);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        Screens.settle(1500);
    }

    /** Types into the sheet's field and moves on from it. */
    private static void sheetType(Activity a, String idName, String text) {
        // The id is resolved by name in the app's resources and looked up only in the sheet's
        // window (or the activity's if no sheet shows), so a field with the same id on the screens
        // behind is not used.
        View v = window(a).findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()));
        // Focus is taken, the text set, then focus cleared, each with a settle, so listeners that
        // act on focus change see the new text.
        v.requestFocus();
        ((TextView) v).setText(text);
        Screens.settle(300);
        v.clearFocus();
        Screens.settle(300);
    }

    /** Chooses the item in the shown drop-down that offers it. */
    private static void pick(Activity a, String label) {
        // Only DropDown candidates are searched; a matching TextView leaves dropDown null and
        // skips the inner loop.
        for (View v : shown(window(a), label, new ArrayList<>())) {
            DropDown dropDown = v instanceof DropDown ? (DropDown) v : null;
            // Starts at adapter index 1, so item 0 is never chosen. The first drop-down with an
            // item whose label equals label exactly is selected, and the method returns after the
            // settle.
            for (int i = 1; dropDown != null && i < dropDown.getAdapter().getCount(); i++) {
                if (label.equals(((DropDown.DropDownItem) dropDown.getAdapter().getItem(i)).getDropDownLabel())) {
                    dropDown.setSelection(i);
                    Screens.settle(1000);
                    return;
                }
            }
        }
        // Reached when no shown drop-down has an item with that label past index 0.
        throw new AssertionError("no drop-down offers " + label);
    }

    /** Taps the row or card that shows the text. */
    private static void tapRow(Activity a, String text) {
        // Starts from the content view. Each matching TextView replaces it, so the last match in
        // traversal order is the one tapped.
        View v = Screens.view(a, "content");
        for (View found : shown(a.getWindow().getDecorView(), text, new ArrayList<>())) {
            if (found instanceof TextView) v = found;
        }
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        Screens.settle(1000);
    }

    /** Taps the first shown home grid cell or menu row with the text (the "+" button below says "Submit a claim" too). */
    private static void menuRow(Activity a, String text) {
        // Takes the first TextView match in traversal order; get throws NoSuchElementException
        // when none is shown.
        View v = shown(a.getWindow().getDecorView(), text, new ArrayList<>()).stream().filter(f -> f instanceof TextView).findFirst().get();
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        Screens.settle(1500);
    }

    /**
     * Whether the last shown non-DropDown view with the text is enabled, searched in the sheet
     * when one shows. The tests use it for Submit, Search and Add.
     */
    private static boolean enabled(Activity a, String text) {
        List<View> found = new ArrayList<>();
        for (View v : shown(window(a), text, new ArrayList<>())) if (!(v instanceof DropDown)) found.add(v);
        return found.get(found.size() - 1).isEnabled();
    }

    /** Types into a field and moves on from it. */
    private static void enter(Activity a, String idName, String text) {
        // Unlike sheetType, the text goes through Screens.type on the activity's field, between
        // focus gain and loss.
        View v = Screens.view(a, idName);
        v.requestFocus();
        Screens.type(a, idName, text);
        Screens.settle(300);
        v.clearFocus();
        Screens.settle(300);
    }

    /** Fills fields of the sheet shown last, within its included part if one is named. */
    private static void sheetEntries(Activity a, String part, String... idsAndTexts) {
        // Uses the dialog Robolectric recorded last rather than window, which serves the review's
        // edit sheets. With part named, ids are looked up inside that included layout, so two
        // includes holding the same field ids can be filled one at a time.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (part != null) sheet = sheet.findViewById(a.getResources().getIdentifier(part, "id", a.getPackageName()));
        // Arguments come as id, text pairs; an odd count would throw when the missing text is
        // read.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) sheet.findViewById(a.getResources().getIdentifier(idsAndTexts[i], "id", a.getPackageName()))).setText(idsAndTexts[i + 1]);
        }
    }

    /** A health claim for a regulated provider, from the claim type to the expense form. */
    private Activity healthExpenseForm() throws Exception {
        Activity s = submitClaim();
        // The claim type is picked first, then the provider kind, then the person.
        pick(s, "Health");
        Screens.clickText(s, "Continue");
        Screens.clickText(s, "A regulated health professional");
        tapRow(s, "Jordan Lee");
        // Other coverage: the answer the lookup gives (no) stands.
        assertTrue(Screens.shows(s, "Is this person covered by another plan?"));
        // The other-coverage group must already have No checked when the screen opens; Continue is
        // then tapped without touching it.
        RadioGroup cob = (RadioGroup) Screens.view(s, "radio_group");
        assertEquals("No", ((RadioButton) cob.findViewById(cob.getCheckedRadioButtonId())).getText().toString());
        Screens.clickText(s, "Continue");
        tapRow(s, "Add an expense");
        // The provider on record is picked, and Add opens the expense form for it.
        pick(s, "Bayside Physiotherapy");
        Screens.clickText(s, "Add");
        return s;
    }

    /** A wellness spending account claim's expense form, filled in for massage therapy. */
    private Activity wellnessExpenseForm() throws Exception {
        // Appends a wellness claim type to the stored claim types before sign-in, so the type
        // drop-down offers the label pick looks for below.
        Stored.at("claimTypes").getAsJsonArray().add(JsonParser.parseString("{\"id\": \"W\", \"label\": \"Wellness spending account\"}"));
        Activity s = submitClaim();
        pick(s, "Wellness spending account");
        Screens.clickText(s, "Continue");
        tapRow(s, "Jordan Lee");
        tapRow(s, "Add an expense");
        pick(s, "Massage therapy");
        enter(s, "description", "Spring sessions");
        enter(s, "claim_amount", "75");
        Screens.type(s, "textInputEditText", "02/03/2024");
        return s;
    }

    @Test
    public void healthAndDentalClaimsAreStoredAndInProgressAndTheFirstAsksForARating() throws Exception {
        Activity s = healthExpenseForm();
        // The first expense is filled and added for the provider picked in healthExpenseForm.
        pick(s, "Physiotherapy");
        Screens.type(s, "date_of_service", "01/15/2024");
        enter(s, "claim_amount", "85");
        Screens.clickText(s, "Add");
        tapRow(s, "Add an expense");
        // The second provider is added by hand: nothing found, Skip, its form and its address.
        Screens.clickText(s, "Add your provider");
        pick(s, "Physiotherapist");
        pick(s, "Alberta");
        sheetType(s, "postal_code", "T9X 9X9");
        sheetTap(s, "Search");
        Screens.clickDialog("Skip");
        // Back on the add form returns to the search inside the sheet.
        sheetTap(s, "Back");
        pick(s, "Physiotherapist");
        pick(s, "Alberta");
        sheetTap(s, "Search");
        Screens.clickDialog("Skip");
        pick(s, "Physiotherapist");
        sheetType(s, "first_name", "Mina");
        sheetType(s, "last_name", "Zed");
        sheetType(s, "phone_number", "4035550112");
        // Next moves from the name and phone part of the add form to its address part.
        sheetTap(s, "Next");
        sheetType(s, "address_line_1", "77 River Rd");
        sheetType(s, "city", "Calgary");
        pick(s, "Alberta");
        sheetType(s, "postal_code", "T2P 1J9");
        sheetTap(s, "Save");
        // The saved provider becomes an item of the provider drop-down, picked by its full name.
        pick(s, "Mina Zed");
        Screens.clickText(s, "Add");
        // The provider details must include the city and province entered in the address part.
        assertTrue(((TextView) Screens.view(s, "provider_details")).getText().toString().contains("Calgary, Alberta"));
        pick(s, "Massage therapy");
        Screens.type(s, "date_of_service", "01/22/2024");
        enter(s, "claim_amount", "60");
        Screens.clickText(s, "Add");
        assertTrue(((android.widget.ImageView) Screens.view(s, "add_icon")).getDrawable() != null);
        // The running total: 85 + 60 = 145, shown in dollars with two decimals.
        assertTrue(Screens.shows(s, "$145.00"));
        Screens.clickText(s, "Continue");
        // The review's e-mail and direct deposit sheets save, close and show the new values on the review.
        Screens.click(s, "edit_email");
        // Both e-mail fields get the same address; this sheet has no included part, so ids are
        // looked up in the whole sheet.
        sheetEntries(s, null, "email", "jordan.new@example.com", "confirm_email", "jordan.new@example.com");
        Screens.clickDialog("Continue");
        Screens.click(s, "edit_account");
        // The direct deposit sheet includes the account fields twice, under two part ids, and both
        // copies get the same values.
        for (String copy : new String[]{"update_account_number_1", "update_account_number_2"}) {
            sheetEntries(s, copy, "account_holders_name", "Jordan Lee", "transit", "54321", "institution", "456", "account_number", "9876543");
        }
        Screens.clickDialog("Continue");
        // The review shows the new e-mail and the account number masked to its last four digits:
        // 9876543 gives ***6543.
        assertTrue(Screens.shows(s, "jordan.new@example.com") && Screens.shows(s, "***6543"));
        // Submit stays disabled until the conditions box is ticked.
        assertFalse(enabled(s, "Submit"));
        Screens.click(s, "accept_conditions");
        Screens.clickText(s, "Submit");
        assertTrue(Screens.texts(s).containsAll(Arrays.asList("Physiotherapy", "$85.00", "Massage therapy", "$60.00")));
        // The stored claim at index 5 must hold the patient, the provider added by hand, the
        // formatted total and one line for each of the two expenses.
        assertEquals("Jordan Lee", Stored.at("claims.5.patient").getAsString());
        assertEquals("Mina Zed", Stored.at("claims.5.provider").getAsString());
        assertEquals("$145.00", Stored.at("claims.5.amountClaimed").getAsString());
        assertEquals(2, Stored.at("claims.5.expenseLines").getAsJsonArray().size());
        // The member's first claim asks for a rating.
        Screens.clickText(s, "View claim history");
        // The count is read after View claim history and must be 1 at this point.
        assertEquals(1, PlayStore.prompts);
        // Finishing the claim activity returns to home, which the dental part drives through the
        // Claims menu.
        s.finish();

        // A dental claim from Claims > Submit a claim: no second rating prompt; the history lists both in progress.
        menuRow(home, "Claims");
        menuRow(home, "Submit a claim");
        Activity d = Screens.next(home);
        pick(d, "Dental");
        Screens.clickText(d, "Continue");
        tapRow(d, "Riley Lee");
        Screens.clickText(d, "Download the dental claim form");
        // The dental form's preview must have exactly one page.
        assertEquals(1, Screens.previewPages(d));
        // The accident and other-coverage questions are answered through these two buttons before
        // Continue.
        Screens.click(d, "noDentalAccident");
        Screens.click(d, "noCOB");
        Screens.clickText(d, "Continue");
        tapRow(d, "Add an expense");
        pick(d, "Harbour Dental Clinic");
        Screens.clickText(d, "Add");
        enter(d, "procedure_code", "01202");
        enter(d, "professional_fee", "120");
        enter(d, "lab_charge", "30");
        Screens.type(d, "textInputEditText", "02/10/2024");
        Screens.clickText(d, "Add");
        // 120 professional fee + 30 lab charge = 150.
        assertTrue(Screens.shows(d, "$150.00"));
        Screens.clickText(d, "Continue");
        Screens.click(d, "accept_conditions");
        Screens.clickText(d, "Submit");
        assertTrue(Screens.texts(d).containsAll(Arrays.asList("01202", "$150.00")));
        assertEquals("Riley Lee", Stored.at("claims.6.patient").getAsString());
        assertEquals("$150.00", Stored.at("claims.6.amountClaimed").getAsString());
        Screens.clickText(d, "View claim history");
        // Still 1 after the dental claim, so this claim's View claim history added no prompt.
        assertEquals(1, PlayStore.prompts);
        List<String> history = Screens.texts(d);
        // The history must list the dental claim's statement number, read from the stored claim at
        // index 6.
        assertTrue(history.toString(), history.contains(Stored.at("claims.6.statementNumber").getAsString()));
        // The first claim's card, from its statement number to the next card's.
        List<String> card = history.subList(history.indexOf(Stored.at("claims.5.statementNumber").getAsString()), history.size());
        // Cuts the slice at the first Statement number label after the first claim's statement
        // number. If none followed, indexOf would give -1 and subList would throw.
        card = card.subList(0, card.indexOf("Statement number"));
        // InProcess is the status text the card must show for the claim in progress.
        assertTrue(card.toString(), card.containsAll(Arrays.asList("Jordan Lee", "$145.00", "InProcess")));

        // A health spending account expense opens for editing with its values; the confirmation lists it by name.
        d.finish();
        // Unlike the dental part, Claims is not tapped again before Submit a claim.
        menuRow(home, "Submit a claim");
        Activity h = Screens.next(home);
        pick(h, "Health spending account");
        Screens.clickText(h, "Continue");
        tapRow(h, "Jordan Lee");
        tapRow(h, "Add an expense");
        // The category is chosen by tapping the expense_category field and then the category's
        // row, not through pick.
        Screens.click(h, "expense_category");
        tapRow(h, "Massage therapy");
        enter(h, "claim_amount", "75");
        Screens.type(h, "textInputEditText", "02/03/2024");
        Screens.clickText(h, "Add");
        // edit reopens the added expense; its form must show the saved category, amount and date,
        // with an Update button.
        Screens.click(h, "edit");
        assertTrue(Screens.texts(h).containsAll(Arrays.asList("Massage therapy", "$75.00", "02/03/2024", "Update")));
        Screens.clickText(h, "Update");
        Screens.clickText(h, "Continue");
        Screens.click(h, "accept_conditions");
        Screens.clickText(h, "Submit");
        assertTrue(Screens.texts(h).containsAll(Arrays.asList("Massage therapy", "$75.00")));
    }

    @Test
    public void aWellnessExpenseIsListedOnceAddedWithTheDescriptionTypedForIt() throws Exception {
        Activity s = wellnessExpenseForm();
        Screens.clickText(s, "Add");
        // Added, the expense is listed at once, with no warning that it would be lost.
        assertTrue(Screens.shows(s, "Total claimed") && Screens.shows(s, "$75.00"));
        // Opened again for editing, it shows the description typed, not the category's.
        Screens.click(s, "edit");
        assertEquals("Spring sessions", ((TextView) Screens.view(s, "description")).getText().toString());
        Screens.clickText(s, "Update");
        // After Update, the expense list with its total shows again.
        assertTrue(Screens.shows(s, "Total claimed"));
    }

    @Test
    public void aWellnessExpenseTappedTwiceQuicklyIsAddedOnce() throws Exception {
        Activity s = wellnessExpenseForm();
        // Add tapped twice, the second tap before the screen has closed.
        List<View> add = shown(window(s), "Add", new ArrayList<>());
        add.removeIf(v -> v instanceof DropDown);
        add.get(add.size() - 1).performClick();
        add.get(add.size() - 1).performClick();
        Screens.settle(1000);
        // The total stays 75; 150 would mean the expense was added twice.
        assertTrue(Screens.shows(s, "Total claimed") && Screens.shows(s, "$75.00") && !Screens.shows(s, "$150.00"));
    }

    @Test
    public void aVisionClaimWithTwoExpensesIsStoredThroughASearchedProvider() throws Exception {
        Activity s = submitClaim();
        pick(s, "Vision");
        Screens.clickText(s, "Continue");
        tapRow(s, "Jordan Lee");
        Screens.clickText(s, "Continue");
        tapRow(s, "Add an expense");
        Screens.clickText(s, "Add your provider");
        // Search waits for a province and a search field.
        assertFalse(enabled(s, "Search"));
        pick(s, "Alberta");
        // A last name fills the search field that, with the province, lets Search run.
        sheetType(s, "provider_last_name", "Moreau");
        sheetTap(s, "Search");
        // Tapping the search result chooses that provider for the expense.
        sheetTap(s, "Clearview Optometry");
        // Each row holds category, service date and amount; 90 + 240 = 330.
        String[][] expenses = {{"Eye exam", "01/15/2024", "90"}, {"Glasses and lenses", "01/20/2024", "240"}};
        for (String[] e : expenses) {
            // Add an expense was tapped before the search, so only later rows tap it again.
            if (e != expenses[0]) tapRow(s, "Add an expense");
            // The searched provider is picked, and Add opens the expense fields for it.
            pick(s, "Clearview Optometry");
            Screens.clickText(s, "Add");
            pick(s, e[0]);
            Screens.type(s, "textInputEditText", e[1]);
            enter(s, "claim_amount", e[2]);
            Screens.clickText(s, "Add");
        }
        assertTrue(Screens.shows(s, "$330.00"));
        Screens.clickText(s, "Continue");
        Screens.click(s, "accept_conditions");
        Screens.clickText(s, "Submit");
        assertTrue(Screens.texts(s).containsAll(Arrays.asList("Eye exam", "$90.00", "Glasses and lenses", "$240.00")));
        // The stored claim at index 5 must name the searched provider, the total and both expense
        // lines.
        assertEquals("Clearview Optometry", Stored.at("claims.5.provider").getAsString());
        assertEquals("$330.00", Stored.at("claims.5.amountClaimed").getAsString());
        assertEquals(2, Stored.at("claims.5.expenseLines").getAsJsonArray().size());
    }

    @Test
    public void aSearchForAnotherHealthProviderListsWhatItFound() throws Exception {
        Activity s = submitClaim();
        pick(s, "Health");
        Screens.clickText(s, "Continue");
        Screens.clickText(s, "Another provider");
        tapRow(s, "Jordan Lee");
        Screens.clickText(s, "Continue");
        tapRow(s, "Add an expense");
        Screens.clickText(s, "Add your provider");
        pick(s, "Alberta");
        sheetType(s, "provider_last_name", "Nguyen");
        sheetTap(s, "Search");
        // The texts of the shown dialogs must include the provider the search found.
        assertTrue(Screens.dialogTexts().contains("Ava Nguyen"));
        // Her clinic is the provider offered once she is picked.
        sheetTap(s, "Ava Nguyen");
        pick(s, "Bayside Physiotherapy");
    }

    @Test
    public void aClinicOnRecordOnlyByItsOperatingNameIsListedByThatName() throws Exception {
        // Bayside Physiotherapy is on record under its operating name, with no person's name.
        Stored.set("claimProviders.0.operatingName", "Bayside Physiotherapy");
        // With both name parts cleared, only the operating name is left to label the search
        // result.
        Stored.set("claimProviders.0.firstName", null);
        Stored.set("claimProviders.0.lastName", null);
        Activity s = submitClaim();
        pick(s, "Health");
        Screens.clickText(s, "Continue");
        Screens.clickText(s, "Another provider");
        tapRow(s, "Jordan Lee");
        Screens.clickText(s, "Continue");
        tapRow(s, "Add an expense");
        Screens.clickText(s, "Add your provider");
        pick(s, "Alberta");
        sheetType(s, "provider_last_name", "Bayside");
        sheetTap(s, "Search");
        assertTrue(Screens.dialogTexts().contains("Bayside Physiotherapy"));
    }

    @Test
    public void aProviderOnRecordWithoutAClassStillOffersItsServices() throws Exception {
        // With the class id cleared, the service drop-down must still offer Physiotherapy; pick
        // throws if it does not.
        Stored.set("claimProviders.0.providerClassId", null);
        pick(healthExpenseForm(), "Physiotherapy");
    }

    @Test
    public void anExpenseOpenedAndLeftDoesNotStopTheNextClaimsFirstExpense() throws Exception {
        Activity s = healthExpenseForm();
        pick(s, "Physiotherapy");
        Screens.type(s, "date_of_service", "01/15/2024");
        enter(s, "claim_amount", "85");
        Screens.clickText(s, "Add");
        // The expense is opened for editing and left with Back; a new claim then adds its first expense.
        Screens.click(s, "edit");
        // Leaves the edit form with Back instead of Update.
        s.onBackPressed();
        Screens.settle(1000);
        // The first claim activity is finished before healthExpenseForm signs in again for the
        // second claim.
        s.finish();
        Activity n = healthExpenseForm();
        pick(n, "Physiotherapy");
        Screens.type(n, "date_of_service", "01/22/2024");
        enter(n, "claim_amount", "60");
        // The form's button may still say Update, from the expense opened before.
        Screens.clickText(n, Screens.texts(n).contains("Update") ? "Update" : "Add");
        // The new claim's total shows its own 60.
        assertTrue(Screens.shows(n, "$60.00"));
    }

    @Test
    public void aSpecialAuthorizationDrugOpensForEditingWithItsDaysSupply() throws Exception {
        // Sets IsDrugSpecAuth to true in the stored parameters of the validateDIN page before the
        // drug flow starts.
        Stored.set("pages./claims/validateDIN.params.IsDrugSpecAuth", "true");
        Activity s = submitClaim();
        pick(s, "Drug");
        Screens.clickText(s, "Continue");
        tapRow(s, "Jordan Lee");
        Screens.clickText(s, "Continue");
        tapRow(s, "Add an expense");
        pick(s, "Main Street Pharmacy");
        Screens.clickText(s, "Add");
        Screens.type(s, "textInputEditText", "02/03/2024");
        enter(s, "rx_amount", "123456");
        enter(s, "din_amount", "02389061");
        enter(s, "quantity_amount", "60");
        enter(s, "days_supply_amount", "30");
        enter(s, "total_amount", "40");
        // The special authorization's receipt, as the file picker returns it.
        File receipt = new File(Files.createTempDirectory("picked").toFile(), "authorization.pdf");
        // The file only needs to start like a PDF; ISO-8859-1 writes one byte per char.
        Files.write(receipt.toPath(), "%PDF-1.4 receipt".getBytes(StandardCharsets.ISO_8859_1));
        // Hands the picked file straight to the top activity's onActivityResult with request code
        // 2099 and RESULT_OK, as the file picker would.
        Screens.top(s).onActivityResult(2099, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
        Screens.settle(500);
        Screens.clickText(s, "Add");
        Screens.click(s, "edit");
        // The days supply typed before must come back in the edit form.
        assertEquals("30", ((TextView) Screens.view(s, "days_supply_amount")).getText().toString());
        // The edit is saved with a new amount and its receipt again.
        enter(s, "total_amount", "45");
        // The receipt is delivered again before Update saves the edit.
        Screens.top(s).onActivityResult(2099, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
        Screens.settle(500);
        Screens.clickText(s, "Update");
        assertTrue(Screens.shows(s, "$45.00"));
    }

    @Test
    public void anEmptyOrTextAmountIsExplainedAndKeepsTheExpenseOut() throws Exception {
        Activity s = healthExpenseForm();
        pick(s, "Physiotherapy");
        Screens.type(s, "date_of_service", "01/15/2024");
        // Each case pairs the amount text with the message it must show. Empty gives the required
        // message, while both abc and 0 give the zero message.
        String[][] cases = {{"", "This field is required."}, {"abc", "The amount cannot be zero."}, {"0", "The amount cannot be zero."}};
        for (String[] c : cases) {
            enter(s, "claim_amount", c[0]);
            assertTrue(c[0], Screens.shows(s, c[1]));
            // Add stays disabled while the amount is invalid.
            assertFalse(c[0], enabled(s, "Add"));
        }
        enter(s, "claim_amount", "85");
        // A valid 85 clears the zero message and enables Add.
        assertFalse(Screens.shows(s, "The amount cannot be zero."));
        assertTrue(enabled(s, "Add"));
    }
}
