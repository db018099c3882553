package app.payment2;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ca.belletro.ab.TestServer;
import ca.belletro.ab.TestServer.Result;
import ca.belletro.ab.payment.model.AccountDataObject;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentConfirmedModel;

/** Job 12: one-time payment with the saved method or a bank account. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    @Before
    public void signIn() throws Exception {
        TestServer.freshSignIn();
    }

    @Test
    public void paymentWithTheSavedMethodIsConfirmedAndLowersTheAmountDue() {
        Result<OneTimePaymentConfirmedModel> first = new Result<>();
        new OneTimePaymentExistingRequest("100.00", first);
        assertEquals("$100.00", first.get().getPaymentAmount());

        Result<OneTimePaymentConfirmedModel> tooMuch = new Result<>();
        new OneTimePaymentExistingRequest("150.00", tooMuch);
        assertEquals("The payment cannot be more than the amount due ($140.00).", tooMuch.refusal());
    }

    @Test
    public void bankAccountWithABadTransitNumberIsRefused() {
        AccountDataObject bank = new AccountDataObject.Builder().accountHolderName("Jordan Lee")
                .transitNumber("123").institutionNumber("123").accountNumber("1234567").build();
        Result<OneTimePaymentConfirmedModel> r = new Result<>();
        new OneTimePaymentBankAccountRequest("50.00", bank, r);
        assertEquals("The transit number has 5 digits.", r.refusal());
    }
}
