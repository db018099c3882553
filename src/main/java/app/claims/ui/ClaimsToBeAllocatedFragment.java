/*
 * Lists the claims to be allocated, each with a checkbox. The claims come from the
 * discretionaryClaims held by the shared ClaimManager. The fragment owns the selection state, the
 * row colours and the allChecked flag. DiscretionaryClaimsAdapter and
 * DiscretionaryClaimCheckListener read and change that state through their fragment reference,
 * which ties the three classes together.
 */
package app.claims.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.recentclaims.ClaimTypesFilter;
import ca.belletro.ab.claims.model.recentclaims.DiscretionaryRecentClaims;

import analytics.CheckChangeListener;
import apptentive.com.android.feedback.textmodal.SharedClickListener6;

import app.claims.expense.ClickHandler;
import app.claims3.ClaimManager;
import app.databinding.CheckCardBinding;
import app.util.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public class ClaimsToBeAllocatedFragment extends Fragment {
    /**
     * Taken from the singleton at construction, so onCreateView reads whatever discretionaryClaims
     * it holds at that moment.
     */
    public final ClaimManager claimState;
    public DiscretionaryClaimsAdapter adapter;
    public DiscretionaryRecentClaims discretionaryClaims;
    public CheckCardBinding binding;

    /**
     * Replaced in onCreateView by a copy of the to-be-allocated claims, so changes to this list do
     * not alter the model's list.
     */
    public ArrayList claims;
    public int selectedColor;
    public int evenRowColor;
    public int oddRowColor;
    /**
     * Holds the checked claim models; the check listener adds and removes them, and the adapter
     * removes a model on every rebind.
     */
    public ArrayList selectedClaims;
    public List<ClaimTypesFilter> claimTypes;

    public static final int INITIAL_STATE = 0;
    /**
     * Read by the adapter each time it binds a row, so changing it affects only rows bound
     * afterwards.
     */
    public boolean allChecked;

    public ClaimsToBeAllocatedFragment() {
        this.claimState = ClaimManager.getInstance();
        this.claims = new ArrayList();
        this.selectedClaims = new ArrayList();
        this.allChecked = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (CheckCardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_claims_to_be_allocated, container, false);
        this.discretionaryClaims = claimState.discretionaryClaims;

        // Resolved once here, then used by the adapter and the check listener for every row.
        Resources resources = this.getResources();
        this.selectedColor = resources.getColor(R.color.abc_blue_fifty_percent);
        this.evenRowColor = resources.getColor(R.color.white_color);
        this.oddRowColor = resources.getColor(R.color.grey_bg);

        // All three values must be non-null; otherwise no listeners are attached, no adapter is
        // created and every view keeps its layout defaults.
        if (this.discretionaryClaims != null &&
                discretionaryClaims.getToBeAllocatedClaims() != null && discretionaryClaims.getClaimTypes() != null) {
            this.binding.tertiaryButton.setOnClickListener(new ClickHandler(this, 10));

            this.binding.checkBox.setOnCheckedChangeListener(
                    (new CheckChangeListener(this, 2)));

            this.binding.secondaryButton.setOnClickListener(new SharedClickListener6(this, 28));

            this.claims = new ArrayList(this.discretionaryClaims.getToBeAllocatedClaims());
            this.claimTypes = this.discretionaryClaims.getClaimTypes();
            // The primary button is passed to the adapter as its footer button.
            this.adapter = new DiscretionaryClaimsAdapter(ClaimsToBeAllocatedFragment.this, this.claims, this.binding.primaryButton);
            this.binding.recycler.setAdapter(this.adapter);
            this.binding.recycler.setNestedScrollingEnabled(false);
            // Visibility switches on list contents: with 3 claims the buttons, title, second card
            // and divider show and cardView hides; with 0 claims the reverse.
            boolean visible = !this.claims.isEmpty();
            ViewBindings.setVisible(this.binding.secondaryButton, visible);
            ViewBindings.setVisible(this.binding.titleText, visible);
            ViewBindings.setVisible(this.binding.tertiaryButton, visible);
            ViewBindings.setVisible(this.binding.secondCard, visible);
            ViewBindings.setVisible(this.binding.divider, visible);
            ViewBindings.setVisible(this.binding.cardView, !visible);
        }

        return this.binding.getRoot();
    }

}
