/*
 * Builds the dental coverage screen from the coverage model held by the shared DentalManager
 * singleton. onCreateView inflates the data-bound layout and reports a view event to Apptentive.
 * onViewCreated then fills the title, last-updated text, footer text views, the coverage list and
 * the find-a-dentist header from that model. Some footer rows become tappable: a deductible row
 * gets a click listener, and a fee-guide row gets a FeeGuideSpan over the phrase "fee guide". If
 * the model is null when the view is created, none of these views are filled.
 */
package dental.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import apptentive.com.android.feedback.Apptentive;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.dental.DentalCoverageModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.benefits.state.DentalManager;

import app.databinding.ScrollListBinding;

import app.util.DialogUtils;
import app.util.ViewBindings;

import analytics.DispatchingCallback;

import java.util.List;

public class DentalCoverageFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;
    public DentalCoverageModel coverageModel;
    public ScrollListBinding binding;
    /**
     * Read once, when the fragment is constructed, so every call works against the same singleton
     * instance.
     */
    public final DentalManager dataHolder = DentalManager.getInstance();


    /**
     * Each footer line becomes its own full-width, wrap-height TextView with a generated id and a
     * bottom margin taken from the layout_margin_20dp dimension, so consecutive footers are spaced
     * apart in the container.
     */
    public final TextView createTextViewForDynamicFooter(String text) {
        TextView textView = new TextView(getContext());
        textView.setId(View.generateViewId());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        int bottomMargin = getResources().getDimensionPixelSize(R.dimen.layout_margin_20dp);
        params.setMargins(0, 0, 0, bottomMargin);
        textView.setLayoutParams(params);

        int textColor = getResources().getColor(R.color.black_text_color);
        textView.setTextColor(textColor);

        textView.setText(text);

        return textView;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dental_coverage, container, false);
        Apptentive.engage("benefit_dental_coverage_viewed");
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model is read at view-creation time, so the screen shows whatever coverage the
        // shared manager holds at that moment.
        coverageModel = dataHolder.coverage;
        if (coverageModel != null) {
            if (coverageModel.getTitle() != null) {
                binding.titleText.setText(coverageModel.getTitle());
            }
            ViewBindings.setLastUpdatedText(binding.detailText);

            // The root view is hidden and the subtitle is cleared on every bind, no matter what
            // the model contains.
            binding.root.setVisibility(View.GONE);

            binding.subtitleText.setText("");

            // With null footer data, no footer views are added at all, not even the trailing blank
            // spacer.
            List<ABCDataParameter> footerData = coverageModel.getFooterData();
            if (footerData != null) {
                for (ABCDataParameter data : footerData) {
                    String value = data.getValue();
                    TextView footerTextView = createTextViewForDynamicFooter(value);

                    // The type check is case-sensitive and must equal "api" exactly, while the id
                    // checks below ignore case; footer rows of any other type are added as plain
                    // text.
                    if ("api".equals(data.getType())) {
                        if ("DentalDeductible".equalsIgnoreCase(data.getId())) {
                            ViewBindings.setLinkStyle(footerTextView, true);
                            // Only the deductible footer gets a whole-view click listener; its
                            // text is link-styled through ViewBindings.setLinkStyle.
                            footerTextView.setOnClickListener(new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 8));
                        }
                        if ("Fee Guide".equalsIgnoreCase(data.getId())) {
                            SpannableString spannableString = new SpannableString(value);
                            String first = "fee guide";
                            // indexOf is case-sensitive. For the value "See the fee guide for
                            // details" it returns 8, so the span covers characters 8 to 17; a
                            // value containing "Fee Guide" in capitals gets no span.
                            int indexOf = value.indexOf(first);
                            // Only link the phrase when the footer text contains it.
                            if (indexOf >= 0) {
                                // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text
                                // is inserted at either of its ends.
                                spannableString.setSpan(new FeeGuideSpan(), indexOf, indexOf + first.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            footerTextView.setText(spannableString);
                            // LinkMovementMethod is needed for a TextView to route taps to the
                            // ClickableSpan inside its text.
                            footerTextView.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }

                    binding.buttonContainer.addView(footerTextView);
                }

                // A last footer holding two newlines adds blank space below the real footer rows.
                TextView footerTextView = createTextViewForDynamicFooter("\n\n");
                binding.buttonContainer.addView(footerTextView);
            }

            // The list rows come from the model's data items through DentalCoverageAdapter.
            DentalCoverageAdapter adapter = new DentalCoverageAdapter(coverageModel.getDataItems());
            binding.recyclerView.setAdapter(adapter);

            // The model flag decides both whether the header is visible and whether the action
            // button gets its listener, so a hidden header has no click handler attached.
            if (coverageModel.isShouldShowFindADentist()) {
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.actionButton.setOnClickListener(new FindDentistClickListener(this));
            } else {
                binding.headerLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Styles and handles the tappable "fee guide" phrase; as an inner class it reads resources and
     * the activity from the enclosing fragment.
     */
    public final class FeeGuideSpan extends ClickableSpan {

        public static final int SPAN_FLAG_DEFAULT = 0;
        public final DentalCoverageFragment fragment = DentalCoverageFragment.this;

        @Override
        public final void updateDrawState(TextPaint textPaint) {
            // Overriding updateDrawState replaces the default link look with the abc_blue colour
            // and an underline.
            int color = getResources().getColor(R.color.abc_blue);
            textPaint.setColor(color);
            textPaint.setUnderlineText(true);
        }


        @Override
        public final void onClick(View widget) {
            // The host activity must be a BaseActivity, or the cast throws ClassCastException.
            DialogUtils.showDialog(
                (BaseActivity) getActivity(),
                new DispatchingCallback(this, 11));
        }
    }

}
