package ca.belletro.ab.provider.api;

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

import com.google.android.gms.maps.model.LatLng;

import ca.belletro.ab.TestServer;
import ca.belletro.ab.TestServer.Result;
import ca.belletro.ab.provider.model.DelistedProviderItem;
import ca.belletro.ab.provider.model.GooglePlace;

/** Job 17: direct-bill providers near a point, and the delisted providers. */
@RunWith(RobolectricTestRunner.class)
public class ProviderJobTest {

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

    private static List<String> near(String type, LatLng centre) {
        Result<ArrayList<GooglePlace>> r = new Result<>();
        new ProviderWithGPSLocationLookuprequest(type, centre, r);
        List<String> places = new ArrayList<>();
        for (GooglePlace p : r.get()) places.add(p.getName() + " " + p.getDistance());
        return places;
    }

    @Test
    public void providersOfTheTypeWithinRangeAreListed() {
        LatLng calgary = new LatLng(51.0447, -114.0719);
        assertEquals(Arrays.asList("Harbour Dental Clinic 400m"), near("DENTAL", calgary));
        assertEquals(Arrays.asList(), near("PHARMACY", calgary));
        assertEquals(Arrays.asList("Main Street Pharmacy 280km"), near("PHARMACY", new LatLng(53.544389, -113.4909267)));
    }

    @Test
    public void delistedProvidersAreListed() {
        Result<DelistedProviderModel> r = new Result<>();
        new GetDelistedProvidersRequest(r);
        List<String> rows = new ArrayList<>();
        for (DelistedProviderItem d : r.get().getDelistedProviders()) rows.add(d.getProvider() + ", " + d.getCity() + ", " + d.getDelistedDate());
        assertEquals(Arrays.asList("Quick Smile Dental, Red Deer, 03/01/2023"), rows);
        assertEquals("We no longer pay claims from these providers.", r.get().getDelisted_provider_p1_text());
    }
}
