package ca.belletro.ab.account;

import static ca.belletro.ab.account.AccountScreens.storedText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.AccountManager;
import app.bootstrap.NavigationAction;
import app.callbacks.ContactPrefsFragment;
import app.util.DialogUtils;

import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;
import ca.belletro.ab.common.BaseActivity;

/** Job 13: contact information and communication preferences, from My account. */
@RunWith(RobolectricTestRunner.class)
public class ContactInformationJobTest {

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

    private static String text(Activity a, String id) {
        return ((TextView) Screens.view(a, id)).getText().toString();
    }

    /** My account, Contact information: the member's details loaded, then the contact form. */
    private Activity openContactInformation() throws Exception {
        // The My account entry "Contact information" (contact_information) is tapped here once the menu routes it.
        AccountManager.getInstance().loadPersonalInfo(DialogUtils.createOutcomeHandler(home, new NavigationAction(2)));
        Screens.settle(1500);
        return Screens.next(home);
    }

    /** My account, Communication preferences: the member's details loaded, then the preferences screen. */
    private void openPreferences() {
        // The My account entry "Communication preferences" (communication_preferences) is tapped here once the menu routes it.
        AccountManager.getInstance().loadPersonalInfo(DialogUtils.createFragmentCallback(new ContactPrefsFragment(), (BaseActivity) home, true));
        Screens.settle(1500);
    }

    @Test
    public void contactInformationChangedInTwoFieldsIsReviewedSavedAndShownChanged() throws Exception {
        Activity form = openContactInformation();
        assertEquals("12 Birch Street", text(form, "addressLine1"));
        Screens.type(form, "addressLine1", "34 Spruce Avenue");
        Screens.type(form, "cell_phone", "4035550123");
        Screens.clickText(form, "Continue");

        assertEquals("34 Spruce Avenue\nCalgary, AB\nCanada T2P 1J9", text(form, "address"));
        assertEquals("403-555-0123", text(form, "cellPhone"));
        assertEquals("403-555-0142", text(form, "homePhone"));
        Screens.clickText(form, "Save contact information");
        assertTrue(form.isFinishing());
        AccountScreens.returnResult(home, form);
        assertEquals("34 Spruce Avenue", storedText("profile.contact.addressLine1"));
        assertEquals("4035550123", storedText("profile.contact.cellPhone"));
        assertEquals("Calgary", storedText("profile.contact.city"));

        openPreferences();
        assertEquals("34 Spruce Avenue\nCalgary, AB\nCanada T2P 1J9", text(home, "address"));
        assertEquals("403-555-0123", text(home, "cellPhone"));
        Activity again = openContactInformation();
        assertEquals("34 Spruce Avenue", text(again, "addressLine1"));
        assertEquals("4035550123", text(again, "cell_phone"));
    }

    @Test
    public void preferencesChangedAreStoredAndReadBack() {
        openPreferences();
        assertTrue(((CompoundButton) Screens.view(home, "emailFlag")).isChecked());
        assertFalse(((CompoundButton) Screens.view(home, "priceAuthFlag")).isChecked());
        Screens.click(home, "priceAuthFlag");
        Screens.click(home, "emailFlag");
        assertEquals("true", storedText("profile.preferences.PriceAuthNotifyFlag"));
        assertEquals("false", storedText("profile.preferences.EmailNotifyFlag"));

        Screens.clickText(home, "Home");
        openPreferences();
        assertFalse(((CompoundButton) Screens.view(home, "emailFlag")).isChecked());
        assertTrue(((CompoundButton) Screens.view(home, "priceAuthFlag")).isChecked());
        assertFalse(((CompoundButton) Screens.view(home, "specAuthFlag")).isChecked());
    }
}
