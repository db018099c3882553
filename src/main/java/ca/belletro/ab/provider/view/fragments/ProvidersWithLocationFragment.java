/*
 * Hosts a Mapbox map that shows features fetched by ProviderManager as clustered markers, and lets
 * the user search by place name, by the visible area or from the device location. Once the style
 * loads, setUpStyle adds the marker image, the clustered GeoJSON source (kept in polygon) and the
 * marker, cluster-circle and count layers, and then starts one lookup. GPS off looks up at the
 * specification's center, GPS on with a location uses the last known location, and any other
 * status shows a region dialog. Every lookup shows the progress bar first, and the callbacks
 * reload the fetched collection into the source and hide the bar on the UI thread. Static helpers
 * expose private members to other classes in this package, such as the callback classes.
 */
package ca.belletro.ab.provider.view.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.callback.CompletionCallback;
import app.databinding.MapSearchBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.provider.ProviderManager;
import ca.belletro.ab.provider.model.CustomMarkerInfoWindowView;
import ca.belletro.ab.provider.model.GPSStatus;
import ca.belletro.ab.provider.model.ProviderMapSpecification;
import ca.belletro.ab.session.views.activities.HomeActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.mapbox.bindgen.Expected;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.QueriedFeature;
import com.mapbox.maps.QueryFeaturesCallback;
import com.mapbox.maps.RenderedQueryGeometry;
import com.mapbox.maps.RenderedQueryOptions;
import com.mapbox.maps.Style;
import com.mapbox.maps.ViewAnnotationAnchor;
import com.mapbox.maps.ViewAnnotationOptions;
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData;
import com.mapbox.maps.extension.observable.eventdata.MapIdleEventData;
import com.mapbox.maps.extension.style.expressions.dsl.generated.ExpressionDslKt;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.image.ImageUtils;
import com.mapbox.maps.extension.style.layers.LayerUtils;
import com.mapbox.maps.extension.style.layers.generated.CircleLayer;
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer;
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor;
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor;
import com.mapbox.maps.extension.style.sources.SourceUtils;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener;
import com.mapbox.maps.plugin.delegates.listeners.OnMapIdleListener;
import com.mapbox.maps.plugin.gestures.GesturesUtils;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;
import com.mapbox.maps.plugin.scalebar.ScaleBarUtils;
import com.mapbox.maps.viewannotation.ViewAnnotationManager;


