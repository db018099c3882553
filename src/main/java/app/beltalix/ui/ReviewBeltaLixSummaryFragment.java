/*
 * Shows a summary of the reviewed plan change from the BeltaLixReviewStore singleton. It shows the
 * new monthly rate, the new module levels as key/value rows in container, and the considerations
 * HTML in detailText. The action button starts disabled on every creation. CheckChangeListener
 * receives the checkbox changes with id 3 and ViewClickDispatcher receives the button clicks with
 * id 10, both built with this fragment. Without a review model only the button and checkbox are
 * wired.
 */
package app.beltalix.ui;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import analytics.CheckChangeListener;
import app.databinding.BeltaLixReviewBinding;
import profile.state.BeltaLixReviewStore;
import app.util.ViewBindings;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.ViewClickDispatcher;
import ca.belletro.ab.profile.models.beltaLix.ReviewBeltaLixChangeModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReviewBeltaLixSummaryFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    public ReviewBeltaLixChangeModel reviewModel;
    public BeltaLixReviewBinding binding;

    @Nullable
    @Override
    public final View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_change_benefit_plan_summary,
                container, false);
        BeltaLixReviewStore beltaLixReviewStore = BeltaLixReviewStore.getInstance();
        reviewModel = beltaLixReviewStore.reviewBeltaLixChange;
        if (reviewModel != null) {
            binding.setBeltaLixChange(reviewModel);

            // For example, a new monthly rate of 55 with unit "/mo" is shown as "$55.00/mo".
            binding.actionText.setText(String.format("$%.2f", reviewModel.getNewMonthlyRate().doubleValue()) +
                    reviewModel.getMonthlyRateUnit());

            // Each entry becomes an upper-cased bold key and a regular value, both parsed as HTML;
            // missing keys give empty text.
            JSONArray newLevels = reviewModel.getNewModuleLevels();
            for (int i = 0; i < newLevels.length(); i++) {
                JSONObject entry = newLevels.optJSONObject(i);
                TextView keyTextView = new TextView(getContext());
                ViewBindings.setHtmlText(keyTextView, entry.optString("key"));
                keyTextView.setAllCaps(true);
                keyTextView.setTextAppearance(getContext(), R.style.body_bold);
                binding.container.addView(keyTextView);
                // The 32-pixel bottom margin is set after addView because only then does the view
                // have layout params to cast.
                if (keyTextView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    int bottomMargin = 32;
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) keyTextView.getLayoutParams();
                    params.setMargins(0, 0, 0, bottomMargin);
                    keyTextView.requestLayout();
                }
                TextView valueTextView = new TextView(getContext());
                ViewBindings.setHtmlText(valueTextView, entry.optString("value"));
                valueTextView.setTextAppearance(getContext(), R.style.body);
                binding.container.addView(valueTextView);
                if (valueTextView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    int bottomMargin = 32;
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) valueTextView.getLayoutParams();
                    params.setMargins(0, 0, 0, bottomMargin);
                    valueTextView.requestLayout();
                }
            }
        }

        // Like the block above, this runs only when the review model is present.
        if (reviewModel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and later the HTML is parsed through Html.fromHtml with a mode; older versions use the
            // single-argument Html.fromHtml.
            binding.detailText.setText(Html.fromHtml(reviewModel.getConsiderationsDesc(), Html.FROM_HTML_MODE_LEGACY));
        } else if (reviewModel != null) {
            binding.detailText.setText(Html.fromHtml(reviewModel.getConsiderationsDesc()));
        }

        // Disabled even when no review model exists; nothing in this class enables it again.
        binding.actionButton.setEnabled(false);
        binding.checkBox.setOnCheckedChangeListener(new CheckChangeListener(
                this, 3));

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ViewClickDispatcher picks the action from id 10.
        binding.actionButton.setOnClickListener(new ViewClickDispatcher(this, 10));

    }
}
