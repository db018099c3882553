/*
 * Signs in against the test server, opens the Alerts tab, and checks both the screens and what the
 * server holds afterwards. stored() reads the server's list through the app's own request, so read
 * flags and deletions made through the screens can be checked directly. Stored.set changes a
 * stored alert before sign-in to set up the unusual cases. The teardown settles before stopping
 * the server, so work queued by a test's last step runs while the server is still up.
 */
package ca.belletro.ab.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.benefits.requests.StatementNotificationListRequest;
import app.fragments.AlertsEditFragment;
import app.fragments.AlertsFragment;

import ca.belletro.ab.R;
import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;
import ca.belletro.ab.TestServer.Result;
import ca.belletro.ab.account.model.statementnotifications.StatementNotification;
import ca.belletro.ab.account.model.statementnotifications.StatementNotificationModel;
import memberservices.Stored;

/** The member's alerts from the home screen's Alerts tab: listed, marked read, deleted. */
@RunWith(RobolectricTestRunner.class)
public class AlertsJobTest {

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void stopServer() {
        Screens.settle(2000);
        TestServer.stop();
    }

    /** The alerts as the stand-in now holds them: "id:read flag" for each one not deleted. */
    private static List<String> stored() {
        // The request is given the Result to fill, and get() then returns the model it received.
        Result<StatementNotificationModel> list = new Result<>();
        new StatementNotificationListRequest(list);
        List<String> out = new ArrayList<>();
        // Each entry reads "id:flag", e.g. "A1:Y" for alert A1 marked read.
        for (StatementNotification n : list.get().getNotifications()) out.add(n.getNotificationId() + ":" + n.getNotificationReadFlag());
        return out;
    }

    @Test
    public void alertsAreListedOneIsReadAndOneDeleted() throws Exception {
        Activity home = Screens.signIn();
        Screens.click(home, "alerts_tab_button");
        assertTrue(Screens.texts(home).containsAll(Arrays.asList("Claim paid", "05/10/2024", "Your dental claim 5001 was paid.",
                "Documents needed", "Send the prescription receipt for claim 5004.")));
        // The third row's arrow must be shown, have a size and take clicks, not just be present.
        View arrow = ((AlertsFragment) Screens.top(home)).alertsRecycler.getChildAt(2).findViewById(R.id.arrowIcon);
        assertTrue(arrow.isShown() && arrow.getWidth() > 0 && arrow.getHeight() > 0 && arrow.hasOnClickListeners());
        // The first row starts unread, so its icon shows a picture.
        ImageView unread = ((AlertsFragment) Screens.top(home)).alertsRecycler.getChildAt(0).findViewById(R.id.icon);
        assertTrue(unread.isShown() && unread.getWidth() > 0 && unread.getDrawable() != null);

        // Tapping the claim link inside alert A1 marks it read on the server and hides the row's
        // unread icon.
        Screens.clickLink(home, "5001");
        assertTrue(stored().containsAll(Arrays.asList("A1:Y", "A2:N")));
        assertFalse(((AlertsFragment) Screens.top(home)).alertsRecycler.getChildAt(0).findViewById(R.id.icon).isShown());

        Screens.clickText(home, "Edit");
        Screens.click(home, "chkBox");
        assertTrue(Screens.shows(home, "1 selected"));
        Screens.clickText(home, "Delete");
        assertFalse(Screens.shows(home, "Claim paid"));
        assertTrue(Screens.shows(home, "Documents needed"));
        // A1 is gone from the server, while A2 remains and is still unread.
        assertFalse(stored().contains("A1:Y"));
        assertTrue(stored().contains("A2:N"));

        // After edit mode closes, the main list also lacks the deleted alert.
        Screens.click(home, "close_button");
        assertFalse(Screens.shows(home, "Claim paid"));
        assertTrue(Screens.shows(home, "Documents needed"));
    }

    @Test
    public void aCheckedAlertStaysCheckedAndCountedOnceWhenItsRowIsRebound() throws Exception {
        Activity home = Screens.signIn();
        Screens.click(home, "alerts_tab_button");
        Screens.clickText(home, "Edit");
        Screens.click(home, "chkBox");
        assertTrue(Screens.shows(home, "1 selected"));
        ((AlertsEditFragment) Screens.top(home)).recyclerView.getAdapter().notifyDataSetChanged();
        Screens.settle(1000);
        assertTrue(((CheckBox) Screens.view(home, "chkBox")).isChecked());
        // Unchecking then drops the count to 0, which shows the one selection was counted once
        // despite the rebind.
        Screens.click(home, "chkBox");
        assertTrue(Screens.shows(home, "0 selected"));
    }

    @Test
    public void aReadAlertWithNoDeclarationFlagIsListedAndOpens() throws Exception {
        // Clears the declaration flag on the first two alerts and starts the second one read.
        Stored.set("alerts.0.declarationFlag", null);
        Stored.set("alerts.1.notificationReadFlag", "Y");
        Stored.set("alerts.1.declarationFlag", null);
        Activity home = Screens.signIn();
        Screens.click(home, "alerts_tab_button");
        assertTrue(Screens.shows(home, "Documents needed"));
        ((AlertsFragment) Screens.top(home)).alertsRecycler.getChildAt(0).findViewById(R.id.arrowIcon).performClick();
        Screens.settle(1000);
        assertTrue(stored().contains("A1:Y"));
    }

    @Test
    public void deletingWithNoAlertSelectedShowsTheRefusalAndKeepsThem() throws Exception {
        Activity home = Screens.signIn();
        Screens.click(home, "alerts_tab_button");
        // Kept so the refused delete can be shown to change nothing on the server.
        List<String> before = stored();
        Screens.clickText(home, "Edit");
        Screens.clickText(home, "Delete");
        // Deleting with nothing selected shows this message in a dialog, which OK then closes.
        assertTrue(Screens.dialogTexts().contains("No such notification."));
        Screens.clickDialog("OK");
        assertTrue(Screens.shows(home, "Claim paid"));
        assertEquals(before, stored());
    }
}
