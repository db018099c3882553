/*
 * Holds the views of a map search screen (a search field, a map view, a button and a frame
 * container) plus an included row binding. All of them are set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SearchView;

import androidx.databinding.ViewDataBinding;

import com.mapbox.maps.MapView;

public abstract class MapSearchBinding extends ViewDataBinding {
    public final Button button;
    public final FrameLayout container;
    public final MapView mapView;
    public final ItemRowBinding itemRow;
    public final SearchView searchView;

    public MapSearchBinding(Object component, View view, Button button, FrameLayout container, ItemRowBinding itemRow, MapView mapView, SearchView searchView) {
        // The count of 1 matches the single included binding, itemRow.
        super(1, view, component);
        this.button = button;
        this.container = container;
        this.mapView = mapView;
        this.itemRow = itemRow;
        this.searchView = searchView;
    }
}
