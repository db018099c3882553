/*
 * Inflates a screen listing the accepted upload file types and makes its first text clickable;
 * nothing else is set up.
 */
package app.claims.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;

import app.databinding.TwoTextBinding;
import app.claims.expense.ClickHandler;

public class AllowedUploadedFileTypesFragment extends Fragment {
    public TwoTextBinding binding;

    /**
     * Adds nothing beyond the base class's onCreate.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.
                inflate(inflater, R.layout.fragment_allowed_uploaded_file_types, container, false);
        // The listener receives this fragment and kind code 8, which picks what ClickHandler does
        // on tap.
        binding.firstText.setOnClickListener(new ClickHandler(this, 8));
        return binding.getRoot();
    }
}
