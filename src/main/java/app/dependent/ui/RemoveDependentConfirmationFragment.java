/*
 * Shows the result of removing a dependent, read from the update result held by the AccountManager
 * singleton. The title and subtitle fill two text views, and the HTML body loads into a web view.
 * A download link for the change request PDF is always set up. The result model itself goes to
 * RemoveReportClickListener, which reads its reference number only when the link is tapped.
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
import app.databinding.WebContentBinding;
import app.util.AppConstants;
import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.ipDependents.UpdateDependentResultModel;

public class RemoveDependentConfirmationFragment extends Fragment {
    public WebContentBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (WebContentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_remove_dependent_confirmation, container, false);
        UpdateDependentResultModel updateDependentResultModel = AccountManager.getInstance().updateDependentResult;
        // With no stored result, the texts and web view keep their layout defaults while the link
        // below is still set up.
        if (updateDependentResultModel != null) {
            this.binding.subtitleView.setText(updateDependentResultModel.getTitle());
            this.binding.footerView.setText(updateDependentResultModel.getSubTitle());
            // The web view is transparent so the screen background shows behind
            // the content.
            this.binding.webView.setBackgroundColor(Color.TRANSPARENT);
            this.binding.webView.loadData(updateDependentResultModel.getBody(), "text/HTML", "UTF-8");
        }
        AppConstants.setupDownloadLink(getActivity(), this.binding.titleView, "Download your dependant change request (PDF) ");
        // The listener keeps the model object read above, whatever its value, for use at click
        // time.
        this.binding.titleView.setOnClickListener(new RemoveReportClickListener(this, updateDependentResultModel));
        return this.binding.getRoot();
    }
}
