/*
 * Signs in against the local TestServer before each test and stops it after, then walks My
 * account's "Bills and paperless" entry from consent to statement. The first visit must show the
 * consent screen, whose Submit starts disabled. After agreeing and submitting, the test checks the
 * stored preference, the switch to the statements screen, the toast and the statement list.
 * Tapping a receipt must open the PDF preview with the document the server sent, and a second
 * visit then has to skip consent and go straight to the statements.
 */
package ca.belletro.ab.account;

import static ca.belletro.ab.account.AccountScreens.storedText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.account.CyriVikHolder;
import app.melrerex.MelreRexFragment;
import app.melrerex.PaperlessConsentFragment;

import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;

/** Paperless consent given and a statement opened, from My account's bills and letters. */
@RunWith(RobolectricTestRunner.class)
public class PaperlessStatementsJobTest {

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

    @Test
    public void consentGivenThenAStatementOpens() {
        AccountScreens.open(home, "Bills and paperless");
        assertTrue(AccountScreens.top(home) instanceof PaperlessConsentFragment);
        assertTrue(Screens.shows(home, "Read your bills and letters here instead of getting them by mail."));
        assertFalse(Screens.view(home, "submit").isEnabled());
        Screens.clickText(home, "I agree to get my bills and letters online.");
        Screens.clickText(home, "Submit");

        assertEquals("Y", storedText("profile.preferences.paperless"));
        assertTrue(AccountScreens.top(home) instanceof MelreRexFragment);
        assertEquals("Your bills and letters are now available here.", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(home).containsAll(Arrays.asList("$120.00", "09/15/2024", "Monthly", "03/01/2024")));
        Screens.clickText(home, "Receipt of payment $120.00");
        assertTrue(((BaseActivity) home).getSupportFragmentManager().findFragmentByTag("PdfPreviewBottomSheetDialog") instanceof PdfPreviewBottomSheetDialog);
        // ISO-8859-1 turns each byte into exactly one char, so the PDF's binary content survives
        // and its header and text can be matched as strings.
        String pdf = new String(CyriVikHolder.getInstance().cyriVik.getFileBytes(), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.contains("documentId: R1"));

        // consent given, the entry opens the statements directly
        Screens.click(home, "home_tab_button");
        AccountScreens.open(home, "Bills and paperless");
        assertTrue(AccountScreens.top(home) instanceof MelreRexFragment);
    }
}