import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProvidersWithLocationFragment extends Fragment {

    /**
     * A null specification leaves the argument unset, so onViewCreated reads back null. Every
     * lookup path calls getProviderType on it, which makes a non-null argument a precondition for
     * using the fragment.
     */
    public static ProvidersWithLocationFragment newInstance(ProviderMapSpecification providerType) {
        Bundle args = new Bundle();
        ProvidersWithLocationFragment fragment = new ProvidersWithLocationFragment();
        if (providerType != null) {
            args.putSerializable(PROVIDER_TYPE, providerType);
        }
        fragment.setArguments(args);
        return fragment;
    }

    private static final String PROVIDER_TYPE = "ProviderType";
    private ProviderMapSpecification providerMapSpecification;
    /**
     * Camera target that setMapLocation always moves to. The GPS, area and selection paths write
     * it before moving the camera, while the place search writes it only after its lookup
     * succeeds.
     */
    private Point currentMapCenter;
    private MapSearchBinding binding;
    private FusedLocationProviderClient fusedLocationClient;
    private Feature selectedFeatureFromList;
    // map box specific
    private static final String GEOJSON_SOURCE_ID = "geojsonSource";
    private static final String SYMBOL_LAYER_ID = "symbolLayer";
    private static final String IMAGE_ID = "image";
    /**
     * Obtained in onCreateView; showSelectedFeatureWindow uses it to keep at most one annotation
     * view per feature ID.
     */
    private ViewAnnotationManager viewAnnotationManager;
    /**
     * Most recently shown info annotation. It stays null until a feature is first selected, which
     * is why map clicks and onSuccess check it before hiding it.
     */
    private View annotationView;
    private CustomMarkerInfoWindowView customMarkerInfoWindowView;

    private Boolean mBlnMapMovedByUser = false;

    /**
     * Set in addSymbolSource during setUpStyle. onSuccess pushes the latest collection into it;
     * the lookups started from setUpStyle begin only after it is set.
     */
    private GeoJsonSource polygon;
    /**
     * Last collection read from ProviderManager in onSuccess; null there produces the no-providers
     * dialog instead of a map update.
     */
    private FeatureCollection featureCollection;
    private ProviderManager providerManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every later view access goes through binding, so onCreateView must run before the other
        // methods here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_providers_with_location, container, false);
        fusedLocationClient = new FusedLocationProviderClient(getActivity());
        customMarkerInfoWindowView = new CustomMarkerInfoWindowView(binding, (HomeActivity) getActivity(), ProvidersWithLocationFragment.this);
        // The style loads asynchronously. setUpStyle, and with it the first provider lookup, runs
        // only after loading finishes.
        binding.mapView.getMapboxMap().loadStyleUri("mapbox://styles/mapbox/streets-v11", style -> setUpStyle(style));
        // Any camera move hides the search-this-area button and the info row. onMapIdle shows the
        // button again, so it is only offered once the map has settled.
        binding.mapView.getMapboxMap().addOnCameraChangeListener(new OnCameraChangeListener() {
            @Override
            public void onCameraChanged(CameraChangedEventData cameraChangedEventData) {
                binding.button.setVisibility(View.GONE);
                if (customMarkerInfoWindowView != null) customMarkerInfoWindowView.hideRow();
            }
        });
        binding.mapView.getMapboxMap().addOnMapIdleListener(new OnMapIdleListener() {
            @Override
            public void onMapIdle(MapIdleEventData mapIdleEventData) {
                binding.button.setVisibility(View.VISIBLE);
            }
        });
        viewAnnotationManager = binding.mapView.getViewAnnotationManager();
        ScaleBarUtils.getScaleBar(binding.mapView).setEnabled(false);
        // A click first hides the open annotation and then queries only the marker layer at the
        // clicked pixel, opening the first hit. Clicks that hit no rendered marker therefore only
        // close the window.
        GesturesUtils.getGestures(binding.mapView).addOnMapClickListener(new OnMapClickListener() {
            @Override
            public boolean onMapClick(Point point) {
                if (annotationView != null) annotationView.setVisibility(View.GONE);
                List<String> layerIds = new ArrayList<String>();
                layerIds.add(SYMBOL_LAYER_ID);
                // The query runs asynchronously; the callback opens the window later, after this
                // listener has already returned.
                binding.mapView.getMapboxMap().queryRenderedFeatures(
                        new RenderedQueryGeometry(binding.mapView.getMapboxMap().pixelForCoordinate(point)),
                        new RenderedQueryOptions(layerIds, Expression.literal(true)),
                        new QueryFeaturesCallback() {
                            @Override
                            public void run(@NonNull Expected<String, List<QueriedFeature>> expected) {
                                if (expected.getValue().size() > 0) {
                                    openFeatureWindow(ProvidersWithLocationFragment.this, expected.getValue().get(0).getFeature());
                                }
                            }
                        });
                // Returning false leaves the click unconsumed, so other click listeners registered
                // on the map still receive it.
                return false;
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        providerManager = ProviderManager.getInstance();
        // Restores the specification stored by newInstance, or null when none was given.
        providerMapSpecification = (ProviderMapSpecification) getArguments().getSerializable(PROVIDER_TYPE);
        ((HomeActivity) getActivity()).showProviderList();
        binding.button.setOnClickListener(view1 -> searchAreaOnClick(view1));
        // Submitting a query geocodes the text and runs a lookup there, then drops focus from the
        // search field. Text changes alone do nothing.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                getProviderWithGPSLocationLookup();
                binding.searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * Map box specific code
     */

    public static final String ERROR = "ERROR";

    public Point getCurrentMapCenter() {
        return currentMapCenter;
    }

    /**
     * Zoom 10 is used when recentring after lookups, errors and the region dialog. Selection paths
     * keep the current zoom or use 15 instead.
     */
    private void setMapLocation() {
        setMapLocation(10.0);
    }

    private void setMapLocation(double zoom) {
        CameraOptions options = new CameraOptions.Builder()
                .center(currentMapCenter)
                .zoom(zoom)
                .build();
        binding.mapView.getMapboxMap().setCamera(options);
    }

    /**
     * The image and the source go in first because the layers refer to them by ID. Exactly one
     * start-up path then runs: getPlacesWhenGPSOff returns true once it has started its own
     * lookup, and only otherwise is the GPS-on status checked.
     */
    private void setUpStyle(Style style) {
        addImage(style);
        addSymbolSource(style);
        addSymbolLayer(style);

        if (!getPlacesWhenGPSOff()) {
            if (providerManager.getGpsStatus() == GPSStatus.GPS_ON_WITH_LOCATION)
                showPlacesWhenGPSOn();
            else
                onNotInAlbertaError();
        }

    }

    /**
     * Proceeds only with fine or coarse location permission; without either, nothing happens and
     * the map keeps its initial camera. A null last location also stops it, as does a
     * specification with no provider type, in which case the camera still moves but no lookup or
     * progress bar starts.
     */
    @SuppressLint("MissingPermission")
    private void showPlacesWhenGPSOn() {
        if (PackageManager.PERMISSION_GRANTED ==
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) ||
                PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(getActivity(), location -> {
                        if (location != null) {
                            currentMapCenter = Point.fromLngLat(location.getLongitude(), location.getLatitude());
                            getActivity().runOnUiThread(new ProvidersLocationTaskRunner(this, 1));
                            if (providerMapSpecification.getProviderType() != null) {
                                showProgressBar();
                                // The lookup API takes a LatLng in latitude, longitude order,
                                // while a Mapbox Point stores longitude first, so the coordinates
                                // are read back individually.
                                com.google.android.gms.maps.model.LatLng belletroCenterLocation = new com.google.android.gms.maps.model.LatLng(currentMapCenter.latitude(), currentMapCenter.longitude());
                                providerManager.getProviderWithGPSLocationGeoJsonLookup(providerMapSpecification.getProviderType(), belletroCenterLocation, new ProvidersWithLocationFragment$6(this));
                            }
                        }
                    });
        }
    }

    /**
     * Static bridges such as this one let the callback classes in the package reach private
     * members. refreshFeatures reloads the map source from ProviderManager's current collection.
     */
    public static void refreshFeatures(ProvidersWithLocationFragment fragment) {
        fragment.onSuccess();
    }

    public static void runAddressLookup(ProvidersWithLocationFragment fragment) {
        fragment.getProviderWithGPSLocationLookup();
    }

    /**
     * Moves the camera to the stored center at zoom 10 before asking ProviderManager whether the
     * provider type is searchable, passing a ProvidersLocationRefreshRunner built with code 1.
     */
    private void checkProviderSearchable() {
        setMapLocation();
        ProviderManager.getInstance().checkIfProviderSearchable(providerMapSpecification.getProviderType(),
                new ProvidersLocationRefreshRunner(this, 1));
    }

    public static void setCurrentMapCenter(ProvidersWithLocationFragment fragment, Point point) {
        fragment.currentMapCenter = point;
    }
    public static void openFeatureWindow(ProvidersWithLocationFragment fragment, Feature feature) {
        fragment.showSelectedFeatureWindow(feature);
    }

    public static void checkProviderSearchable(ProvidersWithLocationFragment fragment) {
        fragment.checkProviderSearchable();
    }
    public static void applyStyle(ProvidersWithLocationFragment fragment, Style style) {
        fragment.setUpStyle(style);
    }

    public static void invokeNotInAlbertaError(ProvidersWithLocationFragment fragment) {
        fragment.onNotInAlbertaError();
    }
    /**
     * The region dialog appears only when a location permission is granted. Without one, this
     * start-up path shows nothing and the camera stays where it is.
     */
    private void onNotInAlbertaError() {
        if (PackageManager.PERMISSION_GRANTED ==
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) ||
                PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            getActivity().runOnUiThread(this::showNotInAlbertaDialog);
        }
    }

    public static void searchAreaOnClick(ProvidersWithLocationFragment fragment, View view) {
        fragment.searchAreaOnClick(view);
    }

    public static void showNotInAlbertaDialog(ProvidersWithLocationFragment fragment) {
        fragment.showNotInAlbertaDialog();
    }

    /**
     * Recentres on ProviderManager's center location when it has one, swapping its latitude and
     * longitude fields into fromLngLat's longitude-first order. The dialog is skipped if the
     * fragment has detached.
     */
    private void showNotInAlbertaDialog() {
        if (providerManager.getCenterLocation() != null) {
            currentMapCenter = Point.fromLngLat(providerManager.getCenterLocation().longitude,
                    providerManager.getCenterLocation().latitude);
            setMapLocation();
        }
        if (getActivity() != null)
            CommonUtils.showSimpleDialog(getActivity(), getString(R.string.alert_Error_Title), getString(R.string.provider_lookup_only_in_alberta));
    }

    /**
     * Closes any open annotation, then reads the collection ProviderManager holds after a lookup.
     * When that is null, a dialog appears and the map keeps its previous markers; otherwise the
     * collection replaces the source data once the style is available.
     */
    private void onSuccess() {
        if (annotationView != null) annotationView.setVisibility(View.GONE);
        featureCollection = ProviderManager.getInstance().getFeatureCollection();
        if (featureCollection == null) {
            CommonUtils.showSimpleDialog(getActivity(), "", getString(R.string.no_direct_bill_providers));
        } else {
            binding.mapView.getMapboxMap().getStyle(new Style.OnStyleLoaded() {
                @Override
                public void onStyleLoaded(@NonNull Style style) {
                    polygon.featureCollection(featureCollection);
                }
            });
        }
    }

    public static MapSearchBinding getBinding(ProvidersWithLocationFragment fragment) {
        return fragment.binding;
    }

    public static void setMapZoom(ProvidersWithLocationFragment fragment, double zoom) {
        fragment.setMapLocation(zoom);
    }

    public static void dismissProgress(ProvidersWithLocationFragment fragment) {
        fragment.hideProgressBar();
    }

    public static void resetMapLocation(ProvidersWithLocationFragment fragment) {
        fragment.setMapLocation();
    }

    /**
     * Expects a Point geometry, since that geometry is cast. The camera recentres at its current
     * zoom, so only the pan changes.
     */
    private void showSelectedFeatureWindow(Feature selectedFeature) {
        currentMapCenter = (Point) selectedFeature.geometry();
        setMapLocation(binding.mapView.getMapboxMap().getCameraState().getZoom());
        customMarkerInfoWindowView.getInfoWindow(selectedFeature);
        // Anchored by its bottom edge at the feature, with overlap allowed so it still shows when
        // it collides with other annotations.
        ViewAnnotationOptions options = new com.mapbox.maps.ViewAnnotationOptions.Builder()
                .geometry(selectedFeature.geometry())
                .associatedFeatureId(selectedFeature.id())
                .anchor(ViewAnnotationAnchor.BOTTOM)
                .allowOverlap(true)
                .visible(true)
                .selected(true)
                .offsetY(140)
                .build();
        // The first selection of a feature inflates the annotation and fills it from the
        // providerName and formattedAddress properties. Later selections reuse the existing view
        // without rewriting its text.
        if (viewAnnotationManager.getViewAnnotationByFeatureId(selectedFeature.id()) == null) {
            annotationView = viewAnnotationManager.addViewAnnotation(
                    R.layout.layout_mabox_annotation,
                    options
            );
            ((TextView) annotationView.findViewById(R.id.name)).setText(selectedFeature.getStringProperty("providerName"));
            ((TextView) annotationView.findViewById(R.id.addressValue)).setText(selectedFeature.getStringProperty("formattedAddress"));
        } else {
            annotationView = viewAnnotationManager.getViewAnnotationByFeatureId(selectedFeature.id());
        }
        // Needed even for a reused view, because map clicks and onSuccess hide it by setting GONE.
        annotationView.setVisibility(View.VISIBLE);
    }

    private void searchAreaOnClick(View view) {
        searchInThisArea();
    }

    /**
     * Reads the live camera center rather than the stored one, so the lookup covers wherever the
     * user has panned. Without a provider type nothing happens, not even the progress bar.
     */
    private void searchInThisArea() {
        currentMapCenter = binding.mapView.getMapboxMap().getCameraState().getCenter();
        if (providerMapSpecification.getProviderType() != null) {
            showProgressBar();
            com.google.android.gms.maps.model.LatLng location = new com.google.android.gms.maps.model.LatLng(currentMapCenter.latitude(), currentMapCenter.longitude());
            // Both outcomes refresh the provider list and reset the camera to the new center at
            // its current zoom. Only success reloads the markers, so after an error the old
            // markers stay on the map.
            providerManager.getProviderWithGPSLocationGeoJsonLookup(providerMapSpecification.getProviderType(), location, new CompletionCallback() {
                @Override
                public void onSuccess() {
                    if (getActivity() == null)
                        return;
                    getActivity().runOnUiThread(() -> {
                        ((HomeActivity) getActivity()).refreshProviderList();
                        refreshFeatures(ProvidersWithLocationFragment.this);
                        setMapZoom(ProvidersWithLocationFragment.this, getBinding(ProvidersWithLocationFragment.this).mapView.getMapboxMap().getCameraState().getZoom());
                        dismissProgress(ProvidersWithLocationFragment.this);
                    });
                }

                @Override
                public void onError(ABCError error) {
                    if (getActivity() == null)
                        return;
                    getActivity().runOnUiThread(() -> {
                        // A missing global field message shows no dialog here, unlike the
                        // place-name search error path.
                        String msg = error.getGlobalFieldMessage() == null
                                ? ""
                                : error.getGlobalFieldMessage().getGlobalErrorMessage();
                        if (!msg.isEmpty())
                            CommonUtils.showSimpleDialog(getActivity(), ERROR, msg);
                        setMapZoom(ProvidersWithLocationFragment.this, getBinding(ProvidersWithLocationFragment.this).mapView.getMapboxMap().getCameraState().getZoom());
                        ((HomeActivity) getActivity()).refreshProviderList();
                        dismissProgress(ProvidersWithLocationFragment.this);
                    });
                }
            });
        }
    }

    /**
     * Requires the host activity to be a BaseActivity. On every lookup path the bar is shown
     * before the request and hidden from the callbacks on the UI thread.
     */
    private void showProgressBar() {
        ((BaseActivity) getActivity()).showProgressBar();
    }

    private void hideProgressBar() {
        ((BaseActivity) getActivity()).hideProgressBar();
    }

    /**
     * Public entry point that moves the camera onto the feature at zoom 15 and opens its window.
     * At that zoom, beyond the source's clusterMaxZoom of 14, individual markers are shown rather
     * than clusters. showSelectedFeatureWindow then recentres on the same point using the camera's
     * zoom at that moment.
     */
    public void goToSelectedFeature(Feature feature) {
        selectedFeatureFromList = feature;
        currentMapCenter = (Point) feature.geometry();
        setMapLocation(15);
        showSelectedFeatureWindow(feature);
    }

    /**
     * Geocodes the query text and looks up providers at the first match. The camera moves only
     * after a successful lookup. An IOException from the geocoder, or no match at all, ends the
     * search without a dialog or progress bar.
     */
    private void getProviderWithGPSLocationLookup() {
        String locationName = binding.searchView.getQuery().toString();
        if (locationName != null || !locationName.isEmpty()) {
            Geocoder geocoder = new Geocoder(getActivity());
            List<Address> addressList = null;
            try {
                // Requests at most one result; only the best match is used.
                addressList = geocoder.getFromLocationName(locationName, 1);
                if (addressList != null && addressList.size() > 0) {
                    Address address = addressList.get(0);
                    if (address != null) {
                        com.google.android.gms.maps.model.LatLng location = new com.google.android.gms.maps.model.LatLng(address.getLatitude(), address.getLongitude());
                        showProgressBar();
                        providerManager.getProviderWithGPSLocationGeoJsonLookup(providerMapSpecification.getProviderType(), location,
                                new CompletionCallback() {
                                    @Override
                                    public void onSuccess() {
                                        if (getActivity() == null)
                                            return;
                                        getActivity().runOnUiThread(() -> {
                                            // The center comes from the geocoded address, so
                                            // resetMapLocation then moves the camera there at zoom
                                            // 10.
                                            setCurrentMapCenter(ProvidersWithLocationFragment.this, Point.fromLngLat(location.longitude, location.latitude));
                                            ((HomeActivity) getActivity()).refreshProviderList();
                                            refreshFeatures(ProvidersWithLocationFragment.this);
                                            resetMapLocation(ProvidersWithLocationFragment.this);
                                            dismissProgress(ProvidersWithLocationFragment.this);
                                        });
                                    }

                                    @Override
                                    public void onError(ABCError error) {
                                        if (getActivity() == null)
                                            return;
                                        getActivity().runOnUiThread(() -> {
                                            // Falls back to NO_PROVIDER_MSG when there is no
                                            // global message or it is empty, so every error on
                                            // this path produces a dialog.
                                            String msg = error.getGlobalFieldMessage() == null
                                                    || error.getGlobalFieldMessage().getGlobalErrorMessage().isEmpty()
                                                    ? NO_PROVIDER_MSG
                                                    : error.getGlobalFieldMessage().getGlobalErrorMessage();
                                            CommonUtils.showSimpleDialog(getActivity(), ERROR, msg);
                                            // Emptying the stored place list before the refresh
                                            // leaves the provider list showing no results from an
                                            // earlier search.
                                            getProviderManager(ProvidersWithLocationFragment.this).setPlaceList(new ArrayList<>());
                                            ((HomeActivity) getActivity()).refreshProviderList();
                                            dismissProgress(ProvidersWithLocationFragment.this);
                                        });
                                    }
                                });

                    }
                }
            } catch (IOException e) {
                // geocoding failed; the search is silently ignored
            }
        }
    }

    public static ProviderManager getProviderManager(ProvidersWithLocationFragment fragment) {
        return fragment.providerManager;
    }

    public static FeatureCollection getFeatureCollection(ProvidersWithLocationFragment fragment) {
        return fragment.featureCollection;
    }

    public static GeoJsonSource getPolygon(ProvidersWithLocationFragment fragment) {
        return fragment.polygon;
    }

    private static final String NO_PROVIDER_MSG = "Sorry, we could not find any provider within selected range.";

    /**
     * Returns true only when it has started a lookup, which tells setUpStyle to skip the other
     * start-up paths. The center comes from the specification's map center, and the camera moves
     * there at zoom 10 before the request. The progress bar shown here is hidden by the callback
     * passed in.
     */
    private boolean getPlacesWhenGPSOff() {
        if (providerManager.getGpsStatus() == GPSStatus.GPS_OFF) {
            currentMapCenter = Point.fromLngLat(providerMapSpecification.getMapCenter().getCenterLatLng().longitude,
                    providerMapSpecification.getMapCenter().getCenterLatLng().latitude);
            showProgressBar();
            com.google.android.gms.maps.model.LatLng location = new com.google.android.gms.maps.model.LatLng(currentMapCenter.latitude(), currentMapCenter.longitude());
            setMapLocation();
            providerManager.getProviderWithGPSLocationGeoJsonLookup(providerMapSpecification.getProviderType(), location, new ProvidersWithLocationFragment$7(this));
            return true;
        }
        return false;
    }

    /**
     * Registers the drawable under IMAGE_ID, which the marker layer names as its icon.
     */
    private void addImage(@NonNull Style loadedStyle) {
        ImageUtils.addImage(
                loadedStyle,
                style -> style.addImage(
                        IMAGE_ID,
                        BitmapFactory.decodeResource(
                                getActivity().getResources(), R.drawable.icon
                        )));
    }

    /**
     * Markers draw only features that have providerName. Cluster features carry point_count
     * instead, so they are left to the circle and count layers.
     */
    private void addSymbolLayer(@NonNull Style loadedStyle) {
        // Set up the layer using expressions to manipulate properties of the icon, text and visibility.
        SymbolLayer symbolLayer = new SymbolLayer(SYMBOL_LAYER_ID, GEOJSON_SOURCE_ID);
        symbolLayer.iconImage(Expression.literal(IMAGE_ID));
        symbolLayer.textAnchor(TextAnchor.CENTER);
        symbolLayer.iconAnchor(IconAnchor.BOTTOM);
        symbolLayer.textIgnorePlacement(false);
        symbolLayer.iconIgnorePlacement(false);
        symbolLayer.filter(ExpressionDslKt.has("providerName"));
        LayerUtils.addLayer(loadedStyle, symbolLayer);

        // Each row is a minimum point_count and a color, ordered from the highest threshold down.
        // Each circle layer therefore covers the band from its own threshold up to the previous
        // row's threshold.
        int[][] layers = new int[][]{
                new int[]{100, ContextCompat.getColor(getActivity(), R.color.mapboxRed)},
                new int[]{10, ContextCompat.getColor(getActivity(), R.color.mapboxOrange)},
                new int[]{0, ContextCompat.getColor(getActivity(), R.color.mapboxGreen)}
        };
        for (int i = 0; i < 3; i++) {
            // Add circles to the map that wraps around the icon
            CircleLayer circles = new CircleLayer("cluster-" + i, GEOJSON_SOURCE_ID);
            circles.circleColor(layers[i][1]);
            circles.circleRadius(25.0);
            // The first layer has no upper bound. With thresholds 100, 10 and 0, the layers take
            // counts of 100 and up, 10 to 99, and 0 to 9. A cluster of 42 matches only the second
            // layer and gets the mapboxOrange color. Features without point_count match none of
            // them.
            circles.filter(
                    (i == 0)
                            ? Expression.all(ExpressionDslKt.has("point_count"),
                            Expression.gte(
                                    Expression.toNumber(Expression.get("point_count")),
                                    Expression.literal(layers[i][0])))
                            : Expression.all(ExpressionDslKt.has("point_count"),
                            Expression.gte(
                                    Expression.toNumber(Expression.get("point_count")),
                                    Expression.literal(layers[i][0])),
                            Expression.lt(
                                    Expression.toNumber(Expression.get("point_count")),
                                    Expression.literal(layers[i - 1][0])))
            );
            LayerUtils.addLayer(loadedStyle, circles);
        }
        // Add counter text to map
        SymbolLayer pointCountLayer = new SymbolLayer("count", GEOJSON_SOURCE_ID);
        pointCountLayer.textField(Expression.toString(Expression.get("point_count")));
        pointCountLayer.textSize(18.0);
        pointCountLayer.textColor(0xFFFFFFFF);
        pointCountLayer.textIgnorePlacement(true);
        pointCountLayer.textAllowOverlap(true);
        LayerUtils.addLayer(loadedStyle, pointCountLayer);
    }

    /**
     * Points are grouped into clusters up to zoom 14 with a cluster radius of 80. Above that zoom
     * every feature renders on its own, so the default zoom of 10 shows clusters while the
     * selection zoom of 15 does not.
     */
    private void addSymbolSource(@NonNull Style loadedStyle) {
        // Clustered GeoJSON source that backs the provider markers.
        GeoJsonSource source = new GeoJsonSource.Builder(GEOJSON_SOURCE_ID)
                .cluster(true)
                .clusterMaxZoom(14)
                .clusterRadius(80)
                .build();
        // Kept in polygon so that onSuccess can replace the data later without looking the source
        // up by its ID.
        polygon = source;
        SourceUtils.addSource(loadedStyle, source);
    }
}
