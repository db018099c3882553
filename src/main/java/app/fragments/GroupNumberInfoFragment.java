/*
 * Shows the group-number information message: it inflates the layout with data binding, gives the
 * message view a click dispatcher bound to this fragment, and keeps the binding in a field.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;

import app.databinding.MessageTextBinding;
import claims.submit.fragments.ClickDispatcher2;

public class GroupNumberInfoFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_number_info, container, false);
        binding.messageView.setOnClickListener(new ClickDispatcher2(this, 23));
        return binding.getRoot();
    }

    /**
     * Set in onCreateView and null before the view is created.
     */
    public MessageTextBinding binding;

    public static final int NO_FLAGS = 0;


}
