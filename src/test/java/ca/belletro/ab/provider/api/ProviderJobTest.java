/*
 * Drives the provider lookup screens under Robolectric, with the test server started before each
 * test and stopped after it. Every test first sets home, and the helpers read views, resources and
 * the provider list from it, so they must run only after that. Views are found in two ways: by
 * resource-id name through getIdentifier, or by their exact shown text through withText. Most
 * steps end with Screens.settle, so queued work runs before the next check. The tests check list
 * rows, map pop-ups and the delisted list's sort orders. They also check that recreation or a late
 * location answer leaves the app running.
 */
package ca.belletro.ab.provider.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.MapView;
import com.mapbox.maps.ScreenCoordinate;

import ca.belletro.ab.Screens;
import ca.belletro.ab.TestServer;
import ca.belletro.ab.common.ABCLocationManager;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.session.views.activities.HomeActivity;
import memberservices.Stored;

/**
 * Direct-bill providers by type and province from the home screen's Find a provider (Play
 * services are absent here, so the lookup takes its no-location way), on the map and in its list, and
 * the delisted providers sorted; the sign-in screen's lookup with nothing in range.
 */
@RunWith(RobolectricTestRunner.class)
public class ProviderJobTest {

    /**
     * Set at the start of every test; each helper reads from this activity.
     */
    private HomeActivity home;

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void stopServer() {
        TestServer.stop();
    }

