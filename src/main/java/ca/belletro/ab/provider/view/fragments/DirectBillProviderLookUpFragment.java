/*
 * Lets the user pick a provider type, and a province when needed, to open a map of direct-bill
 * providers. onViewCreated starts location detection with the fragment as callback, and the
 * success or failure callback then builds the buttons and dropdowns. Picking a type branches on
 * the GPS status kept in the shared ProviderManager. With GPS off, a province list is requested
 * and a province must be chosen. With a location whose search result is not AB_OR_QC_YES,
 * non-pharmacy types get a redirect dialog offering an external link; otherwise the map opens at
 * once. Static handle methods let the package's callback classes reach the private handlers.
 */
package ca.belletro.ab.provider.view.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import apptentive.com.android.feedback.Apptentive;

import ca.belletro.ab.R;
import ca.belletro.ab.common.ABCLocationManager;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.LookUpDialogClickListener;
import ca.belletro.ab.common.interfaces.LocationManagerCallback;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.provider.ProviderManager;
import ca.belletro.ab.provider.model.GPSStatus;
import ca.belletro.ab.provider.model.MapCenter;
import ca.belletro.ab.provider.model.MapSearch;
import ca.belletro.ab.provider.model.ProviderMapSpecification;
import ca.belletro.ab.provider.model.ProvinceWithGPSLocationListModel;

import callbacks.ValueCallback;

import claims.submit.fragments.ClickDispatcher;
import claims.submit.fragments.DispatchClickListener;

import app.databinding.DoubleButtonFormBinding5;

import app.util.DialogUtils;

import app.validation.RunnableChangeCallback;

import java.util.ArrayList;
import java.util.Arrays;

public class DirectBillProviderLookUpFragment extends Fragment implements LocationManagerCallback {

    private ProviderManager providerManager;
    private DoubleButtonFormBinding5 binding;

    /**
     * Prompt text for the province dropdown's adapter, in the slot where the type dropdown gets
     * its select string.
     */
    private static final String PROVINCE = "Province";

    /**
     * Set from the province dropdown; when non-null, onSearch centres the map on it.
     */
    private ProvinceWithGPSLocationListModel selectedProvince;
    private ArrayList<ProvinceWithGPSLocationListModel> listOfProvince;
    /**
     * URL opened by the redirect dialogs; openLink falls back to a fixed address when it is null.
     */
    private String redirectURL;
    /**
     * Provider types from the manager; dropdown position p maps to index p - 1.
     */
    private ArrayList<LookUp> listOfProviderTypeLookup;
    private LookUp selectedProviderLookUp;

    /**
     * Builds the type dropdown and wires both dropdowns: a type pick runs the GPS branching, a
     * province pick validates it, and any change in the province selection recomputes the search
     * button. A null type list becomes an empty one, so the adapter always gets a list.
     */
    private void initDropDown() {
        if (listOfProviderTypeLookup == null) {
            listOfProviderTypeLookup = new ArrayList<>();
        }

        binding.reportTypeDropDown.setDropDownAdapter(new DropDown.GenericDropDownAdapter<>(
                getActivity(),
                listOfProviderTypeLookup,
                getString(R.string.select_provider_type)
        ));

        binding.reportTypeDropDown.hasSelectedValue.addOnPropertyChangedCallback(new RunnableChangeCallback(() -> binding.reportTypeDropDown.setVisibility(View.VISIBLE)));
        binding.reportTypeDropDown.setOnSelected((item, position) -> onProviderTypeSelected(item, position));
        binding.individualDropDown.hasSelectedValue.addOnPropertyChangedCallback(new RunnableChangeCallback(() -> updateRightButtonState()));
        binding.individualDropDown.setOnSelected((value, position) -> {
            onProvinceSelected(value,position);
        });
    }

