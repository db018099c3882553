/*
 * A bottom sheet that shows supporting-document information taken from
 * ClaimManager.claimSubmitted. That field must be set before the sheet is created. The title is
 * shown as plain text, while the description and footer are interpreted as HTML.
 */
package claims.ui.submit;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.ClaimSubmittedModel;

import app.databinding.LabelPairBinding;

import app.claims3.ClaimManager;

import analytics.ClickDispatcher;

public class SupportingDocumentSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public static final int DEFAULT_ARGUMENT = 0;
    public LabelPairBinding binding;
    public String title;
    public String description;
    public String footer;
    /**
     * Read from ClaimManager on each onCreateView, not passed in as an argument.
     */
    public ClaimSubmittedModel claimSubmitted;

    public SupportingDocumentSheet() {
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_supporting_document, container, false);

        claimSubmitted = ClaimManager.getInstance().claimSubmitted;
        title = claimSubmitted.getSupporting_documents_title();
        description = claimSubmitted.getSupporting_documents_description();
        footer = claimSubmitted.getSupporting_documents_footer();
        binding.value.setText(title);
        // Description and footer may contain markup, which Html.fromHtml turns into styled text;
        // the title is set unchanged.
        binding.subtitle.setText(Html.fromHtml(description));
        binding.label.setText(Html.fromHtml(footer));
        // Clicking the title goes to ClickDispatcher kind 15, bound to this sheet.
        binding.title.setOnClickListener(new ClickDispatcher(this, 15));

        return binding.getRoot();
    }
}
