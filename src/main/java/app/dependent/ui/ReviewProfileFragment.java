/*
 * Review step of the dependent flow that shows the member's contact profile and direct deposit
 * details before they continue. Each resume sets the heading from mode and redraws both sections
 * from AccountManager's personal info and the view model's direct deposit info. It also wires the
 * edit/add, delete, back and next buttons and observes the view model's profile and direct deposit
 * LiveData. The show methods use the binding field, so they need onCreateView to have run first.
 */
package app.dependent.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.contactinformation.PersonalInfoModel;
import ca.belletro.ab.account.model.directdeposit.DirectDepositInfoModel;
import ca.belletro.ab.common.view.ViewClickDispatcher;

import app.account.AccountManager;
import app.account.ActionHandler;
import app.callbacks.AlternatePhoneFormatter;
import app.callbacks.AlphaOnlyRule;
import app.claims.expense.ClickHandler;
import app.claims.ui.SwitchClickListener;
import app.databinding.SummaryDetailsBinding;
import app.util.StringUtils;
import app.util.ViewBindings;
import claims.submit.fragments.ClickDispatcher2;
import claims.submit.fragments.DispatchClickListener;
import directdeposit.DirectDepositBaseFragment;

public class ReviewProfileFragment extends DirectDepositBaseFragment {
    public static final int NONE = 0;
    public SummaryDetailsBinding binding;
    /**
     * The parent the view was inflated into, kept from onCreateView.
     */
    public ViewGroup container;
    /**
     * The direct deposit snapshot last read by showDirectDeposit; null when the view model has
     * none.
     */
    public DirectDepositInfoModel directDeposit;
    /**
     * Must be non-null before onResume, since switching on a null String throws
     * NullPointerException; values other than EDIT, ADD and REMOVE leave the heading unchanged.
     */
    public String mode;
    /**
     * Held as fields, so the same observer instances are passed to observe on each resume.
     */
    public final app.bindings.ActionCallback profileObserver = new app.bindings.ActionCallback(this, 2);
    public final ActionHandler directDepositObserver = new ActionHandler(this, 3);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = (SummaryDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_adding_dependent_review_profile, parent, false);
        container = parent;
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        String mode = this.mode;
        switch (mode) {
            case "EDIT":
                binding.detailText7.setText("Edit dependant");
                break;
            case "ADD":
                binding.detailText7.setText("Adding a dependant");
                break;
            case "REMOVE":
                binding.detailText7.setText("Remove dependant");
                break;
        }

        // Redrawn on every resume, so data changed while the fragment was paused shows when it
        // returns.
        showProfile();
        showDirectDeposit();

        String infoText = "Please confirm your information below. To update your information, click <strong>Add</strong> or <strong>Edit</strong>." +
                " If no changes are required, click <strong>Next</strong>.";
        // Html.fromHtml renders the strong tags as bold in the displayed text.
        binding.detailText11.setText(Html.fromHtml(infoText));

        // Set up the delete button click listener for direct deposit section
        binding.detailText3.setOnClickListener(new ClickHandler(this, 25));

        binding.actionButtons.setLeftButtonText(getString(R.string.btn_back));
        binding.actionButtons.setRightButtonText(getString(R.string.next));
        binding.actionButtons.onLeftButtonPressed(new SwitchClickListener(this, 16));
        binding.actionButtons.onRightButtonPressed(new DependentActionClickListener(this));