    /** Taps the list row (or home grid card) that shows the text. */
    private void tapRow(String text) {
        // withText gives the first shown TextView whose whole text matches. The loop then climbs
        // its parents to the first one with a click listener, which is the row or card rather than
        // its label.
        View row = withText(home.getWindow().getDecorView(), text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // Lets the screen opened by the click settle before the caller looks at it.
        Screens.settle(1000);
    }

    /** Chooses the type and province and taps Search: the map with its list. */
    private void search(String type, String province) {
        ((DropDown) Screens.view(home, "provider_type")).selectItem(type);
        // Settles after each choice so the next one is made on the updated screen.
        Screens.settle(1000);
        ((DropDown) Screens.view(home, "province_list")).selectItem(province);
        Screens.settle(300);
        // Clicks the button by its shown text; callers read the map's list next.
        Screens.clickText(home, "Search");
    }

    /** Provider name and distance of each row of the map's list. */
    private List<String> listed() {
        List<String> rows = new ArrayList<>();
        // Reads the list's child views as they stand, one entry per row. For example, the title
        // "Harbour Dental Clinic" and the distance "0.00km" give "Harbour Dental Clinic 0.00km".
        for (int i = 0; i < home.providerList.getChildCount(); i++) {
            View row = home.providerList.getChildAt(i);
            rows.add(text(row, "providerTitle") + " " + text(row, "providerDistance"));
        }
        return rows;
    }

    private String text(View root, String id) {
        // Resolves the id name in the app's package and reads the text of the TextView under root
        // that has that id.
        return ((TextView) root.findViewById(home.getResources().getIdentifier(id, "id", home.getPackageName()))).getText().toString();
    }

    /** A tap where the map draws the point. */
    private void tapMap(double longitude, double latitude) {
        MapView map = (MapView) Screens.view(home, "mapView");
        // Converts the coordinate to a pixel for the map's current camera, so the tap lands where
        // the point is drawn at any zoom.
        ScreenCoordinate at = map.getMapboxMap().pixelForCoordinate(Point.fromLngLat(longitude, latitude));
        long now = SystemClock.uptimeMillis();
        // A down and then an up at the same spot 50 ms apart, which gives the map a short tap at
        // one point.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, (float) at.getX(), (float) at.getY(), 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, (float) at.getX(), (float) at.getY(), 0));
        Screens.settle(300);
    }

    /** What the map's pop-up for the chosen provider shows. */
    private String popUp() {
        // Both fields are searched across the whole window. The result joins them, e.g. "Harbour
        // Dental Clinic, 200 Centre Ave".
        return text(home.getWindow().getDecorView(), "name") + ", " + text(home.getWindow().getDecorView(), "addressValue");
    }

    private static String shownAlert() {
        // Goes through every dialog Robolectric recorded and returns the message of the first
        // AlertDialog still showing. It returns null when none is showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        }
        return null;
    }

    private static View withText(View view, String text) {
        // Hidden views and their children are skipped, so a matching text on a screen behind the
        // current one is never found.
        if (!view.isShown()) return null;
        // Depth-first, so the first match in child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private List<String> delisted() {
        List<String> rows = new ArrayList<>();
        List<String> texts = Screens.texts(home);
        for (int i = 0; i < texts.size(); i++) {
            // Each delisted row's texts follow a "Provider" label. The name is the next text and
            // the city comes five texts on, giving e.g. "Bright Eyes Optical, Lethbridge".
            if (texts.get(i).equals("Provider")) rows.add(texts.get(i + 1) + ", " + texts.get(i + 5));
        }
        return rows;
    }

    /** The delisted list's sort sidebar: by what, which way, Apply. */
    private void sortDelisted(String by, String order) {
        Screens.click(home, "sort_button");
        View sorting = null;
        // Keeps the last DialogFragment the manager holds, which is the sheet the sort button
        // opened. The search uses its dialog's window, because the sheet is not in the activity's
        // view tree.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) sorting = ((DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        // Chooses the field, then the direction, then taps Apply, each matched by exact text or id
        // within the sheet.
        withText(sorting, by).performClick();
        withText(sorting, order).performClick();
        sorting.findViewById(home.getResources().getIdentifier("apply", "id", home.getPackageName())).performClick();
        // Lets the list redraw in its new order before delisted() reads it.
        Screens.settle(500);
    }

    @Test
    public void providersAreFoundByTypeAndProvinceTheDentistMapOpensAndTheDelistedOnesAreSorted() throws Exception {
        home = (HomeActivity) Screens.signIn();
        tapRow("Find a provider");
        tapRow("Direct-bill providers");
        search("Dentists", "Alberta");
        assertEquals(List.of("Harbour Dental Clinic 0.00km"), listed());
        View directions = home.providerList.getChildAt(0).findViewById(home.getResources().getIdentifier("startGoogleMapButton", "id", home.getPackageName()));
        // The directions button must have a picture and a laid-out width, not just exist.
        assertTrue(((ImageView) directions).getDrawable() != null && directions.getWidth() > 0);
        // Taps at the clinic's own coordinates, which brings up that provider's pop-up.
        tapMap(-114.0719, 51.0447);
        assertEquals("Harbour Dental Clinic, 200 Centre Ave", popUp());

        home.onBackPressed();
        Screens.settle(500);
        search("Pharmacies", "Quebec");
        assertEquals(List.of("Pharmacie Saint-Denis 1.56km"), listed());
        // Clicking a list row, rather than the map, also brings up the provider's pop-up.
        home.providerList.getChildAt(0).performClick();
        Screens.settle(300);
        assertEquals("Pharmacie Saint-Denis, 1200 Rue Saint-Denis", popUp());

        // Dentists near me: its map needs Play services, absent here, so it searches nothing and its results and filter stay hidden.
        home.onBackPressed();
        home.onBackPressed();
        Screens.settle(500);
        tapRow("Dentists near me");
        Screens.clickText(home, "I agree to the terms of use");
        Screens.clickText(home, "Search");
        assertTrue(Screens.shows(home, "Dentists near this location"));
        assertFalse(Screens.view(home, "filterButton").isShown());

        home.onBackPressed();
        home.onBackPressed();
        Screens.settle(500);
        tapRow("Delisted providers");
        assertTrue(Screens.shows(home, "We no longer pay claims from these providers."));
        // The first order matches the names A to Z.
        assertEquals(List.of("Bright Eyes Optical, Lethbridge", "Northgate Physiotherapy, Edmonton", "Quick Smile Dental, Red Deer"), delisted());
        // City Z to A gives Red Deer, Lethbridge, Edmonton.
        sortDelisted("City", "Z to A");
        assertEquals(List.of("Quick Smile Dental, Red Deer", "Bright Eyes Optical, Lethbridge", "Northgate Physiotherapy, Edmonton"), delisted());
        sortDelisted("Date delisted", "A to Z");
        assertEquals(List.of("Bright Eyes Optical, Lethbridge", "Quick Smile Dental, Red Deer", "Northgate Physiotherapy, Edmonton"), delisted());
        // Date Z to A is the exact reverse of the A to Z order above.
        sortDelisted("Date delisted", "Z to A");
        assertEquals(List.of("Northgate Physiotherapy, Edmonton", "Quick Smile Dental, Red Deer", "Bright Eyes Optical, Lethbridge"), delisted());
        // The sort sheet's close button shows its picture and closes the sheet.
        Screens.click(home, "sort_button");
        DialogFragment sheet = null;
        // Same lookup as in sortDelisted, but the fragment is kept so its state can be checked
        // after the close.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment) sheet = (DialogFragment) f;
        ImageView close = sheet.getDialog().findViewById(home.getResources().getIdentifier("close_button", "id", home.getPackageName()));
        assertTrue(close.getDrawable() != null);
        close.performClick();
        Screens.settle(300);
        // isAdded false shows the fragment itself was removed, not just its dialog hidden.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void aProviderWithNoPhoneNumberDoesNotShowTheLastChosenProvidersNumber() throws Exception {
        // A second Calgary dentist, with no phone number on record.
        Stored.set("providers.1.providerTypeCode", "DENTAL");
        // With its phone cleared, this provider is chosen after one that has a number. That checks
        // the field is emptied rather than left showing the earlier number.
        Stored.set("providers.1.businessPhoneNumber", null);
        home = (HomeActivity) Screens.signIn();
        tapRow("Find a provider");
        tapRow("Direct-bill providers");
        search("Dentists", "Alberta");
        assertEquals(List.of("Harbour Dental Clinic 0.00km", "Clearview Optical 1.97km"), listed());
        home.providerList.getChildAt(0).performClick();
        Screens.settle(300);
        // One phone view serves whichever provider is chosen, so it is fetched once and read after
        // each click.
        TextView phone = (TextView) Screens.view(home, "providerTelephoneNumber");
        assertEquals("4035550170", phone.getText().toString());
        home.providerList.getChildAt(1).performClick();
        Screens.settle(300);
        assertEquals("", phone.getText().toString());
        // No click listener either, so tapping the empty field starts nothing.
        assertFalse(phone.hasOnClickListeners());
    }

    @Test
    public void turningTheDeviceWhileTheMapLoadsItsProvidersKeepsTheAppRunning() throws Exception {
        home = (HomeActivity) Screens.signIn();
        tapRow("Find a provider");
        tapRow("Direct-bill providers");
        ((DropDown) Screens.view(home, "provider_type")).selectItem("Dentists");
        Screens.settle(1000);
        ((DropDown) Screens.view(home, "province_list")).selectItem("Alberta");
        Screens.settle(300);
        // Search, and the device turns while the map's providers are still loading.
        withText(home.getWindow().getDecorView(), "Search").performClick();
        while (!home.getLoadingOverlayDialog().isShowing()) shadowOf(Looper.getMainLooper()).runOneTask();
        // The loop above ran main-looper tasks one at a time until the loading overlay showed, so
        // the recreation happens while the providers are still loading.
        home.recreate();
        Screens.settle(1000);
        Activity turned = null;
        // Recreation makes a new instance, found among the resumed activities as the HomeActivity
        // that is not home.
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) if (a instanceof HomeActivity && a != home) turned = a;
        assertTrue(Screens.shows(turned, "Home"));
    }

