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

/**
 * Shows the upload confirmation text held in the shared profile state.
 */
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

        // The shared model must already hold the upload result when this view is created; a null
        // model throws on the next line.
        model = ProfileDataManager.getInstance().documentUploadSc;
        binding.thankYouHeaderText.setText(model.getThankYouHeader());
        binding.documentSummaryTitleText.setText(model.getDocumentSummaryTitle());
        binding.documentTypeText.setText(model.getDocumentType());
        binding.physicianStatementText.setText(model.getAttendingPhysicianStmt());
        binding.claimNumberTitleText.setText(model.getUploadClaimNumberTitle());
        binding.claimNumberValueText.setText(model.getUploadClaimNumberValue());
        binding.whatHappensNowText.setText(model.getWhatHappensNow());
        binding.uploadReviewText.setText(model.getUploadReviewText());

        binding.backButton.setOnClickListener(new BackClickListener(this));
        binding.homeButton.setOnClickListener(new HomeNavigationClickListener(this));
    }
}
