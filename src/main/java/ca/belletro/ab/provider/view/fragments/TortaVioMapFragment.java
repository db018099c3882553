/*
 * Lets the user search for dental providers on a map, shows the results as clustered map pins and
 * as a paged list, and re-filters and re-sorts that list from a sidebar. After the view is
 * created, the map loads asynchronously and onMapReady wires the listeners and cluster manager,
 * sets up the location layer and reads the device location. That location or the default location
 * centres the camera and starts onSearch, which checks the point with the geocoder and sends a
 * search to ProviderManager; its callback runs populateSearch. populateSearch fills the footer
 * texts and the list adapter, and addClusterItems rebuilds the pins. Provider names are the shared
 * keys that link list rows, pins, info windows and provider models through DFGModelMap and
 * markerMap.
 */
package ca.belletro.ab.provider.view.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.TextHelpers;
import androidx.lifecycle.Observer;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.SortingType;
import ca.belletro.ab.common.interfaces.DFGSortingSidebarFilterCallback;
import ca.belletro.ab.common.models.SimpleDataObject;
import ca.belletro.ab.common.view.SegmentedLoadRecyclerAdapter;
import ca.belletro.ab.provider.ProviderClusterManager;
import ca.belletro.ab.provider.ProviderManager;
import ca.belletro.ab.provider.model.TortaVioDentistModel;
import ca.belletro.ab.provider.model.TortaVioLookupModel;
import ca.belletro.ab.provider.model.TortaVioSearchModel;
import ca.belletro.ab.provider.model.TortaVioSearchResultModel;
import ca.belletro.ab.provider.model.MapIconListener;
import ca.belletro.ab.session.views.activities.HomeActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import app.databinding.IconCardBinding;
import app.databinding.ScrollFormBinding;

import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;

import app.validation.FormValidator;
import app.validation.ValidationRules;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The fragment itself receives the map, camera, cluster, marker-icon and sidebar callbacks, so all
 * map and list interaction runs on this one instance and its fields.
 */
