/*
 * Click listener that dispatches by the kind fixed at construction: kind 0 sends the click to
 * TortaVioMapFragment.onSearchClicked, and any other kind to
 * ProvidersWithLocationFragment.searchAreaOnClick. The stored fragment is cast to match, so its
 * type must fit its kind.
 */
package ca.belletro.ab.provider.view.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class ViewClickRouter implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ViewClickRouter(Fragment fragment, int n) {
        this.kind = n;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default: {
                ProvidersWithLocationFragment.searchAreaOnClick((ProvidersWithLocationFragment)fragment, view);
                break;
            }
            case 0: {
                TortaVioMapFragment.onSearchClicked((TortaVioMapFragment)fragment, view);
            }
        }
    }
}
