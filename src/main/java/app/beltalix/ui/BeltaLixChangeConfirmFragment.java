/*
 * Builds the confirmation screen for a plan change from the BeltaLixChangeManager singleton. The
 * request, confirm and input models are bound to the layout, each coverage entry becomes a bold
 * label row followed by a regular value row, and the input model's time-to-call id picks the
 * lookup label shown in noteText. All of this runs only on a fresh creation when
 * CommonUtils.isCurrentIDEqualToPrevious() is true; otherwise the inflated layout is returned
 * unbound and the model fields stay null.
 */
package app.beltalix.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.benefits.state.BeltaLixChangeManager;
import app.databinding.BeltaLixChangeBinding2;
import claims.submit.fragments.ClickDispatcher;

import ca.belletro.ab.R;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.profile.models.beltaLix.BenPlanChangeRequestInputDataModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixChangeRequestConfirmModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixChangeRequestModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Confirmation screen for a benefit plan change; it reads the request, confirm and input models
 * from BeltaLixChangeManager rather than from fragment arguments.
 */
public class BeltaLixChangeConfirmFragment extends Fragment {

    /**
     * Set from the manager's changeRequest; it supplies both the coverage list and the
     * time-to-call lookups read in onCreateView.
     */
    public BeltaLixChangeRequestModel beltaLixModel;
    /**
     * Set from the manager's changeInputData; its time-to-call id is matched against the lookup
     * ids to choose the note text.
     */
    public BenPlanChangeRequestInputDataModel inputDataModel;
    public BeltaLixChangeBinding2 binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment's container attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_benefit_plan_change_request_confirm,
                container, false);
        // Binding happens only when there is no saved state and the current ID equals the previous
        // one, so after a restore nothing is bound and no rows are added.
        if(null == savedInstanceState && CommonUtils.isCurrentIDEqualToPrevious()) {
            BeltaLixChangeRequestConfirmModel confirmModel = BeltaLixChangeManager.getInstance().changeConfirm;
            binding.setConfirmModel(confirmModel);
            beltaLixModel = BeltaLixChangeManager.getInstance().changeRequest;
            binding.setRequestModel(beltaLixModel);
            inputDataModel = BeltaLixChangeManager.getInstance().changeInputData;
            binding.setInputDataModel(inputDataModel);
            // The action button's behaviour is chosen by ClickDispatcher from the id 9 passed
            // here.
            binding.actionButton.setOnClickListener(new ClickDispatcher(this, 9));
            // Each entry must hold string "label" and "value" keys; if either is missing,
            // getString throws, the trace is printed, no views are added for that entry and the
            // loop moves on.
            List<JSONObject> masterList = beltaLixModel.getCvgList();
            for( JSONObject jsonObject : masterList) {
                try {
                    String key = jsonObject.getString("label");
                    String txt = jsonObject.getString("value");

                    // addLabelValueRow has already appended the label view, so appending the
                    // returned value view here keeps each label directly above its value.
                    TextView keyTextView = addLabelValueRow(key,txt);
                    binding.rootLayout.addView(keyTextView);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Every lookup whose id equals the chosen time to call overwrites noteText, so with
            // duplicate ids the last match wins; with no match noteText keeps its layout text.
            List<LookUp> lookUpList = beltaLixModel.getTimeToCallLovList();
            for (LookUp item : lookUpList) {
                if (item.getId().equals(inputDataModel.getTimeToCall())) {
                    binding.noteText.setText(item.getLabel());
                }
            }
        }
        return binding.getRoot();
    }

    /**
     * Zero margin for the left, top and right edges of the generated rows.
     */
    public static final int INITIAL_VALUE = 0;

    // Adds the label view to the layout and returns the value view for the caller to add
    public final TextView addLabelValueRow(String label, String value) {
        // The label gets a 14dp bottom margin and the value a 24dp one; getDimensionPixelSize
        // converts those dimensions to whole pixels for setMargins.
        TextView keyTextView = new TextView(getContext());
        LinearLayout.LayoutParams keyTextViewParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        keyTextViewParam.setMargins(INITIAL_VALUE, INITIAL_VALUE, INITIAL_VALUE,
                getResources().getDimensionPixelSize(R.dimen.dimen_14dp));
        keyTextView.setLayoutParams(keyTextViewParam);

        keyTextView.setTextColor(getResources().getColor(R.color.black_text_color));
        keyTextView.setTextAppearance(getContext(), R.style.header5);
        // The bold typeface is applied after setTextAppearance, so it is set on top of the header5
        // style rather than replaced by it.
        keyTextView.setTypeface(null, Typeface.BOLD); //Bold label
        keyTextView.setText(label);

        // Only the label is attached here; the value view is returned unattached and must be added
        // by the caller, or the row shows no value.
        binding.rootLayout.addView(keyTextView);

        TextView valueTextView = new TextView(getContext());
        LinearLayout.LayoutParams valueTextViewParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        valueTextViewParam.setMargins(INITIAL_VALUE, INITIAL_VALUE, INITIAL_VALUE,
                getResources().getDimensionPixelSize(R.dimen.dimen_24dp));
        valueTextView.setLayoutParams(valueTextViewParam);

        valueTextView.setTextColor(getResources().getColor(R.color.black_text_color));
        valueTextView.setTextAppearance(getContext(), R.style.header5_regular);
        valueTextView.setText(value);

        return valueTextView;
    }
}