public class TortaVioMapFragment extends Fragment
        implements DFGSortingSidebarFilterCallback, OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveCanceledListener, GoogleMap.OnMapClickListener,
        GoogleMap.OnMarkerClickListener, ClusterManager.OnClusterClickListener<DFGMapItem>, ClusterManager.OnClusterItemClickListener<DFGMapItem>, MapIconListener {

    /**
     * The layout binding is set in onCreateView, so every method that touches views assumes
     * onCreateView has already run.
     */
    private ScrollFormBinding binding;

    private static final String HTTP_MAPS_GOOGLE_COM_MAPS_DADDR = "http://maps.google.com/maps?daddr=";

    private ProviderManager providerManager;

    private static final int DEFAULT_ZOOM = 10;
    private static final int SELECTION_ZOOM = 15;

    /**
     * Fallback camera target and lastKnownLocation when location permission is missing or the
     * device gives no location.
     */
    private final LatLng defaultLocation = new LatLng(53.54213609136752, -113.53453083068847);
    private static final int PERMISSIONS_REQUET_ACCESS_FINE_LOCATION = 1;
    /**
     * Gates both the my-location layer and the device-location lookup; it is set by
     * getLocationPermission or by setLocationPermissionGranted.
     */
    private boolean locationPermissionGranted = false;

    // The geographical location where the device currently is. Falls back to the
    // default location in Edmonton.
    private Location lastKnownLocation;

    /**
     * The entry point to the Fused Location Provider.
     */
    private FusedLocationProviderClient fusedLocationProviderClient;

    private GoogleMap map;
    private FormValidator validationGroup;
    private SupportMapFragment mapFragment;
    private ProviderClusterManager<DFGMapItem> mClusterManager;
    private List<TortaVioDentistModel> providersList;
    private List<TortaVioDentistModel> providersOriginalList;
    private SegmentedLoadRecyclerAdapter adapter;
    private DFGMapClusterRenderer renderer;
    private TortaVioLookupModel tortaVioLookupModel;
    private TortaVioSearchResultModel tortaVioSearchResultModel;

    private Marker currentlySelectedMarker;
    private Marker viewOnMapSelectedMarker;

    /**
     * Starts true and is updated in onCameraMoveStarted; the same value is given to the cluster
     * manager when it is created and each time it changes, and onMapClick reads it to decide
     * whether to toggle the footer search button.
     */
    private Boolean mBlnMapMovedByUser = true;

    /**
     * Maps a marker title (the provider name) to its model, so the info window adapter and the
     * info window click handler can find the provider; a later provider with the same name
     * replaces an earlier one.
     */
    Map<String, TortaVioDentistModel> DFGModelMap = new HashMap<String, TortaVioDentistModel>();
    /**
     * Maps a provider name to its cluster item, so the "view on map" link in a list row can find
     * and select its pin.
     */
    Map<String, DFGMapItem> markerMap = new HashMap<String, DFGMapItem>();

    /**
     * Holds the sidebar's chosen fee filters across openings of the sidebar, so they can be sent
     * back to it as pre-checked.
     */
    private List<SimpleDataObject> selectedFilters = new ArrayList<>();
    /**
     * Sorting type sent to the sidebar; it starts at nearest-first and is replaced whenever the
     * sidebar reports a change.
     */
    private SortingType selectedSortingType = SortingType.ASCENDING_PROXIMITY;

    private TextWatcher textWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        // The location search button stays disabled until the location text field holds at least
        // one character, so an empty location text cannot be submitted through it.
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            boolean enabled = binding.bodyEdit.getText() != null && !TextHelpers.isEmpty(binding.bodyEdit);
            binding.secondButton.setEnabled(enabled);
        }
    };

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with DataBindingUtil, so the view fields used in the rest of the class come
        // from the generated binding for this layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dental_provider_map, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The manager must be fetched before initViews, because initViews registers this fragment
        // with it and reads the lookup content from it.
        providerManager = ProviderManager.getInstance();

        initViews();

        // Construct a FusedLocationProviderClient.
        fusedLocationProviderClient = new FusedLocationProviderClient(getActivity());
        // Build the map.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.googleMap);
        // Map setup and the first search wait for onMapReady; until that callback runs, map is
        // null and onSearch does nothing.
        mapFragment.getMapAsync(this);
    }

    private void initViews() {
        // Registers this instance with the manager, so code that holds the manager can reach the
        // fragment.
        providerManager.setTortaVioMapFragmentRef(this);
        providerManager.setTortaVioMapFragment("true");
        tortaVioLookupModel = providerManager.getTortaVioLookupModel();
        // The lookup subtitle is used only when a lookup model exists and its title is not empty;
        // otherwise the layout's own subtitle text stays.
        if (tortaVioLookupModel != null && tortaVioLookupModel.getContentTitle().length() > 0) {
            binding.subtitleText.setText(tortaVioLookupModel.getContentTitle());
        }
        binding.logoLabel.setText(R.string.dgf_sub_header);
        binding.titleText.setOnClickListener((View v) -> {
            openSortingAndFilterDrawer();
        });
        binding.bodyEdit.addTextChangedListener(textWatcher);
        // Disabled here because the text watcher only re-enables the button after text changes.
        binding.secondButton.setEnabled(false);
        binding.secondButton.setOnClickListener((View v) -> {
            onSearch(false);
        });

        // The footer button searches around the current camera centre and ignores any typed
        // location (onSearch(true)).
        binding.footerButton.setOnClickListener((View v) -> {
            onSearch(true);
        });
        // Results stay hidden until populateSearch makes them visible.
        binding.contentLayout.setVisibility(View.GONE);
        setUpValidation();
    }

    /**
     * Picks a search centre, checks it with the geocoder and sends a search request to the
     * manager. When submitNewMapCenterAsLocation is false and location text is present, that text
     * is geocoded and replaces the camera centre. Otherwise the visible-region centre is used. A
     * failed geocode or a centre outside Alberta shows a dialog and stops before any request is
     * sent.
     */
    private void onSearch(boolean submitNewMapCenterAsLocation) {
        if (map != null) {
            // The footer button is hidden before the checks run, so a search that stops early
            // still leaves it hidden.
            binding.footerButton.setVisibility(View.GONE);

            // The centre of the visible bounds is the default search point, for example after the
            // user pans and taps the footer button.
            LatLng latLng = map.getProjection().getVisibleRegion().latLngBounds.getCenter();
            if ((!submitNewMapCenterAsLocation) && binding.bodyEdit.getText().toString().length() > 0) {
                LatLng geoLocationOfSearch = getGeoLocationOfSearch();
                if (geoLocationOfSearch != null) {
                    latLng = geoLocationOfSearch;
                    // Move the camera to the searched location
                    map.moveCamera(CameraUpdateFactory.newLatLng(geoLocationOfSearch));
                } else {
                    // The search stops here, so the camera and results stay as they were when the
                    // typed location cannot be geocoded.
                    CommonUtils.showSimpleDialog(getActivity(), "", getActivity().getResources().getString(R.string.dfg_geocoding_error));
                    return;
                }

            }
            //If their selection is outside of Alberta, send message to user.
            Location searchLocationCoordinates = new Location("mapCenter");
            searchLocationCoordinates.setLatitude(latLng.latitude);
            searchLocationCoordinates.setLongitude(latLng.longitude);

            // This is a second, blocking geocoder call, made on whichever thread called onSearch.
            if (!isThisInsideAlberta(searchLocationCoordinates)) {
                CommonUtils.showSimpleDialog(getActivity(), "", getActivity().getResources().getString(R.string.dfg_outside_alberta_error));
                return;
            }
            // The corners of the visible region are sent with the request, so the search area
            // follows what is on screen at the current zoom.
            LatLng northEast = map.getProjection().getVisibleRegion().latLngBounds.northeast;
            LatLng southWest = map.getProjection().getVisibleRegion().latLngBounds.southwest;
            float[] results = new float[1];
            Location.distanceBetween(latLng.latitude, latLng.longitude,
                    northEast.latitude, northEast.longitude,
                    results);

            // The radius is the distance from the centre to the north-east corner, converted from
            // metres to whole kilometres; for example 7400 m gives 7.4, which rounds to 7 km.
            int searchRadius = Math.round(results[0] / 1000);
            // A radius below 1 is raised to 1 km; for example a fully zoomed-in view with 300 m to
            // the corner gives round(0.3) = 0, and that becomes 1.
            searchRadius = (searchRadius < 1) ? 1 : searchRadius;
            // The free text sent with the request comes from inputEdit, which is a different field
            // from the bodyEdit location text that was geocoded above.
            String inputText = binding.inputEdit.getText().toString();
            TortaVioSearchModel dgfSearchModel = new TortaVioSearchModel(
                    latLng, northEast, southWest,
                    searchRadius, inputText);
            FragmentActivity activity = getActivity();
            // A progress indicator is shown before the request; the callback built by
            // DialogUtils.createCallback then runs populateSearch with the activity.
            DialogUtils.showProgress((BaseActivity) activity, a -> {
            });
            providerManager.getTortaVioSearch(dgfSearchModel, DialogUtils.createCallback(activity, (BaseActivity baseActivity) -> {
                populateSearch();
            }));
        }
    }

    /**
     * Returns true only when the first reverse-geocoded address reports the admin area "Alberta".
     * An empty or null result or an IOException counts as outside, so a geocoder outage blocks
     * every search with the outside-Alberta message.
     */
    private boolean isThisInsideAlberta(Location mapCenter) {
        // Asks for only one address for the point and compares its admin area with the literal
        // "Alberta", so the check depends on the name the geocoder returns for that area.
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(
                    mapCenter.getLatitude(), mapCenter.getLongitude(), 1); // at most one result
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                return "Alberta".equals(address.getAdminArea());
            }
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Forward-geocodes the location text and returns the first match's coordinates. It returns
     * null when the geocoder finds nothing or throws IOException, and onSearch treats null as a
     * geocoding error.
     */
    private LatLng getGeoLocationOfSearch() {
        String location = binding.bodyEdit.getText().toString();
        if (location != null || !location.isEmpty()) {
            Geocoder geocoder = new Geocoder(getActivity());

            try {
                List<Address> addressList = geocoder.getFromLocationName(location, 1);
                if (addressList != null && addressList.size() > 0) {
                    Address address = addressList.get(0);
                    if (address != null) {
                        return new LatLng(address.getLatitude(), address.getLongitude());
                    }
                }
            } catch (IOException e) {
                return null;
            }
        }

        return null;
    }

    /**
     * Filter ids "3", "2" and "1" are compared as strings with each provider's fee category, so
     * they must match the category numbers: 3 is below, 2 is at and 1 is above the fee guide.
     */
    private void openSortingAndFilterDrawer() {
        List<SimpleDataObject> filterList = new ArrayList<>(3);
        filterList.add(new SimpleDataObject("3", "Below provincial fee guide", "", ""));
        filterList.add(new SimpleDataObject("2", "At provincial fee guide", "", ""));
        filterList.add(new SimpleDataObject("1", "Above provincial fee guide", "", ""));

        createAndShowSidebar(filterList);
    }

    /**
     * Opens the sorting and filter sidebar with this fragment as its callback and the current
     * choices as arguments.
     */
    private void createAndShowSidebar(List<SimpleDataObject> filterList) {
        DFGSortingSidebarFragment dfgSortingSidebarFragment = new DFGSortingSidebarFragment(this, filterList);

        Bundle fragmentBundle = new Bundle();
        // The pre-checked key is added only when filters exist, so the sidebar receives no such
        // key on first use.
        if (!selectedFilters.isEmpty()) {
            // A fresh ArrayList is stored, because the field list is cleared and refilled in
            // onFiltersAndSortChanged.
            fragmentBundle.putSerializable("PRE_CHECKED_FILTERS",
                    new ArrayList<SimpleDataObject>(selectedFilters));
        }
        // The key for the sorting type is a string resource value, so the sidebar must read it
        // back with that same resource.
        fragmentBundle.putSerializable(getString(R.string.sorting_by_name), selectedSortingType);
        dfgSortingSidebarFragment.setArguments(fragmentBundle);
        dfgSortingSidebarFragment.show(getActivity().getSupportFragmentManager(), dfgSortingSidebarFragment.getTag());

    }

    /**
     * Rebuilds the list from the unfiltered results each time, so filters do not stack across
     * changes, then sorts it and hands it to the adapter. It depends on populateSearch having set
     * providersOriginalList and adapter. The map pins are not rebuilt here, so they still show
     * every result.
     */
    @Override
    public void onFiltersAndSortChanged(List<SimpleDataObject> selectedFilters, SortingType newSortingType) {
        // The incoming list is copied into the field rather than kept, so later changes the caller
        // makes to its own list do not affect this state.
        this.selectedFilters.clear();
        this.selectedFilters.addAll(selectedFilters);

        this.selectedSortingType = newSortingType;

        providersList = applyFilterToItems(providersOriginalList);

        applySortToItems(providersList, newSortingType);

        adapter.setItems(providersList);

    }

    /**
     * Keeps each provider whose fee category matches one of the selected filter ids, in the
     * original order; with no selected filters the result is empty.
     */
    private List<TortaVioDentistModel> applyFilterToItems(List<TortaVioDentistModel> providersOriginalList) {
        List<TortaVioDentistModel> filteredList = new ArrayList<>(providersOriginalList.size());
        for (TortaVioDentistModel providerDentistModel : providersOriginalList) {
            for (SimpleDataObject filter : selectedFilters) {
                if (filter.getId().equals("" + providerDentistModel.getFeeCategory())) {
                    filteredList.add(providerDentistModel);
                }
            }
        }
        return filteredList;
    }

    /**
     * Sorts the field providersList in place with the comparator for the given type, which is why
     * onFiltersAndSortChanged assigns the filtered list to the field first; an unmatched type
     * leaves the order unchanged.
     */
    private void applySortToItems(List<TortaVioDentistModel> providersList, SortingType sortFilterEnumIndex) {
        if (SortingType.ASCENDING_NAME.equals(sortFilterEnumIndex)) {
            Collections.sort(this.providersList, new Comparator<TortaVioDentistModel>() {
                public int compare(TortaVioDentistModel o1, TortaVioDentistModel o2) {
                    return o1.getProviderName().compareTo(o2.getProviderName());
                }
            });
        } else if (SortingType.DESCENDING_NAME.equals(sortFilterEnumIndex)) {
            Collections.sort(this.providersList, new Comparator<TortaVioDentistModel>() {
                public int compare(TortaVioDentistModel o1, TortaVioDentistModel o2) {
                    return o2.getProviderName().compareTo(o1.getProviderName());
                }
            });
        } else if (SortingType.ASCENDING_FEE.equals(sortFilterEnumIndex)) {
            // "Ascending fee" puts the highest category number first; because 3 means below the
            // fee guide and 1 above, the order goes from below to above.
            Collections.sort(this.providersList, new Comparator<TortaVioDentistModel>() {
                public int compare(TortaVioDentistModel o1, TortaVioDentistModel o2) {
                    return Integer.valueOf(o2.getFeeCategory()).compareTo(o1.getFeeCategory());
                }
            });
        } else if (SortingType.DESCENDING_FEE.equals(sortFilterEnumIndex)) {
            Collections.sort(this.providersList, new Comparator<TortaVioDentistModel>() {
                public int compare(TortaVioDentistModel o1, TortaVioDentistModel o2) {
                    return Integer.valueOf(o1.getFeeCategory()).compareTo(o2.getFeeCategory());
                }
            });
        } else if (SortingType.ASCENDING_PROXIMITY.equals(sortFilterEnumIndex)) {
            Collections.sort(this.providersList, new Comparator<TortaVioDentistModel>() {
                public int compare(TortaVioDentistModel o1, TortaVioDentistModel o2) {
                    // Distances are parsed and compared as numbers.
                    return Double.compare(Double.parseDouble(o1.getDistanceFromCentre()), Double.parseDouble(o2.getDistanceFromCentre()));
                }
            });
        } else if (SortingType.DESCENDING_PROXIMITY.equals(sortFilterEnumIndex)) {
            Collections.sort(this.providersList, new Comparator<TortaVioDentistModel>() {
                public int compare(TortaVioDentistModel o1, TortaVioDentistModel o2) {
                    return Double.compare(Double.parseDouble(o2.getDistanceFromCentre()), Double.parseDouble(o1.getDistanceFromCentre()));
                }
            });
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Removes anything drawn on a previous map instance before this fragment's listeners and
        // markers are attached.
        map.clear();

        this.map = map;
        map.getUiSettings().setZoomControlsEnabled(true);
        this.map.getUiSettings().setMapToolbarEnabled(false);

        this.map.setOnCameraMoveStartedListener(this);
        this.map.setOnCameraMoveListener(this);
        this.map.setOnCameraMoveCanceledListener(this);
        this.map.setOnMapClickListener(this);

        // The footer button and the current moved-by-user flag are passed in, so the cluster
        // manager can act on the button after camera moves.
        mClusterManager = new ProviderClusterManager<DFGMapItem>(getActivity(), this.map, binding.footerButton, mBlnMapMovedByUser);
        renderer = new DFGMapClusterRenderer<DFGMapItem>(getActivity(), this.map, mClusterManager);
        mClusterManager.setRenderer(renderer);

        // Let the cluster manager react to camera idle and marker events
        // The camera-idle and marker-click events are sent to the cluster manager so that
        // clustering is recomputed after each camera move and marker taps reach the cluster
        // click callbacks.
        this.map.setOnMapClickListener(this);
        // The camera-idle and marker-click listeners must both be the cluster manager, or clusters
        // are not recomputed after a move and the cluster click callbacks below never run.
        this.map.setOnCameraIdleListener(mClusterManager);
        this.map.setOnMarkerClickListener(mClusterManager);

        mClusterManager.setOnClusterClickListener(this);
        mClusterManager.setOnClusterItemClickListener(this);

        //Instantiate our own adapter for wrapping info window contents when clicked
        GoogleMap.InfoWindowAdapter infoWindowAdapter = new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoContents(Marker marker) {
                // Only the contents of the default info window frame are replaced, because
                // getInfoWindow returns null.
                View myView = getLayoutInflater().inflate(R.layout.dfg_map_info_window, null);
                View infoWindowDataView = myView;

                // Use the marker title to look up its provider model
                String title = marker.getTitle();
                // Marker titles are provider names set in addClusterItems, so this lookup finds
                // the model for that pin.
                TortaVioDentistModel DFGModel = DFGModelMap.get(title);

                // No model is associated with this marker, so no pop up is shown
                if (DFGModel == null) {
                    return null;
                }
                TextView myTextView1 = (TextView) myView.findViewById(R.id.provider_name);
                myTextView1.setText(DFGModel.getProviderName());
                TextView myTextView2 = (TextView) myView.findViewById(R.id.expand_view_button);
                // The expand label is underlined like a link; tapping the window is handled by the
                // click listener below, not by this view.
                myTextView2.setPaintFlags(myTextView2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                return infoWindowDataView;

            }

            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }
        };
        this.map.setInfoWindowAdapter(infoWindowAdapter);
        //Instantiate our own listener for clicks on the info window
        GoogleMap.OnInfoWindowClickListener infoWindowClickListener = new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                String title = marker.getTitle();
                // Opens the detail dialog for the tapped pin's provider; a title with no entry in
                // DFGModelMap passes null to the dialog.
                showMapExpandDetailedView(DFGModelMap.get(title));
            }
        };
        this.map.setOnInfoWindowClickListener(infoWindowClickListener);

        // The location layer is set up before the location is read, because updateLocationUI may
        // record the default location and ask for permission first.
        updateLocationUI();
        // With permission already granted this moves the camera and starts the first search;
        // without permission this call does nothing.
        getDeviceLocation();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Tapping empty map clears the selection; the footer search button is toggled only after a
        // user-driven move and otherwise hidden.
        cleanUpSelectedMarkers();
        if (mBlnMapMovedByUser) {
            if (binding.footerButton.getVisibility() == View.VISIBLE) {
                binding.footerButton.setVisibility(View.GONE);
            } else {
                binding.footerButton.setVisibility(View.VISIBLE);
            }
        } else {
            binding.footerButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMapIconListener(Marker marker) {
        LatLng latitudePosition = marker.getPosition();
        LatLng longitudePosition = marker.getPosition();
        String URL = HTTP_MAPS_GOOGLE_COM_MAPS_DADDR + latitudePosition.latitude + ","
                + longitudePosition.longitude;
        Uri gmmIntentUri = Uri.parse(URL);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        getActivity().startActivity(mapIntent);

    }

    /**
     * Shows the provider detail dialog; this fragment is passed in as well, so the dialog can call
     * back into it.
     */
    private void showMapExpandDetailedView(TortaVioDentistModel tortaVioDentistModel) {
        DFGAnnotationExpansionViewFragment dfgAnnotationExpansionViewFragment = new DFGAnnotationExpansionViewFragment(tortaVioDentistModel, this);
        dfgAnnotationExpansionViewFragment.show(getActivity().getSupportFragmentManager(), dfgAnnotationExpansionViewFragment.getTag());
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default marker-click behaviour.
        return false;
    }

    @Override
    public void markerSelected(Marker marker) {

    }

    /**
     * Runs after the search request completes and reads the result stored in the manager. Both
     * list fields start from the result's provider list, and the adapter and pins are rebuilt from
     * it.
     */
    private void populateSearch() {
        tortaVioSearchResultModel = providerManager.getTortaVioSearchResultModel();
        providersOriginalList = tortaVioSearchResultModel.getProvidersList();
        providersList = tortaVioSearchResultModel.getProvidersList();
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.labelText7.setText(tortaVioSearchResultModel.getContentTitle());
        ViewBindings.setHtmlText(binding.labelText1, tortaVioSearchResultModel.getFooterText1());
        ViewBindings.setHtmlText(binding.labelText2, tortaVioSearchResultModel.getFooterText2());
        ViewBindings.setHtmlText(binding.labelText3, tortaVioSearchResultModel.getFooterText2_2());
        ViewBindings.setHtmlText(binding.labelText4, tortaVioSearchResultModel.getFooterText2_3());
        ViewBindings.setHtmlText(binding.labelText5, tortaVioSearchResultModel.getFooterText3());
        ViewBindings.setHtmlText(binding.labelText6, tortaVioSearchResultModel.getFooterText4());
        // Only the last footer text gets a link movement method, so only links in that text
        // respond to taps.
        binding.labelText6.setMovementMethod(LinkMovementMethod.getInstance());

        // A new adapter is built for each search, so earlier filters and sorting are not reapplied
        // to the new results.
        adapter = getAdapter();
        binding.recycler.setAdapter(adapter);

        // Nested scrolling is turned off so the list scrolls with its parent scroll view instead
        // of on its own.
        binding.recycler.setNestedScrollingEnabled(false);

        binding.actionButton.setEnabled(true);

        // The count text and the load-more button appear only with more than five results; for
        // example 6 results shows both, 5 hides both.
        ViewBindings.setVisible(binding.bodyText, providersList.size() > 5);
        ViewBindings.setVisible(binding.actionButton, providersList.size() > 5);

        addClusterItems();
        binding.footerButton.setVisibility(View.GONE);
    }

    /**
     * The validation callback does nothing, so the validation rules have no effect after a field
     * is checked.
     */
    private void onValidated() {

    }

    /**
     * Static entry points let outside code call this instance's private methods.
     */
    public static void validateLayout(TortaVioMapFragment fragment, TextInputLayout layout) {
        fragment.onValidated();
    }

    public static void runPopulateSearch(TortaVioMapFragment fragment, BaseActivity activity) {
        fragment.populateSearch();
    }

    public static void onSearchClicked(TortaVioMapFragment fragment, View view) {
        fragment.onSearch(false);
    }

    /**
     * Creates the list adapter over providersList with the action button as its load-more control.
     * It binds each row's text, distance, fee icons and the call, view-on-map and directions
     * links.
     */
    private SegmentedLoadRecyclerAdapter<TortaVioDentistModel, IconCardBinding> getAdapter() {
        SegmentedLoadRecyclerAdapter<TortaVioDentistModel, IconCardBinding> model = new SegmentedLoadRecyclerAdapter<TortaVioDentistModel, IconCardBinding>(providersList, binding.actionButton, true) {

            @Override
            public void onItemClick(TortaVioDentistModel itemModel, int index) {
            }

            @Override
            public void onBindData(TortaVioDentistModel itemModel, int position, IconCardBinding itemBinding) {
                // Only the first row starts expanded, and every even position gets the selected
                // style, for example rows 0, 2 and 4.
                itemBinding.setExpanded(position == 0);
                itemBinding.setSelected(position % 2 == 0);

                String providerName = itemModel.getProviderName();
                itemBinding.descriptionText.setText(providerName);
                itemBinding.titleText.setText(itemModel.getFormattedAddress());

                // Distances below 1 are shown as whole metres and others as kilometres; "0.4567"
                // becomes 456.7 and is truncated to "456 m", while "3" shows as "3.0 km".
                Double distance = Double.parseDouble(itemModel.getDistanceFromCentre());
                if (distance < 1) {
                    distance = distance * 1000;
                    itemBinding.statusText.setText((int) (double) distance + " m");
                } else {
                    itemBinding.statusText.setText(distance + " km");
                }

                String businessPhoneNumber = itemModel.getBusinessPhoneNumber();
                itemBinding.dateText.setText(businessPhoneNumber);
                itemBinding.dateText.setPaintFlags(itemBinding.dateText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                itemBinding.dateText.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The call starts only when CALL_PHONE is already granted; otherwise the
                        // permission is requested with request code 101, and the user must tap
                        // again after granting it.
                        if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.CALL_PHONE)
                                == PackageManager.PERMISSION_GRANTED) {
                            Intent intent = new Intent(Intent.ACTION_CALL,
                                    Uri.parse("tel:" + itemModel.getBusinessPhoneNumber()));
                            startActivity(intent);
                        } else {
                            androidx.core.app.ActivityCompat.requestPermissions(
                                    getActivity(),
                                    new String[]{Manifest.permission.CALL_PHONE},
                                    101);
                        }
                    }
                });

                itemBinding.detailText.setPaintFlags(itemBinding.detailText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                itemBinding.detailText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks the parent to bring the search button into view before the camera
                        // jumps to the pin.
                        binding.secondButton.getParent().requestChildFocus(binding.secondButton, binding.secondButton);
                        // Looks up the pin by provider name, so the link works only for providers
                        // added by the latest addClusterItems.
                        DFGMapItem currentClusterItem = markerMap.get(itemModel.getProviderName());
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentClusterItem.getPosition(), SELECTION_ZOOM));

                        onClusterItemClick(currentClusterItem);
                        // Stored after the selection so cleanUpSelectedMarkers can hide this pin
                        // on the next map tap.
                        viewOnMapSelectedMarker = currentClusterItem.getMarker();
                    }
                });

                itemBinding.labelText.setPaintFlags(itemBinding.labelText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                itemBinding.labelText.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent myIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(HTTP_MAPS_GOOGLE_COM_MAPS_DADDR + itemModel.getLatitude()
                                        + "," + itemModel.getLongitude()));
                        getActivity().startActivity(myIntent);
                    }
                });

                int feeCategory = itemModel.getFeeCategory();
                TextView amountText = itemBinding.amountText;
                ImageView arrowIcon = itemBinding.arrowIcon;
                ImageView rightIcon = itemBinding.rightIcon;
                ImageView leftIcon = itemBinding.leftIcon;

                // Category 3 shows only the left icon, category 2 shows left and right, and every
                // other value, including 1, shows all three icons with the "above" text.
                if (feeCategory == 3) {
                    leftIcon.setVisibility(View.VISIBLE);
                    rightIcon.setVisibility(View.GONE);
                    arrowIcon.setVisibility(View.GONE);
                    amountText.setText(getActivity().getResources().getString(R.string.fee_category_below));
                } else if (itemModel.getFeeCategory() == 2) {
                    leftIcon.setVisibility(View.VISIBLE);
                    rightIcon.setVisibility(View.VISIBLE);
                    arrowIcon.setVisibility(View.GONE);
                    amountText.setText(getActivity().getResources().getString(R.string.fee_category_at));
                } else {
                    leftIcon.setVisibility(View.VISIBLE);
                    rightIcon.setVisibility(View.VISIBLE);
                    arrowIcon.setVisibility(View.VISIBLE);
                    amountText.setText(getActivity().getResources().getString(R.string.fee_category_above));
                }

            }

            @Override
            public int getLayoutResId() {
                return R.layout.row_dental_provider_search_result;
            }

            private Observer<String> paginationObserver = new Observer<String>() {
                @Override
                public void onChanged(@Nullable String s) {
                    // Refreshes the count text from the adapter's paging value each time that
                    // value changes.
                    String result = StringUtils.getStringById(R.string.provider_count_template, pagingText.getValue());
                    binding.bodyText.setText(result);
                }
            };

            {
                // Runs while the adapter is being built, with the view lifecycle as owner, so
                // updates stop once the fragment's view is destroyed.
                pagingText.observe(getViewLifecycleOwner(), paginationObserver);
            }
        };

        return model;
    }

    /**
     * Prompts the user for permission to use the device location.
     */
    private void getLocationPermission() {
        // The host activity must be a HomeActivity for these casts to succeed.
        if (providerManager.getPermission((HomeActivity) getActivity())) {
            locationPermissionGranted = true;
        } else {
            // The permission result is delivered to this fragment with request code 1; only
            // setLocationPermissionGranted changes the flag from outside.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUET_ACCESS_FINE_LOCATION);
            ((HomeActivity) getActivity()).hideProgressBar();
        }
    }

    /**
     * Enables or disables the my-location layer depending on the location permission.
     */
    private void updateLocationUI() {
        if (map == null) {
            return;
        }
        try {
            // With permission the my-location dot and button are shown. Without it both are turned
            // off, the default location becomes lastKnownLocation and permission is requested.
            if (locationPermissionGranted) {
                map.setMyLocationEnabled(true);
                map.getUiSettings().setMyLocationButtonEnabled(true);
            } else {
                map.setMyLocationEnabled(false);
                map.getUiSettings().setMyLocationButtonEnabled(false);
                // Default to Edmonton.
                Location tempDefaultLocation = new Location("default");
                tempDefaultLocation.setLatitude(defaultLocation.latitude);
                tempDefaultLocation.setLongitude(defaultLocation.longitude);
                lastKnownLocation = tempDefaultLocation;

                getLocationPermission();
            }
        } catch (SecurityException e) {
            e.getMessage();
        }
    }

    /**
     * Gets the current location of the device, and positions the map's camera.
     */
    public void getDeviceLocation() {
        /*
         * Get the best and most recent location of the device, which may be null in rare
         * cases when a location is not available.
         */
        try {
            // Without permission nothing happens here, so the first search depends on
            // updateLocationUI and later code.
            if (locationPermissionGranted) {
                Task<Location> locationResult = fusedLocationProviderClient.getLastLocation();
                locationResult.addOnCompleteListener(getActivity(), new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@androidx.annotation.NonNull Task<Location> task) {
                        // All three outcomes (a location, a null location, or a failed task) move
                        // the camera at DEFAULT_ZOOM and then call onSearch(false). The search
                        // therefore runs around the new camera centre unless location text has
                        // been typed.
                        if (task.isSuccessful()) {
                            // Set the map's camera position to the current location of the device.
                            lastKnownLocation = task.getResult();
                            if (lastKnownLocation != null) {
                                map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                        new LatLng(lastKnownLocation.getLatitude(),
                                                lastKnownLocation.getLongitude()), DEFAULT_ZOOM));
                                // onSearch reads the visible region, so the camera must be moved
                                // first for the search to centre on the device.
                                onSearch(false);
                            } else {
                                Location tempDefaultLocation = new Location("default");
                                tempDefaultLocation.setLatitude(defaultLocation.latitude);
                                tempDefaultLocation.setLongitude(defaultLocation.longitude);
                                lastKnownLocation = tempDefaultLocation;
                                if (map != null) {
                                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation, DEFAULT_ZOOM));
                                    map.getUiSettings().setMyLocationButtonEnabled(false);
                                    onSearch(false);
                                }
                            }
                        } else {
                            Location tempDefaultLocation = new Location("default");
                            tempDefaultLocation.setLatitude(defaultLocation.latitude);
                            tempDefaultLocation.setLongitude(defaultLocation.longitude);
                            lastKnownLocation = tempDefaultLocation;
                            if (map != null) {
                                map.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation, DEFAULT_ZOOM));
                                map.getUiSettings().setMyLocationButtonEnabled(false);
                                onSearch(false);
                            }
                        }
                    }
                });
            }
        } catch (SecurityException e) {
            e.getMessage();
        }
    }

    @Override
    public boolean onClusterClick(Cluster<DFGMapItem> cluster) {
        // The bounds only supply a centre; the camera keeps its zoom plus one level, for example
        // from 10 to 11, and does not fit all the cluster's items.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (ClusterItem item : cluster.getItems()) {
            builder.include(item.getPosition());
        }
        // Get the LatLngBounds
        final LatLngBounds bounds = builder.build();

        map.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), map.getCameraPosition().zoom + 1));
        // Returning true stops the default handling, so the cluster manager does nothing more with
        // the tap.
        return true;
    }

    private void setUpValidation() {
        validationGroup = new FormValidator(layout -> onValidated(), getActivity().findViewById(android.R.id.content));
        // The free-text layout must hold between 2 and 50 characters to pass validation.
        validationGroup.bindLayout(binding.inputLayout, "", ValidationRules.wrapRule(ValidationRules.minLengthRule(2)), ValidationRules.wrapRule(ValidationRules.maxLengthRule(50)));
    }

    @Override
    public boolean onClusterItemClick(DFGMapItem item) {
        // Deselect the popped marker first.
        if (currentlySelectedMarker != null) {
            currentlySelectedMarker = null;
        }
        LatLng position = item.getPosition();
        // A missing position fails immediately with a NullPointerException instead of moving the
        // camera.
        if (position == null) {
            throw new NullPointerException("latLng must not be null");
        }
        map.moveCamera(CameraUpdateFactory.newLatLng(position));

        // Each item's hidden marker is made visible, given the selected pin icon and its info
        // window is opened. The previous selected marker is only forgotten, not hidden or reset.
        if (item.getMarker() != null) {
            currentlySelectedMarker = item.getMarker();
            currentlySelectedMarker.setVisible(true);
            // Swap in the selected pin icon
            currentlySelectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_selected));
            currentlySelectedMarker.showInfoWindow();
        }

        // Returning true stops the default marker handling.
        return true;
    }

    private void addClusterItems() {
        // Clears the cluster items, the selection, every map marker and both lookup maps before
        // rebuilding from providersList. Stale pins and lookups from an earlier search therefore
        // do not remain.
        mClusterManager.clearItems();
        DFGMapItem currentClusterItem;
        Marker markerWrapper;
        if (currentlySelectedMarker != null) {
            currentlySelectedMarker.remove();
        }
        currentlySelectedMarker = null;
        if (map != null) {
            map.clear();
        }
        mClusterManager.getClusterMarkerCollection().clear();
        markerMap.clear();
        DFGModelMap.clear();
        for (TortaVioDentistModel DFGModel : providersList) {
            // Latitude and longitude are strings on the model; a value that does not parse throws
            // NumberFormatException and stops the rebuild.
            currentClusterItem = new DFGMapItem(Double.parseDouble(DFGModel.getLatitude()), Double.parseDouble(DFGModel.getLongitude()), DFGModel);
            // Drop items onto map
            mClusterManager.addItem(currentClusterItem);
            markerMap.put(DFGModel.getProviderName(), currentClusterItem);
            DFGModelMap.put(DFGModel.getProviderName(), DFGModel);

            LatLng centre = new LatLng(Double.parseDouble(DFGModel.getLatitude()),
                    Double.parseDouble(DFGModel.getLongitude()));
            MarkerOptions markerOpts = new MarkerOptions();
            markerOpts.position(centre);
            markerOpts.title(DFGModel.getProviderName());
            // Besides its cluster item, each provider gets a plain marker titled with its name.
            // The marker starts hidden, and the info window and selection code use it.
            markerWrapper = map.addMarker(markerOpts);
            markerWrapper.setSnippet(DFGModel.getFormattedAddress());
            markerWrapper.setVisible(false);
            currentClusterItem.setMarker(markerWrapper);
        }
        // Clustering runs once after all items are added, so pins appear only after this call.
        mClusterManager.cluster();
    }

    @Override
    public void onCameraMoveCanceled() {
    }

    @Override
    public void onCameraMove() {
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // 1: gesture, 2: API animation, 3: developer animation
        if (reason == 1) {
            mBlnMapMovedByUser = true;
            binding.footerButton.setVisibility(View.GONE);
        } else if (reason == 2) {
            mBlnMapMovedByUser = true;
            binding.footerButton.setVisibility(View.GONE);
        } else if (reason == 3) {
            mBlnMapMovedByUser = false;
        }
        // The cluster manager gets the same flag on every camera move start.
        mClusterManager.setmBlnMapMovedByUser(mBlnMapMovedByUser);
    }

    /**
     * Forgets the selected marker and hides the pin chosen from a list row's map link.
     */
    public void cleanUpSelectedMarkers() {
        if (currentlySelectedMarker != null) {
            currentlySelectedMarker = null;
        }
        if (viewOnMapSelectedMarker != null) {
            viewOnMapSelectedMarker.setVisible(false);
            viewOnMapSelectedMarker = null;
        }
    }

    /**
     * The flag is read only on later calls to updateLocationUI and getDeviceLocation; setting it
     * does not refresh the map by itself.
     */
    public void setLocationPermissionGranted(boolean locationPermissionGranted) {
        this.locationPermissionGranted = locationPermissionGranted;
    }
}
