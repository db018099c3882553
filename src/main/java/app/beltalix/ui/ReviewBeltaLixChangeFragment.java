/*
 * Shows the review of a plan change from the model held in the BeltaLixReviewStore singleton. The
 * screen lists the current monthly rate and module levels, a new plan description whose phone link
 * dials the number, the new monthly rate and levels, and a brochure link that opens the URL in a
 * browser. When a review model exists the confirm button starts disabled. Checking any option in
 * the radio group enables it and records proceed or cancel in the public proceed field.
 * ClickDispatcher2 handles the button's clicks with id 15.
 */
package app.beltalix.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.callback2.ClickListener;
import claims.submit.fragments.ClickDispatcher2;
import app.databinding.ReviewBeltaLixChangeBinding;
import profile.state.BeltaLixReviewStore;
import app.util.AppConstants;
import app.util.StringUtils;
import app.util.ViewBindings;

import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.beltaLix.ReviewBeltaLixChangeModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReviewBeltaLixChangeFragment extends Fragment {

    /**
     * Read from the store each time the view is created; when null, all content binding is skipped
     * and only the radio group is wired.
     */
    public ReviewBeltaLixChangeModel reviewModel;
    /**
     * Holds the last choice from the options group and stays true until the cancel option is
     * checked.
     */
    public boolean proceed = true;
    public ReviewBeltaLixChangeBinding binding;

    @Nullable
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_review_change_benefit_plan,
                container, false);

        BeltaLixReviewStore beltaLixReviewStore = BeltaLixReviewStore.getInstance();
        reviewModel = beltaLixReviewStore.reviewBeltaLixChange;

        if (reviewModel != null) {
            binding.setReviewModel(reviewModel);

            // The current rate is formatted to two decimals after a dollar sign, then the unit is
            // appended: for example, 42.5 with unit "/month" gives "$42.50/month".
            binding.dateText.setText(String.format("$%.2f", reviewModel.getMonthlyRate().doubleValue()) + reviewModel.getMonthlyRateUnit());
            // Disabled until the user checks an option in the radio group.
            binding.confirmButton.setEnabled(false);

            // Each entry renders as an upper-cased bold key followed by a value, both parsed as
            // HTML; optString yields an empty string for a missing key.
            JSONArray currentLevels = reviewModel.getCurrentModuleLevels();
            for( int i = DEFAULT_INDEX; i < currentLevels.length(); i++ )
            {
                JSONObject entry = currentLevels.optJSONObject(i);
                TextView keyTextView = new TextView(getContext());
                keyTextView.setAllCaps(true);
                ViewBindings.setHtmlText(keyTextView, entry.optString("key"));
                keyTextView.setTextAppearance(getContext(), R.style.body_bold);
                binding.detailsLayout.addView(keyTextView);
                // setBottomMargin is called after addView because a new TextView has no layout
                // params until it joins a parent; before that, the instanceof check would fail and
                // no margin would be set.
                setBottomMargin(keyTextView);

                TextView valueTextView = new TextView(getContext());
                ViewBindings.setHtmlText(valueTextView, entry.optString("value"));
                valueTextView.setTextAppearance(getContext(), R.style.body);
                binding.detailsLayout.addView(valueTextView);
                setBottomMargin(valueTextView);
            }

            // Paragraph tags are flattened in order. For example, "<p>A</p><p>B</p>" first becomes
            // "<p>A<br><br>B</p>", then "<p>A<br><br>B", then "A<br><br>B".
            String text = reviewModel.getNewPlanDesc().replace("</p><p>", "<br><br>").replace("</p>", "").replace("<p>", "");
            // The listener passed here dials the model's phone link text as a tel: number.
            AppConstants.setClickableText(getActivity(), binding.effectiveDateText, text, reviewModel.getNewPlanDescPhoneLinkText(), new ClickListener() {
                @Override
                public final void onClick() {
                    // With CALL_PHONE granted it calls directly through ACTION_CALL; otherwise it
                    // only requests the permission and places no call on this tap.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + reviewModel.getNewPlanDescPhoneLinkText()));
                        getActivity().startActivity(intent);

                    } else {
                        int PERMISSION_REQUEST_CODE = 0x65;
                        String[] permissions = { Manifest.permission.CALL_PHONE };
                        androidx.core.app.ActivityCompat.requestPermissions(getActivity(), permissions, PERMISSION_REQUEST_CODE);
                    }
                }
            });

            // The new monthly rate uses the same format and unit as the current rate above.
            binding.previousPlanText.setText(String.format("$%.2f", reviewModel.getNewMonthlyRate().doubleValue()) + reviewModel.getMonthlyRateUnit());


            // New levels render the same way as current levels, but into changeLayout.
            JSONArray newLevels = reviewModel.getNewModuleLevels();
            for( int i = DEFAULT_INDEX; i < newLevels.length(); i++ )
            {
                JSONObject entry = newLevels.optJSONObject(i);
                TextView keyTextView = new TextView(getContext());
                ViewBindings.setHtmlText(keyTextView, entry.optString("key"));
                keyTextView.setAllCaps(true);
                keyTextView.setTextAppearance(getContext(), R.style.body_bold);
                binding.changeLayout.addView(keyTextView);
                setBottomMargin(keyTextView);

                TextView valueTextView = new TextView(getContext());
                ViewBindings.setHtmlText(valueTextView, entry.optString("value"));
                valueTextView.setTextAppearance(getContext(), R.style.body);
                binding.changeLayout.addView(valueTextView);
                setBottomMargin(valueTextView);
            }

            // The brochure label is shown only for a non-blank URL; the click handler still checks
            // that the URL is well formed.
            ViewBindings.setVisible(binding.titleText, StringUtils.isNotBlank(reviewModel.getNewPlanBrochureUrl()));
            AppConstants.setClickableText(getActivity(), binding.titleText, reviewModel.getBrochureLabel(), reviewModel.getBrochureLabelLinkText(), new ClickListener() {
                @Override
                public final void onClick() {
                    String msg = null;
                    try {
                        // A malformed URL shows a toast instead of an intent, and a device with no
                        // activity for ACTION_VIEW raises ActivityNotFoundException, which shows a
                        // different toast.
                        if (URLUtil.isValidUrl(reviewModel.getNewPlanBrochureUrl())) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(reviewModel.getNewPlanBrochureUrl()));
                            getActivity().startActivity(intent);

                        } else {
                            msg = " This is not a valid link";
                            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                        }
                    } catch (ActivityNotFoundException e) {
                        msg = " You don't have any browser to open web page";
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        // Registered even without a review model. Any check enables confirm, but proceed changes
        // only for the two known option ids.
        binding.optionsGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rdoBtnProceed) {
                    proceed = true;
                }
                else if (checkedId == R.id.rdoBtnCancel) {
                    proceed = false;
                }
                binding.confirmButton.setEnabled(true);
            }
        });
        return binding.getRoot();
    }


    /**
     * Applies a 32-pixel bottom margin, with zero on the other sides, only when the view's params
     * support margins, which requires the view to be added to its parent first.
     */
    public final void setBottomMargin(TextView view) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            int bottomMargin = 32;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(DEFAULT_INDEX, DEFAULT_INDEX, DEFAULT_INDEX, bottomMargin);
            view.requestLayout();
        }
    }

    /**
     * Zero start index for the level loops and zero left, top and right margins.
     */
    public static final int DEFAULT_INDEX = 0;
    @Override
    public final void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ClickDispatcher2 picks the confirm action from id 15.
        binding.confirmButton.setOnClickListener(new ClickDispatcher2(this, 15));
    }
}
