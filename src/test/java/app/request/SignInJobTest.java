package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.LogoutAction;
import app.session.UserSession;

import ca.belletro.ab.TestServer;
import ca.belletro.ab.TestServer.Result;
import ca.belletro.ab.common.objects.ABCDataForm;

/** Jobs 2 and 15: sign in, plan loading, wrong password, lock-out, sign out, password change. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    @Test
    public void seededMemberSignsInAndLoadsTheOnlyPlan() {
        TestServer.signIn();
        UserSession session = UserSession.getInstance();
        assertTrue(session.authState.loggedIn);
        assertEquals(1, session.landingModel.items.size());
        assertEquals("terms of use come first", 1, session.getAccountStatus());

        Result<Void> plan = new Result<>();
        session.loadPlan(null, plan);
        plan.get();
        assertEquals("55001", session.memberProfile.groupNumber);
        assertEquals("100234567", session.memberProfile.externalId);
    }

    @Test
    public void wrongPasswordIsRefusedWithTheInvalidCredentialsMessage() {
        assertEquals(RuntimeEnvironment.getApplication().getString(ca.belletro.ab.R.string.login_failed_invalid_credentials),
                TestServer.signIn(TestServer.USER, "wrong").refusal());
    }

    @Test
    public void fiveFailuresLockTheAccountEvenForTheRightPassword() throws Exception {
        for (int i = 0; i < 5; i++) TestServer.signIn(TestServer.USER, "wrong" + i).refusal();
        try {
            assertTrue(TestServer.signIn(TestServer.USER, TestServer.PASSWORD).refusal().contains("locked"));
        } finally {
            TestServer.start();
        }
    }

    @Test
    public void signOutEndsTheSession() {
        TestServer.signIn();
        UserSession session = UserSession.getInstance();
        Result<Void> out = new Result<>();
        new LogoutRequest(new LogoutAction(session, out));
        out.get();
        assertFalse(session.authState.loggedIn);

        Result<Void> plan = new Result<>();
        session.loadPlan(null, plan);
        assertEquals("Your session has ended. Please sign in again.", plan.refusal());
    }

    @Test
    public void passwordChangeRefusesAWeakPasswordAndKeepsAGoodOne() throws Exception {
        TestServer.signIn();
        Result<ABCDataForm> weak = new Result<>();
        new ChangePasswordRequest(TestServer.PASSWORD, "short", weak);
        assertTrue(weak.refusal().startsWith("The new password must have at least 8 characters"));

        Result<ABCDataForm> good = new Result<>();
        new ChangePasswordRequest(TestServer.PASSWORD, "Coverage2025", good);
        good.get();
        try {
            TestServer.signIn(TestServer.USER, "Coverage2025").get();
        } finally {
            TestServer.start();
        }
    }
}
