package app.maps;

import androidx.fragment.app.Fragment;

import dynamic.ManagedDelegate;

import internal.MapFragmentDelegate;

/**
 * Pairs a fragment with its map delegate; the fragment is checked first, so a null fragment is
 * rejected.
 */
public final class FragmentMapDelegate implements ManagedDelegate {

    public final MapFragmentDelegate mapDelegate;
    public final Fragment fragment;

    public FragmentMapDelegate(Fragment fragment, MapFragmentDelegate mapDelegate) {
        this.mapDelegate = mapDelegate;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(fragment);
        this.fragment = fragment;
    }
}
