/*
 * Inflates the ID number info layout with data binding and makes its header text clickable through
 * a ClickDispatcher with code 21. The dispatcher holds this fragment, and the binding is kept in a
 * field.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;

import app.claims.expense.ClickDispatcher;
import app.databinding.HeaderTextBinding;

public class IdNumberInfoFragment extends Fragment {

    public HeaderTextBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_id_number_info, container, false);

        binding.headerText.setOnClickListener(new ClickDispatcher(this, 21));

        return binding.getRoot();
    }
}
