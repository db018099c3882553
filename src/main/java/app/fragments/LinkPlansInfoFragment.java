/*
 * Inflates the link-plans info screen and binds its Continue button to ActionClickListener action
 * 1, which shows a progress dialog carrying NavigationAction 23 on the host activity.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;

public class LinkPlansInfoFragment extends Fragment{

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       View view = inflater.inflate(R.layout.fragment_link_plans_info, container, false);
       view.findViewById(R.id.btn_Continue ).setOnClickListener( new ActionClickListener ( this, 1 ) );

        return view;
    }
}
