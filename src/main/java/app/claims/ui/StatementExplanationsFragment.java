/*
 * Shows the statement explanations layout as is; nothing is loaded or bound.
 */
package app.claims.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;

/**
 * The statement explanations screen.
 */
public class StatementExplanationsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is dropped after inflation, so the layout's views can't be reached through
        // it later.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_statement_explanations, container, false).getRoot();
    }
}
