package ca.belletro.ab.profile.api;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ca.belletro.ab.TestServer;
import ca.belletro.ab.TestServer.Result;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.profile.api.beltaLix.BeltaLixCancelRequest;
import ca.belletro.ab.profile.api.beltaLix.BeltaLixCancelSubmitRequest;
import ca.belletro.ab.profile.api.beltaLix.BeltaLixChangeRequest;
import ca.belletro.ab.profile.api.beltaLix.BeltaLixChangeSubmitRequest;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixCancelConfirmModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixCancelRequestModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixChangeRequestConfirmModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixChangeRequestModel;
import ca.belletro.ab.profile.models.beltaLix.BenPlanCancelRequestInputDataModel;
import ca.belletro.ab.profile.models.beltaLix.BenPlanChangeRequestInputDataModel;

/** Job 16: plan change and plan cancellation requests. */
@RunWith(RobolectricTestRunner.class)
public class PlanChangeJobTest {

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

    private static List<String> ids(List<LookUp> lov) {
        List<String> ids = new ArrayList<>();
        for (LookUp l : lov) ids.add(l.getId());
        return ids;
    }

    @Test
    public void planChangeFormShowsTheCurrentPlanAndTheRequestIsConfirmedWithItsReference() throws Exception {
        Result<BeltaLixChangeRequestModel> form = new Result<>();
        new BeltaLixChangeRequest(form);
        assertEquals("Change your plan", form.get().getHeader());
        assertEquals("4035550199", form.get().getPhone());
        assertEquals(Arrays.asList("AM", "PM"), ids(form.get().getTimeToCallLovList()));
        assertEquals(3, form.get().getCvgList().size());
        assertEquals("Health Plan Basic", form.get().getCvgList().get(0).getString("value"));

        Result<BeltaLixChangeRequestConfirmModel> sent = new Result<>();
        new BeltaLixChangeSubmitRequest(sent,
                new BenPlanChangeRequestInputDataModel("4035550199", "jordan.lee@example.com", "AM", "Add dental"));
        assertEquals("Request sent", sent.get().getConfirmMsgTitleText());
        assertEquals("Reference 7001. We will call you.", sent.get().getConfirmMsgBodyText());
    }

    @Test
    public void planCancellationFormListsTheReasonsAndTheRequestIsConfirmedWithItsReference() {
        Result<BeltaLixCancelRequestModel> form = new Result<>();
        new BeltaLixCancelRequest(form);
        assertEquals("Cancel your plan", form.get().getHeader());
        assertEquals("Why are you cancelling?", form.get().getWhyCancTitleText());
        assertEquals(Arrays.asList("COST", "OTHER_COVERAGE"), ids(form.get().getCancelReasons()));

        Result<BeltaLixCancelConfirmModel> sent = new Result<>();
        new BeltaLixCancelSubmitRequest(sent,
                new BenPlanCancelRequestInputDataModel("COST", "4035550199", "PM", "jordan.lee@example.com"));
        assertEquals("Request sent", sent.get().getConfirmMsgTitleText());
        assertEquals("Reference 7001. We will call you.", sent.get().getConfirmMsgBodyText());
    }

    @Test
    public void emptyPlanCancellationIsRefused() {
        Result<BeltaLixCancelConfirmModel> sent = new Result<>();
        new BeltaLixCancelSubmitRequest(sent, new BenPlanCancelRequestInputDataModel(null, null, null, null));
        assertEquals("Choose the plan you want.", sent.refusal());
    }
}
