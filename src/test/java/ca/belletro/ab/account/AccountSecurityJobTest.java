/*
 * Robolectric tests of the account security screen. Before each test a TestServer is started and
 * the member signs in; after each test the server is stopped. A host key store is installed once
 * for the class, before any sign-in. Every change opens through edit, which taps an edit link,
 * types a password into the prompt dialog and confirms. The tests then fill the form, continue to
 * a review, save, and check the value the server stored.
 */
package ca.belletro.ab.account;

import static ca.belletro.ab.account.AccountScreens.enter;
import static ca.belletro.ab.account.AccountScreens.stored;
import static ca.belletro.ab.account.AccountScreens.storedText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import analytics.AccountSecurityFragment;
import analytics.SCAccidentIllnessFragment;
import analytics.UpdatePasswordFragment;

import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;
import ca.belletro.ab.common.view.DropDown;

/** Password, user name and security questions changed from My account's account security. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityJobTest {

    /**
     * Set by the sign-in before each test. The account screens open as fragments within this
     * activity, so helpers and assertions all work on it.
     */
    private Activity home;

    @BeforeClass
    public static void keyStore() {
        // The remembered password, which each change is confirmed with, is kept encrypted.
        HostKeyStore.install();
    }

    @Before
    public void signIn() throws Exception {
        TestServer.start();
        home = Screens.signIn();
    }

    @After
    public void stopServer() {
        TestServer.stop();
    }

    private void openAccountSecurity() {
        Screens.click(home, "home_tab_button");
        AccountScreens.open(home, "Account security");
    }

    /** Taps the edit link and confirms with the password in the dialog that asks for it. */
    private void edit(String link, String password) {
        Screens.click(home, link);
        // The password prompt is the latest dialog shown. Its EditText is found by type in the
        // dialog's view tree.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        AccountScreens.find(dialog.getWindow().getDecorView(), EditText.class).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The long settle gives the password check time to finish before the caller looks at the
        // form or at a toast.
        Screens.settle(1000);
    }

    @Test
    public void passwordUserNameAndSecurityQuestionsAreChanged() {
        openAccountSecurity();
        assertTrue(Screens.shows(home, "jordan.member"));

        edit("edit_password", TestServer.PASSWORD);
        // The new password is entered twice. The review then shows it in the password field, with
        // the user name row hidden.
        enter(home, "password", "Maple#Leaf2025");
        enter(home, "confirm_password", "Maple#Leaf2025");
        Screens.clickText(home, "Continue");
        assertEquals("Maple#Leaf2025", ((TextView) Screens.view(home, "password")).getText().toString());
        assertFalse(Screens.view(home, "user_name").isShown());
        Screens.clickText(home, "Yes, save");
        assertEquals("Maple#Leaf2025", storedText("member.password"));
        // Saved, the member is back on the account security screen.
        assertTrue(AccountScreens.top(home) instanceof AccountSecurityFragment);

        openAccountSecurity();
        // Later edits are confirmed with the new password, so they rely on the first save having
        // replaced the stored one.
        edit("edit_user_name", "Maple#Leaf2025");
        enter(home, "user_name", "jordan.lee84");
        Screens.clickText(home, "Continue");
        assertTrue(Screens.shows(home, "jordan.lee84"));
        assertFalse(Screens.view(home, "password_toggle").isShown());
        Screens.clickText(home, "Yes, save");
        assertEquals("jordan.lee84", storedText("member.userName"));

        openAccountSecurity();
        edit("edit_questions", "Maple#Leaf2025");
        RecyclerView rows = (RecyclerView) Screens.view(home, "questions_recycler");
        String[] answers = {"Lakeview", "Edmonton", "Whiskers", "Green Street"};
        // Each row picks item i + 2 of its drop-down and gets its own answer. The answer is typed
        // between requestFocus and clearFocus, as a member's typing would be.
        for (int i = 0; i < rows.getChildCount(); i++) {
            AccountScreens.find(rows.getChildAt(i), DropDown.class).selectItemAt(i + 2);
            Screens.settle(200);
            EditText answer = AccountScreens.find(rows.getChildAt(i), EditText.class);
            answer.requestFocus();
            answer.setText(answers[i]);
            answer.clearFocus();
        }
        Screens.settle(500);
        Screens.clickText(home, "Continue");
        assertTrue(Screens.shows(home, "What was the name of your first pet?"));
        assertTrue(Screens.shows(home, "Lakeview"));
        Screens.clickText(home, "Yes, save");
        JsonArray saved = stored("profile.securityAnswers").getAsJsonArray();
        assertEquals(4, saved.size());
        // Row 0 picked drop-down item 2, and the stored id for that answer is 3. Row 3's answer is
        // last in the saved array.
        assertEquals("3", saved.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("Green Street", saved.get(3).getAsJsonObject().get("answer").getAsString());
    }

    @Test
    public void passwordAgainstTheRulesIsRefusedOnTheForm() {
        openAccountSecurity();
        // A wrong password shows the incorrect-credentials toast, and the rules text never
        // appears, so the form did not open.
        edit("edit_password", "not the password");
        assertEquals("The user name or password you entered is incorrect. Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(Screens.shows(home, "Be 8 to 50 characters long"));

        edit("edit_password", TestServer.PASSWORD);
        UpdatePasswordFragment form = AccountScreens.top(home);
        TextInputLayout layout = form.binding.textLayout;
        // Each pair is a refused password and the error the layout must show. The last one reuses
        // the current password: it passes the other rules but is refused as unchanged.
        String[][] refused = {
                {"Short1", "This must be at least 8 characters."},
                {"maple2025leaf", "Your password needs an uppercase letter, a lowercase letter and a number."},
                {TestServer.PASSWORD, "Your new password cannot be the same as your current password."}};
        for (String[] r : refused) {
            enter(home, "password", r[0]);
            enter(home, "confirm_password", r[0]);
            // The refused value is the assertion message, so a failure names the case that broke.
            assertEquals(r[0], r[1], String.valueOf(layout.getError()));
            assertFalse(form.binding.bottomButtons.getRightBtn().isEnabled());
        }
        // None of the refused passwords reached the server.
        assertEquals(TestServer.PASSWORD, storedText("member.password"));
    }

    @Test
    public void fingerprintErrorFollowsTheLatestRequest() throws Exception {
        openAccountSecurity();
        AccountSecurityFragment security = AccountScreens.top(home);
        // Turning biometrics on asks without the PIN; a later change asks with it.
        security.authenticateWithFingerprint(() -> { }, false);
        security.authenticateWithFingerprint(() -> { }, true);
        Screens.settle(500);
        BiometricViewModel prompt = new ViewModelProvider((FragmentActivity) home).get(BiometricViewModel.class);
        // getClientCallback is not public, so it is reached by reflection to deliver a
        // negative-button error, as if Cancel were pressed.
        Method callback = BiometricViewModel.class.getDeclaredMethod("getClientCallback");
        callback.setAccessible(true);
        ((BiometricPrompt.AuthenticationCallback) callback.invoke(prompt))
                .onAuthenticationError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Cancel");
        Screens.settle(500);
        // Passes only if, after the error, the fragment manager holds a fragment tagged with that
        // class's name.
        assertTrue(((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentByTag(SCAccidentIllnessFragment.class.getName()) != null);
    }
}
