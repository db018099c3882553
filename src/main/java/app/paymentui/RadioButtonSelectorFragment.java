/*
 * Abstract single-choice screen. onCreateView inflates the selector layout with Next disabled and
 * wires the back and next handlers. Subclasses call setupRadioButtons to add an ABCRadioButton
 * group to the container. Each check is then forwarded as a typed option to onOptionSelected, and
 * subclasses enable Next through setNextButtonEnabled.
 */
package app.paymentui;

import app.claims.expense.ClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.interfaces.OnABCRadioButtonChecked;
import ca.belletro.ab.common.interfaces.RadioButtonSpannableTitle;
import ca.belletro.ab.common.interfaces.RadioButtonTitleInterface;
import ca.belletro.ab.common.view.ABCRadioButton;

import claims.submit.fragments.ClickDispatcher2;

import app.databinding.DoubleButtonFormBinding3;

import java.util.ArrayList;

public abstract class RadioButtonSelectorFragment<D extends RadioButtonSpannableTitle>
		extends Fragment implements OnABCRadioButtonChecked {
	public DoubleButtonFormBinding3 b;
	public ABCRadioButton radioButtons;

	@Override
	public final View onCreateView(LayoutInflater i, ViewGroup c, Bundle s) {
		b = DataBindingUtil.inflate(i, R.layout.fragment_payment_selector, c, false);

		b.buttons.onRightButtonPressed(new ClickDispatcher2(this, 8));
		b.buttons.onLeftButtonPressed(new ClickHandler(this, 14));

		b.buttons.setRightButtonEnabled(false);

		return b.getRoot();
	}

	@Override
	public final <T extends RadioButtonTitleInterface> void getSelectedRadioButton(T option) {
		// After erasure this cast only checks for RadioButtonSpannableTitle, so a different
		// subtype passes here and fails later, where the subclass uses it as D.
		onOptionSelected((D) option);
	}

	public abstract void onOptionSelected(D option);

	public abstract void onBackPressed();

	public abstract void loadOptions();

	public final void setNextButtonEnabled(boolean b) {
		this.b.buttons.setRightButtonEnabled(b);
	}

	/**
	 * Each call adds a new group to the container and replaces radioButtons, so calling it twice
	 * leaves two groups on screen.
	 */
	public final void setupRadioButtons(ArrayList data) {
		radioButtons = new ABCRadioButton(getActivity());
		b.container.addView(radioButtons);
		radioButtons.setOnABCRadioButtonChecked(this);
		radioButtons.setDefaultColors();
		// 24dp bottom margin in pixels
		int bottom = (int) (getContext().getResources().getDisplayMetrics().density * 24.0F);
		// Only the bottom margin is set; at a density of 2.75 it comes to 66 pixels, and the int
		// cast drops any fraction.
		radioButtons.setRadioButtonsMargin(0, 0, 0, bottom);
		radioButtons.setSpannableRadioButtons(data);
	}
}