    @Test
    public void aLocationAnswerThatArrivesAfterTheLookupIsLeftKeepsTheAppRunning() throws Exception {
        home = (HomeActivity) Screens.signIn();
        tapRow("Find a provider");
        tapRow("Direct-bill providers");
        // Leaves the lookup before any location answer has come.
        home.onBackPressed();
        Screens.settle(500);
        // The device's answer that no location is known comes only now.
        ABCLocationManager.getLocationManagerCallback().onFailedLocationDetect();
        // Passes only if the late callback returns without throwing and the home screen still
        // shows the entry.
        assertTrue(Screens.shows(home, "Direct-bill providers"));
    }

    @Test
    public void aSearchWithNoProvidersInRangeShowsTheMessageAndTheAreaCanBeSearchedAgain() throws Exception {
        // The sign-in screen's direct-bill lookup, the location permission refused.
        Activity landing = Screens.launch();
        // Opens the lookup from the sign-in screen without signing in. Screens.next gives the
        // activity that click started.
        Screens.click(landing, "find_direct_bill_provider_text");
        home = (HomeActivity) Screens.next(landing);
        // Answers the location request as denied, so the lookup goes on without the device's
        // location.
        home.onRequestPermissionsResult(1440, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        Screens.settle(1000);
        search("Pharmacies", "Alberta");
        // No Alberta pharmacy is in range of the starting point, so the alert shows and the list
        // is empty.
        assertEquals("No direct-bill providers were found in this area.", shownAlert());
        assertEquals(List.of(), listed());

        ShadowDialog.getLatestDialog().dismiss();
        // The member drags the map to Edmonton and taps Search this area.
        ((MapView) Screens.view(home, "mapView")).getMapboxMap().setCamera(
                new CameraOptions.Builder().center(Point.fromLngLat(-113.49, 53.54)).build());
        // With the camera centred on Edmonton, the search runs around the new centre and finds one
        // pharmacy 0.72km away.
        Screens.click(home, "btnSearchThisArea");
        assertEquals(List.of("Main Street Pharmacy 0.72km"), listed());
    }
}
