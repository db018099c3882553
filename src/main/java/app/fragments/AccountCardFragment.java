/*
 * Shows a member's ID card details and dependants list, either from offline saved data or from the
 * live user session. newInstance stores the offline flag in the arguments, and onCreateView reads
 * it to pick where the IdCardInfo comes from. TravelBenefitsRepository is shared state: offline
 * mode writes the card and its coverage into it, while online mode reads cached coverage from it
 * or requests coverage. bindCardData fills the text fields and the wallet button. The
 * offline-access switch is keyed by member name.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apptentive.com.android.feedback.Apptentive;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.travel.TravelCoverageRequest;
import ca.belletro.ab.benefits.model.travel.TravelCoverageModel;
import ca.belletro.ab.session.views.activities.HomeActivity;

import app.adapters.DependantsAdapter;
import app.benefits.state.TravelBenefitsRepository;
import app.claims.ClaimActionHandler;
import app.claims.expense.ClickHandler;
import app.databinding.RecyclerSwitchBinding;
import app.menu.IdCardInfo;
import app.menu.MemberProfile;
import app.menu.SessionPreferences;
import app.util.DialogUtils;
import app.util.SessionDataProvider;
import app.util.StringUtils;
import analytics.CheckChangeListener;
import app.session.UserSession;

import java.util.ArrayList;

public class AccountCardFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public RecyclerSwitchBinding binding;
    public IdCardInfo claimsData;
    public boolean showOffline;
    public String cardPreferenceKey;

    /**
     * onCreateView reads this argument through getArguments() without a null check, so instances
     * need to come from this factory.
     */
    public static AccountCardFragment newInstance(boolean showOffline) {
        AccountCardFragment accountCardFragment = new AccountCardFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("SHOW_OFF_LINE_DATA", showOffline);
        accountCardFragment.setArguments(bundle);
        return accountCardFragment;
    }

    /**
     * The card fields go to views as coded: group number to titleView, external id to
     * sectionTitleView, section to noteView and group name to subtitleView. A null memberName
     * leaves the name view's existing text.
     */
    public void bindCardData() {
        TextView accountCardName = binding.emptyView;
        TextView accountCardMiddleName = binding.titleView;
        TextView accountCardGroupNumber = binding.sectionTitleView;
        TextView accountCardSection = binding.noteView;
        TextView accountCardGroupName = binding.subtitleView;

        if (this.claimsData != null) {
            String memberName = this.claimsData.memberName;
            if (memberName != null) {
                accountCardName.setText(memberName);
            }
            accountCardGroupNumber.setText(this.claimsData.externalId);
            accountCardMiddleName.setText(this.claimsData.groupNumber);
            accountCardSection.setText(this.claimsData.section);
            accountCardGroupName.setText(this.claimsData.groupName);
        }
        View submitFlexRefundButton = binding.submitButton;

        // The button shows only when showAddToWallet equals "true" exactly; "TRUE", a blank value
        // or a null claimsData all hide it.
        Boolean showFlexButton = false;

        if (claimsData != null && !StringUtils.isBlank(claimsData.showAddToWallet)) {
            showFlexButton = claimsData.showAddToWallet.equals("true");
        }
        submitFlexRefundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getActivity()).presentFragment(new IdCardsFragment());
            }
        });

        if (showFlexButton) {
            submitFlexRefundButton.setVisibility(View.VISIBLE);
        } else {
            submitFlexRefundButton.setVisibility(View.GONE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_card, container, false);
        this.showOffline = getArguments().getBoolean("SHOW_OFF_LINE_DATA");
        RecyclerView list = binding.itemList;
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.itemList.setHasFixedSize(true);
        if (this.showOffline) {
            // The saved card wins when present and is also pushed into the repository together
            // with its travel coverage; otherwise the card last stored in the repository is used.
            this.claimsData = SessionDataProvider.getIdCardInfo();
            if (this.claimsData != null) {
                TravelBenefitsRepository.getInstance().travelData = this.claimsData;
                TravelBenefitsRepository.getInstance().travelCoverage = this.claimsData.travelCoverage;
            } else {
                this.claimsData = TravelBenefitsRepository.getInstance().travelData;
            }
            if (this.claimsData != null) {
                bindCardData();
                // This repeats the null check just above, so it always passes.
                if (this.claimsData != null) {
                    ArrayList participants = this.claimsData.participants;
                    RecyclerView.Adapter idCarddependentsAdapter = new DependantsAdapter(participants);
                    list.setAdapter(idCarddependentsAdapter);
                }
            }
            // In offline mode the wallet button is hidden regardless of what bindCardData decided.
            binding.submitButton.setVisibility(View.GONE);
        } else {
            if (UserSession.getInstance().memberProfile != null) {
                this.claimsData = UserSession.getInstance().memberProfile.idCard;
            }
            UserSession.getInstance();
            MemberProfile memberProfile = UserSession.getInstance().memberProfile;
            // False when there is no member profile; otherwise true only when the profile's
            // permissions contain ECA_VW-BEN-TRV.
            boolean shouldGetTravelCoverage = (memberProfile != null ? memberProfile.permissions.contains("ECA_VW-BEN-TRV") ? Boolean.TRUE : Boolean.FALSE : Boolean.FALSE);
            if (shouldGetTravelCoverage) {
                TravelCoverageModel travelCoverage = TravelBenefitsRepository.getInstance().travelCoverage;
                if (this.claimsData != null) {
                    // With no cached coverage, the repository's listener is set to a dialog
                    // callback for ClaimActionHandler code 24, and a request is built with the
                    // repository's coverage callback.
                    if (travelCoverage == null) {
                        TravelBenefitsRepository repository = TravelBenefitsRepository.getInstance();
                        repository.listener = DialogUtils.createDialogCallback(getActivity(), new ClaimActionHandler(this, 24));
                        TravelCoverageRequest request = new TravelCoverageRequest(repository.coverageCallback);
                    } else {
                        // Cached coverage is copied onto the card, so it does not have to be
                        // requested again.
                        this.claimsData.travelCoverage = travelCoverage;
                    }
                }
            }
            // Called even when claimsData is null; then only the wallet button is updated, and it
            // is hidden.
            bindCardData();
            if (this.claimsData != null) {
                ArrayList participants = this.claimsData.participants;
                RecyclerView.Adapter cardAdapter = new DependantsAdapter(participants);
                list.setAdapter(cardAdapter);
            }
        }
        if (this.claimsData != null) {
            String memberName = this.claimsData.memberName;
            if (memberName != null) {
                // For a member name "X" the key is "IDCard_X"; the switch is on when
                // SessionPreferences' offline cards contain that key.
                this.cardPreferenceKey = "IDCard_".concat(memberName);
                CompoundButton offlineAccess = binding.enableSwitch;
                // The checked state is set before the listener is attached, so restoring the saved
                // state does not fire CheckChangeListener.
                offlineAccess.setChecked(SessionPreferences.getOfflineCards().contains(this.cardPreferenceKey));
                offlineAccess.setOnCheckedChangeListener(new CheckChangeListener(this, 6));
            }
        }
        // Uses the same travel-benefit permission as the coverage check above, so the info view
        // appears only for members who have that permission.
        if (UserSession.getInstance().memberProfile != null && UserSession.getInstance().memberProfile.permissions.contains("ECA_VW-BEN-TRV")) {
            binding.infoView.setVisibility(View.VISIBLE);
            binding.infoView.setOnClickListener(new ClickHandler(this, 28));
        }
        // Sends the id_card_viewed event to Apptentive each time the view is created.
        Apptentive.engage("id_card_viewed");
        return binding.getRoot();
    }

}
