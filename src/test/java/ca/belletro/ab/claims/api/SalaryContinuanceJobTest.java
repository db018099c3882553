/*
 * Drives the salary-continuance claim under Robolectric against the test server, signing in before
 * each test and stopping the server after it. Each test reaches the consent step through
 * consentStep, then walks the step screens with small helpers that tap rows by text, answer radio
 * groups by child index, hand dates to the date pickers and read whether Continue is enabled. Rows
 * are found by a recursive walk over shown views, and each tap is followed by a settle so the next
 * lookup sees the updated screen. One test runs the whole claim to submission and the history
 * list, one checks how the accident answers gate Continue, and one checks that a claim left
 * partway is offered again at consent.
 */
package ca.belletro.ab.claims.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;

import app.claims3.SalaryContinuanceManager;

import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;
import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

/** A salary-continuance claim from the home screen (Claims > Submit a claim) through consent, the seven steps and submit. */
@RunWith(RobolectricTestRunner.class)
public class SalaryContinuanceJobTest {

    /**
     * The signed-in home activity; the claim activity is opened from it, and after the claim
     * finishes the Disability claims rows are tapped on it again.
     */
    private Activity home;

    @Before
    public void signIn() throws Exception {
        // The static manager instance is cleared before sign-in, so nothing an earlier test left
        // in it is seen by this one.
        TestServer.start();
        // A fresh start of the app: no consent given yet.
        SalaryContinuanceManager.instance = null;
        home = Screens.signIn();
    }

    /**
     * Stops the server after each test, pairing the start in signIn.
     */
    @After
    public void stopServer() {
        TestServer.stop();
    }

    /** Taps the first shown row or tab with the text (a home grid cell, a menu row): the view under it that takes taps. */
    private static void tapRow(Activity a, String text) {
        // Searches the whole decor view depth-first in child order, so the first shown text view
        // whose text matches exactly wins. With no match, the test fails with the text that was
        // looked for rather than with a null pointer. The loop below then climbs the parents to
        // the nearest clickable ancestor, the cell or row that owns the click listener.
        View row = rows(a.getWindow().getDecorView(), text);
        if (row == null) throw new AssertionError("no shown row " + text);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        // Lets the tap's effects settle before the caller searches the next screen.
        Screens.settle(1500);
    }

