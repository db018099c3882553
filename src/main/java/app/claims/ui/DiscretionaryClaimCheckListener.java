/*
 * Reacts to a claim row's checkbox by keeping the fragment's selectedClaims list and the row
 * colour in step with the checked state. It also enables the fragment's tertiary button only while
 * at least one claim is selected.
 */
package app.claims.ui;

import android.widget.CompoundButton;

import ca.belletro.ab.claims.model.recentclaims.DiscretionaryClaimsModel;

import app.databinding.CheckableCardBinding;

public final class DiscretionaryClaimCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckableCardBinding binding;
    public final DiscretionaryClaimsModel model;
    /**
     * The adapter position at bind time; it decides the alternating colour restored on uncheck.
     */
    public final int position;
    public final DiscretionaryClaimsAdapter owner;

    public DiscretionaryClaimCheckListener(DiscretionaryClaimsAdapter owner, DiscretionaryClaimsModel model,
                                    CheckableCardBinding binding, int position) {
        this.owner = owner;
        this.model = model;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {

        if (isChecked) {
            owner.fragment.selectedClaims.add(this.model);
            binding.cardView.setBackgroundColor(owner.fragment.selectedColor);
        } else {
            owner.fragment.selectedClaims.remove(this.model);
            // Restores the stripe colour, for example position 4 gets evenRowColor and position 5
            // gets oddRowColor.
            binding.cardView.setBackgroundColor(position % 2 == 0 ? owner.fragment.evenRowColor : owner.fragment.oddRowColor);
        }
        // Evaluated after the list changes, so removing the last selection disables the button.
        owner.fragment.binding.tertiaryButton.setEnabled(!owner.fragment.selectedClaims.isEmpty());
    }
}
