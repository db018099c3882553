/*
 * Shows the confirmation page after a document upload. Its text comes from the documentUploadSc
 * model held by the shared ProfileDataManager. The secondary button goes back, and the primary one
 * returns home and reloads claim types.
 */
package app.claims.upload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.profile.models.DocumentUploadScModel;

import app.databinding.TwoButtonBinding;
import profile.state.ProfileDataManager;

public class DocumentUploadSuccessFragment extends Fragment {
    public TwoButtonBinding binding;
    public DocumentUploadScModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_document_history_sc, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read in onViewCreated, so the model must be stored before the view is created; each of
        // the eight texts comes straight from one getter.
        model = ProfileDataManager.getInstance().documentUploadSc;
        binding.headerText.setText(model.getThankYouHeader());
        binding.helperText.setText(model.getDocumentSummaryTitle());
        binding.footerText.setText(model.getDocumentType());
        binding.detailText.setText(model.getAttendingPhysicianStmt());
        binding.bodyText.setText(model.getUploadClaimNumberTitle());
        binding.titleText.setText(model.getUploadClaimNumberValue());
        binding.hintText.setText(model.getWhatHappensNow());
        binding.valueText.setText(model.getUploadReviewText());

        // Both listeners keep this fragment so they can reach its activity when tapped.
        binding.secondaryButton.setOnClickListener(new BackClickListener(this));
        binding.primaryButton.setOnClickListener(new HomeNavigationClickListener(this));
    }
}
