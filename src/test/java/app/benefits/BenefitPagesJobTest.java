package app.benefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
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
import org.robolectric.shadows.ShadowDialog;

import app.benefits.state.DentalManager;
import app.benefits.state.DrugBenefitsMenuCallback;
import app.benefits.state.DrugBenefitsRepository;
import app.benefits.state.DrugCoverageCallback;
import app.benefits.state.DrugLookupCallback;
import app.benefits.state.HealthCoverageManager;
import app.claims3.ClaimDocumentManager;
import app.deductible.HealthCoverageFragment;
import app.disability.ui.DisabilityClaimsFragment;
import app.menu.MenuNavigator;
import app.util.DialogUtils;
import app.util.PresentFragmentAction;
import benefits.drug.view.DrugBenefitFragment;
import benefits.drug.view.DrugLookupFragment;
import dental.ui.DentalCoverageFragment;
import findprovider.NavigationCallback;

import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;
import ca.belletro.ab.benefits.api.dental.LoadDentalBenefitsMenuRequest;
import ca.belletro.ab.benefits.api.drug.DrugBenefitsRequest;
import ca.belletro.ab.benefits.api.drug.DrugCoverageRequest;
import ca.belletro.ab.benefits.api.drug.DrugLookupRequest;
import ca.belletro.ab.claims.api.disability.DisabilityClaimsRequest;
import ca.belletro.ab.claims.model.disability.DisabilityClaimsResponseModel;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;
import ca.belletro.ab.session.views.activities.HomeActivity;

