package ca.belletro.ab.payment.views.fragments.preauthorized;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding.SummaryCardBinding2;

import ca.belletro.ab.R;

/**
 * Card layout that shows update information.
 */
@SuppressWarnings("PMD")
public class UpdateInfoCardLayout extends ConstraintLayout {

    /**
     * view binding for the card layout.
     */
    public SummaryCardBinding2 binding;

    @SuppressWarnings("checkstyle:JavadocMethod")
    public UpdateInfoCardLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // This attaches card_update_info as children of this view. Every setter below writes
        // through this binding.
        this.binding = (SummaryCardBinding2) DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.card_update_info, this, true);

    }

    /**
     * Set card information based on the values provided.
     *
     * @param rightText    text for the right text view.
     * @param subtitleText text for the subtitle text view.
     * @param leftText     text for the left text view.
     * @param labelText    text for the label text view.
     * @param noteText     text for the note text view.
     * @param titleText    title of the card related to the information
     * @param amountText   text for the amount text view.
     */
    public final void setCardInfo(final String rightText, final String subtitleText,
                            final String leftText, final String labelText,
                            final String noteText, final String titleText, final String amountText) {
        // Each argument goes to its own view. The parameter order differs from the layout order,
        // so callers must match it exactly.
        this.binding.rightText.setText(rightText);
        this.binding.subtitleText.setText(subtitleText);
        this.binding.leftText.setText(leftText);
        this.binding.labelText.setText(labelText);
        this.binding.noteText.setText(noteText);
        this.binding.titleText.setText(titleText);
        this.binding.amountText.setText(amountText);
    }

    /**
     * Set the click listener for the label text which calls the toll free number.
     *
     * @param onClickListener to be triggered after the text is clicked.
     */
    public void setOnTollFreeNumberClicked(final View.OnClickListener onClickListener) {
        // The label text doubles as the tappable toll-free number.
        this.binding.labelText.setOnClickListener(onClickListener);
    }

    /**
     * Set the click listener for the subtitle text which handles the extension number.
     *
     * @param onClickListener to be triggered after the text is clicked.
     */
    public void setOnExtensionNumberClicked(final View.OnClickListener onClickListener) {
        // The subtitle text doubles as the tappable extension number.
        this.binding.subtitleText.setOnClickListener(onClickListener);
    }
}
