/*
 * Robolectric tests that drive the dependents screens against the local test server. They add a
 * newborn, who skips the medical questions, and an older child, who goes through medical history,
 * medication, hospital stay and physician. They also cancel a Yes answer before giving details,
 * edit the spouse, remove a child (including a retry after the service was down) and answer a
 * declaration reached from its alert. Each test starts the server and signs in first, and stops it
 * afterwards. Results are read back through Stored with dotted paths such as
 * "dependents.2.firstName", where a number indexes an array. The seeded family has records at
 * indexes 0 and 1, so a new dependant lands at index 2. The static helpers find shown views by id
 * name or text, and are shared with BeneficiariesJobTest.
 */
package ca.belletro.ab.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;
import ca.belletro.ab.common.view.DropDown;
import memberservices.Stored;

/** Dependents added (with and without the medical steps), edited and removed, and a declaration answered from its alert. */
@RunWith(RobolectricTestRunner.class)
public class DependentsJobTest {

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

    /** The family list, from the home screen: My account, then Dependents. */
    private void openDependents() {
        openAccountEntry(home, "Dependents");
    }

    /** From the home screen: its My account row (a click), then the entry's row of that list (a touch). */
    static void openAccountEntry(Activity a, String entry) {
        Screens.click(a, "home_tab_button");
        // find returns the first shown TextView whose text is exactly the label. It returns null
        // when there is none, which makes the loop below fail.
        View row = find(a.getWindow().getDecorView(), "My account");
        // The label itself has no click listener, so this climbs to the nearest ancestor that has
        // one, which is the row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Screens.settle(1500);
        // The list entry is reached by a tap through Screens.tap, not by performClick.
        Screens.tap(a, entry);
        Screens.settle(1500);
    }

