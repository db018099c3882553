/*
 * Review screen for removing a dependent. onCreateView inflates the layout and fills in the
 * dependent's name, gender, relationship, formatted birthdate and identification number from the
 * AccountManager singleton. It shows a death date section only when a death date exists and loads
 * acknowledgement content from ProfileDataManager into the web view. It then sets the button
 * texts, starts the submit button disabled, and attaches the checkbox and click dispatchers, each
 * of which receives this fragment and an integer selector.
 */
package app.dependent.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.account.AccountManager;
import analytics.CheckChangeListener;
import app.claims.drugexpense.ClickHandler;
import app.claims.expense.ClickDispatcher;
import app.databinding.ConsentWebViewBinding;
import profile.state.ProfileDataManager;
import app.util.DateUtils;
import ca.belletro.ab.R;
import ca.belletro.ab.common.view.ViewClickDispatcher;
import ca.belletro.ab.profile.models.ipDependents.AckContentModel;
import ca.belletro.ab.profile.models.ipDependents.DependentModel;

import java.text.ParseException;

public class RemoveDependentReviewFragment extends Fragment {

    public static final int DEFAULT_INDEX;
    /**
     * Kept as a field so the inflated views stay reachable after onCreateView returns.
     */
    public ConsentWebViewBinding binding;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_remove_dependent_review_changes, container, false);
        // AccountManager's dependent must already be set when this view is created. Every field
        // below reads from it.
        DependentModel dependent = AccountManager.getInstance().dependent;
        binding.labelText.setText(dependent.getFullname());
        binding.linkText.setText(dependent.getGender());
        binding.captionText.setText(dependent.getRelationship());
        binding.titleText.setText(dependent.getFormattedBirthdate());
        binding.footerText.setText(dependent.getIdentificationNumber());

        // A present death date shows both the body text and the header. The date is converted with
        // DateUtils.usToDisplayDate before display.
        if (dependent.getDeathDate() != null) {
            binding.bodyText.setVisibility(View.VISIBLE);
            binding.headerText.setVisibility(View.VISIBLE);
            try {
                binding.headerText.setText(DateUtils.usToDisplayDate(dependent.getDeathDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            binding.bodyText.setVisibility(View.GONE);
            binding.headerText.setVisibility(View.GONE);
        }

        // The acknowledgement content comes from ProfileDataManager's ackContent, and its value is
        // given to the web view.
        AckContentModel acc = ProfileDataManager.getInstance().ackContent;
        binding.webView.setContent(acc.getValue());
        binding.buttons.setLeftButtonText(getString(R.string.btn_back));
        binding.buttons.setRightButtonText(getString(R.string.submit));
        // The submit button starts disabled each time the view is created.
        binding.buttons.setRightButtonEnabled(false);
        // The agree checkbox and the back, notice and submit controls each get a shared dispatcher
        // class built with this fragment and an integer that the class interprets.
        binding.agreeCheckBox.setOnCheckedChangeListener(new CheckChangeListener(this, 5));
        binding.buttons.onLeftButtonPressed(new ViewClickDispatcher(this, 19));
        binding.noticeText.setOnClickListener(new ClickDispatcher(this, 15));
        binding.buttons.onRightButtonPressed(new ClickHandler(this, 15));
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
