/*
 * Shows a life benefit lookup screen. onViewCreated fills the headers from the session's lookup
 * model and schedules a DropDownCallback that builds the benefit drop-down. Choosing or
 * preselecting a benefit calls requestBenefitDetails, which sends a search built from the current
 * item; the result arrives through a session callback and a handler tied to this fragment. An
 * optional type read from the arguments in onCreate is preselected once when the drop-down is set
 * up.
 */
package app.requests;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.benefits.state.BenefitsSession;
import app.benefits.state.LifeLookUpSearchCallback;
import app.databinding.DetailsCardBinding;
import app.util.ActivityOutcomeHandler;
import app.util.DateUtils;
import app.util.DialogUtils;

import analytics.FragmentActionDispatcher;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.disability.LifeBenefitDetailsRequest;
import ca.belletro.ab.benefits.model.disability.LCDBenefitType;
import ca.belletro.ab.benefits.model.disability.LCDLookUpModel;
import ca.belletro.ab.benefits.model.disability.LifeLookUpSearchModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.models.DropDownItemModel;

public class LifeLookupFragment extends Fragment {
    /**
     * Set to 0 in the static block; the callbacks only copy it into locals.
     */
    public static final int DEFAULT_INDEX;
    public DetailsCardBinding binding;
    public LCDBenefitType benefitType;
    public final BenefitsSession repository = BenefitsSession.getInstance();

    public String preselectedLookupType = "";
    public LifeLookUpSearchModel searchModel;
    /**
     * Null until assigned elsewhere; onStart treats null the same as zero.
     */
    public Integer selectedCount;
    public LCDLookUpModel lookUpModel;

    static {
        DEFAULT_INDEX = 0;
    }

    public final void requestBenefitDetails() {
        // With no item selected, the package id and benefit type are sent as null; lookUpModel
        // must already have been set by onViewCreated.
        DropDownItemModel selectedItem = (DropDownItemModel) binding.dropDown.getCurrentItem();

        searchModel = new LifeLookUpSearchModel();
        searchModel.setEnrolmentPackageId(selectedItem == null ? null : selectedItem.getName());
        searchModel.setBenefitType(selectedItem == null ? null : selectedItem.getExtra());
        searchModel.setLookupType(lookUpModel.getLookUpType());

        LifeLookUpSearchModel request = searchModel;
        ActivityOutcomeHandler handler = DialogUtils.createOutcomeHandler(getActivity(), new FragmentActionDispatcher(this, 11));

        BenefitsSession session = repository;
        // Clears the previous search result on the shared session, then creates the new request
        // with a callback bound to that session.
        session.lifeLookUpSearch = null;
        new LifeBenefitDetailsRequest(new LifeLookUpSearchCallback(session, handler), request);

        // Click listeners for the two action buttons are attached each time details are requested.
        binding.primaryButton.setOnClickListener(new apptentive.com.android.feedback.messagecenter.view.TaggedClickListener(this, 8));
        binding.secondaryButton.setOnClickListener(new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(this, 13));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        // Only a bundle that contains the key overrides the empty default.
        if (bundle != null
                && bundle.keySet().contains("PRESELECTED_LOOKUP_TYPE"))
            preselectedLookupType = bundle.getString("PRESELECTED_LOOKUP_TYPE");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated once and reused if the view is created again.
        if (null == binding)
            binding = (DetailsCardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_life_lookup, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Each action is enabled only when at least one item is counted and its button is visible;
        // a null count disables both.
        binding.setSelectable(selectedCount != null && selectedCount >= 1 && binding.primaryButton.getVisibility() == View.VISIBLE);
        binding.setDismissible(selectedCount != null && selectedCount >= 1 && binding.secondaryButton.getVisibility() == View.VISIBLE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        lookUpModel = repository.lcdLookUp;
        // Without a lookup model in the session, the headers, the tertiary button and the
        // drop-down are left unset.
        if (null != lookUpModel) {
            binding.hintText.setText(lookUpModel.getHeaderText());

            final String dateText = DateUtils.formatToday();
            binding.rowThreeText.setText(getString(R.string.child_list_item__subtitle_last_updated_template, dateText));
            binding.rowTwoText.setText(lookUpModel.getSubHeaderTitle());

            binding.tertiaryButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener(this, 9));
            // The tertiary button starts disabled.
            binding.tertiaryButton.setEnabled(false);

            DialogUtils.runOnActivity((BaseActivity)getActivity(), new DropDownCallback(0, this, lookUpModel));
        }

        binding.setExpandedHeight(8);
        binding.setMaxLines(8);
        binding.setCollapsedHeight(8);
        // The action buttons and details area start hidden whether or not a model was found.
        binding.primaryButton.setVisibility(View.GONE);
        binding.secondaryButton.setVisibility(View.GONE);
        binding.detailsLayout.setVisibility(View.GONE);
    }
}
