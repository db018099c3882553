/*
 * Builds the read-only confirmation screen for a plan cancellation from three models held by the
 * BeltaLixCancelManager singleton: the confirm model, the cancel request and the input data
 * entered earlier. onCreateView binds all three and wires the cancel button. It then appends a
 * bold label and value pair for each coverage entry and turns stored ids into display labels by
 * searching the request's lookup lists. Views are filled only on a fresh creation where
 * CommonUtils.isCurrentIDEqualToPrevious() returns true; otherwise the layout is returned exactly
 * as inflated.
 */
package app.beltalix.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.claims.ui.SwitchClickListener;
import app.databinding.BeltaLixCancelBinding2;
import app.util.StringUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.profile.models.beltaLix.BenPlanCancelRequestInputDataModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixCancelConfirmModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixCancelRequestModel;

import app.benefits.state.BeltaLixCancelManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Read-only summary of a pending plan cancellation, filled from the shared
 * BeltaLixCancelManager.
 */
public class CancelPlanConfirmFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public BeltaLixCancelBinding2 binding;
    public BenPlanCancelRequestInputDataModel inputData;
    public BeltaLixCancelRequestModel cancelRequest;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_benefit_plan_confirm, container, false);

        // After a state restore, or when the id check fails, none of the bindings, rows or labels
        // below are set, so the screen shows only what the layout itself provides.
        if (savedInstanceState == null && CommonUtils.isCurrentIDEqualToPrevious()) {
            BeltaLixCancelConfirmModel confirmModel = BeltaLixCancelManager.getInstance().cancelConfirm;

            binding.setConfirmModel(confirmModel);

            cancelRequest = BeltaLixCancelManager.getInstance().cancelRequest;
            binding.setCancelRequest(cancelRequest);

            inputData = BeltaLixCancelManager.getInstance().cancelInputData;
            binding.setInputData(inputData);

            binding.cancelButton.setOnClickListener(new SwitchClickListener(this, 13));

            // Each coverage entry needs both a "label" and a "value" string. If either is missing,
            // getString throws JSONException, the trace is printed and that entry gets no row at
            // all, because both keys are read before any view is added.
            for (JSONObject object :
                    cancelRequest.getCvgList()) {

                try {
                    String label = object.getString("label");
                    String value = object.getString("value");
                    // addDetailRow adds the bold label view to cancelLayout itself and returns the
                    // value view, which is appended here, so each label sits directly above its
                    // value.
                    binding.cancelLayout.addView(addDetailRow(label, value));
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            String setReasonToCancel = inputData.getReasonToCancel();

            // There is no break here, so if several time-to-call items share the stored id, the
            // last one's label is shown. With no match, cancelStatusLabel keeps whatever the
            // layout gave it.
            for (LookUp item : cancelRequest.getTimeToCallLovList()) {
                if (item.getId().equals(inputData.getTimeToCall())) {
                    binding.cancelStatusLabel.setText(item.getLabel());
                }
            }

            // Stays empty when no cancel reason matches the selected one
            String value = "";

            // The loop stops at the first reason whose id matches. For example, the label "Too
            // expensive" with the description "cost" yields "Too expensive: cost", while a blank
            // description leaves just "Too expensive".
            for (LookUp item : cancelRequest.getCancelReasons()) {

                if (item.getId().equals(setReasonToCancel)) {

                    value = item.getLabel();

                    if (!StringUtils.isBlank(inputData.getDescription())) {
                        value += ": " + inputData.getDescription();
                    }
                    break;
                }
            }
            // Html.fromHtml parses the label and description as HTML, so markup inside them is
            // rendered rather than shown literally.
            binding.cancelReference.setText(Html.fromHtml(value));
        }

        return binding.getRoot();
    }

    /**
     * Creates two TextViews. The key is bold header5 with a 14dp bottom margin and goes straight
     * into cancelLayout. The value is header5_regular with a 24dp bottom margin and is returned
     * unattached, so the caller must add it. This relies on binding already being inflated.
     */
    public final TextView addDetailRow(String key, String value) {
        TextView keyView = new TextView(getContext());
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dimen_14dp));
        keyView.setLayoutParams(layoutParams);
        keyView.setTextColor(getResources().getColor(R.color.black_text_color));
        keyView.setTextAppearance(getContext(), R.style.header5);
        keyView.setTypeface(null, Typeface.BOLD);
        keyView.setText(key);
        binding.cancelLayout.addView(keyView);

        TextView valueView = new TextView(getContext());
        // A new LayoutParams object is needed because setting the 24dp margin on the object
        // keyView holds would also change the key's spacing.
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dimen_24dp));
        valueView.setLayoutParams(layoutParams);
        valueView.setTextColor(getResources().getColor(R.color.black_text_color));
        valueView.setTextAppearance(getContext(), R.style.header5_regular);
        valueView.setText(value);

        return valueView;
    }
}
