/*
 * Shows details of a tapped map feature in a row of the map search layout rather than in a
 * separate info window, and wires that row's actions. getInfoWindow reads properties from a Mapbox
 * Feature, fills the name, phone, address and distance views, and sets listeners that open
 * directions or place a call; hideRow hides the row again. Distance is measured from the
 * fragment's current map center at the moment the row is filled, so it changes only when
 * getInfoWindow runs again. The feature's geometry must be a Point, because both distance and
 * directions cast it.
 */
package ca.belletro.ab.provider.model;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import app.databinding.MapSearchBinding;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ca.belletro.ab.provider.view.fragments.ProvidersWithLocationFragment;
import ca.belletro.ab.session.views.activities.HomeActivity;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;

import geo.GeoUtils;

public class CustomMarkerInfoWindowView
{
	public static final String HTTP_MAPS_GOOGLE_COM_MAPS_DADDR = "http://maps.google.com/maps?daddr=";
	private MapSearchBinding binding;
	private HomeActivity homeActivity;
	private ProvidersWithLocationFragment providersWithLocationFragment;

	public CustomMarkerInfoWindowView(MapSearchBinding binding, HomeActivity homeActivity,
									  ProvidersWithLocationFragment providersWithLocationFragment)
	{
		this.binding = binding;
		this.homeActivity = homeActivity;
		this.providersWithLocationFragment = providersWithLocationFragment;
	}

	// Fills the overlay row in place; no separate info window view is returned.
	public View getInfoWindow(Feature feature)
	{
		binding.itemRow.rowContainer.setVisibility(View.VISIBLE);
		if(feature.hasNonNullValueForProperty("providerName"))
		{
			binding.itemRow.statusText.setText(feature.getStringProperty("providerName"));
		}
		// The same row views are reused for every feature, so the else branch clears the text and
		// the listener; without it, a feature with no phone would show and dial the previous
		// feature's number.
		if (feature.hasNonNullValueForProperty("businessPhoneNumber")) {
			binding.itemRow.labelText.setText(feature.getStringProperty("businessPhoneNumber"));
			binding.itemRow.labelText.setOnClickListener(v -> makeAPhoneCall(feature));
		} else {
			binding.itemRow.labelText.setText("");
			binding.itemRow.labelText.setOnClickListener(null);
		}
		// Html.fromHtml is needed so the break markup added by getFormattedAddress shows as a line
		// break rather than as literal tag text.
		binding.itemRow.dateText.setText(Html.fromHtml(getFormattedAddress(feature)));
		binding.itemRow.menuButton.setOnClickListener(v -> launchGoogleMap(feature));
		binding.itemRow.amountText.setText(getDistance(feature));
		return null;
	}

	private String getDistance(Feature feature)
	{
		double distanceBetween = GeoUtils.distanceBetween((Point) feature.geometry(),
				providersWithLocationFragment.getCurrentMapCenter());
		// Rounds to two decimals and appends the km suffix, e.g. 3.14159 becomes "3.14km";
		// String.format uses the default locale, so the decimal separator can be a comma on some
		// devices.
		return String.format("%.2fkm", distanceBetween);
	}

	/**
	 * Appends only the properties that are present, in order: street and a break, then
	 * municipality and a space, then province code with a comma and space, then postal code. For
	 * example street "1 Main St", municipality "Town", province "AB" and postal "X1X" give "1 Main
	 * St<br></br>Town AB, X1X". With no street the text starts at the municipality, and with none
	 * of the properties it is empty.
	 */
	private String getFormattedAddress(Feature feature)
	{
		String formattedAddress="";
		if(feature.hasNonNullValueForProperty("formattedAddress"))
		{
			formattedAddress = feature.getStringProperty("formattedAddress") + "<br></br>";
		}
		if(feature.hasNonNullValueForProperty("municipality"))
		{
			formattedAddress = new StringBuilder(formattedAddress).append(feature.getStringProperty("municipality")).append(
					" ").toString();
		}
		if(feature.hasNonNullValueForProperty("provinceCode"))
		{
			formattedAddress = new StringBuilder(formattedAddress).append(feature.getStringProperty("provinceCode")).append(
					", ").toString();
		}
		if(feature.hasNonNullValueForProperty("postalCode"))
		{
			formattedAddress = new StringBuilder(formattedAddress).append(feature.getStringProperty("postalCode")).toString();
		}
		return formattedAddress;
	}

	private void launchGoogleMap(Feature feature)
	{
		Point point = (Point) feature.geometry();
		// Latitude goes before longitude in the daddr value; the view intent opens whichever
		// installed app handles that URL.
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(HTTP_MAPS_GOOGLE_COM_MAPS_DADDR +
						point.latitude() + "," + point.longitude()));
		homeActivity.startActivity(intent);
	}

	/**
	 * Dials directly only when CALL_PHONE is already granted; otherwise it only asks for the
	 * permission, and granting it does not place the call from here, so the user taps the number
	 * again.
	 */
	public void makeAPhoneCall(Feature feature)
	{
		if(ContextCompat.checkSelfPermission(homeActivity,
				Manifest.permission.CALL_PHONE) ==
				PackageManager.PERMISSION_GRANTED)
		{
			Intent intent = new Intent(Intent.ACTION_CALL,
					Uri.parse("tel:" +feature.getStringProperty("businessPhoneNumber")));
			homeActivity.startActivity(intent);
		}
		else
		{
			ActivityCompat.requestPermissions(homeActivity,
					new String[]{Manifest.permission.CALL_PHONE}, 101);

		}
	}

	public void hideRow()
	{
		binding.itemRow.rowContainer.setVisibility(View.GONE);
	}



}
