/*
 * Builds the entry screen for dependent declarations from the dependentDeclaration model on the
 * shared AccountManager. It fills the overview texts, renders the description as HTML and lists
 * each individual declaration in a recycler through IndividualDeclarationAdapter. An empty list
 * switches to a card layout in place of the list container.
 */
package app.search;

import app.account.AccountManager;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.declaration.DependentDeclarationModel;
import ca.belletro.ab.profile.models.declaration.IndividualDeclaration;

import app.databinding.ClaimDetailsBinding;

import java.util.List;

public class DependentDeclarationHomeFragment extends Fragment {
    public ClaimDetailsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dependent_declaration_home, container, false);

        AccountManager viewModel = AccountManager.getInstance();
        DependentDeclarationModel model = viewModel.dependentDeclaration;
        // With no model loaded, nothing is filled in and no adapter is attached.
        if (model != null) {
            binding.titleText.setText(model.getHeaderTitle());
            binding.footerText.setText(model.getOverviewSubtitle());

            // The two-argument fromHtml requires API 24 (N); older devices use the one-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.amountText.setText(Html.fromHtml(model.getOverviewDesc(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.amountText.setText(Html.fromHtml(model.getOverviewDesc()));
            }

            binding.dateText.setText(model.getOverViewNote());
            binding.subtitleText.setText(model.getOverViewNoDec());

            // The list must be non-null, since isEmpty is called on it directly.
            List<IndividualDeclaration> list = model.getIndividualDeclarations();
            // Empty list: cardView is shown and constraintLayout hidden; otherwise the reverse.
            // Both branches attach an adapter, so the recycler always has one once a model exists.
            if (list.isEmpty()) {
                binding.cardView.setVisibility(View.VISIBLE);
                binding.constraintLayout.setVisibility(View.GONE);
                binding.itemsRecycler.setAdapter(new IndividualDeclarationAdapter(this, list));
            } else {
                binding.cardView.setVisibility(View.GONE);
                binding.constraintLayout.setVisibility(View.VISIBLE);
                binding.itemsRecycler.setAdapter(new IndividualDeclarationAdapter(this, list));
            }
        }

        return binding.getRoot();
    }
}