    /**
     * Depth-first, like collect in BeneficiariesJobTest: a hidden view and its subtree are
     * skipped, so the order of out follows the shown cards in tree order.
     */
    private static void shown(View view, int id, List<View> out) {
        if (!view.isShown()) return;
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shown(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    /** Taps the n-th shown view with the id (the control on the n-th card). */
    static void clickNth(Activity a, String idName, int n) {
        List<View> out = new ArrayList<>();
        // getIdentifier turns the id name into the resource id of the app's package.
        shown(a.getWindow().getDecorView(), a.getResources().getIdentifier(idName, "id", a.getPackageName()), out);
        // n is zero-based: 0 is the first shown card. Fewer matches than n + 1 throws
        // IndexOutOfBoundsException.
        out.get(n).performClick();
        Screens.settle(1000);
    }

    /** Taps the arrow of the alert row whose title is the text. */
    static void clickArrowOf(Activity a, String title) {
        List<View> titles = new ArrayList<>();
        shown(a.getWindow().getDecorView(), a.getResources().getIdentifier("title", "id", a.getPackageName()), titles);
        for (View view : titles) {
            if (title.contentEquals(((TextView) view).getText())) {
                View row = view;
                // The climb goes from the title up to the first ancestor that contains an
                // arrowIcon, the row holding both. If two rows share a title, the first shown one
                // wins.
                while (row.findViewById(a.getResources().getIdentifier("arrowIcon", "id", a.getPackageName())) == null) {
                    row = (View) row.getParent();
                }
                row.findViewById(a.getResources().getIdentifier("arrowIcon", "id", a.getPackageName())).performClick();
                Screens.settle(1000);
                return;
            }
        }
        // No shown title matched the text.
        throw new AssertionError("no alert " + title);
    }

    /** Types into a field as the member does: the field takes the focus first, and loses it to the next one. */
    static void enter(Activity a, String idName, String text) {
        View view = Screens.view(a, idName);
        // The id may name a TextInputLayout, whose inner EditText is used, or a TextView directly.
        TextView field = view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText() : (TextView) view;
        // Focus is requested before the text is set, so the field has the focus while typing. It
        // loses the focus only when another field takes it, as in the next enter call.
        field.requestFocus();
        field.setText(text);
        Screens.settle(200);
    }

    /** Picks the drop-down entry with the label. */
    static void choose(Activity a, String idName, String label) {
        Spinner spinner = (Spinner) Screens.view(a, idName);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Every adapter item must be a DropDown.DropDownItem. The label is compared exactly
            // with getDropDownLabel, and the first match is selected.
            if (label.equals(((DropDown.DropDownItem) spinner.getAdapter().getItem(i)).getDropDownLabel())) {
                spinner.setSelection(i);
                Screens.settle(300);
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    /** Taps the date field, switches the date picker to typing, types the date and confirms it. */
    static void pickDate(Activity a, String idName, LocalDate date) {
        Screens.click(a, idName);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The header toggle switches the Material date picker from the calendar to text input.
        picker.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
        Screens.settle(200);
        ((TextInputLayout) picker.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date)).getEditText()
                .setText(date.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        // The date was typed in MM/dd/yyyy form, so 1 April 2022 goes in as "04/01/2022".
        Screens.settle(200);
        // Confirming the picker writes the date into the field that was tapped.
        picker.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        Screens.settle(500);
    }

    /** Answers the question dialog that a submission asks with its positive button. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The latest dialog must be an androidx AlertDialog; any other type throws
        // ClassCastException.
        Screens.settle(1500);
    }

    /** Taps the link inside the shown text. */
    static void tapLink(Activity a, String text) {
        TextView view = find(a.getWindow().getDecorView(), text);
        Spanned spanned = (Spanned) view.getText();
        // The text must be a Spanned with at least one ClickableSpan; only the first span is
        // clicked.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(view);
        Screens.settle(1000);
    }

    /**
     * Returns the first shown match in depth-first order, or null; a hidden view's subtree is
     * never searched.
     */
    private static TextView find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String stored(String path) {
        return Stored.at(path).getAsString();
    }

    /** From the family list's Add to the information form, filled for a child born on the date. */
    private Activity startAdding(String firstName, LocalDate born) throws Exception {
        // The flow opens the family list, then Add, which gives the add screen through
        // Screens.next. It passes the intro with Next, fills the information form and saves it.
        // The add screen is returned so the caller can continue with the later steps.
        openDependents();
        Screens.click(home, "btnAddDependent");
        Activity add = Screens.next(home);
        assertTrue(Screens.shows(add, "Adding a dependant"));
        Screens.clickText(add, "Next");
        enter(add, "firstname_edit_text", firstName);
        enter(add, "lastname_edit_text", "Lee");
        pickDate(add, "birthdate_edit_text", born);
        choose(add, "gender", "Female");
        choose(add, "relationship", "Child");
        Screens.clickText(add, "Save");
        return add;
    }

    /**
     * The conditions must be ticked before Submit. confirm then answers the question dialog, and
     * the server's reference number is checked on the result screen.
     */
    private void submitAndSeeAdded(Activity add) {
        Screens.click(add, "accept_conditions");
        Screens.clickText(add, "Submit");
        confirm();
        assertTrue(Screens.shows(add, "Dependent added"));
        assertTrue(Screens.shows(add, "Reference 7001"));
        add.onBackPressed();
        Screens.settle(500);
    }

    @Test
    public void newbornIsAddedWithoutTheMedicalStepsAndJoinsTheFamily() throws Exception {
        // Born ten days ago, the child counts as a newborn, so the medical questions are never
        // asked.
        LocalDate born = LocalDate.now().minusDays(10);
        Activity add = startAdding("Avery", born);

        // The screen shows two spaces between the first and last name, and the assertion matches
        // that text exactly.
        assertTrue(Screens.shows(add, "Avery  Lee"));
        assertFalse(Screens.shows(add, "Has this person been treated for a heart condition?"));
        submitAndSeeAdded(add);

        // The new dependant is stored after the two seeded ones, at index 2, with its
        // identification number ending in -03 and a JSON null medical history.
        assertEquals("Avery", stored("dependents.2.firstName"));
        assertEquals(born.toString(), stored("dependents.2.birthdate"));
        assertEquals("100234567-03", stored("dependents.2.identificationNumber"));
        assertTrue(Stored.at("dependents.2.medicalHistoryQA").isJsonNull());
        openDependents();
        assertTrue(Screens.shows(home, "Avery  Lee"));
        assertTrue(Screens.shows(home, "100234567-03"));
    }

    @Test
    public void olderChildIsAddedThroughMedicalHistoryMedicationsAndPhysician() throws Exception {
        // Born in 2020, this child is old enough that the medical history steps are shown.
        Activity add = startAdding("Jamie", LocalDate.of(2020, 3, 15));

        assertTrue(Screens.shows(add, "Has this person been treated for a heart condition?"));
        Screens.click(add, "rdoBtnYes");
        enter(add, "conditions_edit_text", "Asthma");
        enter(add, "treatment_type_edit_text", "Inhaler");
        pickDate(add, "diagnosed_date_edit_text", LocalDate.of(2022, 4, 1));
        pickDate(add, "last_treatment_date_edit_text", LocalDate.of(2024, 5, 1));
        Screens.clickText(add, "Add");
        Screens.clickText(add, "Next");

        assertTrue(Screens.shows(add, "Does this person take prescription medication?"));
        Screens.click(add, "rdoBtnYes");
        enter(add, "drug_name_strength_edit_text", "Salbutamol 100 mcg");
        enter(add, "taking_reason_edit_text", "Asthma");
        enter(add, "refill_number_edit_text", "4");
        // Not currently taking it: a start date alone does not allow Add, an end date is needed too.
        pickDate(add, "start_date_edit_text", LocalDate.of(2022, 4, 2));
        // The drug name is typed again and its focus cleared, so the form is checked again with
        // only a start date; Add must stay disabled.
        enter(add, "drug_name_strength_edit_text", "Salbutamol 100 mcg");
        Screens.view(add, "drug_name_strength_edit_text").clearFocus();
        assertFalse(find(add.getWindow().getDecorView(), "Add").isEnabled());
        // With "currently taking" ticked, a start date alone lets the medication be added.
        Screens.click(add, "currently_taking");
        pickDate(add, "start_date_edit_text", LocalDate.of(2022, 4, 2));
        Screens.clickText(add, "Add");
        Screens.clickText(add, "Next");

        assertTrue(Screens.shows(add, "Has this person been in hospital in the last 5 years?"));
        Screens.click(add, "rdoBtnNo");
        Screens.clickText(add, "Next");
        enter(add, "physician_edit_text", "Dr. Patel, Calgary");
        Screens.view(add, "physician_edit_text").clearFocus();
        Screens.clickText(add, "Next step");

        for (String text : new String[]{"Jamie  Lee", "Asthma", "Inhaler", "Salbutamol 100 mcg", "Dr. Patel, Calgary"}) {
            assertTrue(text, Screens.shows(add, text));
        }
        submitAndSeeAdded(add);

        // The history is stored with the answer true and its detail rows. The diagnosed date is
        // stored in ISO form, "2022-04-01", though it was typed as "04/01/2022".
        JsonObject history = Stored.at("dependents.2.medicalHistoryQA.0").getAsJsonObject();
        assertTrue(history.get("answer").getAsBoolean());
        assertEquals("Asthma", history.getAsJsonArray("details").get(0).getAsJsonObject().get("condition").getAsString());
        assertEquals("2022-04-01", history.getAsJsonArray("details").get(0).getAsJsonObject().get("diagnosedDate").getAsString());
        assertEquals("Salbutamol 100 mcg", stored("dependents.2.medication.details.0.drugName"));
        assertEquals("Dr. Patel, Calgary", stored("dependents.2.lastVisitedPhyClinicName"));
        assertEquals("100234567-03", stored("dependents.2.identificationNumber"));
    }

    @Test
    public void medicationYesCancelledBeforeAnyDetailIsUnansweredAgain() throws Exception {
        Activity add = startAdding("Jamie", LocalDate.of(2020, 3, 15));
        // No to medical history leads to the medication question. There, Yes and then Cancel leave
        // the detail form, and Back and Next must show the question again without its detail
        // fields.
        Screens.click(add, "rdoBtnNo");
        Screens.clickText(add, "Next");
        Screens.click(add, "rdoBtnYes");
        Screens.clickText(add, "Cancel");
        add.onBackPressed();
        Screens.settle(500);
        Screens.clickText(add, "Next");

        assertTrue(Screens.shows(add, "Does this person take prescription medication?"));
        assertFalse(Screens.view(add, "drug_name_strength_edit_text").isShown());
    }

    @Test
    public void hospitalStayYesCancelledBeforeAnyDetailIsUnansweredAgain() throws Exception {
        Activity add = startAdding("Jamie", LocalDate.of(2020, 3, 15));
        // Two Nos reach the hospital question. Yes and then Cancel, then Back and Next, must leave
        // it unanswered, with no detail field shown.
        Screens.click(add, "rdoBtnNo");
        Screens.clickText(add, "Next");
        Screens.click(add, "rdoBtnNo");
        Screens.clickText(add, "Next");
        Screens.click(add, "rdoBtnYes");
        Screens.clickText(add, "Cancel");
        add.onBackPressed();
        Screens.settle(500);
        Screens.clickText(add, "Next");

        assertTrue(Screens.shows(add, "Has this person been in hospital in the last 5 years?"));
        assertFalse(Screens.view(add, "detail_edit_text").isShown());
    }

    @Test
    public void tappedSpouseIsEditedAndStaysTheSpouse() throws Exception {
        openDependents();
        // The first card's Edit opens the spouse, whose record is at index 0.
        clickNth(home, "edit", 0);
        Activity edit = Screens.next(home);
        assertTrue(Screens.shows(edit, "Edit dependant"));
        assertTrue(Screens.shows(edit, "****321"));
        Screens.clickText(edit, "Next");

        assertTrue(Screens.shows(edit, "100234567-01"));
        enter(edit, "firstname_edit_text", "Samantha");
        enter(edit, "lastname_edit_text", "Lee");
        Screens.clickText(edit, "Next");
        assertTrue(Screens.shows(edit, "Samantha  Lee"));
        // The review lists which parts were changed; only the name was.
        assertTrue(Screens.shows(edit, "You have currently made changes to: Name"));
        Screens.click(edit, "accept_conditions");
        Screens.clickText(edit, "Submit");
        confirm();
        assertTrue(Screens.shows(edit, "Dependent updated"));

        assertEquals("Samantha", stored("dependents.0.firstName"));
        assertEquals("Samantha Lee", stored("dependents.0.formattedName"));
        // The spouse flag must survive the edit, and the second dependant at index 1 must be
        // untouched.
        assertTrue(Stored.at("dependents.0.spouse").getAsBoolean());
        assertEquals("Riley", stored("dependents.1.firstName"));
        edit.onBackPressed();
        openDependents();
        assertTrue(Screens.shows(home, "Samantha  Lee"));
    }

    @Test
    public void tappedChildIsRemovedAndLeavesTheFamily() throws Exception {
        openDependents();
        // The second card's Remove opens the child at index 1.
        clickNth(home, "remove", 1);
        Activity remove = Screens.next(home);
        assertTrue(Screens.shows(remove, "Remove dependant"));
        Screens.clickText(remove, "Next");

        assertTrue(Screens.shows(remove, "Riley Lee"));
        assertTrue(Screens.shows(remove, "100234567-02"));
        assertTrue(Screens.shows(remove, "Is this person deceased?"));
        Screens.click(remove, "rdoBtnNo");
        Screens.clickText(remove, "Next");
        assertTrue(Screens.shows(remove, "Riley  Lee"));
        Screens.click(remove, "accept_conditions");
        Screens.clickText(remove, "Submit");
        confirm();
        assertTrue(Screens.shows(remove, "Dependent removed"));

        // After removal the array holds one record, the spouse now at index 0.
        assertEquals(1, Stored.at("dependents").getAsJsonArray().size());
        assertEquals("Sam", stored("dependents.0.firstName"));
        remove.onBackPressed();
        openDependents();
        assertFalse(Screens.shows(home, "100234567-02"));
        assertTrue(Screens.shows(home, "100234567-01"));
    }

    @Test
    public void removalIsSentWhenConfirmedAgainAfterAFailure() throws Exception {
        openDependents();
        clickNth(home, "remove", 1);
        Activity remove = Screens.next(home);
        Screens.clickText(remove, "Next");
        Screens.click(remove, "rdoBtnNo");
        Screens.clickText(remove, "Next");
        Screens.click(remove, "accept_conditions");
        // The first try finds the service down; the member tries again once it is back.
        TestServer.stop();
        Screens.clickText(remove, "Submit");
        confirm();
        assertFalse(Screens.shows(remove, "Dependent removed"));
        // After a restart the server is signed in again before the same Submit is retried. The
        // stored array then shows exactly one removal.
        TestServer.start();
        TestServer.signIn();
        Screens.clickText(remove, "Submit");
        confirm();
        assertTrue(Screens.shows(remove, "Dependent removed"));
        assertEquals(1, Stored.at("dependents").getAsJsonArray().size());
    }

    @Test
    public void declarationIsAnsweredFromItsAlert() throws Exception {
        Screens.click(home, "alerts_tab_button");
        assertTrue(Screens.shows(home, "Dependent declaration due"));
        // The alert is opened through its row's arrow, not by tapping the title.
        clickArrowOf(home, "Dependent declaration due");

        assertTrue(Screens.shows(home, "Riley Lee"));
        // The identification number is shown as a link, which opens that dependant's declaration.
        tapLink(home, "100234567-02");
        Screens.clickText(home, "Next");
        assertTrue(Screens.shows(home, "Is this person a full-time student?"));
        Screens.click(home, "yes_radio");
        enter(home, "school", "University of Calgary");
        Screens.clickText(home, "Next");
        assertTrue(Screens.shows(home, "University of Calgary"));
        Screens.click(home, "accept_conditions");
        Screens.clickText(home, "Next");
        assertTrue(Screens.shows(home, "Thank you, your declaration was received."));

        // The student answer and school are stored under the declaration of the dependant at index
        // 1.
        assertTrue(Stored.at("dependents.1.declaration.studentFlag").getAsBoolean());
        assertEquals("University of Calgary", stored("dependents.1.declaration.institution"));
    }
}
