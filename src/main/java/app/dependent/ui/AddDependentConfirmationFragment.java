/*
 * Shows the result of adding a dependent, read from the update result held by the AccountManager
 * singleton. The title, subtitle and HTML body fill the footer text, the note text and a web view.
 * The title text becomes a download link. The reference number kept here is read later by
 * AddDependentReportListener, which requests the report for it when the link is tapped.
 */
package app.dependent.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.account.AccountManager;
import app.databinding.WebContentBinding3;
import app.util.AppConstants;
import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.ipDependents.UpdateDependentResultModel;

public class AddDependentConfirmationFragment extends Fragment {
    public WebContentBinding3 binding;
    /**
     * Stays null when no update result was stored. The report listener reads it at click time, not
     * when the listener is built.
     */
    public String referenceNumber;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (WebContentBinding3) DataBindingUtil.inflate(inflater, R.layout.fragment_adding_dependent_confirmation, container, false);
        UpdateDependentResultModel updateDependentResultModel = AccountManager.getInstance().updateDependentResult;
        if (updateDependentResultModel != null) {
            this.referenceNumber = updateDependentResultModel.getReferenceNumber();
            // Only a newborn flag of "Y", in any letter case, gets the drawable background. Any
            // other value, null included, clears the background.
            if ("Y".equalsIgnoreCase(updateDependentResultModel.getNewBorn())) {
                this.binding.footerText.setBackground(getResources().getDrawable(2131231025));
            } else {
                this.binding.footerText.setBackground(null);
            }
            this.binding.footerText.setText(updateDependentResultModel.getTitle());
            this.binding.noteText.setText(updateDependentResultModel.getSubTitle());
            // A transparent background lets the web content show over the screen's own
            // background.
            this.binding.webView.setBackgroundColor(Color.TRANSPARENT);
            this.binding.webView.loadData(updateDependentResultModel.getBody(), "text/HTML", "UTF-8");
        }
        // Runs whether or not an update result was stored, so the link is always set up and always
        // clickable.
        AppConstants.setupDownloadLink(getActivity(), this.binding.titleText, "Download your dependant application (PDF) ");
        this.binding.titleText.setOnClickListener(new AddDependentReportListener(this));
        return this.binding.getRoot();
    }
}
