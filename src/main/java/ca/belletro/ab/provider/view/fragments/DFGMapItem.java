/*
 * Map point for one provider, used as the item type that the cluster manager and renderer handle.
 * The position, title and snippet are fixed when the item is built. The renderer stores the marker
 * it draws for the item, so code holding the item can reach its marker.
 */
package ca.belletro.ab.provider.view.fragments;

import ca.belletro.ab.provider.model.TortaVioDentistModel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterItem;

/**
 * The position is set once from the coordinates given, not from the model's own latitude and
 * longitude.
 */
public class DFGMapItem implements ClusterItem {
    private final LatLng position;
    private final String title;
    private final String snippet;

    private TortaVioDentistModel model;
    private Marker marker;

    /**
     * The title and snippet are read from the model only here, so later changes to the model do
     * not reach them.
     */
    public DFGMapItem(double lat, double lng, TortaVioDentistModel tortaVioDentistModel) {
        this.position = new LatLng(lat, lng);
        this.model = tortaVioDentistModel;
        this.title = tortaVioDentistModel.getProviderName();
        this.snippet = tortaVioDentistModel.getFormattedAddress();
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }



    /**
     * Called by the renderer once the item's marker has been drawn.
     */
    public void setMarker(Marker marker){
        this.marker = marker;
    }

    /**
     * Returns null until the renderer has drawn the item.
     */
    public Marker getMarker(){
        return this.marker;
    }

    public TortaVioDentistModel getModel() {
        return model;
    }
}
