/*
 * Covers contact information, communication preferences and Contact us from a signed-in member's
 * view. Contact information opens as its own activity; its save finishes that activity, and the
 * result is handed back to the home activity. The preference switches are then read on the home
 * activity. Each test starts the server and signs in first, and the checks compare the formatted
 * text on screen with the raw values stored by the server.
 */
package ca.belletro.ab.account;

import static ca.belletro.ab.account.AccountScreens.stored;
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

import app.plan.add.ContactUsFragment;
import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;

/** Contact information and communication preferences, from My account. */
@RunWith(RobolectricTestRunner.class)
public class ContactInformationJobTest {

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void stopServer() {
        TestServer.stop();
    }

    private static String text(Activity a, String id) {
        return ((TextView) Screens.view(a, id)).getText().toString();
    }

    private static boolean checked(Activity a, String id) {
        return ((CompoundButton) Screens.view(a, id)).isChecked();
    }

    @Test
    public void contactInformationChangedAndShownThenPreferencesChangedAndReadBack() throws Exception {
        Activity home = Screens.signIn();
        AccountScreens.open(home, "Contact information");
        // Contact information opens as a separate activity, which Screens.next returns.
        Activity form = Screens.next(home);
        assertEquals("12 Birch Street", text(form, "addressLine1"));
        // The prefilled province is valid, so no province error shows before any edit.
        assertFalse(Screens.shows(form, "Please select a province or territory."));
        Screens.type(form, "addressLine1", "34 Spruce Avenue");
        Screens.type(form, "cell_phone", "4035550123");
        Screens.clickText(form, "Continue");

        // The review combines the new address line with the unchanged city, province and postal
        // code, and shows the ten-digit cell number with dashes.
        assertEquals("34 Spruce Avenue\nCalgary, AB\nCanada T2P 1J9", text(form, "address"));
        assertEquals("403-555-0123", text(form, "cellPhone"));
        assertEquals("403-555-0142", text(form, "homePhone"));
        Screens.clickText(form, "Save contact information");
        // Saving finishes the form; returnResult delivers its result to home, as the system would
        // on a device.
        assertTrue(form.isFinishing());
        AccountScreens.returnResult(home, form);
        assertEquals("34 Spruce Avenue", storedText("profile.contact.addressLine1"));
        // The phone number is stored as plain digits, while the screen shows the dashed form.
        assertEquals("4035550123", storedText("profile.contact.cellPhone"));
        assertEquals("Calgary", storedText("profile.contact.city"));

        AccountScreens.open(home, "Communication preferences");
        assertEquals("34 Spruce Avenue\nCalgary, AB\nCanada T2P 1J9", text(home, "address"));
        assertEquals("403-555-0123", text(home, "cellPhone"));
        assertTrue(checked(home, "emailFlag"));
        assertFalse(checked(home, "priceAuthFlag"));
        // Each switch saves as soon as it is tapped, since the store is checked straight after the
        // clicks with no save button pressed.
        Screens.click(home, "priceAuthFlag");
        Screens.click(home, "emailFlag");
        assertEquals("true", storedText("profile.preferences.PriceAuthNotifyFlag"));
        assertEquals("false", storedText("profile.preferences.EmailNotifyFlag"));

        // Leaving the screen and opening it again reloads the preferences, which shows the saved
        // values are the ones read back.
        Screens.click(home, "home_tab_button");
        AccountScreens.open(home, "Communication preferences");
        assertFalse(checked(home, "emailFlag"));
        assertTrue(checked(home, "priceAuthFlag"));
        assertFalse(checked(home, "specAuthFlag"));
    }

    @Test
    public void contactNumberWithAreaCodeInParenthesesIsAccepted() throws Exception {
        Activity home = Screens.signIn();
        AccountScreens.open(home, "Contact information");
        Activity form = Screens.next(home);
        // Focus goes to the cell field before typing and moves to the address line afterwards, so
        // the phone check runs on the value with parentheses.
        Screens.view(form, "cell_phone").requestFocus();
        Screens.type(form, "cell_phone", "(403)555-0123");
        Screens.view(form, "addressLine1").requestFocus();
        Screens.clickText(form, "Continue");

        assertFalse(Screens.shows(form, "Please enter a valid phone number."));
        // The review still shows the unchanged address, showing that Continue went through without
        // a phone error.
        assertEquals("12 Birch Street\nCalgary, AB\nCanada T2P 1J9", text(form, "address"));
    }

    @Test
    public void contactUsSendsAMessageOfTheChosenInquiryType() throws Exception {
        Activity home = Screens.signIn();
        Screens.click(home, "menu_tab_button");
        Screens.tapRow(home, "Contact us");
        ContactUsFragment contactUs = AccountScreens.top(home);
        assertTrue(Screens.shows(home, "1-800-555-0199"));
        // Send stays disabled until the form is filled in.
        assertFalse(contactUs.binding.submitButton.isEnabled());
        // Choosing a region fills the inquiry-type list, which holds three entries after settling.
        contactUs.binding.regionDropDown.setSelection(1);
        Screens.settle(500);
        assertEquals(3, contactUs.binding.typeDropDown.getAdapter().getCount());
        contactUs.binding.typeDropDown.setSelection(1);
        AccountScreens.enter(home, "description", "When will my claim be paid?");
        Screens.clickText(home, "Send");
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().toString().contains("Your message was sent"));
        // The message the server received holds the topic id of the inquiry type chosen at
        // position 1.
        assertEquals("CLAIMS", stored("sentEmails").getAsJsonArray().get(0).getAsJsonObject().get("emailInquiryTopicID").getAsString());
    }
}
