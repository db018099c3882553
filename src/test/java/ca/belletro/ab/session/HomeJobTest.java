/*
 * Signs in for the first time, pages the tutorial forward and back, closes it, then signs out and
 * back in through the form to check that it stays hidden. Screens.firstSignIn provides the
 * first-run state, and teardown settles for 2000 ms before the server stops.
 */
package ca.belletro.ab.session;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;

/** The first-run tutorial over the home screen: paged, closed, and not shown again once viewed. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void stopServer() {
        Screens.settle(2000);
        TestServer.stop();
    }

    @Test
    public void firstSignInShowsTheTutorialWhichPagesClosesAndStaysViewed() throws Exception {
        Activity home = Screens.firstSignIn();
        assertTrue(Screens.view(home, "tutorial_view").isShown());
        assertTrue(Screens.shows(home, "Your plan in your pocket"));
        // The first page has no back button.
        assertFalse(Screens.view(home, "tutorial_back_btn").isShown());

        Screens.clickText(home, "Next");
        assertTrue(Screens.shows(home, "Claims in a few taps"));
        Screens.clickText(home, "Back");
        assertTrue(Screens.shows(home, "Your plan in your pocket"));
        // Five clicks on next move from the first page to the last one, which shows DONE.
        for (int page = 1; page < 6; page++) {
            Screens.click(home, "tutorial_next_btn");
        }
        assertTrue(Screens.shows(home, "Your card, always with you"));
        Screens.clickText(home, "DONE");
        assertFalse(Screens.view(home, "tutorial_view").isShown());
        assertTrue(Screens.shows(home, "Submit a claim"));

        Screens.click(home, "menu_tab_button");
        Screens.tap(home, "Sign out");
        Screens.clickDialog("OK");
        Activity landing = Screens.next(home);
        Screens.click(landing, "btn_sign_in");
        Screens.type(landing, "username_edit_text", TestServer.USER);
        Screens.type(landing, "password_edit_text", TestServer.PASSWORD);
        Screens.clickText(landing, "Sign in");
        // Screens.home(landing) is the home screen opened by the second sign-in.
        assertFalse(Screens.view(Screens.home(landing), "tutorial_view").isShown());
    }
}
