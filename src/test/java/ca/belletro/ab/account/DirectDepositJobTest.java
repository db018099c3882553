/*
 * Runs the direct deposit job from My account: the account is updated, removed, and then added
 * again together with a changed notice e-mail. The update and add forms are separate activities;
 * each is saved, then handed back with returnResult so that the landing screen refreshes.
 * fillAccount types every number twice, in the field and in its confirmation, through focus-driven
 * entry. The checks cover the masked account number on screen and in the server's store.
 */
package ca.belletro.ab.account;

import static ca.belletro.ab.account.AccountScreens.enter;
import static ca.belletro.ab.account.AccountScreens.stored;
import static ca.belletro.ab.account.AccountScreens.storedText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import directdeposit.UpdateEmailBottomSheet;

import ca.belletro.ab.R;
import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;
import ca.belletro.ab.common.BaseActivity;

/** Direct deposit updated, removed and added again with its notice e-mail, from My account. */
@RunWith(RobolectricTestRunner.class)
public class DirectDepositJobTest {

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

    /**
     * Each number goes into both its field and its confirmation with the same value, so the form's
     * matching checks pass; the holder's name is the same every time.
     */
    private static void fillAccount(Activity form, String transit, String institution, String account) {
        enter(form, "accountHolderNameTV", "Jordan Lee");
        enter(form, "transitEditText", transit);
        enter(form, "transitEditTextConfirm", transit);
        enter(form, "institutionEditText", institution);
        enter(form, "institutionEditTextConfirm", institution);
        enter(form, "accountNumber", account);
        enter(form, "accountNumberConfirm", account);
        Screens.settle(500);
    }

    @Test
    public void directDepositUpdatedRemovedAndAddedWithTheNoticeEmail() throws Exception {
        AccountScreens.open(home, "Direct deposit");
        // Only the last three digits of the account number are shown, after the asterisks.
        assertEquals("****321", text(home, "accountNumberTV"));

        // update: the edit icon opens the form, the review shows the new account, the landing shows it saved
        Screens.click(home, "editIcon");
        // The edit icon starts the update form as a separate activity.
        Activity update = Screens.next(home);
        fillAccount(update, "67890", "456", "55501234");
        Screens.clickText(update, "Continue");
        assertEquals("67890", text(update, "transitNumber"));
        assertEquals("55501234", text(update, "accountNumber"));
        Screens.clickText(update, "Save");
        AccountScreens.returnResult(home, update);
        // The store keeps only a masked account number: for 55501234 that is four asterisks
        // followed by 234.
        assertEquals("****234", storedText("profile.directDeposit.bankAcctNbr"));
        assertEquals("Coastal Credit Union", storedText("profile.directDeposit.institutionName"));
        // After the result is returned, the landing screen shows the new transit number and the
        // masked account number.
        assertEquals("67890", text(home, "transitNumber"));
        assertEquals("****234", text(home, "accountNumberTV"));

        // remove: the dialog asks, then the screen offers to add direct deposit
        Screens.click(home, "deleteDirectDeposit");
        Dialog remove = ShadowDialog.getLatestDialog();
        assertEquals("Remove direct deposit", ((TextView) remove.findViewById(R.id.deleteDdTitle)).getText().toString());
        // btnContinue in the removal dialog confirms the removal.
        remove.findViewById(R.id.btnContinue).performClick();
        Screens.settle(1500);
        // The directDeposit key is gone, so stored returns null for it.
        assertNull(stored("profile.directDeposit"));
        assertTrue(Screens.shows(home, "add direct deposit."));

        // add: the form, the notice e-mail changed and agreed to, the review, saved
        Screens.click(home, "btnAddDirectDeposit");
        Activity add = Screens.next(home);
        fillAccount(add, "12345", "123", "9876543");
        Screens.clickText(add, "Continue");
        assertEquals("jordan.lee@example.com", text(add, "emailId"));
        Screens.click(add, "editEmailIcon");
        // The e-mail sheet is a fragment of the add activity, found by its tag.
        UpdateEmailBottomSheet sheet = (UpdateEmailBottomSheet) ((BaseActivity) add).getSupportFragmentManager().findFragmentByTag("Update Email");
        // Both inputs get the same address, each through focus and focus loss so that its check
        // runs.
        for (TextView field : new TextView[]{sheet.binding.firstInput, sheet.binding.secondInput}) {
            field.requestFocus();
            field.setText("jordan.lee@example.org");
            field.clearFocus();
        }
        // This click saves the notice e-mail to the store at once, before the deposit itself is
        // saved.
        sheet.binding.secondText.performClick();
        Screens.settle(1500);
        assertEquals("jordan.lee@example.org", storedText("profile.directDepositEmail"));
        assertEquals("jordan.lee@example.org", text(add, "emailId"));
        // The consent box is ticked before Continue leads to the review.
        Screens.click(add, "checkboxConsentAuthorization");
        Screens.clickText(add, "Continue");
        assertEquals("9876543", text(add, "accountNumber"));
        assertEquals("jordan.lee@example.org", text(add, "emailAddress"));
        Screens.clickText(add, "Save");
        AccountScreens.returnResult(home, add);
        // The re-added account is stored masked the same way: 9876543 keeps only 543 after four
        // asterisks.
        assertEquals("****543", storedText("profile.directDeposit.bankAcctNbr"));
        assertEquals("****543", text(home, "accountNumberTV"));
        assertEquals("12345", text(home, "transitNumber"));
    }
}
