/*
 * Inflates the fingerprint sign-in screen and sets up its two-button bar: the left button skips
 * this step, and the right button uses the fingerprint. The handlers are dispatcher objects bound
 * to this fragment with codes 27 and 3.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import claims.submit.fragments.ClickDispatcher2;

public class FingerprintSignInFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_sigin_with_finger_print, container, false);
        // The layout must contain a DoubleButtonLayout with id doubleButton, or the cast fails.
        DoubleButtonLayout nextBtn = (DoubleButtonLayout) rootView.findViewById(R.id.doubleButton);
        nextBtn.setLeftButtonText(R.string.btn_Skip_this_step);
        nextBtn.setRightButtonText(R.string.btn_use_fingerprint);

        nextBtn.onLeftButtonPressed(new ClickDispatcher2(this, 27));
        nextBtn.onRightButtonPressed(new ActionClickListener(this, 3));
        return rootView;
    }

}
