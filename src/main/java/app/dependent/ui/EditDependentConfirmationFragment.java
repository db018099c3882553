/*
 * Shows the confirmation screen after a dependent update. When inflating, it fills the title, the
 * subtitle and an HTML body in a transparent WebView from AccountManager's stored update result.
 * It then sets up a PDF download link whose taps go to DownloadReportClickListener. Without a
 * stored result the texts keep their layout defaults; the link is still shown, but its listener
 * ignores taps.
 */
package app.dependent.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.ipDependents.UpdateDependentResultModel;

import app.account.AccountManager;
import app.databinding.WebPageBinding2;
import app.util.AppConstants;

public class EditDependentConfirmationFragment extends Fragment {
    public WebPageBinding2 binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (WebPageBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_edit_dependent_confirmation, container, false);

        AccountManager am = AccountManager.getInstance();
        UpdateDependentResultModel resultModel = am.updateDependentResult;
        if (resultModel != null) {
            binding.bodyText.setText(resultModel.getTitle());
            binding.footerText.setText(resultModel.getSubTitle());

            binding.webView.setBackgroundColor(Color.TRANSPARENT);
            // The body is HTML markup loaded directly as page data in UTF-8; the transparent
            // background lets the fragment's own background show through.
            binding.webView.loadData(resultModel.getBody(), "text/HTML", "UTF-8");
        }

        String phone = "Download your dependant change request (PDF) ";
        AppConstants.setupDownloadLink(getActivity(), binding.titleText, phone);
        // resultModel may be null here; the listener checks for that on click.
        binding.titleText.setOnClickListener(new DownloadReportClickListener(this, resultModel));

        return binding.getRoot();
    }
}
