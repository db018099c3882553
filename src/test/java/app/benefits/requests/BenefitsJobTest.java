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
import ca.belletro.ab.benefits.api.drug.DrugLookupSearchRequest;
import ca.belletro.ab.benefits.model.drug.DrugLookUpSearchResponse;
import ca.belletro.ab.benefits.model.drug.DrugLookupSearchModel;

/** Jobs 4 and 5: alerts listed and marked read; a drug looked up in the plan's list. */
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

    @Test
    public void drugLookupFindsThePlansDrugByName() {
        DrugLookupSearchModel search = new DrugLookupSearchModel();
        search.setDrugName("insulin");
        Result<DrugLookUpSearchResponse> r = new Result<>();
        new DrugLookupSearchRequest(r, search);
        assertEquals(1, r.get().getDrugResult().size());
        assertEquals("02389061", r.get().getDrugResult().get(0).getDinGpPin());
    }
}
