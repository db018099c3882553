/*
 * Shows the terms of use with an agree checkbox and two buttons. The accept button starts
 * disabled. The checkbox listener is handed the button layout and is the only shown path that can
 * enable it. The terms text is requested when the view is created, and TermsTextHandler receives
 * the result together with the target text view.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import app.melrerex.CheckedChangeHandler;
import app.claims.ui.SwitchClickListener;
import app.request.TermsOfUseTextRequest;
import app.session.UserSession;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.ViewClickDispatcher;

public class TermsOfUseFragment extends Fragment {
    /**
     * Kept as a field, so the same accept listener is attached each time the view is created.
     */
    public final SwitchClickListener acceptListener = new SwitchClickListener(this, 21);
    public static final int INITIAL_STATE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_terms_of_use, container, false);

        AppCompatCheckBox agreeCheckBox = (AppCompatCheckBox) fragmentView.findViewById(R.id.checkbox_I_agree_terms);
        TextView termsText = fragmentView.findViewById(R.id.termsOfUse_Text);
        DoubleButtonLayout bottomButtons = fragmentView.findViewById(R.id.doubleButton);

        bottomButtons.setRightButtonEnabled(false);

        bottomButtons.onLeftButtonPressed(new ViewClickDispatcher(this, 25));

        bottomButtons.onRightButtonPressed(acceptListener);

        agreeCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(bottomButtons, 2));

        UserSession.getInstance();
        new TermsOfUseTextRequest(new TermsTextHandler(this, termsText));
        return fragmentView;
    }
}