    /**
     * Returns the first shown TextView whose text equals text exactly. A hidden view yields null
     * for its whole subtree, because the loop condition checks isShown before each child. A view
     * that is not a group never enters the loop.
     */
    private static View rows(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = rows(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** From the home screen, Claims > Submit a claim: the salary-continuance type chosen and Continue tapped. */
    private Activity consentStep() throws Exception {
        // The home tab, the Claims row and the Submit a claim row are tapped in order, each
        // settling before the next row is searched.
        Screens.click(home, "home_tab_button");
        tapRow(home, "Claims");
        tapRow(home, "Submit a claim");
        // The activity opened by the last tap; every later step works on it, not on home.
        Activity claim = Screens.next(home);
        ((DropDown) Screens.view(claim, "claims")).selectItem("Salary continuance");
        // Gives the drop-down selection time to take effect before Continue is tapped.
        Screens.settle(300);
        Screens.clickText(claim, "Continue");
        return claim;
    }

    /**
     * The right-hand button of the double-button bar is the one these tests read as Continue.
     */
    private static boolean continueEnabled(Activity a) {
        return ((DoubleButtonLayout) Screens.view(a, "double_button")).getRightBtn().isEnabled();
    }

    /**
     * The choice counts every child of the group, so index 0 is the first child. It only lands on
     * a button when the group's children are all radio buttons.
     */
    private static void answer(Activity a, String group, int choice) {
        ((RadioButton) ((ViewGroup) Screens.view(a, group)).getChildAt(choice)).performClick();
    }

    /** The date as the date picker hands it to its field. */
    private static void date(Activity a, String picker, String day) {
        ((DatePickerWidget) Screens.view(a, picker)).setTextInputEditText(day);
    }

    /**
     * Returns the first dialog Robolectric has recorded as shown that is an AlertDialog and still
     * showing, or null. The isShowing check skips any listed dialog that is no longer on screen.
     */
    private static AlertDialog shownAlert() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) return (AlertDialog) d;
        }
        return null;
    }

    @Test
    public void claimGoesFromConsentThroughTheStepsToSubmitted() throws Exception {
        Activity claim = consentStep();
        // No in-progress alert is expected here, since the manager was cleared before sign-in.
        assertEquals(null, shownAlert());
        assertTrue(Screens.shows(claim, "I have read the consent and I agree to it."));
        assertTrue(Screens.shows(claim, "Prefer to send it on paper? Start a paper claim"));
        // Continue stays disabled until the consent box is ticked.
        assertFalse(continueEnabled(claim));
        Screens.click(claim, "accept_conditions");
        Screens.clickText(claim, "Continue");

        assertTrue(Screens.shows(claim, "Your information"));
        assertTrue(Screens.shows(claim, "Alberta"));
        // The information step is only checked and passed.
        Screens.clickText(claim, "Continue");

        Screens.type(claim, "job_title_text", "Warehouse lead");
        date(claim, "last_date_worked_date", "03/01/2026");
        date(claim, "first_day_unable_date", "03/02/2026");
        assertFalse("Continue with the reason left empty", continueEnabled(claim));
        Screens.type(claim, "reason_input", "Back injury");
        Screens.clickText(claim, "Continue");

        assertTrue(Screens.shows(claim, "Disability details"));
        assertTrue(Screens.texts(claim).containsAll(Arrays.asList("Accident", "Illness")));
        // Index 1 of the accident group is the illness answer, as the visibility asserts below
        // confirm.
        answer(claim, "radio_group_accident", 1);
        // Illness: its question shows, the accident's stay hidden, and the hospital's until Yes.
        assertTrue(Screens.view(claim, "radio_group_illness_work_related").isShown());
        assertFalse(Screens.view(claim, "radio_group_accident_work_related").isShown() || Screens.view(claim, "hospital_name_text").isShown());
        answer(claim, "radio_group_illness_work_related", 1);
        answer(claim, "radio_group_hospitalized", 1);
        date(claim, "first_symptom_date", "02/27/2026");
        Screens.type(claim, "reason_input", "I cannot lift or stand for long.");
        Screens.clickText(claim, "Continue");

        assertTrue(Screens.shows(claim, "Medical practitioner"));
        answer(claim, "radio_group_seen_practitioner", 0);
        Screens.type(claim, "practitioner_name_text", "Dr. Ava Chen");
        date(claim, "seen_practitioner_date", "03/03/2026");
        answer(claim, "radio_group_return_to_work", 1);
        Screens.type(claim, "not_return_to_work_description_input", "Not known yet.");
        answer(claim, "radio_group_have_family_doctor", 1);
        Screens.clickText(claim, "Continue");

        assertTrue(Screens.shows(claim, "Additional information"));
        answer(claim, "radio_group_best_number", 0);
        answer(claim, "radio_group_best_time", 0);
        Screens.clickText(claim, "Continue");

        assertTrue(Screens.shows(claim, "Supporting documents"));
        Screens.clickText(claim, "Continue");

        assertTrue(Screens.shows(claim, "Review and submit"));
        assertTrue(Screens.shows(claim, "Illness"));
        assertTrue(Screens.shows(claim, "I cannot lift or stand for long."));
        assertTrue(Screens.shows(claim, "Dr. Ava Chen"));
        assertTrue(Screens.shows(claim, "Not known yet."));
        Screens.clickText(claim, "Submit");

        // The confirmation must show the claim number and the follow-up text after Submit.
        assertTrue(Screens.shows(claim, "Claim number: SC5006"));
        assertTrue(Screens.shows(claim, "We will call you within 5 business days. Follow your claim under Disability claims."));
        // The member's copy of the claim, from the confirmation's link, is what the stand-in stored.
        Screens.click(claim, "next_step_text_instruction_1");
        // ISO-8859-1 maps every byte to one char, so the PDF bytes decode without error and the
        // JSON fragments can be searched as plain text.
        String copy = new String(SalaryContinuanceManager.getInstance().submissionPdf.getFileBytes(), StandardCharsets.ISO_8859_1);
        assertTrue(copy, copy.contains("\"claimConsent\":true"));
        assertTrue(copy, copy.contains("\"disabilityDetail\":{\"impactDescription\":\"I cannot lift or stand for long.\""));
        Screens.clickText(claim, "View claim status");
        // View claim status closes the claim activity, so the following taps go to home.
        assertTrue(claim.isFinishing());

        // Claims > Disability claims: the claim among the submitted online claims.
        tapRow(home, "Disability claims");
        tapRow(home, "Submitted online claims");
        // The history must list the claim with today's date in MM/dd/yyyy form.
        assertTrue(Screens.texts(home).containsAll(Arrays.asList("SC5006", LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy")))));
    }

    @Test
    public void theAccidentAnswerCountsForContinueAsSoonAsItIsGiven() throws Exception {
        Activity claim = consentStep();
        Screens.click(claim, "accept_conditions");
        Screens.clickText(claim, "Continue");
        Screens.clickText(claim, "Continue");
        Screens.type(claim, "job_title_text", "Warehouse lead");
        date(claim, "last_date_worked_date", "03/01/2026");
        date(claim, "first_day_unable_date", "03/02/2026");
        Screens.type(claim, "reason_input", "Back injury");
        Screens.clickText(claim, "Continue");

        // The step's other answers are filled first, so only the accident and work-related answers
        // decide Continue.
        answer(claim, "radio_group_hospitalized", 1);
        date(claim, "first_symptom_date", "02/27/2026");
        Screens.type(claim, "reason_input", "I cannot lift or stand for long.");
        answer(claim, "radio_group_accident", 0);
        answer(claim, "radio_group_accident_work_related", 0);
        // The WCB question is left: an illness does not need it, a work accident does.
        answer(claim, "radio_group_accident", 1);
        assertTrue("Continue once the disability is an illness", continueEnabled(claim));
        answer(claim, "radio_group_accident", 0);
        assertFalse("Continue with the work accident's WCB question unanswered", continueEnabled(claim));
    }

    @Test
    public void aClaimInProgressIsOfferedAgainAtTheConsentStep() throws Exception {
        Activity claim = consentStep();
        Screens.click(claim, "accept_conditions");
        Screens.clickText(claim, "Continue");
        Screens.clickText(claim, "Continue");
        date(claim, "last_date_worked_date", "03/01/2026");
        date(claim, "first_day_unable_date", "03/02/2026");
        Screens.type(claim, "reason_input", "Back injury");
        assertFalse("Continue with the job title left empty", continueEnabled(claim));
        Screens.type(claim, "job_title_text", "Warehouse lead");
        assertTrue("Continue with every field filled, the job title last", continueEnabled(claim));
        Screens.clickText(claim, "Continue");
        // Finishing the claim after the job step leaves its progress saved; consentStep then opens
        // a new claim activity.
        claim.finish();

        Activity again = consentStep();
        // The in-progress alert shows on arriving at the consent step, and its message names the
        // claim and today's date.
        AlertDialog dialog = shownAlert();
        assertEquals("You started claim SC5006 on " + LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
                + ". Continue it, or start a new one?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button resumes the claim. The two Continues pass consent and information,
        // reaching the job step, whose reason field must hold the text typed before.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.clickText(again, "Continue");
        Screens.clickText(again, "Continue");
        assertEquals("Back injury", ((TextView) Screens.view(again, "reason_input")).getText().toString());
    }
}