    /**
     * The dropdown position is one ahead of the list index, so position 1 selects the first lookup
     * type; with an empty list the previous selection is kept.
     */
    private void onProviderTypeSelected(DropDown.DropDownItem item, int position){

        if (listOfProviderTypeLookup.size() > 0) {
            selectedProviderLookUp = listOfProviderTypeLookup.get(position - 1);
        }

        // GPS off: the province dropdown appears with search disabled until the province list
        // arrives and a province is chosen.
        if (providerManager.getGpsStatus() ==GPSStatus.GPS_OFF) {
            binding.individualDropDown.setVisibility(View.VISIBLE);
            binding.buttonLayout.setRightButtonEnabled(false);
            provinceWithGPSLocationListRequest();
        } else if (providerManager.getGpsStatus() ==GPSStatus.GPS_ON_WITH_LOCATION) {

            // GPS on check the location logic below ...
            MapSearch mapSearch = providerManager.findGPSLocation();

            // Pharmacy, matched case-insensitively, searches around the detected location
            // regardless of the findGPSLocation result.
            if (selectedProviderLookUp.getId().equalsIgnoreCase("PHARMACY")) {
                binding.individualDropDown.setVisibility(View.GONE);
                onSearch();
            } else if (mapSearch != MapSearch.AB_OR_QC_YES) {

                // Here the positive button runs DialogCallbackRouter kind 1, which resets and
                // opens the stored redirectURL, while the negative button only resets.
                DialogUtils.withActivity((BaseActivity)getActivity(), (ValueCallback<BaseActivity>) (activity) -> {
                 redirectPopup(activity, new DialogCallbackRouter(this, 1), (di) -> onReset());
                });

            } else {
                binding.individualDropDown.setVisibility(View.GONE);
                onSearch();
            }
        } else {
            // Any other GPS status skips the province step and searches with whatever center the
            // manager holds.
            binding.individualDropDown.setVisibility(View.GONE);
            onSearch();
        }
    }

    /**
     * Enables search only when both dropdowns report a selection, whatever their visibility.
     */
    public void updateRightButtonState() {
        boolean dropDownsVisible = binding.reportTypeDropDown.hasSelectedValue.get()
                && binding.individualDropDown.hasSelectedValue.get();
        binding.buttonLayout.setRightButtonEnabled(dropDownsVisible);
    }

    private void initViews() {
        // initViews runs only after a location result or failure arrives, not from onViewCreated,
        // and does nothing when it arrives after the fragment has left the screen.
        if (!isAdded()) {
            return;
        }
        providerManager.setDirectBillProviderLookupFragment("true");

        binding.buttonLayout.setLeftButtonText(R.string.reset);
        binding.buttonLayout.onLeftButtonPressed(new ClickDispatcher(this, 16));
        binding.buttonLayout.setRightButtonEnabled(false);
        binding.buttonLayout.setRightButtonText(R.string.button_search);
        binding.buttonLayout.onRightButtonPressed(new DispatchClickListener(this, 22));
        binding.buttonLayout.setRightButtonEnabled(false);

        // Reads the redirect URL once here; onRedirectAccepted re-reads it at click time, so a
        // later URL request result is picked up.
        redirectURL = providerManager.getTelusProviderurl();

        // Loaded before initDropDown so the adapter wraps the manager's list rather than an empty
        // one.
        listOfProviderTypeLookup = providerManager.getListOfProviderTypeLookup();

        initDropDown();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Only inflates; the binding stays unpopulated until location detection calls back into
        // initViews.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_direct_bill_provider_look_up, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-wires the type dropdown unless GPS is known to be off; both selections are then
        // cleared on every resume.
        if(providerManager.getGpsStatus() !=GPSStatus.GPS_OFF) {
            initDropDown();
        }
        onReset();
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        // The manager is fetched here, before any callback that reads it; onResume runs after this
        // in the lifecycle.
        providerManager = ProviderManager.getInstance();

        // Context and activity go to the location manager before detectLocation, which reports
        // back through onLocationDetected or onFailedLocationDetect.
        ABCLocationManager.setApplicationContext(getActivity());
        ABCLocationManager.setActivity(getActivity());
        ABCLocationManager.detectLocation(this);
    }

    private void onResetClicked(View view) {
        onReset();
    }

    private void onSearchClicked(View view) {
        onSearch();
    }

    /**
     * Re-reads the URL at click time because onProvinceSelected requests it just before showing
     * the dialog.
     */
    private void onRedirectAccepted(DialogInterface dialog) {

        redirectURL = providerManager.getTelusProviderurl();
        openLink(redirectURL);
    }

    /**
     * Reset runs before openLink, so the selections are already cleared when the view intent
     * starts.
     */
    private void onRedirectDismissed(DialogInterface dialog) {
        onReset();
        openLink(redirectURL);
    }

    private void onRedirectCancelled(DialogInterface dialog) {
        onReset();
    }

