/*
 * Pairs a Fragment with the maps service's fragment delegate; the fragment is checked non-null at
 * construction, so a null fragment fails at once while a null map delegate is accepted.
 */
package app.maps;

import androidx.fragment.app.Fragment;

import app.mapfragment.lifecycle.FragmentDelegate;

import com.google.android.gms.maps.internal.IMapFragmentDelegate;

public final class FragmentMapDelegate implements FragmentDelegate {

    public final IMapFragmentDelegate mapDelegate;
    public final Fragment fragment;

    public FragmentMapDelegate(Fragment fragment, IMapFragmentDelegate mapDelegate) {
        this.mapDelegate = mapDelegate;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(fragment);
        this.fragment = fragment;
    }
}
