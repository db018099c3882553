/*
 * Builds a links panel: it inflates the layout, takes the title text from AppConfig and attaches a
 * click listener to the title and to each of three labels. It underlines all four and shows the
 * container only when AppConfig's hasLearnCreditUsageLink is true.
 */
package ca.belletro.ab.benefits.views.fragments.spendingaccount;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import apptentive.com.android.feedback.messagecenter.view.SharedClickListener5;
import apptentive.com.android.feedback.messagecenter.view.TaggedClickListener;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;
import ca.belletro.ab.session.views.activities.HomeActivity;

import app.databinding.ThreeLabelBinding;

import analytics.ClickDispatcher;

import app.util.ViewBindings;

import app.benefits.state.AppConfig;

public class SpendingAccountImportantLinksView extends FrameLayout {
    public SpendingAccountType accountType;
    public HomeActivity homeActivity;

    public ThreeLabelBinding binding;

    public SpendingAccountImportantLinksView(Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.layout_spending_account_important_links,
                this,
                true
        );

        binding.title.setText(AppConfig.getInstance().benefitsEligibleLink);

        // Each listener receives this view and an integer. The title and label1 both pass 12,
        // through different listener classes.
        binding.title.setOnClickListener(new TaggedClickListener(this, 12));
        binding.label3.setOnClickListener(new SharedClickListener5(this, 18));
        binding.label2.setOnClickListener(new ClickDispatcher(this, 13));
        binding.label1.setOnClickListener(new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 12));

        // OR-ing UNDERLINE_TEXT_FLAG into the current flags adds the underline and keeps the
        // view's other paint flags.
        binding.title.setPaintFlags(binding.title.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.label3.setPaintFlags(binding.label3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.label2.setPaintFlags(binding.label2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.label1.setPaintFlags(binding.label2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The configuration is read once, at construction, so a later change to the flag does not
        // show or hide the container.
        ViewBindings.setVisible(binding.container, AppConfig.getInstance().hasLearnCreditUsageLink);
    }
}
