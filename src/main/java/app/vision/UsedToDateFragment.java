/*
 * Detail screen for one used-to-date benefit. initViews takes the item at the repository's
 * benefitIndex and fills the header, subtitle and sub-header from the repository's used-to-date
 * data and that item. It then lists the item's detail entries with an inline adapter. Each entry
 * shows either a plain not-eligible row, or remaining and spent amounts with a progress indicator.
 */
package app.vision;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.vision.VisionUsedToDateDetail;
import ca.belletro.ab.benefits.model.vision.VisionUsedToDateItem;
import ca.belletro.ab.common.view.BaseListFragment;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import analytics.FragmentActionDispatcher;
import app.benefits.state.VisionRepository;
import app.databinding.ProgressBinding;
import app.util.ViewBindings;

public class UsedToDateFragment extends BaseListFragment {
    public static final int REQUEST_CODE = 0;

    public final VisionRepository visionHolder = VisionRepository.getInstance();

    public UsedToDateFragment() {
        setOnViewReady(new FragmentActionDispatcher(this, 16));
    }


    public final void initViews() {

        // benefitIndex must already resolve to an item, as set by UsedToDateAdapter.onItemClick,
        // because benefitItem is used directly below.
        VisionUsedToDateItem benefitItem = visionHolder.usedToDate.getDataItemAt(visionHolder.benefitIndex);

        setHeader(visionHolder.usedToDate.getSubFormTitle());
        setLastUpdatedSubHeader();
        setSubtitle(visionHolder.usedToDate.getLastUpdatedText());
        setSubHeader(benefitItem.getDataSectionTitle());
        setSubSubtitle("");
        showDivider();
        setAdapter(new GenericRecyclerAdapter(benefitItem.getDataObject() ) {
            @Override
            public final int getLayoutResId() {
                return R.layout.list_item_usage;
            }



            @Override
            public final void onBindData(Object item, int position, ViewDataBinding binding) {
                final VisionUsedToDateDetail usedToDate = (VisionUsedToDateDetail) item;
                final ProgressBinding progressBinding = (ProgressBinding) binding;
                progressBinding.actionText.setText(usedToDate.getName());
                // The match ignores case, so "not eligible" also takes this branch. These rows
                // show the value as the title and hide the divider, progress indicator and spent
                // message. The else branch makes all three visible again, which matters when a row
                // view is reused for another entry.
                boolean notEligible = "Not eligible".equalsIgnoreCase(usedToDate.getValue());
                if(notEligible) {
                    progressBinding.titleText.setText(usedToDate.getValue());
                    ViewBindings.setVisible(progressBinding.divider,false);
                    ViewBindings.setVisible(progressBinding.progressIndicator,false);
                    ViewBindings.setVisible(progressBinding.messageText,false);
                } else {
                    ViewBindings.setVisible(progressBinding.divider,true);
                    ViewBindings.setVisible(progressBinding.progressIndicator,true);
                    ViewBindings.setVisible(progressBinding.messageText,true);
                    // A null value shows 0.0 as remaining, and a null subtext shows 0.0 as spent.
                    // Otherwise getRemaining and getSpent fill the templates.
                    progressBinding.titleText.setText(getActivity().getString(R.string.usage_remaining_template, usedToDate.getValue() != null ? usedToDate.getRemaining() : 0.0F));
                    progressBinding.messageText.setText(getActivity().getString(R.string.usage_spent_template, usedToDate.getSubtext() != null ? usedToDate.getSpent() : 0.0F));
                    // Every eligible row gets the spent amount and the percentage base here,
                    // regardless of the null fallbacks above.
                    progressBinding.progressIndicator.setCalculatedPercentage(usedToDate.getSpent(), usedToDate.getPercentageTopBase());
                }



            }

            @Override
            public final void onItemClick(Object item, int position) {
                final VisionUsedToDateDetail dataObject = (VisionUsedToDateDetail)item;
            }
        });
    }





}
