/*
 * Builds the confirmation screen for a dependent declaration from the result held on the shared
 * AccountManager singleton. It shows a header, an HTML confirmation message and a note in a web
 * view, then wires a positive button, a negative button and an optional link button. The caller
 * must assign declaration before the view is created, because its disability flag decides whether
 * the link button shows.
 */
package app.search;

import app.account.AccountManager;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.actions.ActionDispatcher;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.profile.models.declaration.DependentDeclarationResultModel;
import ca.belletro.ab.profile.models.declaration.IndividualDeclaration;

import claims.submit.fragments.ClickDispatcher2;
import claims.submit.fragments.DispatchClickListener;

import app.databinding.WebContentBinding6;

import app.ui.DeductibleLinkClickListener;

import app.util.DialogUtils;
import app.util.StringUtils;

public class DeclarationConfirmationFragment extends Fragment {
    public static final int UNSET_STATE = 0;

    /**
     * Must be set by whoever creates the fragment; onCreateView reads it without a null check.
     */
    public IndividualDeclaration declaration;

    public AccountManager viewModel;

    public WebContentBinding6 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_declaration_confirmation, container, false);

        viewModel = AccountManager.getInstance();
        // When no result has been stored, the texts and link setup are skipped and the layout's
        // own defaults stay on screen.
        DependentDeclarationResultModel model = viewModel.dependentDeclarationResult;
        if (model != null) {
            binding.titleText.setText(model.getHeader());
            // FROM_HTML_MODE_LEGACY exists only from API 24 (N), so older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.messageText.setText(Html.fromHtml(model.getConfirmMsg(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.messageText.setText(Html.fromHtml(model.getConfirmMsg()));
            }

            // A transparent background lets the layout's background show behind the rendered note.
            binding.webViewField.setBackgroundColor(Color.TRANSPARENT);
            binding.webViewField.setContent(model.getConfirmNote());
        }

        BaseActivity activity = (BaseActivity) getActivity();
        ActionDispatcher click = new ActionDispatcher(this, 18);
        // Installs a dialog callback on the shared AccountManager, so it replaces any callback set
        // by an earlier screen.
        viewModel.setCallback(DialogUtils.createCallback(activity, click));

        binding.positiveButton.setOnClickListener(new DispatchClickListener(this, 14));
        binding.negativeButton.setOnClickListener(new ClickDispatcher2(this, 16));
        // The link button gets its text and listener only when both the link text and the link
        // target are non-blank.
        if (model != null && !StringUtils.isNullOrBlank(model.getUrlText()) && !StringUtils.isNullOrBlank(model.getUrlLink())) {
            binding.closeButton.setText(model.getUrlText());
            binding.closeButton.setOnClickListener(new DeductibleLinkClickListener(6, this, model));
        }
        // A null disability flag counts as false, so the button is shown unless the flag is
        // explicitly true.
        if (declaration.getDisabilityFlag() != null && declaration.getDisabilityFlag()) {
            binding.closeButton.setVisibility(View.GONE);
        } else {
            binding.closeButton.setVisibility(View.VISIBLE);
        }

        return binding.getRoot();
    }
}
