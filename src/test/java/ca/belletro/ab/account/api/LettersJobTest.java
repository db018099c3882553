/*
 * Signs in against the local TestServer before each test and stops it after, then drives three
 * Account tab entries in one run. Letters are searched by date range and one is opened as a PDF;
 * Payment receipts are generated for a year; and Receipt of payment by mail is confirmed through
 * two dialogs. Date pickers are not operated: their listeners are called directly with a Pair of
 * UTC start-of-day epoch milliseconds built by day. Results are read from the holders the screens
 * fill with PDF bytes and from the server's Stored record of mailed receipts.
 */
package ca.belletro.ab.account.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.material.datepicker.MaterialDatePicker;

import app.account.CyriVikHolder;
import app.account.PaymentReceiptStore;
import app.receipt.DateRangeSelectionListener;
import app.receipt.DateSelectionCallback;
import app.receipt.PaymentReceiptMailFragment;
import memberservices.Stored;

import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;
import ca.belletro.ab.common.BaseActivity;

/** From the Account tab's entries: letters, payment receipts viewed and mailed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp") // tall enough that the account list's last entries are above the tab bar
public class LettersJobTest {

    private BaseActivity home;

    @Before
    public void signIn() throws Exception {
        TestServer.start();
        home = (BaseActivity) Screens.signIn();
    }

    @After
    public void stopServer() {
        TestServer.stop();
    }

    /** The Account tab's list, then its entry: the entry's first screen. */
    private void accountEntry(String entry) {
        Screens.click(home, "account_tab_button");
        Screens.tap(home, entry);
        Screens.settle(500);
    }

    /**
     * Lists the root and then every descendant depth first, parents before children, with hidden
     * views included, so callers check isShown themselves.
     */
    private static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** Taps the button with the text in the dialog shown last, after reading all that it shows. */
    private static List<String> answerDialog(String button) {
        List<String> texts = new ArrayList<>();
        View tapped = null;
        // ShadowDialog.getLatestDialog is the dialog shown most recently; its texts are gathered
        // before the tap, so the returned list describes the dialog that was answered rather than
        // whatever it opens.
        for (View v : all(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (v.isShown() && v instanceof TextView) {
                texts.add(((TextView) v).getText().toString());
                // contentEquals compares characters only, so a styled text still matches its plain
                // string; with several matches the last one in tree order is tapped.
                if (button.contentEquals(((TextView) v).getText())) tapped = v;
            }
        }
        // If no shown text matches, tapped is still null and this throws NullPointerException,
        // failing the test.
        tapped.performClick();
        Screens.settle(1000);
        return texts;
    }

    private static long day(int year, int month, int day) {
        // Midnight UTC of the date in epoch milliseconds; for example, day(2024, 1, 1) gives
        // 1704067200000.
        return LocalDate.of(year, month, day).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    @Test
    public void letterAndPaymentReceiptOpenAndAReceiptIsMailed() {
        accountEntry("Letters");
        assertTrue(Screens.shows(home, "Jan 15, 2024"));
        assertTrue(Screens.shows(home, "COVERAGE"));
        assertTrue(Screens.shows(home, "Payment schedule"));
        // The search range January 1 to March 31, 2024 is handed straight to the Letters screen's
        // listener without opening a picker.
        new app.melrerex.DateRangeSelectionListener(Screens.top(home), 1).onPositiveButtonClick(new Pair<>(day(2024, 1, 1), day(2024, 3, 31)));
        Screens.clickText(home, "Search");
        // The range search keeps the coverage confirmation but drops the payment schedule; View
        // all results then brings the full list back.
        assertTrue(Screens.shows(home, "Coverage confirmation") && !Screens.shows(home, "Payment schedule"));
        Screens.clickText(home, "View all results");
        assertTrue(Screens.shows(home, "Payment schedule"));
        Screens.clickText(home, "Coverage confirmation");
        assertEquals(1, Screens.previewPages(home));
        String letter = new String(CyriVikHolder.getInstance().cyriVik.getFileBytes(), StandardCharsets.ISO_8859_1);
        assertTrue(letter, letter.contains("label: Coverage confirmation"));

        accountEntry("Payment receipts");
        assertTrue(Screens.shows(home, "03/01/2024"));
        assertTrue(Screens.shows(home, "$120.00"));
        Screens.click(home, "start_date");
        // Tapping start_date opens a MaterialDatePicker; closing it here leaves the screen
        // uncovered before its result is delivered by hand.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialDatePicker) ((MaterialDatePicker<?>) f).dismiss();
        }
        // The range the member picks, handed to the screen as the picker returns it.
        new DateSelectionCallback(Screens.top(home), 0).onPositiveButtonClick(new Pair<>(day(2024, 1, 1), day(2024, 12, 31)));
        Screens.settle(300);
        // The chosen end date shows as 12/31/2024, in month/day/year form.
        assertTrue(Screens.shows(home, "12/31/2024"));
        Screens.clickText(home, "Generate receipts");
        assertEquals(1, Screens.previewPages(home));
        // The generated receipt is read back from PaymentReceiptStore and must list the $120.00
        // payment dated 03/01/2024.
        String receipt = new String(PaymentReceiptStore.getInstance().generatedReceipt.getPdfFileModel().getFileBytes(), StandardCharsets.ISO_8859_1);
        assertTrue(receipt, receipt.contains("03/01/2024  $120.00"));

        accountEntry("Receipt of payment by mail");
        assertTrue(Screens.shows(home, "12 Birch Street\nCalgary, AB\nT2P 1J9"));
        new DateRangeSelectionListener((PaymentReceiptMailFragment) Screens.top(home)).onPositiveButtonClick(new Pair<>(day(2024, 1, 1), day(2024, 12, 31)));
        Screens.settle(300);
        Screens.clickText(home, "Review");
        // The first dialog sums up the range and address before Mail receipt is tapped; the
        // second, answered with Continue, confirms the mailing.
        assertTrue(answerDialog("Mail receipt").contains(
                "A receipt of your payments from 01/01/2024 to 12/31/2024 will be mailed to 12 Birch Street, Calgary."));
        assertTrue(answerDialog("Continue").contains("Your receipt will be mailed within 10 business days."));
        // The server records the request with ISO dates and one payment inside the year.
        assertEquals("2024-01-01", Stored.at("mailedReceipts.0.dateFrom").getAsString());
        assertEquals("2024-12-31", Stored.at("mailedReceipts.0.dateTo").getAsString());
        assertEquals(1, Stored.at("mailedReceipts.0.payments").getAsInt());
    }
}
