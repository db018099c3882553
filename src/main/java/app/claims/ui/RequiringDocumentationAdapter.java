/*
 * Binds requiring-documentation claim items to switchable cards. Each card shows the statement
 * number, benefit type and upload date. Tapping the statement number requests the statement PDF,
 * and the second container opens the upload or view flow through the click listeners.
 */
package app.claims.ui;

import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.recentclaims.RequiringDocumentationClaimItem;
import ca.belletro.ab.common.view.SegmentedLoadRecyclerAdapter;

import app.databinding.SwitchableCardBinding;
import app.claims3.StatementPdfManager;

import java.util.List;

public final class RequiringDocumentationAdapter extends SegmentedLoadRecyclerAdapter {

    public final ClaimsRequiringDocumentationFragment fragment;
    /**
     * Shared singleton used by the statement click listener to request PDFs.
     */
    public final StatementPdfManager claimsService = StatementPdfManager.getInstance();

    public RequiringDocumentationAdapter(ClaimsRequiringDocumentationFragment fragment, List items, Button footerButton) {
        super(items, footerButton);
        this.fragment = fragment;
    }

    /**
     * Get the layout resource id that correlates to the resource ids
     *
     * @return The layout resource id.
     */
    @Override
    public final int getLayoutResId() {
        return R.layout.claims_requiring_documentation_list_item;
    }

    @Override
    public final void onItemClick(Object item, int position) {
    }

    @Override
    public final void onBindData(Object data, int position, ViewDataBinding binding) {
        RequiringDocumentationClaimItem item = (RequiringDocumentationClaimItem) data;
        SwitchableCardBinding cardBinding = (SwitchableCardBinding)binding;
        // Only the first row starts expanded.
        cardBinding.setExpanded(position == 0);
        // Even positions are marked selected, which alternates the rows: 0 and 2 selected, 1 and 3
        // not.
        cardBinding.setSelected(position% 2 == 0);

        String text = item.getStatementNumber();
        cardBinding.labelView.setText(text);

        text = item.getBenefitType();
        cardBinding.titleView.setText(text);

        text = item.getDocumentUploadedDate();
        cardBinding.secondLabel.setText(text);

        // A new listener is attached on every bind, so each one refers to the item currently shown
        // in the view.
        cardBinding.labelView.setOnClickListener(new RequiringDocumentationStatementClickListener(this, item));

        // The label reflects the upload state, which also decides the branch taken by the upload
        // click listener.
        if (item.isDocumentUploaded())
            cardBinding.valueView.setText("View");
        else
            cardBinding.valueView.setText("Upload");

        cardBinding.secondContainer.setOnClickListener(new RequiringDocumentationUploadClickListener(this, item));

    }
}
