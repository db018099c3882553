package app.benefits.requests;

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
import ca.belletro.ab.account.model.statementnotifications.StatementNotification;
import ca.belletro.ab.account.model.statementnotifications.StatementNotificationModel;
import ca.belletro.ab.account.model.statementnotifications.StatementNotificationResponseModel;

/** Job 4: alerts listed and marked read. */
@RunWith(RobolectricTestRunner.class)
public class BenefitsJobTest {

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

    private static List<String> alerts() {
        Result<StatementNotificationModel> r = new Result<>();
        new StatementNotificationListRequest(r);
        List<String> out = new ArrayList<>();
        for (StatementNotification n : r.get().getNotifications()) out.add(n.getNotificationId() + ":" + n.getNotificationReadFlag());
        return out;
    }

    @Test
    public void alertMarkedReadIsListedAsRead() {
        assertEquals(Arrays.asList("A1:N", "A2:N", "A3:N"), alerts());
        Result<StatementNotificationResponseModel> mark = new Result<>();
        new MarkStatementNotificationsReadRequest(new ArrayList<>(Arrays.asList("A2")), mark);
        mark.get();
        assertEquals(Arrays.asList("A1:N", "A2:Y", "A3:N"), alerts());
    }
}
