package ca.belletro.ab.profile.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.beltalix.ui.BeltaLixChangeRequestFragment;
import app.beltalix.ui.CancelReasonFragment;
import app.benefits.state.BeltaLixCancelManager;
import app.benefits.state.BeltaLixChangeManager;
import app.util.DialogUtils;

import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.profile.api.beltaLix.BeltaLixCancelRequest;
import ca.belletro.ab.profile.api.beltaLix.BeltaLixChangeRequest;

/** Job 19: a plan change and a plan cancellation, each from its form to the stand-in's confirmation. */
@RunWith(RobolectricTestRunner.class)
public class PlanChangeJobTest {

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

    private void choose(String dropDown, String label) {
        ((DropDown) Screens.view(home, dropDown)).selectItem(label);
        Screens.settle(300);
    }

    @Test
    public void planChangeIsSentFromTheChangeForm() {
        // The menu's BenPlanRequest entry will open this once MenuNavigator routes it.
        BeltaLixChangeManager change = BeltaLixChangeManager.getInstance();
        change.changeRequestListener = DialogUtils.createFragmentCallback(new BeltaLixChangeRequestFragment(), (BaseActivity) home, true);
        new BeltaLixChangeRequest(change.requestCallback);
        Screens.settle(1000);
        assertTrue(Screens.shows(home, "Change your plan"));
        assertTrue(Screens.shows(home, "Health Plan Basic"));
        assertFalse(Screens.view(home, "submitButton").isEnabled());

        Screens.type(home, "descriptionTextAreaInput", "Add dental coverage");
        choose("timeToCallDropDown", "Morning");
        Screens.click(home, "submitButton");

        assertTrue(Screens.shows(home, "Request sent"));
        assertTrue(Screens.shows(home, "Reference 7001: Add dental coverage. We will call you at 4035550199 (AM)."));
    }

    @Test
    public void planCancellationIsSentFromTheCancelForm() {
        // The menu's BenPlanCancelRequest entry will open this once MenuNavigator routes it.
        BeltaLixCancelManager cancel = BeltaLixCancelManager.getInstance();
        cancel.cancelRequestListener = DialogUtils.createFragmentCallback(new CancelReasonFragment(), (BaseActivity) home, true);
        new BeltaLixCancelRequest(cancel.requestCallback);
        Screens.settle(1000);
        assertTrue(Screens.shows(home, "Cancel your plan"));
        assertTrue(Screens.shows(home, "Current plan"));
        assertTrue(Screens.shows(home, "Change your plan"));

        Screens.clickText(home, "It costs too much");
        choose("timeToCallDropDown", "Afternoon");
        Screens.click(home, "checkbox_I_understand");
        Screens.click(home, "submitButton");

        assertTrue(Screens.shows(home, "Request sent"));
        assertTrue(Screens.shows(home, "It costs too much"));
        assertTrue(Screens.shows(home, "Afternoon"));
        assertTrue(Screens.shows(home, "Reference 7001: cancellation, reason 1. We will call you at 4035550199 (PM)."));
    }
}
