package app.maps;

import com.google.android.gms.maps.GoogleMap;

/**
 * Receives the map once the asynchronous load has finished.
 */
public interface MapReadyListener {

  /** Callback method for when the map is ready to be used. */
  void onMapReady(GoogleMap mapDelegate);
}