    /**
     * Used for a province outside Alberta or Quebec: the positive button goes through
     * FragmentCallbackAdapter to onRedirectAccepted, the negative through DialogCallbackRouter
     * kind 0 to onRedirectCancelled.
     */
    private void onShowRedirectPopup(BaseActivity activity) {

        redirectPopup(
                activity,
                new FragmentCallbackAdapter(this),
                new DialogCallbackRouter(this, 0));
    }

    private void onProvinceRequestDone(BaseActivity activity) {
        populateProvinceDropDown();

    }

    private void onProvinceSelected(DropDown.DropDownItem newValue, int position) {

        // Position is one ahead of the list index, as for the type dropdown.
        selectedProvince = listOfProvince.get(position - 1);

        boolean isValid = true;

        // A pharmacy with both selections made is valid in any province.
        if (selectedProviderLookUp.getId().equalsIgnoreCase("PHARMACY") &&
                (binding.reportTypeDropDown.hasSelectedValue.get() && binding.individualDropDown.hasSelectedValue.get())){
            isValid = true;
        }
        else {

            // Any province other than Alberta or Quebec (case-insensitive, so "QUEBEC" counts as
            // Quebec) starts the URL request, shows the redirect dialog at once and keeps search
            // disabled.
            if (selectedProvince != null && (
                    !selectedProvince.getProvince().equalsIgnoreCase("Alberta") &&
                            !selectedProvince.getProvince().equalsIgnoreCase("Quebec"))) {

                ProviderManager.getInstance()
                        .getTelusProviderURLRequest(DialogUtils.fragmentHandler(this, null));

                DialogUtils.withActivity((BaseActivity)getActivity(), (ValueCallback<BaseActivity>) (activity) -> {
                    onShowRedirectPopup(activity);
                });

                isValid = false;
            } else {
                // For Alberta or Quebec, search is enabled only when both dropdowns hold a value.
                isValid = binding.reportTypeDropDown.hasSelectedValue.get() && binding.individualDropDown.hasSelectedValue.get();
            }
        }

        binding.buttonLayout.setRightButtonEnabled(isValid);
    }

    private void onReset() {
        binding.reportTypeDropDown.unSelect();
        binding.individualDropDown.unSelect();
    }

    private void onSearch() {

        ProviderMapSpecification spec;

        // Center priority: the chosen province, then the manager's center location, then a spec
        // with only the type id. Province coordinates are strings, e.g. "53.5" parses to 53.5; a
        // non-numeric value makes parseDouble throw NumberFormatException.
        if (selectedProvince != null) {
            MapCenter mapCenter = new MapCenter(Double.parseDouble(selectedProvince.getCentralLatitude()), Double.parseDouble(selectedProvince.getCentralLongitude()));
            spec = new ProviderMapSpecification(mapCenter, selectedProviderLookUp.getId(), false);
        } else if(providerManager.getCenterLocation() != null) {
            MapCenter mapCenter = new MapCenter(providerManager.getCenterLocation().latitude, providerManager.getCenterLocation().longitude);
            spec = new ProviderMapSpecification(mapCenter, selectedProviderLookUp.getId(), false);
        } else {
            spec = new ProviderMapSpecification(selectedProviderLookUp.getId());
        }

        presentMap(spec);

        Apptentive.engage("provider_direct_bill_lookup_viewed");
    }

    private void openLink(String redirectURL) {
        // A null URL falls back to a fixed address.
        if (redirectURL == null) {
            redirectURL = "https://plus.telushealth.co/page/eclaims/discover/";
        }
        // Uses the ACTION_VIEW string directly; if no app handles the URI, startActivity throws
        // ActivityNotFoundException.
        final Intent viewIntent = new Intent(
                "android.intent.action.VIEW",
                Uri.parse(redirectURL)
        );
        startActivity(viewIntent);
    }

    private void populateProvinceDropDown() {

        // A null list leaves the dropdown's previous adapter in place.
        listOfProvince = providerManager.getListOfProvince();

        if (listOfProvince != null) {
            binding.individualDropDown.setDropDownAdapter(new DropDown.GenericDropDownAdapter<>(
                    getActivity(),
                    listOfProvince,
                    PROVINCE
            ));
        }
    }

