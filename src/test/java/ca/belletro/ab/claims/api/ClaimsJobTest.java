/*
 * Robolectric tests of the claims screens reached from the Menu tab. They run against a TestServer
 * started before each test and stopped once after the class. Several pages and dialogs are laid
 * out at once, so the file has its own view search: shown walks only shown views to find a text,
 * and all flattens the tree. tap, tab and tapInDialog go from a found text to the view that takes
 * the click, then settle. Picked files and photos go straight to the top fragment's
 * onActivityResult with the photo source dialog's codes: 2099 for documents, 1888 for the camera.
 * Results are checked on screen and in the server's stored data.
 */
package ca.belletro.ab.claims.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.claims.ui.CompletedClaimsFragment;
import app.claims.ui.InProgressClaimsFragment;
import app.claims.ui.ReviewClaimFragment;
import app.claims3.ClaimTotalReportHolder;
import app.claims3.StatementPdfManager;
import memberservices.Stored;

import ca.belletro.ab.R;
import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.session.views.activities.HomeActivity;

/** From the Menu tab's Claims entries: claim history, modify and cancel a claim, upload a document, the claim total report. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp") // tall enough that the Claims list's last entries are above the tab bar
public class ClaimsJobTest {

    /**
     * Set by the sign-in before each test and cast to HomeActivity. Most helpers act on it.
     */
    private HomeActivity home;

    @Before
    public void signIn() throws Exception {
        TestServer.start();
        home = (HomeActivity) Screens.signIn();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /** The Menu tab's Claims, then its entry: the entry's first screen. */
    private void claimsEntry(String entry) {
        // Menu, Claims and then the entry are tapped in that order. The final settle lets the
        // entry's first screen load before the test looks at it.
        Screens.click(home, "menu_tab_button");
        Screens.tap(home, "Claims");
        Screens.tap(home, entry);
        Screens.settle(500);
    }

    /** Taps the shown text's nearest ancestor that takes taps: a tab, a list row. */
    private static void tap(Activity a, String text) {
        // A label is often not clickable itself, so the walk climbs through parents until one is
        // clickable or has a click listener, and clicks that one.
        View view = shown(a.getWindow().getDecorView(), text);
        while (!view.isClickable() && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.settle(1000);
    }

    /** Taps the tab with the title (the pages beside the open one are laid out too, so their texts are shown as well). */
    private static void tab(Activity a, String title) {
        // A match must be a shown TextView whose parent sits in a view group directly inside a
        // TabLayout, which is a tab's own label. The same title shown elsewhere on a page is
        // ignored, and the click goes to that parent, the tab.
        for (View v : all(a.getWindow().getDecorView())) {
            if (v.isShown() && v instanceof TextView && title.contentEquals(((TextView) v).getText()) && v.getParent() instanceof View
                    && ((View) v.getParent()).getParent() instanceof ViewGroup && ((View) v.getParent()).getParent().getParent() instanceof TabLayout) {
                ((View) v.getParent()).performClick();
                Screens.settle(1000);
                return;
            }
        }
        // Reached only when no shown text in the window matches the title under a TabLayout.
        throw new AssertionError("no tab " + title);
    }

    /**
     * Depth-first search over shown views; a hidden view and all its children are skipped. On a
     * miss, only a view with no parent throws. A child's miss returns null, so its parent moves on
     * to the next sibling.
     */
    private static View shown(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root.isShown() && root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        if (root.getParent() == null) {
            throw new AssertionError("no shown view with text " + text);
        }
        return null;
    }

    /**
     * Fails the test instead of returning false when no shown view has the text.
     */
    private static boolean enabled(Activity a, String text) {
        return shown(a.getWindow().getDecorView(), text).isEnabled();
    }

    /** Taps the button with the text in the dialog shown last. */
    private static void tapInDialog(String text) {
        // Searches only the latest dialog's views, so a button with the same text on the screen
        // behind it is not tapped.
        shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        Screens.settle(1000);
    }

    /** A file the member picks in the host's file picker, handed to the screen as the picker returns it. */
    private static void pickFile(Activity a, String name) throws Exception {
        // Writes a short PDF header as ISO-8859-1 bytes into a new temp directory. The file URI
        // then goes to the top fragment with request 2099, the document code.
        File file = new File(Files.createTempDirectory("picked").toFile(), name);
        Files.write(file.toPath(), "%PDF-1.4 receipt".getBytes(StandardCharsets.ISO_8859_1));
        Screens.top(a).onActivityResult(2099, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Screens.settle(500);
    }

    /** A document app that names its file but, as OpenableColumns allows, reports no size. */
    public static class UnsizedDocuments extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // One row per query: the URI's last segment as the name and a null size. The reader
            // cannot take the length from the size column.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{uri.getLastPathSegment(), null});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "application/pdf"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The tab's Filter: the benefit types ticked, Apply. */
    private void filter(Class<? extends Fragment> page, String... types) {
        // Only child fragments of the given class have their filter button clicked. The pager
        // keeps neighbouring pages alive, so matching by class picks the right page's button.
        for (Fragment f : Screens.top(home).getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) f.getView().findViewById(R.id.filterButton).performClick();
        }
        Screens.settle(500);
        // Each benefit type is ticked by its text in the filter dialog before Apply.
        for (String type : types) Screens.clickDialog(type);
        Screens.clickDialog("Apply");
    }

    private static String stored(String path) {
        // Reads a value the server stored, as a string, at a dotted path such as claims.1.status,
        // where numbers index arrays.
        return Stored.at(path).getAsString();
    }

    @Test
    public void historyListsEachTabsClaimsOpensAStatementAndTheClaimsUnderReview() {
        claimsEntry("Claim history");
        // Before any filter, both in-progress claims are listed. Filtering on Health leaves only
        // 5003.
        assertTrue(Screens.shows(home, "5004"));
        assertTrue(Screens.shows(home, "5003"));
        filter(InProgressClaimsFragment.class, "Health");
        assertTrue(Screens.shows(home, "5003") && !Screens.shows(home, "5004"));

        tab(home, "To be allocated");
        assertTrue(Screens.shows(home, "Health spending account claim"));
        assertTrue(Screens.shows(home, "$110.00"));
        assertTrue(Screens.shows(home, "Apr 11, 2024"));

        tab(home, "Claims requiring documentation");
        assertTrue(Screens.shows(home, "Drug claim"));
        assertTrue(Screens.shows(home, "Upload"));

        tab(home, "Completed");
        // No card has a last-modified date: its modify-date row stays hidden with its container.
        assertFalse(Screens.shows(home, "Benefit type"));
        assertTrue(Screens.shows(home, "Vision"));
        assertTrue(Screens.shows(home, "Dental"));
        assertTrue(Screens.shows(home, "Health spending account"));
        filter(CompletedClaimsFragment.class, "Dental", "Vision");
        assertTrue(Screens.shows(home, "5001") && Screens.shows(home, "5002") && !Screens.shows(home, "Health spending account"));
        // A completed card opens its statement as a one-page preview. The PDF bytes are read back
        // as ISO-8859-1 text to find the provider line.
        tap(home, "5002");
        assertEquals(1, Screens.previewPages(home));
        String statement = new String(StatementPdfManager.getInstance().pdfFile.getFileBytes(), StandardCharsets.ISO_8859_1);
        assertTrue(statement, statement.contains("provider: Clearview Optical"));

        // With the member's claims under review, the Submit a claim button first shows the claim selected for review.
        Stored.set("member.audited", "Y");
        Screens.click(home, "add_claims");
        // settleUntil keeps settling until the text shows or 5000 ms pass.
        assertTrue(Screens.settleUntil(() -> Screens.shows(home, "Your claim submitted on 2024-07-21 was selected for review."), 5000));
        assertTrue(Screens.shows(home, "Insulin pens"));
        assertTrue(Screens.shows(home, "$480.00"));
        assertTrue(Screens.shows(home, "Requires documentation"));
    }

    @Test
    public void reviewedClaimSendsItsReceiptAndRemovedExpense() throws Exception {
        Stored.set("member.audited", "Y");
        Screens.click(home, "add_claims");
        assertTrue(Screens.settleUntil(() -> Screens.shows(home, "Insulin pens"), 5000));
        // Submit starts disabled. It is pressed only after one expense is removed with a reason
        // and a receipt is picked for the other.
        assertFalse(enabled(home, "Submit"));
        // The first expense is removed with a reason; a receipt is sent for the other.
        Screens.clickLink(home, "Remove");
        View reason = Screens.view(home, "remove_reason_input");
        reason.requestFocus();
        Screens.type(home, "remove_reason_input", "The pharmacy refunded the pens.");
        reason.clearFocus();
        Screens.clickText(home, "Continue");
        pickFile(home, "test-strips.pdf");
        Screens.clickText(home, "Submit");
        assertTrue(Screens.shows(home, "Thank you, we received your receipts."));
        assertTrue(Screens.shows(home, "Claim 5004: receipts sent"));
        // Stored claim index 3 is statement 5004: one receipt and one removed line, 5004-1, with
        // its reason.
        assertEquals("1", stored("claims.3.auditReceipts"));
        assertEquals("5004-1", stored("claims.3.auditRemoved.0.claimReviewDetailId"));
        assertEquals("The pharmacy refunded the pens.", stored("claims.3.auditRemoved.0.removeReason"));
    }

    @Test
    public void aPhotoTakenForTheReviewedClaimIsKeptInTheAppsOwnStorageAndSent() throws Exception {
        Shadows.shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Stored.set("member.audited", "Y");
        Screens.click(home, "add_claims");
        assertTrue(Screens.settleUntil(() -> Screens.shows(home, "Insulin pens"), 5000));
        // Started activities are cleared first, so the next one read below is the camera intent
        // from this dialog.
        Shadows.shadowOf(home).clearNextStartedActivities();
        Screens.click(home, "plusSignBox");
        // Item 0 is the take-photo option. The camera permission granted above lets it start the
        // camera.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // Take a photo
        Screens.settle(500);
        // The camera is handed a file in the app's own cache, and the app reads the photo back from there.
        Uri photo = Shadows.shadowOf(home).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI's path is /cache/ plus the file name, which puts the camera's file in the
        // app's own cache folder.
        assertEquals("/cache/" + photo.getLastPathSegment(), photo.getPath());
        // A small JPEG is written to that cache file, and then result 1888 arrives with no data.
        // The screen has to load the photo from the file by its name, and Submit becoming enabled
        // shows that it did.
        try (OutputStream out = new FileOutputStream(new File(home.getCacheDir(), photo.getLastPathSegment()))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Screens.top(home).onActivityResult(1888, Activity.RESULT_OK, null);
        Screens.settle(500);
        assertTrue(enabled(home, "Submit"));
    }

    @Test
    public void modifiedClaimGoesBackInProgressWithItsReasonAndReceipt() throws Exception {
        claimsEntry("Claim history");
        tab(home, "Completed");
        // The first card is the newest completed claim, 5002.
        tap(home, "Modify claim");
        Activity modify = Screens.next(home);
        assertTrue(Screens.shows(modify, "5002"));
        assertTrue(Screens.shows(modify, "Riley Lee"));

        // Tapping the patient row shows that person's claim lines. Continue stays disabled until
        // all lines are selected and a reason is typed.
        tap(modify, "Jordan Lee");
        assertTrue(Screens.shows(modify, "Vision claim"));
        assertFalse(enabled(modify, "Continue"));
        Screens.click(modify, "checkbox_select_all_claim");
        View reason = Screens.view(modify, "adjustment_reason_input");
        reason.requestFocus();
        Screens.type(modify, "adjustment_reason_input", "The optician charged for the wrong lens.");
        reason.clearFocus();
        Screens.clickText(modify, "Continue");

        pickFile(modify, "lens-receipt.pdf");
        assertTrue(Screens.shows(modify, "lens-receipt.pdf"));
        Screens.clickText(modify, "Continue");
        assertTrue(Screens.shows(modify, "Statement number: 5002"));
        // Stored claim index 1 is 5002. Modifying it moves its status back to InProcess and keeps
        // the reason and a receipt count of 1.
        assertEquals("InProcess", stored("claims.1.status"));
        assertEquals("The optician charged for the wrong lens.", stored("claims.1.adjustmentReason"));
        assertEquals("1", stored("claims.1.adjustmentReceipts"));

        Screens.clickText(modify, "View claim history");
        // Back in the history, the modified claim is found under the In Process tab.
        tab(modify, "In Process");
        assertTrue(Screens.shows(modify, "5002"));
    }

    @Test
    public void cancelledClaimNeedsAReasonThenLeavesTheList() throws Exception {
        claimsEntry("Claim history");
        tab(home, "In Process");
        // Newest first: 5004's card, then 5003's.
        List<View> links = new ArrayList<>();
        // Every shown Cancel text is collected in tree order, so index 1 is the second card's
        // link.
        for (View v : all(home.getWindow().getDecorView())) {
            if (v.isShown() && v instanceof TextView && "Cancel".contentEquals(((TextView) v).getText())) links.add(v);
        }
        links.get(1).performClick();
        Screens.settle(1000);
        Activity cancel = Screens.next(home);
        assertTrue(Screens.shows(cancel, "Cancel claim 5003"));
        assertTrue(Screens.shows(cancel, "Sam Lee"));
        assertTrue(Screens.shows(cancel, "Bayside Physiotherapy"));
        assertTrue(Screens.shows(cancel, "$95.00"));
        assertFalse(enabled(cancel, "Submit"));

        ((DropDown) Screens.view(cancel, "dropdownCancellationReason")).selectItem("Other");
        Screens.settle(300);
        View reason = Screens.view(cancel, "brief_description");
        // Focusing and leaving the empty description after Other is chosen brings up the
        // required-field error, and Submit stays disabled.
        reason.requestFocus();
        reason.clearFocus();
        assertTrue(Screens.shows(cancel, "This field is required."));
        assertFalse(enabled(cancel, "Submit"));

        reason.requestFocus();
        Screens.type(cancel, "brief_description", "The clinic billed me twice.");
        reason.clearFocus();
        Screens.clickText(cancel, "Submit");
        assertTrue(cancel.isFinishing());
        assertEquals("Cancelled", stored("claims.2.status"));
        assertEquals("Other", stored("claims.2.cancellationReason"));
        assertEquals("The clinic billed me twice.", stored("claims.2.cancelText"));

        // The cancel screen was started for a result. Replaying its intent with RESULT_OK makes
        // home list the in-progress claims again, now without 5003.
        Shadows.shadowOf(home).receiveResult(Shadows.shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Screens.settle(1500);
        assertTrue(Screens.shows(home, "5004"));
        assertFalse(Screens.shows(home, "5003"));
        tab(home, "Completed");
        // The cancel question is read from the custom view of the latest toast, through its
        // infotext id.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.infotext);
        assertEquals("Cancel claim 5003 for Sam Lee, submitted on 2024-07-09?", message.getText().toString());
    }

    @Test
    public void documentUploadedForAClaimShowsInTheDocumentHistory() throws Exception {
        claimsEntry("Claim history");
        tab(home, "Claims requiring documentation");
        tap(home, "Upload");
        Activity upload = Screens.next(home);
        assertTrue(Screens.shows(upload, "Send the documents for statement 5004"));
        assertTrue(Screens.shows(upload, "Main Street Pharmacy"));
        assertFalse(enabled(upload, "Submit"));

        pickFile(upload, "prescription.pdf");
        assertTrue(Screens.shows(upload, "prescription.pdf"));
        Screens.clickText(upload, "Submit");
        // Submit opens a confirm dialog, and that dialog's own Submit is found by searching only
        // the dialog.
        tapInDialog("Submit");
        assertTrue(upload.isFinishing());
        assertEquals("true", stored("claims.3.documentUploaded"));
        assertEquals("Claim 5004 document", stored("documents.1.formattedDocumentType"));

        // Back on the list, the claim's card opens its details, now in review.
        tab(home, "In Process");
        tab(home, "Claims requiring documentation");
        tap(home, "View");
        assertTrue(Screens.shows(home, "The documentation for claim 5004 is in review."));
        assertTrue(Screens.shows(home, "Main Street Pharmacy"));

        // A document of its own, from Upload a document: once sent, the document history shows it beside the claim's.
        claimsEntry("Upload a document");
        ((DropDown) Screens.view(home, "dropdownForms")).selectItem("Medical documents");
        Screens.settle(300);
        Screens.clickText(home, "Continue");
        // A receipt first asks the survey's questions; a claims audit invoice first shows its alert.
        ((DropDown) Screens.view(home, "dropdownDocType")).selectItem("Receipt");
        Screens.settle(300);
        assertTrue(Screens.shows(home, "Have you already submitted a claim for this receipt?"));
        ((DropDown) Screens.view(home, "dropdownDocType")).selectItem("Claims audit invoice");
        Screens.settle(300);
        Screens.clickDialog("OK");
        assertTrue(Screens.shows(home, "Enter the file number and the reference number shown on the audit team's letter."));
        ((DropDown) Screens.view(home, "dropdownDocType")).selectItem("Medical document");
        Screens.settle(300);
        // Upload starts disabled. Once a file is picked, the upload becomes the second stored
        // document, after the claim's.
        assertFalse(enabled(home, "Upload"));
        pickFile(home, "physio-referral.pdf");
        Screens.clickText(home, "Upload");
        assertEquals("Medical document", stored("documents.2.formattedDocumentType"));

        claimsEntry("Document history");
        List<String> shown = Screens.texts(home);
        assertTrue(shown.toString(), shown.containsAll(List.of("Jordan Lee", "Claim 5004 document", "Medical document")));
        assertEquals(2, Collections.frequency(shown, "Medical document"));
        tab(home, "Life and disability");
        // Tapping the second tab must move the pager to page 1.
        assertEquals(1, ((ViewPager) Screens.view(home, "viewPager")).getCurrentItem());
    }

    @Test
    public void documentNamedInUpperCaseWithNoReportedSizeIsTakenWhole() throws Exception {
        claimsEntry("Claim history");
        tab(home, "Claims requiring documentation");
        tap(home, "Upload");
        Activity upload = Screens.next(home);
        Robolectric.setupContentProvider(UnsizedDocuments.class, "documents");
        Uri uri = Uri.parse("content://documents/SCAN.PDF");
        byte[] pdf = "%PDF-1.4 receipt".getBytes(StandardCharsets.ISO_8859_1);
        Shadows.shadowOf(upload.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(pdf));
        Screens.top(upload).onActivityResult(2099, Activity.RESULT_OK, new Intent().setData(uri));
        Screens.settle(500);
        assertTrue(Screens.shows(upload, "SCAN.PDF"));
        // Uploaded content is kept as Base64. Decoding it must give back every byte of the stream,
        // even though the size was missing and the name is in upper case.
        String sent = ((ReviewClaimFragment) Screens.top(upload)).uploadedFiles.get(0).getFileContent();
        assertEquals("%PDF-1.4 receipt", new String(Base64.getDecoder().decode(sent), StandardCharsets.ISO_8859_1));
    }

    @Test
    public void salaryContinuanceDocumentGoesToTheClaimInProgress() throws Exception {
        claimsEntry("Upload a document");
        ((DropDown) Screens.view(home, "dropdownForms")).selectItem("Salary continuance");
        Screens.settle(300);
        Screens.clickText(home, "Continue");
        ((DropDown) Screens.view(home, "dropdownDocType")).selectItem("Medical report");
        Screens.settle(1000);
        // Choosing Medical report while a salary continuance claim is in progress asks whether the
        // document is for that claim. Yes ties the upload to it, and its number is then stored
        // with the document.
        assertTrue(Screens.dialogTexts().contains("You have a salary continuance claim in progress (SC5003). Is this document for that claim?"));
        Screens.clickDialog("Yes");
        assertTrue(Screens.shows(home, "SC5003") && Screens.shows(home, "Submitted") && Screens.shows(home, "07/30/2024"));
        pickFile(home, "sc-report.pdf");
        Screens.clickText(home, "Upload");
        assertEquals("SC5003", stored("documents.1.claimNumber"));
        assertEquals("Jordan Lee", stored("documents.1.patient"));
        assertTrue(Screens.shows(home, "Medical report") && Screens.shows(home, "SC5003"));
    }

    @Test
    public void totalReportOpensAsAPdfAndItsPaperCopyIsRequested() {
        claimsEntry("Claims total report");
        // Today's date in MM/dd/yyyy is the default end of the report range on screen. The mailed
        // request stores it in ISO form, as LocalDate.toString gives it.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
        assertTrue(Screens.shows(home, "01/01/2024"));
        assertTrue(Screens.shows(home, today));
        assertTrue(Screens.shows(home, "All individuals"));

        ((DropDown) Screens.view(home, "report_type_dropdown")).selectItem("All claims");
        Screens.settle(300);
        Screens.clickText(home, "Generate report");
        assertEquals(1, Screens.previewPages(home));
        String report = new String(ClaimTotalReportHolder.getInstance().result.getFileBytes(), StandardCharsets.ISO_8859_1);
        // The report is read as ISO-8859-1 text and must contain the total paid line.
        assertTrue(report, report.contains("Total paid: $344.00"));

        tap(home, "Request a mailed copy");
        assertTrue(Screens.shows(home, "01/01/2024 to " + today));
        assertTrue(Screens.shows(home, "Riley  Lee"));
        Screens.clickText(home, "Submit");
        assertTrue(Screens.shows(home, "A paper copy will be mailed to 12 Birch Street, Calgary."));
        assertFalse(Screens.view(home, "address_changeinfo").isShown());
        // The mailed request stores ISO dates and ALL as the patient id, matching the All
        // individuals choice shown on the form.
        assertEquals("2024-01-01", stored("mailedReports.0.startDate"));
        assertEquals(LocalDate.now().toString(), stored("mailedReports.0.endDate"));
        assertEquals("ALL", stored("mailedReports.0.patientIndvId"));
    }

    /**
     * Pre-order list of the root and every descendant, hidden views included, so callers filter on
     * isShown themselves.
     */
    private static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
