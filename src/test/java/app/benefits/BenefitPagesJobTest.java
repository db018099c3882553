/*
 * Robolectric tests that sign in, walk the Benefits pages by tapping rows and links, and check the
 * shown text against data served by TestServer. Helpers find views by id or text, pick drop-down
 * entries, go back with a pause and search the view tree. Checks cover trimmed visible text, PDF
 * page counts, dialog texts, field errors and, for disability claims, the manager's cached
 * response.
 */
package app.benefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.claims3.ClaimDocumentManager;

import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;
import ca.belletro.ab.claims.model.disability.DisabilityClaimsResponseModel;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;
import ca.belletro.ab.session.views.activities.HomeActivity;

/**
 * From the home screen, the Benefits menu's pages, reached by taps, show the seeded member's
 * coverage from the stand-in; the lookups answer each search.
 */
@RunWith(RobolectricTestRunner.class)
public class BenefitPagesJobTest {

    /**
     * Runs before every test, so each test starts with the server's starting data; for example,
     * optional life changes made in one test are not seen by another.
     */
    @Before
    public void freshStore() throws Exception {
        TestServer.start();
    }

    /**
     * Stops the server after every test, including failed ones, so the next start is not blocked.
     */
    @After
    public void stopServer() {
        TestServer.stop();
    }

    /**
     * Collects all screen texts, trimmed, then fails on the first expected text that is missing,
     * naming it and the full list. Matching is by whole text, so a substring of a longer text does
     * not count.
     */
    private static void assertShows(Activity a, String... texts) {
        List<String> shown = new ArrayList<>();
        for (String t : Screens.texts(a)) {
            shown.add(t.trim());
        }
        for (String t : texts) {
            assertTrue(t + " not in " + shown, shown.contains(t));
        }
    }