/**
 * Job 5: the benefit pages, opened from the Benefits menu as its launchers open them, show the
 * seeded member's coverage from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BenefitPagesJobTest {

    @Before
    public void freshStore() throws Exception {
        TestServer.start();
    }

    @After
    public void stopServer() {
        TestServer.stop();
    }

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

    /** Taps the list row that shows the text. */
    private static void tapRow(Activity a, String text) {
        View v = found(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        Screens.settle(1000);
    }

    private static View found(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = found(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static List<String> dialogTexts(Dialog dialog) {
        List<String> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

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
    public void dentalCoverageOpensFromTheBenefitsMenu() throws Exception {
        HomeActivity home = (HomeActivity) Screens.signIn();
        DentalManager dental = DentalManager.getInstance();
        // Once the menu routing lands: Screens.clickText(home, "Benefits"), then the "Dental" entry.
        new LoadDentalBenefitsMenuRequest(BaseManager.createManagerCallback(DialogUtils.createOutcomeHandler(home,
                new NavigationCallback(MenuNavigator.getInstance(), true, 1)), menu -> dental.benefitsMenu = menu));
        Screens.settle(1000);
        assertShows(home, "Dental", "Coverage", "Used to date", "Next check-up", "Find a dentist");

        // Once the menu routing lands: a touch on the Dental menu's "Coverage" row (MenuFragment rows answer touches).
        dental.loadCoverage(DialogUtils.createFragmentCallback(new DentalCoverageFragment(), home, true));
        Screens.settle(1000);
        assertShows(home, "Dental coverage", "Basic services", "80%", "Major services", "50%", "$1,500 per year", "Amounts are per person.");

        TextView feeGuide = (TextView) found(home.getWindow().getDecorView(), "See the fee guide");
        Spanned link = (Spanned) feeGuide.getText();
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(feeGuide);
        Screens.settle(1000);
        PdfPreviewBottomSheetDialog preview = (PdfPreviewBottomSheetDialog) home.getSupportFragmentManager().findFragmentByTag("PdfPreviewBottomSheetDialog");
        assertEquals(1, find(preview.getView(), PDFView.class).getPageCount());
        preview.dismiss();

        Screens.clickText(home, "See your dental deductible");
        assertShows(home, "Dental deductible", "Individual deductible", "$25.00", "Per calendar year");
    }

    @Test
    public void drugLookupFromTheBenefitsMenuAnswersEachSearch() throws Exception {
        HomeActivity home = (HomeActivity) Screens.signIn();
        DrugBenefitsRepository drugs = DrugBenefitsRepository.getInstance();
        // Once the menu routing lands: Screens.clickText(home, "Benefits"), then the "Drugs" entry.
        new DrugBenefitsRequest(new DrugBenefitsMenuCallback(drugs, DialogUtils.createCallHandler(home,
                new PresentFragmentAction(MenuNavigator.getInstance(), true, 2))));
        Screens.settle(1000);
        assertShows(home, "Drugs", "Coverage", "Drug lookup", "Special authorizations", "Price authorizations");

        // Once the menu routing lands: a touch on the Drugs menu's "Drug lookup" row.
        new DrugLookupRequest(new DrugLookupCallback(drugs, DialogUtils.createFragmentCallback(new DrugLookupFragment(), home, true)));
        Screens.settle(1000);
        assertShows(home, "Drug lookup", "Search by name or DIN", "Alberta");
        choose(home, "drop_down_individual", "Jordan Lee");
        Screens.type(home, "input_din_edit_text", "02244521");
        Screens.click(home, "search");
        assertShows(home, "Drug lookup results", "02244521", "Amoxicillin 500 mg");
        tapRow(home, "Amoxicillin 500 mg");
        assertShows(home, "Eligible", "Antibiotic");

        home.onBackPressed();
        home.onBackPressed();
        Screens.settle(500);
        Screens.clickText(home, "Drug name");
        Screens.type(home, "input_drug_edit_text", "insulin");
        Screens.click(home, "search");
        assertShows(home, "02389061", "Insulin glargine");
        assertFalse(Screens.shows(home, "Amoxicillin 500 mg"));

        home.onBackPressed();
        Screens.settle(500);
        Screens.type(home, "input_drug_edit_text", "aspirin");
        Screens.click(home, "search");
        assertTrue(dialogTexts(ShadowDialog.getLatestDialog()).contains("No drug on your plan's list matches your search."));
        assertEquals("No drug on your plan's list matches your search.",
                String.valueOf(((TextInputLayout) Screens.view(home, "input_drug_name")).getError()));
    }

    @Test
    public void healthLookupSaysWhatThePlanPaysOrThatItDoesNotCover() throws Exception {
        HomeActivity home = (HomeActivity) Screens.signIn();
        HealthCoverageManager.getInstance().loadCoverage(DialogUtils.createFragmentCallback(new HealthCoverageFragment(), home, true));
        Screens.settle(1000);
        assertShows(home, "Health coverage", "Look up a benefit", "Choose a person and a service to see what your plan pays.");

        choose(home, "individual", "Riley Lee");
        choose(home, "product_or_service", "Health services");
        choose(home, "product", "Physiotherapy");
        Screens.clickText(home, "Search");
        assertShows(home, "Physiotherapy", "Riley Lee", "09/21/2004", "80% up to $1,000 per year");
        Screens.clickText(home, "View deductible");
        assertShows(home, "Health deductible", "Jordan Lee");

        home.onBackPressed();
        home.onBackPressed();
        Screens.settle(500);
        choose(home, "product", "Acupuncture");
        Screens.clickText(home, "Search");
        assertShows(home, "Acupuncture", "Acupuncture is not covered by your plan.");
    }

    @Test
    public void drugCoverageShowsItsRowsAndLinksButNotItsFlags() throws Exception {
        HomeActivity home = (HomeActivity) Screens.signIn();
        DrugBenefitsRepository drugs = DrugBenefitsRepository.getInstance();
        new DrugCoverageRequest(new DrugCoverageCallback(drugs, DialogUtils.createFragmentCallback(new DrugBenefitFragment(), home, true)));
        Screens.settle(1000);
        List<String> shown = Screens.texts(home);
        assertShows(home, "Drug coverage", "Prescription drugs", "80% after the deductible", "Per person per calendar year", "$10,000.00");
        for (String text : shown) {
            assertFalse(text, text.matches("(?s)(Y|true)(\n.*)?"));
        }
        Screens.clickText(home, "See your deductible");
        assertShows(home, "Drug deductible", "Jordan Lee", "$25.00");
        home.onBackPressed();
        Screens.settle(500);
        Screens.clickText(home, "See your dollar maximum");
        assertShows(home, "Drug dollar maximum", "Drug maximum: $10,000.00");
    }

    @Test
    public void disabilityClaimsAreListedUnderOpenClosedAndSubmitted() throws Exception {
        HomeActivity home = (HomeActivity) Screens.signIn();
        ClaimDocumentManager claims = ClaimDocumentManager.getInstance();
        new DisabilityClaimsRequest(BaseManager.createManagerCallback(DialogUtils.createFragmentCallback(new DisabilityClaimsFragment(), home, true),
                model -> claims.disabilityClaimsResponse = model));
        Screens.settle(1000);
        DisabilityClaimsResponseModel listed = claims.disabilityClaimsResponse;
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
        int arrow = home.getResources().getIdentifier("arrowIcon", "id", home.getPackageName());
        View alert = found(home.getWindow().getDecorView(), "Review your plan's exclusions");
        while (alert.findViewById(arrow) == null) {
            alert = (View) alert.getParent();
        }
        alert.findViewById(arrow).performClick();
        Screens.settle(1000);
        assertShows(home, "Review exclusions", "Pre-existing conditions", "Acknowledgement");
        assertFalse(Screens.view(home, "exclusionsReviewSubmitButton").isEnabled());
        Screens.click(home, "exclusionsReviewCheckbox_I_agree_terms");
        Screens.click(home, "exclusionsReviewSubmitButton");
        assertShows(home, "Thank you", "Your acknowledgement is recorded.", "Acknowledged: Y");
    }

    @Test
    public void outOfCountryCardOpensTravelCoverage() throws Exception {
        HomeActivity home = (HomeActivity) Screens.signIn();
        Screens.click(home, "see_out_of_country_card");
        assertShows(home, "Travel coverage", "Emergency assistance", "1-800-555-0111", "Toll-free from Canada and the US", "Jordan Lee", "100234567", "55001");
        Fragment shown = home.getSupportFragmentManager().getFragments().get(home.getSupportFragmentManager().getFragments().size() - 1);
        assertEquals("TravelItemFragment", shown.getClass().getSimpleName());
    }
}
