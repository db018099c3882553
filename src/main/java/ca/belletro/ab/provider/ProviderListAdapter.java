/*
 * Binds map features into a provider list: each row shows the provider name, a tappable phone
 * number, an HTML-formatted address, the distance from the current map centre, and a button that
 * opens directions in an external map app. Clicking a row moves the providers map to that feature
 * and collapses the list in the home activity. The adapter finds the map fragment by tag through
 * the home activity's fragment manager and depends on it for both the distance and the row click.
 */
package ca.belletro.ab.provider;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.databinding.ItemRowBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.provider.view.fragments.ProvidersWithLocationFragment;
import ca.belletro.ab.session.views.activities.HomeActivity;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;

import geo.GeoUtils;

import java.util.List;

@SuppressWarnings("unused")
public class ProviderListAdapter extends GenericRecyclerAdapter<Feature, ItemRowBinding> {

    private HomeActivity homeActivity;
    private List<Feature> places;

    private static final String DISTANCE_UNITS = "kilometers";
    private ProvidersWithLocationFragment providersWithLocationFragment;
    /**
     * Tag under which the map fragment must be registered; it equals that fragment's fully
     * qualified class name.
     */
    public static final String PROVIDERS_WITH_LOCATION_FRAGMENT = "ca.belletro.ab.provider.view.fragments.ProvidersWithLocationFragment";
    /**
     * Prefix for a directions query; launchGoogleMap appends the coordinates as
     * "latitude,longitude".
     */
    public static final String HTTP_MAPS_GOOGLE_COM_MAPS_DADDR = "http://maps.google.com/maps?daddr=";

    public ProviderListAdapter(List<Feature> places, HomeActivity homeActivity) {
        super(places);
        this.places = places;
        this.homeActivity = homeActivity;
        // The fragment is looked up here and again at each bind, since the home activity keeps
        // this adapter across map screens. If it is not attached under this tag, the lookup
        // returns null, and getDistance and onItemClick will then throw.
        providersWithLocationFragment = getProvidersWithLocationFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.provider_list_row;
    }

    @Override
    public void onBindData(final Feature model, final int position, ItemRowBinding binding) {
        providersWithLocationFragment = getProvidersWithLocationFragment();
        binding.statusText.setText(model.getStringProperty("providerName"));

        if (model.hasNonNullValueForProperty("businessPhoneNumber")) {

            String businessPhone = model.getStringProperty("businessPhoneNumber");

            TextView labelText = binding.labelText;
            labelText.setText(businessPhone);
            labelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The permission is checked at tap time: when it is granted, ACTION_CALL dials
                    // directly; otherwise the app asks for the permission with request code 101
                    // and does not dial, so the user must tap again after granting.
                    int permissionCheck = ContextCompat.checkSelfPermission(homeActivity, "android.permission.CALL_PHONE");
                    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + model.getStringProperty("businessPhoneNumber")));
                        homeActivity.startActivity(intent);
                    } else {
                        ActivityCompat.requestPermissions(homeActivity, new String[]{"android.permission.CALL_PHONE"}, 101);
                    }
                }
            });
        }

        // Html.fromHtml turns the br tag placed after the street line into a line break, so the
        // street sits above the municipality line.
        Spanned address = Html.fromHtml(getFormattedAddress(model));
        binding.dateText.setText(address);

        // Shows the GeoUtils distance to the fragment's current map centre with two decimals and a
        // "km" suffix, so 3.14159 becomes "3.14km".
        binding.amountText.setText(getDistance(model));

        View.OnClickListener mapLauncher = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is used to look the place up again in the
                // list the adapter was built with.
                launchGoogleMap(position);
            }
        };
        binding.menuButton.setOnClickListener(mapLauncher);
    }

    @Override
    public void onItemClick(Feature model, int position) {
        // The map moves to the feature first, then the list collapses.
        providersWithLocationFragment.goToSelectedFeature(model);
        homeActivity.collapseProviderList();
    }

    private String getDistance(Feature model) {
        double distance =
                GeoUtils.distanceBetween((Point) model.geometry(),providersWithLocationFragment.getCurrentMapCenter());
        return String.format("%.2fkm", distance);
    }

    private String getFormattedAddress(Feature model) {
        // Each part is added only when the feature has a non-null value for it, and a missing part
        // drops out along with its separator: with street S, municipality M, province P and postal
        // code C, the result is "S<br></br>M P, C"; with all four missing, it is "".
        String address = "";

        if (model.hasNonNullValueForProperty("formattedAddress")) {
            String formattedAddress = model.getStringProperty("formattedAddress");
            address += (formattedAddress + "<br></br>");
        }

        if (model.hasNonNullValueForProperty("municipality")) {
            String municipality = model.getStringProperty("municipality");
            address += (municipality + " " );
        }

        if (model.hasNonNullValueForProperty("provinceCode")) {
            String province = model.getStringProperty("provinceCode");
            address += (province + ", " );
        }

        if (model.hasNonNullValueForProperty("postalCode")) {
            String postalCode = model.getStringProperty("postalCode");
            address += (postalCode);
        }

        return address;
    }

    private void launchGoogleMap(final int position) {
        // The geometry is cast to Point, so each feature must carry point geometry; latitude goes
        // before longitude in the query.
        Point clickedPlace = (Point) places.get(position).geometry();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(HTTP_MAPS_GOOGLE_COM_MAPS_DADDR +
                clickedPlace.latitude() + "," +
                clickedPlace.longitude()));
        homeActivity.startActivity(intent);

    }

    private ProvidersWithLocationFragment getProvidersWithLocationFragment() {
        final FragmentManager fm = this.homeActivity.getSupportFragmentManager();
        // Whatever fragment is found under the tag is cast, so only a
        // ProvidersWithLocationFragment may use that tag.
        return (ProvidersWithLocationFragment) fm.findFragmentByTag(PROVIDERS_WITH_LOCATION_FRAGMENT);
    }

}
