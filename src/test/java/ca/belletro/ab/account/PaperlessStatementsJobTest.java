package ca.belletro.ab.account;

import static ca.belletro.ab.account.AccountScreens.storedText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.account.CyriVikHolder;
import app.account.MelreRexManager;
import app.melrerex.MelreRexFragment;
import app.melrerex.PaperlessConsentFragment;
import app.util.DialogUtils;
import apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher;

import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;

/** Job 16: paperless consent given and a statement opened, from My account's bills and letters. */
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
        // The My account entry "Bills and letters" (melreRex) is tapped here once the menu routes it.
        MelreRexManager.getInstance().fetchMelreRex(false, DialogUtils.wrapCallback(home, new MiscActionDispatcher(16)));
        Screens.settle(1500);
        PaperlessConsentFragment consent = AccountScreens.top(home);
        assertTrue(Screens.shows(home, "Read your bills and letters here instead of getting them by mail."));
        assertEquals("I agree to get my bills and letters online.", consent.binding.checkBox.getText().toString());
        consent.binding.checkBox.performClick();
        consent.binding.actionButton.performClick();
        Screens.settle(1500);

        assertEquals("Y", storedText("profile.preferences.paperless"));
        assertTrue(AccountScreens.top(home) instanceof MelreRexFragment);
        assertEquals("Your bills and letters are now available here.", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.shows(home, "03/01/2024"));
        Screens.clickText(home, "Receipt of payment $120.00");
        assertTrue(((BaseActivity) home).getSupportFragmentManager().findFragmentByTag("PdfPreviewBottomSheetDialog") instanceof PdfPreviewBottomSheetDialog);
        String pdf = new String(CyriVikHolder.getInstance().cyriVik.getFileBytes(), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.contains("documentId: R1"));

        // consent given, the entry opens the statements directly
        MelreRexManager.getInstance().fetchMelreRex(false, DialogUtils.wrapCallback(home, new MiscActionDispatcher(16)));
        Screens.settle(1500);
        assertTrue(AccountScreens.top(home) instanceof MelreRexFragment);
    }
}