    /** Picks the entry with the text from the drop-down, as choosing it from its list does. */
    private static void choose(Activity a, String dropDown, String text) {
        // Compares String.valueOf of each adapter item with text, selects the first match and
        // waits 300 ms. It fails with the drop-down's name if nothing matches.
        Spinner spinner = (Spinner) Screens.view(a, dropDown);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(spinner.getAdapter().getItem(i)))) {
                spinner.setSelection(i);
                Screens.settle(300);
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + dropDown);
    }

    /** From the home screen: the home grid's Benefits, then each menu row in turn. */
    private static void open(Activity home, String... rows) {
        // Always starts from the home tab, so open works from any page; for example, open(home,
        // "Drugs", "Coverage") taps Benefits, then Drugs, then Coverage.
        Screens.click(home, "home_tab_button");
        Screens.tapRow(home, "Benefits");
        for (String row : rows) {
            Screens.tapRow(home, row);
        }
    }

    private static void back(Activity a) {
        // Waits 800 ms after going back so the page change and any reload settle before the next
        // check.
        a.onBackPressed();
        Screens.settle(800);
    }

    /**
     * A depth-first search for a shown TextView whose text equals the given text. Hidden groups
     * are skipped entirely. Children are walked last to first, so a later sibling wins over an
     * earlier one with the same text. Returns null when nothing matches.
     */
    private static View found(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup && v.isShown()) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = found(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first view of the given type in depth-first order, walking children first to
     * last. Unlike found, it does not check visibility, and it returns null when there is none.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void dentalCoverageShowsItsRowsFeeGuideAndDeductibleAndThePlanPagesTheirDetailsAndBooklet() throws Exception {
        HomeActivity home = (HomeActivity) Screens.signIn();
        open(home, "Dental");
        assertShows(home, "Dental", "Coverage", "Used to date", "Next check-up", "Find a dentist");
        Screens.tapRow(home, "Coverage");
        assertShows(home, "Dental coverage", "Basic services", "80%", "Major services", "50%", "$1,500 per year", "Amounts are per person.");
        // The coverage rows must all show at once, with no expand control.
        assertFalse(Screens.shows(home, "Show more"));

        Screens.clickLink(home, "See the fee guide");
        // The fee guide opens as a bottom sheet found by its tag, and the served PDF has one page.
        PdfPreviewBottomSheetDialog preview = (PdfPreviewBottomSheetDialog) home.getSupportFragmentManager().findFragmentByTag("PdfPreviewBottomSheetDialog");
        assertEquals(1, find(preview.getView(), PDFView.class).getPageCount());
        // The sheet is dismissed and the test waits, so the next click reaches the page
        // underneath.
        preview.dismiss();
        Screens.settle(300);

        Screens.clickText(home, "See your dental deductible");
        assertShows(home, "Dental deductible", "Individual deductible", "$25.00", "Per calendar year");

        // open restarts from the home tab, so there is no need to go back from the deductible page
        // first.
        open(home, "Virtual care");
        assertShows(home, "See a doctor online", "Your plan details", "55001", "100234567");
        open(home, "Peace of mind");
        Screens.clickText(home, "Benefits at a glance");
        preview = (PdfPreviewBottomSheetDialog) home.getSupportFragmentManager().findFragmentByTag("PdfPreviewBottomSheetDialog");
        assertEquals(1, find(preview.getView(), PDFView.class).getPageCount());
    }

    @Test
    public void drugCoverageShowsItsRowsAndLinksButNotItsFlagsAndTheLookupAnswersEachSearch() throws Exception {
        HomeActivity home = (HomeActivity) Screens.signIn();
        open(home, "Drugs", "Coverage");
        assertShows(home, "Drug coverage", "Prescription drugs", "80% after the deductible", "Per person per calendar year", "$10,000.00");
        // The deductible explanation links must not show for this member's coverage.
        assertFalse(Screens.shows(home, "What is a deductible?") || Screens.shows(home, "What is a family deductible?"));
        // No shown text may be a bare Y or true, alone or as the first of several lines, so raw
        // flag values must stay off the page.
        for (String text : Screens.texts(home)) {
            assertFalse(text, text.matches("(?s)(Y|true)(\n.*)?"));
        }
        Screens.clickText(home, "See your deductible");
        assertShows(home, "Drug deductible", "Jordan Lee", "$25.00");
        // Each back leaves one page; the third back returns to the Drugs menu, where the lookup
        // row is.
        back(home);
        Screens.clickText(home, "See your dollar maximum");
        assertShows(home, "Drug dollar maximum", "Drug maximum: $10,000.00");
        back(home);
        back(home);

        Screens.tapRow(home, "Drug lookup");
        assertShows(home, "Drug lookup", "Search by name or DIN", "Alberta");
        // The person is chosen before the DIN is typed, as the search form needs both.
        choose(home, "drop_down_individual", "Jordan Lee");
        Screens.type(home, "input_din_edit_text", "02244521");
        Screens.click(home, "search");
        // The results page must show the searched DIN with its product, all rows shown with no
        // expand control.
        assertShows(home, "Drug lookup results", "02244521", "Amoxicillin 500 mg");
        assertFalse(Screens.shows(home, "Show more"));
        Screens.tapRow(home, "Amoxicillin 500 mg");
        assertShows(home, "Eligible", "Antibiotic");

        // Two backs leave the product and results pages; the search then switches to name mode.
        back(home);
        back(home);
        Screens.clickText(home, "Drug name");
        Screens.type(home, "input_drug_edit_text", "insulin");
        Screens.click(home, "search");
        assertShows(home, "02389061", "Insulin glargine");
        // A new search must replace the earlier results, not add to them.
        assertFalse(Screens.shows(home, "Amoxicillin 500 mg"));

        // One back returns to the form still in name mode, and a term with no match is searched.
        back(home);
        Screens.type(home, "input_drug_edit_text", "aspirin");
        Screens.click(home, "search");
        // The no-match text must appear both in a dialog and as the name field's error.
        assertTrue(Screens.dialogTexts().contains("No drug on your plan's list matches your search."));
        assertEquals("No drug on your plan's list matches your search.",
                String.valueOf(((TextInputLayout) Screens.view(home, "input_drug_name")).getError()));
    }

    @Test
    public void healthAndVisionLookupsSayWhatThePlanPaysOrThatItDoesNotCover() throws Exception {
        HomeActivity home = (HomeActivity) Screens.signIn();
        open(home, "Health");
        assertShows(home, "Health coverage", "Look up a benefit", "Choose a person and a service to see what your plan pays.");
        // The person, then the service group, then the product are chosen, in the order the form
        // fills its drop-downs.
        choose(home, "individual", "Riley Lee");
        choose(home, "product_or_service", "Health services");
        choose(home, "product", "Physiotherapy");
        Screens.clickText(home, "Search");
        // The result shows the chosen person, their birth date and what the plan pays.
        assertShows(home, "Physiotherapy", "Riley Lee", "09/21/2004", "80% up to $1,000 per year");
        Screens.clickText(home, "View deductible");
        assertShows(home, "Health deductible", "Jordan Lee");
        // Two backs return to the lookup form with the earlier choices kept, so only the product
        // is changed.
        back(home);
        back(home);
        choose(home, "product", "Acupuncture");
        Screens.clickText(home, "Search");
        // An uncovered product shows the not-covered text and the delisted providers note instead
        // of an amount.
        assertShows(home, "Acupuncture", "Acupuncture is not covered by your plan.", "Expenses from delisted providers are not eligible. See the delisted providers list.");
        Screens.clickLink(home, "delisted providers list");
        assertShows(home, "Northgate Physiotherapy");

        open(home, "Vision", "Vision lookup");
        assertShows(home, "Vision coverage", "Look up a benefit", "Choose a person and a product or service to see what your plan pays.");
        choose(home, "individual", "Sam Lee");
        choose(home, "product_or_service", "Eye exam");
        Screens.clickText(home, "Search");
        // A covered vision service shows the person, their birth date and the plan's rule.
        assertShows(home, "Eye exam", "Sam Lee", "07/04/1986", "100%, 1 exam every 24 months");
        // One back keeps the chosen person, so only the service is changed.
        back(home);
        choose(home, "product_or_service", "Laser eye surgery");
        Screens.clickText(home, "Search");
        assertShows(home, "Laser eye surgery", "Laser eye surgery is not covered by your plan.");
        // The amount section must be hidden for an uncovered service.
        assertFalse(Screens.shows(home, "What your plan pays"));
        Screens.clickLink(home, "delisted providers list");
        // The delisted providers list shows each entry together with its date.
        assertShows(home, "Northgate Physiotherapy", "Jun 30, 2024");
    }

    @Test
    public void optionalLifeOptInChangeAndOptOutAreKeptAndCancelLeavesThePage() throws Exception {
        HomeActivity home = (HomeActivity) Screens.signIn();
        open(home, "Life and disability", "Life insurance");
        choose(home, "drop_down_individual", "Optional life insurance");
        Screens.clickText(home, "Search");
        // The limitation message stays hidden before opting in.
        assertFalse(Screens.view(home, "benefitLimitationMessage").isShown());
        Screens.clickText(home, "Opt In");
        assertTrue(Screens.view(home, "incrementMonthlyRate").isShown() && Screens.view(home, "smokerRadioGroup").isShown());
        // Cancel must return to the lookup page, checked by the top fragment's simple class name.
        Screens.clickText(home, "Cancel");
        assertEquals("LifeLookupFragment", Screens.top(home).getClass().getSimpleName());
        Screens.clickText(home, "Search");
        Screens.clickText(home, "Opt In");
        // Two increments confirm $20000 and one more after a change confirms $30000, so each step
        // adds $10000.
        Screens.click(home, "incrementMonthlyRate");
        Screens.click(home, "incrementMonthlyRate");
        Screens.clickText(home, "Submit");
        assertTrue(Screens.dialogTexts().contains("Your new coverage is $20000."));
        Screens.clickDialog("OK");
        // Coverage is searched again after each change to check that the server kept it.
        choose(home, "drop_down_individual", "Optional life insurance");
        Screens.clickText(home, "Search");
        assertShows(home, "$20,000.00", "Change Coverage");
        Screens.clickText(home, "Change Coverage");
        Screens.click(home, "incrementMonthlyRate");
        Screens.clickText(home, "Submit");
        assertTrue(Screens.dialogTexts().contains("Your new coverage is $30000."));
        Screens.clickDialog("OK");
        choose(home, "drop_down_individual", "Optional life insurance");
        Screens.clickText(home, "Search");
        Screens.clickText(home, "Change Coverage");
        // Opting out asks for confirmation, and Continue sends it.
        Screens.clickText(home, "Opt out");
        Screens.clickDialog("Continue");
        assertTrue(Screens.dialogTexts().contains("You have opted out."));
        Screens.clickDialog("OK");
        choose(home, "drop_down_individual", "Optional life insurance");
        Screens.clickText(home, "Search");
        // After opting out, the amount still shows $30,000.00 and Opt In is offered again.
        assertShows(home, "$30,000.00", "Opt In");
    }

    @Test
    public void spendingAccountCreditSummaryLinksOpenThePlanRulesTheCreditUsageAndTheCredits() throws Exception {
        HomeActivity home = (HomeActivity) Screens.signIn();
        open(home, "Health spending account", "Credit summary");
        // A $1,000.00 total less $110.00 used leaves the $890.00 shown.
        assertShows(home, "Credit summary", "01/01/2024 - 12/31/2024", "$1,000.00", "$110.00", "$890.00", "Submit claims by 03/31/2025");
        Screens.clickText(home, "Plan rules");
        assertShows(home, "Plan rules", "Credits carry forward 1 year", "Claims must be submitted within 90 days of the year end.");
        back(home);
        Screens.clickText(home, "View credit usage");
        // The credits page shows the total without a thousands separator, as $1000.00.
        assertShows(home, "Credits", "$1000.00", "$110.00", "01/01/2024 - 12/31/2024", "View recent claims");
        // The credits page replaces the summary rather than stacking on top of it.
        assertFalse(Screens.shows(home, "Credit summary"));
        Screens.clickText(home, "View credits");
        assertShows(home, "Credit summary", "Submit claims by 03/31/2025");
    }

    @Test
    public void disabilityClaimsAreListedUnderOpenClosedAndSubmitted() throws Exception {
        HomeActivity home = (HomeActivity) Screens.signIn();
        Screens.tapRow(home, "Claims");
        Screens.tapRow(home, "Disability claims");
        // The manager's cached response is checked as well as the screen: one open, one closed and
        // one submitted claim.
        DisabilityClaimsResponseModel listed = ClaimDocumentManager.getInstance().disabilityClaimsResponse;
        assertEquals(1, listed.getListOfOpenDC().size());
        assertEquals("STD-104", listed.getListOfOpenDC().get(0).getClaimNumber());
        assertEquals(1, listed.getListOfClosedDC().size());
        assertEquals("LTD-77", listed.getListOfClosedDC().get(0).getClaimNumber());
        assertEquals(1, listed.getSubmittedDisabilityClaims().size());
        assertShows(home, "Open disability claims", "Closed disability claims", "Submitted online claims", "STD-104", "Approved", "LTD-77", "SC5003");
    }

    @Test
    public void exclusionsAlertOpensTheReviewAndKeepsTheAcknowledgement() throws Exception {
        HomeActivity home = (HomeActivity) Screens.signIn();
        Screens.click(home, "alerts_tab_button");
        // The arrow id is looked up by name at run time, because only the alert's text is known.
        int arrow = home.getResources().getIdentifier("arrowIcon", "id", home.getPackageName());
        View alert = found(home.getWindow().getDecorView(), "Review your plan's exclusions");
        // Climbs from the matching text view to the first ancestor that holds the arrow, which is
        // treated as the alert row.
        while (alert.findViewById(arrow) == null) {
            alert = (View) alert.getParent();
        }
        alert.findViewById(arrow).performClick();
        Screens.settle(1000);
        assertShows(home, "Review exclusions", "Pre-existing conditions", "Acknowledgement");
        // Submit stays disabled until the agreement box is checked.
        assertFalse(Screens.view(home, "exclusionsReviewSubmitButton").isEnabled());
        Screens.click(home, "exclusionsReviewCheckbox_I_agree_terms");
        Screens.click(home, "exclusionsReviewSubmitButton");
        // After submitting, the page confirms the acknowledgement and shows it as Y.
        assertShows(home, "Thank you", "Your acknowledgement is recorded.", "Acknowledged: Y");
    }

    @Test
    public void outOfCountryCardOpensTravelCoverage() throws Exception {
        HomeActivity home = (HomeActivity) Screens.signIn();
        Screens.click(home, "see_out_of_country_card");
        assertShows(home, "Travel coverage", "Emergency assistance", "1-800-555-0111", "Toll-free from Canada and the US", "Jordan Lee", "100234567", "55001");
        // The last fragment in the manager's list is taken as the one shown.
        Fragment shown = home.getSupportFragmentManager().getFragments().get(home.getSupportFragmentManager().getFragments().size() - 1);
        assertEquals("TravelItemFragment", shown.getClass().getSimpleName());
    }

    @Test
    public void medicalCannabisShowsItsCoverageAndFooterAndTheLinkOpensTheClaimForm() throws Exception {
        HomeActivity home = (HomeActivity) Screens.signIn();
        open(home, "Medical cannabis");
        assertShows(home, "Medical cannabis", "Coverage", "80%", "$1,500 per year",
                "Cannabis must be prescribed by a physician and bought from a licensed producer.\nSend the claim form with your receipts and the medical document.",
                "Medical cannabis claim form");
        // assertShows trims texts, but clickText is given the link text with its trailing space.
        Screens.clickText(home, "Medical cannabis claim form ");
        PdfPreviewBottomSheetDialog preview = (PdfPreviewBottomSheetDialog) home.getSupportFragmentManager().findFragmentByTag("PdfPreviewBottomSheetDialog");
        // The claim form opens in the same tagged bottom sheet as the other PDFs, and the served
        // file has one page.
        assertEquals(1, find(preview.getView(), PDFView.class).getPageCount());
    }
}
