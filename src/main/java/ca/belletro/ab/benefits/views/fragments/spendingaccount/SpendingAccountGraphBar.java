/*
 * Sizes and labels one bar of the spending graph from a period model and a scale step given by the
 * caller. The constructor inflates the bar layout into this frame. updatePeriod prints the
 * allocated and used amounts as dollars and sets view heights to amount / scale × the dp_32
 * dimension. Heights, margins and colours are set but never reset, so each call builds on what
 * earlier calls left.
 */
package ca.belletro.ab.benefits.views.fragments.spendingaccount;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCreditDashboardPeriodModel;

import app.databinding.BenefitLayoutBinding;

public class SpendingAccountGraphBar extends FrameLayout {
    public BenefitLayoutBinding binding;

    public SpendingAccountGraphBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.layout_spending_account_graph_bar,
                this,
                true
        );
    }

    public final void updatePeriod(SpendingAccountCreditDashboardPeriodModel model, int scale) {
        // A null period only hides the details layout. Nothing here makes it visible again, so a
        // later non-null call leaves it hidden.
        if (model == null) {
            binding.detailsLayout.setVisibility(GONE);
        } else {
            binding.titleView.setText(String.format("$%.2f", model.getAllocatedAmountText()));
            binding.subtitleView.setText(String.format("$%.2f", model.getUsedAmountText()));

            RelativeLayout.LayoutParams actionLayoutParams = (RelativeLayout.LayoutParams) binding.actionLayout.getLayoutParams();
            float max_height = getResources().getDimension(R.dimen.dp_32);
            // Height is used / scale × dp_32 in pixels: with scale 100, used 250 and dp_32 at 64px
            // this gives 2.5 × 64 = 160px. A scale of 0 divides by float zero, and the int cast
            // turns an infinite ratio into Integer.MAX_VALUE and 0/0 into 0.
            actionLayoutParams.height = (int) ((model.getUsedAmountText() / (float) scale) * max_height);
            binding.actionLayout.setLayoutParams(actionLayoutParams);

            // With nothing allocated the bar takes fixed sizes in pixels: the buttons are hidden,
            // content and footer get dp_32 + 80, and divider and content turn transparent. The
            // proportional action height set above is kept.
            if (model.getAllocatedAmountText() == 0) {
                binding.buttonsLayout.setVisibility(GONE);

                RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) binding.contentLayout.getLayoutParams();
                float min_height = getResources().getDimension(R.dimen.dp_32) + 80;
                contentLayoutParams.height = (int) min_height;
                binding.contentLayout.setLayoutParams(contentLayoutParams);
                // The footer receives the same LayoutParams object as the content, so the two
                // views share one instance after this call.
                binding.footerLayout.setLayoutParams(contentLayoutParams);

                binding.divider.setBackgroundColor(Color.TRANSPARENT);
                binding.contentLayout.setBackgroundColor(Color.TRANSPARENT);
            } else {
                RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) binding.contentLayout.getLayoutParams();
                max_height = getResources().getDimension(R.dimen.dp_32);
                contentLayoutParams.height = (int) ((model.getAllocatedAmountText() / (float) scale) * max_height);
                binding.contentLayout.setLayoutParams(contentLayoutParams);

                RelativeLayout.LayoutParams footerLayoutParams = (RelativeLayout.LayoutParams) binding.footerLayout.getLayoutParams();
                max_height = getResources().getDimension(R.dimen.dp_32);
                // The 80 is added in amount units before dividing, so the footer is 80 / scale ×
                // dp_32 taller than the content; with scale 100 that is 0.8 × dp_32.
                footerLayoutParams.height = (int) (((model.getAllocatedAmountText() + 80) / (float) scale) *  max_height);
                binding.footerLayout.setLayoutParams(footerLayoutParams);

                if (model.getUsedAmountText() == 0) {
                    RelativeLayout.LayoutParams actionParams = (RelativeLayout.LayoutParams) binding.actionLayout.getLayoutParams();
                    float min_height = getResources().getDimension(R.dimen.dp_32) + 40;
                    actionParams.height = (int) min_height;
                    binding.actionLayout.setLayoutParams(actionParams);
                    binding.actionLayout.setBackgroundColor(Color.TRANSPARENT);
                } else if (model.getUsedAmountText() < scale) {
                    RelativeLayout.LayoutParams buttonsLayoutParams = (RelativeLayout.LayoutParams) binding.buttonsLayout.getLayoutParams();
                    buttonsLayoutParams.topMargin = (int) (getResources().getDimension(R.dimen.dp_32) * -1);
                    binding.buttonsLayout.setLayoutParams(buttonsLayoutParams);
                } else if (model.getUsedAmountText() > (model.getAllocatedAmountText() - scale)) {
                    RelativeLayout.LayoutParams buttonsLayoutParams = (RelativeLayout.LayoutParams) binding.buttonsLayout.getLayoutParams();
                    buttonsLayoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp_32);
                    binding.buttonsLayout.setLayoutParams(buttonsLayoutParams);
                }
            }
        }
    }
}
