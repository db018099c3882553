package ca.belletro.ab.claims.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.claims3.SalaryContinuanceManager;

import ca.belletro.ab.TestServer;
import ca.belletro.ab.TestServer.Result;
import ca.belletro.ab.claims.api.salaryContinuance.SubmitSCClaimRequest;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCSubmitClaimConfirmationModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCSubmitClaimData;
import ca.belletro.ab.common.ABCError;

/** Job 7: start a salary-continuance claim and submit it with the member's consent. */
@RunWith(RobolectricTestRunner.class)
public class SalaryContinuanceJobTest {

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
    public void startedClaimIsSubmittedUnderItsNewClaimNumber() {
        SalaryContinuanceManager manager = SalaryContinuanceManager.getInstance();
        Result<ABCError> started = new Result<>();
        manager.startClaim(true, false, e -> started.onSuccess((ABCError) e));
        assertNull(started.get());
        assertEquals("Your information", manager.startClaimModel.getStepModels().get(0).getSectionTitle());

        Result<SCSubmitClaimConfirmationModel> submitted = new Result<>();
        new SubmitSCClaimRequest(new Gson().fromJson("{\"claimConsent\":true}", SCSubmitClaimData.class), null, submitted);
        assertEquals("SC5006", submitted.get().getClaimNumberText());
    }
}