    private void presentMap(ProviderMapSpecification mapSpec) {
        // Requires a BaseActivity host; presents the provider map built from mapSpec.
        BaseActivity activity = (BaseActivity)getActivity();
        activity.presentFragment(ProvidersWithLocationFragment.newInstance(mapSpec));
    }


    private void provinceWithGPSLocationListRequest() {

        // The selected type goes with the request, and DropDownSelectionAdapter is the completion
        // callback whose run fills the province dropdown.
        providerManager.provinceWithGPSLocationListRequest(selectedProviderLookUp, DialogUtils.activityHandler(getActivity(),
                new DropDownSelectionAdapter(this)));
    }

    @Override
    public void onLocationDetected(Location location) {
        // Stores the location in the manager before initViews, whose later branches read GPS
        // status and center from it.
        providerManager.locationDetected(location);
        initViews();
    }

    @Override
    public void onFailedLocationDetect() {
        // Marking GPS off makes a later type pick ask for a province instead of using location.
        providerManager.setGpsStatus( GPSStatus.GPS_OFF);
        initViews();
    }

    /**
     * Shared builder for both redirect flows. It is non-cancelable, so back presses and outside
     * taps do not close it; a null okCallback makes the positive button just close the dialog.
     */
    public static void redirectPopup(Activity activity, ValueCallback<DialogInterface> okCallback, ValueCallback<DialogInterface> cancelCallback) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.telus_redirect_dialogue_message);
        builder.setCancelable(false);

        builder.setPositiveButton(R.string.continue_positive_button, (d, id) -> {
            if (okCallback != null) {
                okCallback.run(d);
            }
        });

        builder.setNegativeButton(R.string.cancel_negative_button, new LookUpDialogClickListener(cancelCallback, 1));

        AlertDialog dialog = builder.create();

        // Buttons are styled in the show listener because getButton returns them only once the
        // dialog is shown.
        dialog.setOnShowListener((d) -> {

            Button alertButton[] = new Button[] {
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE),
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            };

            for (Button button : Arrays.asList(alertButton)) {

                TextView style = button;

                style.setTextColor(
                        ContextCompat.getColor(activity, R.color.abc_blue_primary));
                style.setTypeface(style.getTypeface(), Typeface.BOLD);
            }
        });

        dialog.show();
    }

    /**
     * The which index is ignored; a null callback does nothing.
     */
    public static void runPopupCallback(ValueCallback<DialogInterface> callback, DialogInterface dialog, int which) {
        if (callback != null) {
            callback.run(dialog);
        }
    }

    // Static entry points used by the shared callback classes.
    public static void handleRedirectDismissed(DirectBillProviderLookUpFragment fragment, DialogInterface dialog) {
        fragment.onRedirectDismissed(dialog);
    }

    public static void handleRedirectAccepted(DirectBillProviderLookUpFragment fragment, DialogInterface dialog) {
        fragment.onRedirectAccepted(dialog);
    }

    public static void handleProvinceRequestDone(DirectBillProviderLookUpFragment fragment, BaseActivity activity) {
        fragment.onProvinceRequestDone(activity);
    }

    public static void handleSearchClicked(DirectBillProviderLookUpFragment fragment, View view) {
        fragment.onSearchClicked(view);
    }

    public static void handleRedirectCancelled(DirectBillProviderLookUpFragment fragment, DialogInterface dialog) {
        fragment.onRedirectCancelled(dialog);
    }

    public static void handleDropDownChanged(DirectBillProviderLookUpFragment fragment) {
        fragment.updateRightButtonState();
    }

    public static void handleShowRedirectPopup(DirectBillProviderLookUpFragment fragment, BaseActivity activity) {
        fragment.onShowRedirectPopup(activity);
    }

    public static void handleProvinceSelected(DirectBillProviderLookUpFragment fragment, DropDown.DropDownItem item, int position) {
        fragment.onProvinceSelected(item, position);
    }

    public static void handleProviderTypeSelected(DirectBillProviderLookUpFragment fragment, DropDown.DropDownItem item, int position) {
        fragment.onProviderTypeSelected(item, position);
    }

    public static void handleResetClicked(DirectBillProviderLookUpFragment fragment, View view) {
        fragment.onResetClicked(view);
    }

    public static void handleNegativeButton(ValueCallback callback, DialogInterface dialog, int which) {
        runPopupCallback(callback, dialog, which);
    }

}
