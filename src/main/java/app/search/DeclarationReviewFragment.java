/*
 * Shows the review and acknowledgement step for one dependent declaration, summing up the answers
 * gathered on earlier screens. Which rows appear depends on the declaration type and on its
 * disability and student flags. The acknowledgement title, content and checkbox label come from
 * the dependentDeclaration model on the shared AccountManager. The caller must set declaration,
 * and the model must be loaded, before the view is created.
 */
package app.search;

import app.account.AccountManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.declaration.IndividualDeclaration;

import app.databinding.ConsentWebViewBinding2;

import app.util.StringUtils;
import app.util.DateUtils;

import analytics.CheckChangeListener;

import app.claims.expense.ClickDispatcher;
import ca.belletro.ab.common.view.ViewClickDispatcher;

public class DeclarationReviewFragment extends Fragment {
    public static final int UNSET_STATE = 0;
    /**
     * Filled in by the disability or school answer listener before this fragment is shown; it is
     * read without a null check.
     */
    public IndividualDeclaration declaration;
    public AccountManager viewModel;

    public ConsentWebViewBinding2 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_declaration_review, container, false);

        viewModel = AccountManager.getInstance();

        binding.fourthText.setText(declaration.getFormattedName() + " - " +
                declaration.getFormattedBirthdate());

        // The type check ignores case and is null-safe, so a null or any other type takes the
        // non-monthly branch.
        if ("monthly".equalsIgnoreCase(declaration.getDeclarationType())) {
            binding.footerText.setVisibility(View.VISIBLE);
            binding.subHeaderText.setVisibility(View.VISIBLE);
            // Example: monthly with the disability flag true shows "Yes" and hides the status,
            // date, institution, note and amount rows, since the student answer does not apply.
            if (declaration.getDisabilityFlag() != null && declaration.getDisabilityFlag()) {
                binding.subHeaderText.setText("Yes");
                binding.statusText.setVisibility(View.GONE);
                binding.dateText.setVisibility(View.GONE);
                binding.thirdText.setVisibility(View.GONE);
                binding.secondText.setVisibility(View.GONE);
                binding.noteText.setVisibility(View.GONE);
                binding.amountText.setVisibility(View.GONE);
            } else {
                // A null disability flag lands here just as false does.
                binding.subHeaderText.setText("No");
                binding.statusText.setVisibility(View.VISIBLE);
                binding.dateText.setVisibility(View.VISIBLE);
                binding.noteText.setVisibility(View.VISIBLE);
                binding.amountText.setVisibility(View.VISIBLE);

                // The institution rows appear only when the student flag is explicitly true; a
                // null flag shows "No".
                if (declaration.getStudentFlag() != null && declaration.getStudentFlag()) {
                    binding.dateText.setText("Yes");
                    binding.thirdText.setVisibility(View.VISIBLE);
                    binding.secondText.setVisibility(View.VISIBLE);
                    binding.secondText.setText(declaration.getInstitution());
                } else {
                    binding.dateText.setText("No");
                    binding.thirdText.setVisibility(View.GONE);
                    binding.secondText.setVisibility(View.GONE);
                }
            }
        } else {
            // The non-monthly path hides the disability rows; noteText and amountText are not
            // touched here, so they keep the visibility the layout gives them.
            binding.footerText.setVisibility(View.GONE);
            binding.subHeaderText.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.VISIBLE);
            binding.dateText.setVisibility(View.VISIBLE);

            if (declaration.getStudentFlag() != null && declaration.getStudentFlag()) {
                binding.dateText.setText("Yes");
                binding.thirdText.setVisibility(View.VISIBLE);
                binding.secondText.setVisibility(View.VISIBLE);
                binding.secondText.setText(declaration.getInstitution());
            } else {
                binding.dateText.setText("No");
                binding.thirdText.setVisibility(View.GONE);
                binding.secondText.setVisibility(View.GONE);
            }
        }

        // A blank or null term date becomes an empty string instead of being passed to the date
        // formatter.
        binding.amountText.setText(StringUtils.isNullOrBlank(declaration.getPotentialTermDate()) ? "" :
                DateUtils.formatShortDate(declaration.getPotentialTermDate()));

        // dependentDeclaration is dereferenced directly, so it must already be loaded on the
        // AccountManager.
        binding.headerText.setText(viewModel.dependentDeclaration.getAckTitle());
        binding.webView.setContent(viewModel.dependentDeclaration.getAckContent());
        binding.checkBox.setText(viewModel.dependentDeclaration.getAckLabel());

        binding.doubleButtonLayout.setLeftButtonText(getString(R.string.btn_back));
        binding.doubleButtonLayout.setRightButtonText(getString(R.string.next));

        // Next starts disabled, and nothing in this method enables it; that is left to the
        // listeners registered below.
        binding.doubleButtonLayout.setRightButtonEnabled(false);
        binding.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, 4));
        binding.doubleButtonLayout.onLeftButtonPressed(new ViewClickDispatcher(this, 11));
        binding.doubleButtonLayout.onRightButtonPressed(new ClickDispatcher(this, 10));

        return binding.getRoot();
    }
}
