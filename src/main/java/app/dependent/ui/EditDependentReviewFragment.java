/*
 * Builds the review screen for edits to a dependent. It compares the DependentModel and
 * DependentIndividual held by the AccountManager singleton and lists which of name, gender,
 * relationship and birthdate differ. The DependentModel's values fill the summary fields. Submit
 * starts disabled and follows the acknowledgement checkbox through ReviewCheckChangeListener. The
 * back button, the body text link and submit go to click dispatchers.
 */
package app.dependent.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.account.AccountManager;
import app.databinding.ArticleWebBinding;
import app.util.StringUtils;
import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.DependentIndividual;
import ca.belletro.ab.profile.models.ipDependents.DependentModel;
import claims.submit.fragments.ClickDispatcher;
import claims.submit.fragments.ClickDispatcher2;
import claims.submit.fragments.DispatchClickListener;
import profile.state.ProfileDataManager;

public class EditDependentReviewFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public ArticleWebBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ArticleWebBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_edit_dependent_review_changes, container, false);
        AccountManager accountManager = AccountManager.getInstance();
        DependentModel dependentModel = accountManager.dependent;
        DependentIndividual dependentIndividual = accountManager.dependentIndividual;
        // Collect the fields that differ between the stored dependent and the edited one
        String individualName = dependentIndividual.getFirstName().trim() + dependentIndividual.getMiddleName();
        // A string built by concatenation is never null, so this branch always runs. It rebuilds
        // the name as the trimmed first, middle (empty when null) and last names joined with no
        // separator.
        if (individualName != null) {
            individualName = dependentIndividual.getFirstName().trim() + (dependentIndividual.getMiddleName() != null ? dependentIndividual.getMiddleName().trim() : "") + dependentIndividual.getLastName().trim();
        }
        String dependentName = dependentModel.getFirstName().trim() + dependentModel.getMiddleName();
        if (dependentName != null) {
            dependentName = dependentModel.getFirstName().trim() + (dependentModel.getMiddleName() != null ? dependentModel.getMiddleName().trim() : "") + dependentModel.getLastName().trim();
        }
        // Compared ignoring case. Example: "Ann", null, "Lee" and "ANN", null, "LEE" both become
        // "AnnLee" in some case, so no "Name," is added.
        String changes = individualName.equalsIgnoreCase(dependentName) ? "" : "Name,";
        if (!dependentIndividual.getGenderCode().equalsIgnoreCase(dependentModel.getGenderCode())) {
            changes = changes + "Gender,";
        }
        if (!dependentIndividual.getRelationshipCode().equalsIgnoreCase(dependentModel.getRelationshipCode())) {
            changes = changes + "Relationship,";
        }
        if (!dependentIndividual.getBirthdate().equalsIgnoreCase(dependentModel.getBirthdate())) {
            // Birthdate is added last and without a comma, so only the earlier labels can leave a
            // trailing comma.
            changes = changes + "Birthdate";
        }
        // Removes one trailing comma. Example: "Name,Gender," becomes "Name,Gender", and an empty
        // string is left as it is.
        if (StringUtils.isNotBlank(changes) && changes.lastIndexOf(",") == changes.length() - 1) {
            changes = changes.substring(0, changes.length() - 1);
        }
        if (StringUtils.isNotBlank(changes)) {
            // The line is shown only when at least one field changed.
            this.binding.subtitleText.setVisibility(View.VISIBLE);
            this.binding.subtitleText.setText("You have currently made changes to: " + changes);
        } else {
            this.binding.subtitleText.setVisibility(View.GONE);
        }
        this.binding.dateText.setText(dependentModel.getFullname());
        this.binding.noteText.setText(dependentModel.getGender());
        this.binding.footerText.setText(dependentModel.getRelationship());
        this.binding.titleText.setText(dependentModel.getFormattedBirthdate());
        this.binding.amountText.setText(dependentModel.getIdentificationNumber());
        this.binding.webView.setContent(ProfileDataManager.getInstance().ackContent.getValue());
        this.binding.buttonLayout.setLeftButtonText(getString(R.string.btn_back));
        this.binding.buttonLayout.setRightButtonText(getString(R.string.submit));
        // Stays disabled until the checkbox listener enables it.
        this.binding.buttonLayout.setRightButtonEnabled(false);
        this.binding.checkBox.setOnCheckedChangeListener(new ReviewCheckChangeListener(this));
        this.binding.buttonLayout.onLeftButtonPressed(new ClickDispatcher(this, 15));
        this.binding.bodyText.setOnClickListener(new DispatchClickListener(this, 20));
        this.binding.buttonLayout.onRightButtonPressed(new ClickDispatcher2(this, 21));
        return this.binding.getRoot();
    }
}
