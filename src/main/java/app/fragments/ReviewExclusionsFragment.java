/*
 * Shows the exclusions review screen from the model cached on AccountManager; when that model is
 * null, the inflated layout is returned without text or listeners. setData renders each model
 * string as HTML into its own view, joins the exclusion list into one HTML block, and ties the
 * action button to the acknowledgement check box. The button starts enabled only if the box is
 * already checked, and ReviewCheckedChangeListener keeps it in step after that.
 */
package app.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.statementnotifications.ReviewExclusionsModel;

import app.account.AccountManager;
import claims.submit.fragments.ClickDispatcher;
import app.databinding.CheckBoxDetailBinding;
import app.util.ViewBindings;

/**
 * Fragment that handles template for exclusion review screen.
 * */
public class ReviewExclusionsFragment extends Fragment {
    public CheckBoxDetailBinding binding;

    public ReviewExclusionsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_yap_exclusions_review, container, false);
        ReviewExclusionsModel reviewExclusions = AccountManager.getInstance().reviewExclusions;
        this.model = reviewExclusions;
        if (reviewExclusions != null) {
            setData(reviewExclusions);
        }

        return binding.getRoot();
    }

    private void setData(ReviewExclusionsModel model) {
        binding.valueText.setText(Html.fromHtml(model.getFormTitleText()));
        ViewBindings.setHtmlText(binding.caption, model.getHeaderOne());

        ViewBindings.setHtmlText(binding.hint, model.getTextOne());
        ViewBindings.setHtmlText(binding.footnote, model.getHeaderTwo());
        ViewBindings.setHtmlText(binding.errorText, model.getTextTwo());
        ViewBindings.setHtmlText(binding.helperText, model.getTextThree());

        StringBuilder builder = new StringBuilder();
        // Each exclusion is followed by <br>, so every item gets its own line, including a
        // trailing break: ["A","B"] gives "A<br>B<br>", and an empty list gives empty text.
        for (String exclusion: model.getExclusions()) {
            builder.append(exclusion);
            builder.append("<br>");
        }

        binding.subtitleText.setText(Html.fromHtml(builder.toString()));
        binding.descriptionText.setText(Html.fromHtml(model.getExclusionsTitleText()));
        binding.titleText.setText(Html.fromHtml(model.getAcknowledgmentConsentTitleText()));
        binding.label.setText(Html.fromHtml(model.getAcknowledgmentBodyText()));
        binding.checkBox.setText(Html.fromHtml(model.getFormAcknowledgementText()));
        // The starting state is set before the listener is attached, since the listener only
        // reacts to later changes.
        binding.actionButton.setEnabled(binding.checkBox.isChecked());
        binding.actionButton.setOnClickListener(new ClickDispatcher(this, 20));
        binding.checkBox.setOnCheckedChangeListener(new ReviewCheckedChangeListener(this));


    }

    public ReviewExclusionsModel model;
    public static final int NO_FLAGS = 0;


}
