/*
 * Shows the dependant chosen for removal, as held in AccountManager, and asks a yes/no question.
 * Choosing No reveals a detail field that must be filled before Next is enabled. onCreateView only
 * inflates the layout and hides that field. onResume sets the button labels and listeners, fills
 * the summary texts and shows the field again when No is already checked.
 * ShowDetailsClickListener, HideDetailsClickListener and UpdateButtonFocusListener all call
 * updateRightButtonState to keep Next current.
 */
package app.dependent.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.account.AccountManager;
import app.claims.drugexpense.ClickHandler;
import app.claims.expense.ClickDispatcher;
import app.databinding.RadioFormBinding;
import app.util.StringUtils;
import app.validation.ViewUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.ViewClickDispatcher;
import ca.belletro.ab.profile.models.DependentIndividual;

public class RemoveDependentInfoFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public RadioFormBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (RadioFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_remove_dependent_dependent_info, container, false);
        // The detail field starts hidden, and only a No choice shows it.
        this.binding.inputLayout.setVisibility(View.GONE);
        return this.binding.getRoot();
    }

    public final void updateRightButtonState() {
        // Yes enables Next at once. Otherwise Next needs No to be checked, plus non-blank detail
        // text while the field is visible. Example: No with blank text disables Next, No with text
        // enables it, and nothing checked disables it.
        if (!this.binding.radioYes.isChecked()) {
            // Inside this branch Yes is unchecked, so hasSelection simply equals whether No is
            // checked.
            boolean hasSelection = this.binding.radioNo.isChecked() || this.binding.radioYes.isChecked();
            if (this.binding.inputLayout.getVisibility() == View.VISIBLE) {
                if (!hasSelection || !StringUtils.isNotBlank(ViewUtils.getTextOrEmpty(this.binding.inputEdit))) {
                    hasSelection = false;
                }
            }
            this.binding.doubleButton.setRightButtonEnabled(hasSelection);
            return;
        }
        this.binding.doubleButton.setRightButtonEnabled(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.binding.inputEdit.setOnClickListener(new ViewClickDispatcher(this, 18));
        this.binding.doubleButton.setLeftButtonText(getString(R.string.cancel));
        this.binding.doubleButton.setRightButtonText(getString(R.string.next));
        this.binding.doubleButton.onLeftButtonPressed(new ClickDispatcher(this, 14));
        this.binding.doubleButton.onRightButtonPressed(new ClickHandler(this, 14));
        DependentIndividual individual = AccountManager.getInstance().dependentIndividual;
        // Without a held individual, the summary texts keep whatever the layout gave them.
        if (individual != null) {
            this.binding.hintText.setText(individual.getFormattedName());
            this.binding.footerText.setText(individual.getRelationship());
            this.binding.titleText.setText(individual.getFormattedBirthdate());
            this.binding.descText.setText(individual.getIdentificationNumber());
        }
        // onCreateView always hides the field, so it is shown again here when No is already
        // checked on resume.
        if (this.binding.radioNo.isChecked()) {
            this.binding.inputLayout.setVisibility(View.VISIBLE);
        }
        this.binding.radioNo.setOnClickListener(new ShowDetailsClickListener(this));
        this.binding.radioYes.setOnClickListener(new HideDetailsClickListener(this));
        this.binding.inputEdit.setOnFocusChangeListener(new UpdateButtonFocusListener(this));
        updateRightButtonState();
    }
}
