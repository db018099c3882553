/*
 * Robolectric tests that drive the payment screens end to end against a TestServer, started before
 * each test and stopped after it. They check both what the screens show and what the server
 * stored. Helpers walk from the home screen through My account into the payment flow, fill the
 * card form and accept the review, so the tests differ mostly in method, amount and expected
 * values. One test swaps the singleton manager's landing model and restores it in a finally block.
 * Another builds a confirmation model directly from a JSON form, without any screens.
 */
package app.payment2;

import static ca.belletro.ab.account.AccountScreens.enter;
import static ca.belletro.ab.account.AccountScreens.stored;
import static ca.belletro.ab.account.AccountScreens.storedText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.payment.forms.PreAuthUpdatePaymentFragment;
import app.payment.onetime.OneTimePaymentManager;
import app.payment.ui.AddPaymentCardFragment;
import app.payment.ui.OneTimePaymentAddAmountFragment;
import app.paymentui.CvvHelpDialog;

import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;
import ca.belletro.ab.account.AccountScreens;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentConfirmedModel;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentLandingModel;

/** One-time payment by card and by bank account, and pre-authorized payments, from My account. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsJobTest {

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void stopServer() {
        TestServer.stop();
    }

    /**
     * Finds the view by its id name and casts it to TextView, so it only suits ids of text views.
     */
    private static String text(Activity a, String id) {
        return ((TextView) Screens.view(a, id)).getText().toString();
    }

    /** From the home screen, My account's Make a payment with the amount due, then the method and amount: the payment screens. */
    private static Activity startOneTimePayment(Activity home, String due, String method, String amount) throws Exception {
        // The amount due is checked on the account screen before the flow starts, so a test that
        // chains two payments also proves the first one lowered the balance. The payment screens
        // open in a new activity, which is returned for the caller to continue on.
        Screens.click(home, "home_tab_button");
        AccountScreens.open(home, "Make a payment");
        assertEquals(due, text(home, "amountDue"));
        Screens.clickText(home, "Make a payment");
        Activity pay = Screens.next(home);
        Screens.clickText(pay, method);
        Screens.clickText(pay, "Next");
        enter(pay, "paymentAmount", amount);
        Screens.clickText(pay, "Next");
        return pay;
    }

    private static void fillCard(Activity a, String number, String month, String year) {
        // Every card gets the same holder name and CVV. Callers vary only the number and the
        // expiry, which are what the refusal cases turn on.
        enter(a, "card_holder_name", "Jordan Lee");
        enter(a, "card_number", number);
        enter(a, "expiry_month", month);
        enter(a, "expiry_year", year);
        enter(a, "cvv", "123");
    }

    /** Checks the review's consent box, then Yes. */
    private static void agree(Activity a) {
        // The consent box is ticked before Yes, so the submission goes out with consent given.
        Screens.clickText(a, "I agree");
        Screens.clickText(a, "Yes");
    }

    @Test
    public void cardPaymentThenBankPaymentAreReviewedAndConfirmed() throws Exception {
        // The balance starts at 240 and each payment is subtracted. 240 − 40 leaves 200, which the
        // second flow asserts as its starting amount due, and 200 − 50 leaves 150.
        Activity home = Screens.signIn();
        Activity pay = startOneTimePayment(home, "$240.00", "Credit card", "40.00");
        fillCard(pay, "4111111111111111", "08", "29");
        Screens.clickText(pay, "Next");
        // Going past the card form stores exactly one tokenized card on the server before the
        // review shows the masked number and expiry.
        assertEquals(1, stored("cardTokens").getAsJsonObject().size());
        assertTrue(Screens.texts(pay).containsAll(Arrays.asList("$40.00", "Visa", "Jordan Lee", "**** 1111", "08/29")));
        agree(pay);
        assertEquals("We received your payment of $40.00. Amount still due: $200.00.", text(pay, "description"));
        assertEquals("$40.00", text(pay, "amountPaid"));
        assertEquals(200.0, stored("payments.amountDue").getAsDouble(), 0);
        // Checks that the payment was also recorded as a receipt, not only deducted from the
        // amount due.
        assertEquals("$40.00", stored("receipts").getAsJsonArray().get(1).getAsJsonObject().get("amount").getAsString());

        pay = startOneTimePayment(home, "$200.00", "Bank account", "50.00");
        // The bank flow offers saved accounts by masked number. Picking one needs no account
        // details to be entered, and the review lists that account's details.
        Screens.clickText(pay, "Bank account ****321");
        Screens.clickText(pay, "Next");
        assertTrue(Screens.texts(pay).containsAll(Arrays.asList("$50.00", "First Prairie Bank", "12345", "****321")));
        agree(pay);
        assertEquals("We received your payment of $50.00. Amount still due: $150.00.", text(pay, "description"));
        assertEquals(150.0, stored("payments.amountDue").getAsDouble(), 0);
    }

    @Test
    public void badCardIsRefusedAndNothingIsPaid() throws Exception {
        // The refused cards are entered in turn on the same form. After each error dialog the
        // screen must still be the card form, which the next pass depends on.
        Activity pay = startOneTimePayment(Screens.signIn(), "$240.00", "Credit card", "40.00");
        Screens.click(pay, "cvv_help");
        // The CVV help opens as a dialog fragment. It is dismissed before the form is filled, so
        // the later getLatestDialog calls see the error dialogs.
        assertTrue(((BaseActivity) pay).getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CvvHelpDialog && ((CvvHelpDialog) f).getDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();
        // The first number differs from the valid test number only in its last digit, so it fails
        // the check-digit test. The second has an expiry that has already passed.
        String[][] refused = {{"4111111111111112", "08", "29", "Enter a valid card number."},
                {"4111111111111111", "01", "20", "The card has expired or the expiry date is not valid."}};
        for (String[] card : refused) {
            fillCard(pay, card[0], card[1], card[2]);
            Screens.clickText(pay, "Next");
            // The refusal message is the second text shown in the error dialog.
            assertEquals(card[3], Screens.dialogTexts().get(1));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screens.settle(300);
            assertTrue(AccountScreens.top(pay) instanceof AddPaymentCardFragment);
        }
        // After both refusals the amount due is unchanged and no card token entry exists at all.
        assertEquals(240.0, stored("payments.amountDue").getAsDouble(), 0);
        assertTrue(stored("cardTokens") == null);
    }

    @Test
    public void amountScreenOpensWhenTheLandingHasNoLastPayment() throws Exception {
        Activity home = Screens.signIn();
        Screens.click(home, "home_tab_button");
        AccountScreens.open(home, "Make a payment");
        Screens.clickText(home, "Make a payment");
        Activity pay = Screens.next(home);
        Screens.clickText(pay, "Credit card");
        // a landing answer with no payment method details, so no last payment
        OneTimePaymentManager manager = OneTimePaymentManager.getInstance();
        // The real landing model is kept so the finally block can put it back. The manager is a
        // singleton, so leaving the replacement in place would carry into later tests in the same
        // process.
        OneTimePaymentLandingModel landing = manager.landingModel;
        // A form with only an id and a title has no payment method details. Next must then open
        // the amount screen, with its right button disabled.
        manager.landingModel = new OneTimePaymentLandingModel(new ABCDataForm(new JSONObject("{\"dataFormID\":\"ipOtpLanding\",\"dataFormTitle\":\"Make a payment\"}")));
        try {
            Screens.clickText(pay, "Next");
            assertTrue(AccountScreens.top(pay) instanceof OneTimePaymentAddAmountFragment);
            assertFalse(((DoubleButtonLayout) Screens.view(pay, "buttons")).getRightBtn().isEnabled());
        } finally {
            manager.landingModel = landing;
        }
    }

    @Test
    public void confirmationReadsTheNextWithdrawalDateText() throws Exception {
        // Built from JSON without the server. Both values sit in the ipOtpConfirm sub-form's
        // parameters, and each getter reads its own id.
        OneTimePaymentConfirmedModel confirmed = new OneTimePaymentConfirmedModel(new ABCDataForm(new JSONObject("{\"dataFormID\":\"ipOtpSubmit\","
                + "\"dataSubForms\":[{\"dataSubFormID\":\"ipOtpConfirm\",\"dataParameters\":[{\"id\":\"nextWithdrawalDate\",\"value\":\"09/15/2024\"},"
                + "{\"id\":\"nextWithdrawalDateText\",\"value\":\"Your next withdrawal is on 09/15/2024.\"}]}]}")));
        assertEquals("09/15/2024", confirmed.getNextWithdrawalDate());
        assertEquals("Your next withdrawal is on 09/15/2024.", confirmed.getNextWithdrawalDateText());
    }

    @Test
    public void preauthorizedPaymentIsChangedRemovedAndSetUpOnACard() throws Exception {
        // The pre-authorized payment is changed, removed and set up again in order. Each step
        // starts from the state the previous one left on the server.
        Activity home = Screens.signIn();
        AccountScreens.open(home, "Pre-authorized payments");
        assertEquals("****321", text(home, "accountNumber"));

        // changed: a new bank account withdrawn on the 1st
        Screens.clickText(home, "Edit");
        Activity bank = Screens.next(home);
        // Each bank number is entered twice, in its field and in its confirm field, with identical
        // values.
        enter(bank, "account_holder_name_input", "Jordan Lee");
        enter(bank, "transit_account_number_input", "67890");
        enter(bank, "institution_account_number_input", "456");
        enter(bank, "account_number_input", "7654987");
        enter(bank, "confirm_transit_account_number_input", "67890");
        enter(bank, "confirm_institution_account_number_input", "456");
        enter(bank, "confirm_account_number_input", "7654987");
        ((DropDown) Screens.view(bank, "paymentDate")).selectItemAt(0);
        Screens.click(bank, "checkboxAuthorized");
        Screens.clickText(bank, "Next");
        assertEquals("Coastal Credit Union", text(bank, "institution"));
        agree(bank);
        assertEquals("Your pre-authorized payments now use the bank account ****987.", Screens.dialogTexts().get(0));
        // The edit screen ran in its own activity. Its result is handed back to the home activity
        // before the account screen's number is checked.
        AccountScreens.returnResult(home, bank);
        assertEquals("****987", storedText("payments.preauth.bankAccount.accountNumberMasked"));
        assertEquals("1", storedText("payments.preauth.paymentDay"));
        assertEquals("****987", text(home, "accountNumber"));

        // removed: the set-up page offers the payment methods
        Screens.clickText(home, "Remove");
        // After removal the method type is stored as NONE, and the set-up page takes the top of
        // the account screens.
        Screens.clickDialog("Remove");
        assertEquals("NONE", storedText("payments.preauth.paymentMethodType"));
        assertTrue(AccountScreens.top(home) instanceof PreAuthUpdatePaymentFragment);

        // set up on a card: the card form, tokenized, reviewed and saved
        Screens.clickText(home, "Credit card");
        Screens.clickText(home, "Next");
        Activity card = Screens.next(home);
        fillCard(card, "5555555555554444", "11", "30");
        ((DropDown) Screens.view(card, "payment_date")).selectItemAt(1);
        Screens.settle(500);
        Screens.clickText(card, "Next");
        assertEquals("Review your pre-authorized card payment", text(card, "header"));
        assertEquals("**** 4444", text(card, "cardNumber"));
        agree(card);
        assertEquals("Your pre-authorized payments now use the card **** 4444.", Screens.dialogTexts().get(0));
        AccountScreens.returnResult(home, card);
        assertEquals("CREDITCARD", storedText("payments.preauth.paymentMethodType"));
        assertEquals("**** 4444", storedText("payments.preauth.creditCard.maskedCardNumber"));
        // The brand is shown by name. This test number starts with 5, which puts it in the same
        // card family as the brand asserted here.
        assertEquals("Mastercard", text(home, "paymentMethod"));
        assertEquals("**** 4444", text(home, "cardNumber"));
    }
}