        // Registered against the view lifecycle, so updates stop when the view is destroyed.
        viewModel.directDepositLiveData.observe(getViewLifecycleOwner(), directDepositObserver);
        viewModel.profileLiveData.observe(getViewLifecycleOwner(), profileObserver);
    }

    public final void showDirectDeposit() {
        // Reads the view model's cached value directly rather than waiting for the observer.
        directDeposit = viewModel.directDepositInfo;
        if (directDeposit == null) {
            return;
        }

        binding.detailText2.setText("Current direct deposit");
        String accountNumber = directDeposit.getBankAcctNbr();
        // Only a masked form of the account number is displayed.
        binding.nameText.setText(StringUtils.maskAccountNumber(accountNumber));
        String transitNo = directDeposit.getBankTransitNumber();
        binding.detailText13.setText(transitNo);
        String instituteId = directDeposit.getInstitutionNumber();
        binding.statusText.setText(instituteId);
        binding.detailText3.setText("Delete your direct deposit information");

        // Chooses between two layouts. With data, detailText5 reads Edit and the account fields
        // and delete link are shown. Without data, it reads Add and only the placeholder
        // detailText10 is visible.
        boolean hasData = directDeposit.showDirectDepositData();
        if (hasData) {
            binding.detailText5.setOnClickListener(new DispatchClickListener(this, 19));
            binding.detailText5.setText(getString(R.string.edit));
            ViewBindings.setVisible(binding.detailText10, false);
            ViewBindings.setVisible(binding.detailText12, true);
            ViewBindings.setVisible(binding.detailText13, true);
            ViewBindings.setVisible(binding.detailText9, true);
            ViewBindings.setVisible(binding.detailText13, true);
            ViewBindings.setVisible(binding.titleText, true);
            ViewBindings.setVisible(binding.nameText, true);
            ViewBindings.setVisible(binding.detailText3, true);
        } else {
            binding.detailText5.setOnClickListener(new ClickDispatcher2(this, 20));
            binding.detailText5.setText(getString(R.string.add));
            ViewBindings.setVisible(binding.detailText10, true);
            ViewBindings.setVisible(binding.detailText12, false);
            ViewBindings.setVisible(binding.detailText13, false);
            ViewBindings.setVisible(binding.detailText9, false);
            ViewBindings.setVisible(binding.detailText13, false);
            ViewBindings.setVisible(binding.titleText, false);
            ViewBindings.setVisible(binding.nameText, false);
            ViewBindings.setVisible(binding.detailText3, false);
        }
    }

    public final void showProfile() {
        // Set before the null check, so the edit/add link responds even when no personal info is
        // loaded.
        binding.detailText4.setOnClickListener(new ViewClickDispatcher(this, 16));

        PersonalInfoModel info = AccountManager.getInstance().personalInfo;
        if (info == null) {
            return;
        }

        String addressLine2 = info.getAddressLine2();
        String addressLine2Display;
        // The literal text "null" in any case and the empty string both count as no second address
        // line.
        if (!addressLine2.equalsIgnoreCase("null") && !info.getAddressLine2().equalsIgnoreCase("")) {
            addressLine2Display = info.getAddressLine2();
        } else {
            addressLine2Display = "";
        }

        String fullAddress;
        // Example: line1 "1 A St", a blank line2, city "Town", province "P1", country "C", postal
        // "X1" gives "1 A St\nTown, P1\nC X1"; a non-blank line2 adds its own line after line1.
        if (StringUtils.isNotBlank(addressLine2Display)) {
            fullAddress = String.format("%s\n%s\n%s, %s\n%s %s",
                    info.getAddressLine1(),
                    addressLine2Display,
                    info.getCity(),
                    info.getProvince(),
                    info.getCountry(),
                    info.getPostalCode());
        } else {
            fullAddress = String.format("%s\n%s, %s\n%s %s",
                    info.getAddressLine1(),
                    info.getCity(),
                    info.getProvince(),
                    info.getCountry(),
                    info.getPostalCode());
        }

        binding.valueText.setText(fullAddress);
        ViewBindings.setTextWithTransform(binding.detailText8, info.getHomePhone(), new AlternatePhoneFormatter(21));
        ViewBindings.setTextWithTransform(binding.detailText1, info.getCellPhone(), new AlphaOnlyRule(21));
        ViewBindings.setTextWithTransform(binding.detailText14, info.getWorkPhone(), new app.claims.upload.ActionCallback(1));
        ViewBindings.setTextOrEmpty(binding.detailText6, info.getEmailId());

        boolean allEmpty = StringUtils.isBlank(info.getAddressLine1())
                && StringUtils.isBlank(info.getHomePhone())
                && StringUtils.isBlank(info.getWorkPhone())
                && StringUtils.isBlank(info.getCellPhone())
                && StringUtils.isBlank(info.getEmailId());
        if (allEmpty) {
            binding.detailText4.setText(getString(R.string.add));
        } else {
            binding.detailText4.setText(getString(R.string.edit));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
