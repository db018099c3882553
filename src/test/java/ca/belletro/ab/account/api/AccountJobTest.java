package ca.belletro.ab.account.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ca.belletro.ab.TestServer;
import ca.belletro.ab.TestServer.Result;
import ca.belletro.ab.account.api.contactinformation.LoadPersonalInfoRequest;
import ca.belletro.ab.account.api.contactinformation.UpdateCommunicationPrefRequest;
import ca.belletro.ab.account.api.directdeposit.LoadDirectDepositRequest;
import ca.belletro.ab.account.api.directdeposit.RemoveDirectDepositRequest;
import ca.belletro.ab.account.api.directdeposit.UpdateEmailRequest;
import ca.belletro.ab.account.model.contactinformation.CommunicationPrefModel;
import ca.belletro.ab.account.model.contactinformation.CommunicationPrefType;
import ca.belletro.ab.account.model.contactinformation.PersonalInfoModel;
import ca.belletro.ab.account.model.directdeposit.AddUpdateDeleteDirectDepositModel;
import ca.belletro.ab.account.model.directdeposit.DirectDepositInfoModel;
import ca.belletro.ab.account.model.directdeposit.UpdateEmailModel;

/** Jobs 14 and 15: direct deposit, its notice e-mail, communication preferences. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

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

    private static DirectDepositInfoModel loadDirectDeposit() {
        Result<DirectDepositInfoModel> r = new Result<>();
        new LoadDirectDepositRequest(r);
        return r.get();
    }

    @Test
    public void removedDirectDepositIsOfferedAgain() {
        DirectDepositInfoModel before = loadDirectDeposit();
        assertTrue(before.showDirectDepositData());
        assertEquals("****321", before.getBankAcctNbr());

        Result<AddUpdateDeleteDirectDepositModel> remove = new Result<>();
        new RemoveDirectDepositRequest(remove);
        assertEquals("Your direct deposit is removed.", remove.get().getSuccessMessage());
        assertTrue(loadDirectDeposit().getShowAddDirectDeposit());
    }

    @Test
    public void noticeEmailThatDoesNotMatchItsConfirmationIsRefused() {
        Result<UpdateEmailModel> wrong = new Result<>();
        new UpdateEmailRequest("jordan@example.org", "jordan@example.com", wrong);
        assertEquals("The e-mail addresses do not match.", wrong.refusal());

        Result<UpdateEmailModel> update = new Result<>();
        new UpdateEmailRequest("jordan@example.org", "jordan@example.org", update);
        assertEquals("jordan@example.org", update.get().getEmailId());
        assertEquals("jordan@example.org", loadDirectDeposit().getEmailIdDirectDeposit());
    }

    @Test
    public void communicationPreferenceShowsOnTheNextRead() {
        Result<CommunicationPrefModel> update = new Result<>();
        new UpdateCommunicationPrefRequest(new CommunicationPrefType("EmailNotifyFlag", "N"), "", update);
        assertEquals("Your preference is saved: EmailNotifyFlag = N.", update.get().getEmailSetSuccessText());

        Result<PersonalInfoModel> read = new Result<>();
        new LoadPersonalInfoRequest(read);
        assertEquals("N", read.get().getEmailNotifyFlag());
    }
}
