package app.actions;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.AdditionalInfo;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.CauseOfDisability;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.DisabilityDetail;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.MedicalPractitioner;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCClaimStepModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCDocumentUploadDropdownModel;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCPersonalInfo;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCPersonalInfoData;
import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SupportingDoc;
import ca.belletro.ab.common.CommonUtils;

import com.google.android.material.textfield.TextInputLayout;

import app.account.MultiTypeCallback;
import app.callbacks.AlternatePhoneFormatter;
import app.callbacks.CallbackDispatcher;
import app.claims3.SalaryContinuanceManager;
import app.databinding.PlanDetailsBinding3;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;
import app.validation.FieldErrorListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Review form shown before a salary continuance claim is submitted
 */
public class SubmitClaimReviewFragment extends Fragment implements FieldErrorListener {
	public static final int UNSET_VALUE = 0;
	public final SalaryContinuanceManager claimSession = SalaryContinuanceManager.getInstance();

	public PlanDetailsBinding3 binding;
	public ClaimDocumentsAdapter adapter;

	public SCClaimStepModel stepModel;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sc_submit_claim_review, container, false);

		// The step list differs by workflow: the resume flow keeps its review step at index 3, the
		// full flow at index 6. Changing the step order on the server side shifts these indexes.
		if (SalaryContinuanceManager.getInstance().isResume) {
			// Casts assume every step entry is an SCClaimStepModel; a different type throws
			// ClassCastException here.
			stepModel = (SCClaimStepModel) SalaryContinuanceManager.getInstance().startClaimModel.getStepModels().get(3);
		} else {
			stepModel = (SCClaimStepModel) SalaryContinuanceManager.getInstance().startClaimModel.getStepModels().get(6);
		}
		binding.helpText.setText(stepModel.getSectionTitle());
		CommonUtils.setTextAsHTML(binding.headerText, stepModel.getSectionInstruction());
		binding.actionButtons.setLeftButtonText(R.string.cancel);
		binding.actionButtons.setRightButtonText(R.string.btn_submit);

		binding.actionButtons.onLeftButtonPressed(v -> DialogUtils.dismiss(SubmitClaimReviewFragment.this));
		// Each press creates a new progress dialog and submits again, so repeated taps can start
		// overlapping submissions.
		binding.actionButtons.onRightButtonPressed(v -> {
			ProgressDialog progressBar = DialogUtils.createProgressHUD(getActivity());
			claimSession.submitClaim(stepModel, progressBar);
		});

		// Birthdate and group name come from the first step's model, while the other contact
		// fields come from the session's personalInfo, which the edit form replaces on save.
		SCClaimStepModel stepModel0 = (SCClaimStepModel) SalaryContinuanceManager.getInstance().startClaimModel.getStepModels().get(0);
		SCPersonalInfo contactItemModel = stepModel0.getPersonalInfoModel();
		SCPersonalInfoData personalInfoResponse = SalaryContinuanceManager.getInstance().personalInfo;

		binding.personalInfoSection.firstNameText.setText(personalInfoResponse.getUserFirstName());
		binding.personalInfoSection.lastNameText.setText(personalInfoResponse.getUserLastName());
		binding.personalInfoSection.birthdateText.setText(contactItemModel.getBirthdate());
		binding.personalInfoSection.groupNameText.setText(contactItemModel.getGroupName());
		binding.personalInfoSection.addressLine1Text.setText(personalInfoResponse.getAddressLine1());
		binding.personalInfoSection.addressLine2Text.setText(personalInfoResponse.getAddressLine2());
		binding.personalInfoSection.cityText.setText(personalInfoResponse.getCity());
		binding.personalInfoSection.provinceText.setText(personalInfoResponse.getProvinceDescription());
		binding.personalInfoSection.countryText.setText(personalInfoResponse.getCountry());
		binding.personalInfoSection.postalCodeText.setText(personalInfoResponse.getPostalCode());
		ViewBindings.setTextWithTransform(binding.personalInfoSection.cellPhoneText, personalInfoResponse.getCellPhone(), new MultiTypeCallback(5));
		ViewBindings.setTextWithTransform(binding.personalInfoSection.workPhoneText, personalInfoResponse.getWorkPhone(), new CallbackDispatcher(7));
		String homePhone = personalInfoResponse.getHomePhone();
		// A home phone that StringUtils.value flags is shown as an empty string before formatting
		// instead of being passed through.
		binding.personalInfoSection.homePhoneText.setText(CommonUtils.formatNumber(StringUtils.isNullString(homePhone) ? "" : homePhone));
		binding.personalInfoSection.emailText.setText(personalInfoResponse.getEmailId());

		binding.personalInfoSection.editButton.setOnClickListener(new PersonalInfoEditClickListener(this));


		// Reused for each section below; each section reloads it from its own step before reading
		// keys.
		Map<String, String> labels = null;
		String value = null;


		CauseOfDisability section2;
		section2 = claimSession.startClaimModel.getClaimData().getCauseOfDisablility();
		// Cause-of-disability labels always come from step 1, in both workflows.
		labels = ((SCClaimStepModel) claimSession.startClaimModel.getStepModels().get(1)).getDataLabelDictionary();

		CommonUtils.setText(binding.planLimitText, labels.get("lastDayWorked"));

		// Both dates share one try block, so a parse failure on the last day worked also leaves
		// the first day missed unset.
		try {
			CommonUtils.setText(binding.planCoinsuranceText, DateUtils.convertIsoToUs(section2.getLastDayWorked()));
			CommonUtils.setText(binding.planDateText, DateUtils.convertIsoToUs(section2.getFirstDayMissed()));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// The full flow shows job title and reason; the resume flow hides those and shows accident
		// or illness instead. The first-day-missed label changes to match.
		if (!SalaryContinuanceManager.getInstance().isResume) {
			binding.planNameText.setVisibility(View.GONE);
			binding.planTypeText.setVisibility(View.GONE);

			CommonUtils.setText(binding.planAmountText, labels.get("jobTitle"));
			String jobTitle = labels.get("reason");
			// The server label carries a length hint meant for the input form; it is removed for
			// the read-only review. For example "Reason (500 character limit)" becomes "Reason ".
			jobTitle = jobTitle.replace("(500 character limit)", "");
			CommonUtils.setTextAsHTML(binding.planCopayText, jobTitle);
			CommonUtils.setText(binding.planStatusText, labels.get("firstDayMissed"));
			CommonUtils.setText(binding.planDeductibleText, section2.getJobTitle());
			CommonUtils.setText(binding.planNoteText, section2.getReason());
		} else {
			// resume workflow shows the cause of disability instead of job title and reason
			CommonUtils.setText(binding.planNameText, labels.get("causeOfDisability"));
			binding.planAmountText.setVisibility(View.GONE);
			binding.planDeductibleText.setVisibility(View.GONE);
			binding.planCopayText.setVisibility(View.GONE);
			binding.planNoteText.setVisibility(View.GONE);

			// In the resume flow the first-day-missed label depends on whether the cause is an
			// accident or an illness.
			if (section2.isAccident()) {
				binding.planTypeText.setText(getString(R.string.accident));
				CommonUtils.setText(binding.planStatusText, labels.get("firstDayMissedAccident"));
			} else {
				binding.planTypeText.setText(getString(R.string.illness));
				CommonUtils.setText(binding.planStatusText, labels.get("firstDayMissedIllness"));
			}
		}


		binding.footerText.setOnClickListener(new ReasonEditClickListener(this));


		// Disability details, practitioner info and additional info are collected only in the full
		// flow, so the resume flow hides all three sections.
		if (claimSession.isResume) {
			binding.detailsLayout.setVisibility(View.GONE);
		} else {
			DisabilityDetail section3 = claimSession.startClaimModel.getClaimData().getDisabilityDetail();
			// In the full flow, steps 2, 3 and 4 hold the labels for disability detail, medical
			// practitioner and additional info.
			labels = ((SCClaimStepModel) claimSession.startClaimModel.getStepModels().get(2)).getDataLabelDictionary();

			CommonUtils.setText(binding.detailsSection.causeOfDisabilityLabel, labels.get("causeOfDisability"));
			CommonUtils.setText(binding.detailsSection.accidentWorkRelatedLabel, labels.get("accidentWorkRelated"));
			CommonUtils.setText(binding.detailsSection.wcbClaimLabel, labels.get("wcbClaim"));
			CommonUtils.setText(binding.detailsSection.employerReportedLabel, labels.get("employerReported"));
			CommonUtils.setText(binding.detailsSection.accidentDescriptionLabel, labels.get("accidentDescription"));
			CommonUtils.setText(binding.detailsSection.hospitalizedLabel, labels.get("hospitalized"));
			CommonUtils.setText(binding.detailsSection.hospitalNameLabel, labels.get("hospitalName"));
			CommonUtils.setText(binding.detailsSection.admittedDateLabel, labels.get("admittedDate"));
			CommonUtils.setText(binding.detailsSection.dischargedDateLabel, labels.get("dischargedDate"));
			CommonUtils.setText(binding.detailsSection.symptomsDateLabel, labels.get("symptomsDate"));
			CommonUtils.setText(binding.detailsSection.impactDescriptionLabel, labels.get("impactDescription"));


			// These answers are nullable Booleans. A null answer leaves the text and container
			// visibility untouched, and each check runs before unboxing to avoid a
			// NullPointerException.
			if (section3.isAccident() != null) {
				CommonUtils.setText(binding.detailsSection.causeOfDisabilityText, getString(section3.isAccident() ? R.string.accident : R.string.illness));
				if (section3.isAccident()) {
					CommonUtils.setText(binding.detailsSection.accidentWorkRelatedLabel, labels.get("accidentWorkRelated"));
					if (section3.isAccidentWorkRelated() != null) {
						CommonUtils.setText(binding.detailsSection.accidentWorkRelatedText, section3.isAccidentWorkRelated() ? getString(R.string.yes) : getString(R.string.no));
						if (!section3.isAccidentWorkRelated()) {
							binding.detailsSection.workRelatedContainer.setVisibility(View.GONE);
						}
					}
				} else {
					binding.detailsSection.workRelatedContainer.setVisibility(View.GONE);
					// For illness, the same label and text views are reused to show the
					// illness-work-related question.
					CommonUtils.setText(binding.detailsSection.accidentWorkRelatedLabel, labels.get("illnessWorkRelated"));
					binding.detailsSection.illnessWorkRelatedContainer.setVisibility(View.GONE);
					if (section3.isIllnessWorkRelated() != null) {
						CommonUtils.setText(binding.detailsSection.accidentWorkRelatedText, section3.isIllnessWorkRelated() ? getString(R.string.yes) : getString(R.string.no));
					}
				}
			}
			if (section3.isWcbClaim() != null) {
				CommonUtils.setText(binding.detailsSection.wcbClaimText, section3.isWcbClaim() ? getString(R.string.yes) : getString(R.string.no));
			}
			if (section3.isEmployerReported() != null) {
				CommonUtils.setText(binding.detailsSection.employerReportedText, section3.isEmployerReported() ? getString(R.string.yes) : getString(R.string.no));
			}
			if (section3.isHospitalized() != null) {
				CommonUtils.setText(binding.detailsSection.hospitalizedText, section3.isHospitalized() ? getString(R.string.yes) : getString(R.string.no));
				// The hospital name is shown only when hospitalized is true; when it is false the
				// whole name row is hidden.
				if (section3.isHospitalized()) {
					CommonUtils.setText(binding.detailsSection.hospitalNameText, section3.getHospitalName());
				} else {
					binding.detailsSection.hospitalNameContainer.setVisibility(View.GONE);
				}
			}

			CommonUtils.setText(binding.detailsSection.accidentDescriptionText, section3.getAccidentDescription());


			// Dates that are null are skipped. A parse failure stops the remaining dates in this
			// block from being set.
			try {
				if (section3.getAdmittedDate() != null) {
					CommonUtils.setText(binding.detailsSection.admittedDateText, DateUtils.convertIsoToUs(section3.getAdmittedDate()));
				}
				if (section3.getDischargedDate() != null) {
					CommonUtils.setText(binding.detailsSection.dischargedDateText, DateUtils.convertIsoToUs(section3.getDischargedDate()));
				}
				if (section3.getSymptomsDate() != null) {
					CommonUtils.setText(binding.detailsSection.symptomsDateText, DateUtils.convertIsoToUs(section3.getSymptomsDate()));
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
			CommonUtils.setText(binding.detailsSection.impactDescriptionText, section3.getImpactDescription());


			binding.detailsSection.editButton.setOnClickListener(new DisabilityDetailEditClickListener(this));
		}

		if (claimSession.isResume) {
			binding.infoLayout.setVisibility(View.GONE);
		} else {
			MedicalPractitioner section4 = claimSession.startClaimModel.getClaimData().getMedicalPractitioner();
			labels = ((SCClaimStepModel) claimSession.startClaimModel.getStepModels().get(3)).getDataLabelDictionary();

			CommonUtils.setText(binding.infoSection.seenPractitionerLabel, labels.get("seenPractitioner"));
			CommonUtils.setText(binding.infoSection.practitionerNameLabel, labels.get("practitionerName"));
			CommonUtils.setText(binding.infoSection.dateLabel, labels.get("date"));
			CommonUtils.setText(binding.infoSection.returnToWorkLabel, labels.get("returnToWork"));
			CommonUtils.setText(binding.infoSection.returnToWorkDateLabel, labels.get("returnToWorkDate"));
			CommonUtils.setText(binding.infoSection.haveFamilyDoctorLabel, labels.get("haveFamilyDoctor"));
			CommonUtils.setText(binding.infoSection.doctorNameLabel, labels.get("doctorName"));
			value = labels.get("returnToWorkDescription");
			value = value.replace("(500 character limit)", "");
			CommonUtils.setTextAsHTML(binding.infoSection.returnToWorkDescriptionLabel, value);

			if (section4.isSeenPractitioner() != null) {
				CommonUtils.setText(binding.infoSection.seenPractitionerText, section4.isSeenPractitioner() ? getString(R.string.yes) : getString(R.string.no));
				if (!section4.isSeenPractitioner()) {
					binding.infoSection.seenPractitionerDetailContainer.setVisibility(View.GONE);
				}
			}

			CommonUtils.setText(binding.infoSection.practitionerNameText, section4.getPractitionerName());

			try {
				if (section4.getDate() != null) {
					CommonUtils.setText(binding.infoSection.dateText, DateUtils.convertIsoToUs(section4.getDate()));
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}

			if (section4.isReturnToWork() != null) {
				CommonUtils.setText(binding.infoSection.returnToWorkText, section4.isReturnToWork() ? getString(R.string.yes) : getString(R.string.no));

				// When return to work is true, the date row is hidden but the dates are still
				// written. When it is false, the description row is hidden even though its text is
				// set.
				if (section4.isReturnToWork()) {
					binding.infoSection.returnToWorkDateContainer.setVisibility(View.GONE);
					try {
						// This rewrites the practitioner date without the null check used above.
						CommonUtils.setText(binding.infoSection.dateText, DateUtils.convertIsoToUs(section4.getDate()));
						CommonUtils.setText(binding.infoSection.returnToWorkDateText, DateUtils.convertIsoToUs(section4.getReturnToWorkDate()));
					} catch (ParseException e) {
						e.printStackTrace();
					}
				} else {
					binding.infoSection.returnToWorkDescriptionContainer.setVisibility(View.GONE);
					CommonUtils.setText(binding.infoSection.returnToWorkDescriptionText, section4.getReturnToWorkDescription());
				}
			}

			if (section4.isHaveFamilyDoctor() != null) {
				CommonUtils.setText(binding.infoSection.haveFamilyDoctorText, section4.isHaveFamilyDoctor() ? getString(R.string.yes) : getString(R.string.no));
				// Only the doctor name views are hidden here; the name is still written below in
				// every case.
				if (!section4.isHaveFamilyDoctor()) {
					binding.infoSection.doctorNameLabel.setVisibility(View.GONE);
					binding.infoSection.doctorNameText.setVisibility(View.GONE);
				}
			}

			CommonUtils.setText(binding.infoSection.doctorNameText, section4.getDoctorName());

			binding.infoSection.practitionerEditButton.setOnClickListener(new MedicalPractitionerEditClickListener(this));
		}

		if (claimSession.isResume) {
			binding.rootLayout.setVisibility(View.GONE);
		} else {
			AdditionalInfo section5 = claimSession.claimData.getAdditionalInfo();
			labels = ((SCClaimStepModel) claimSession.startClaimModel.getStepModels().get(4)).getDataLabelDictionary();

			value = labels.get("instruction");
			value = value.replace("(500 character limit)", "");
			CommonUtils.setTextAsHTML(binding.summaryInfo.instructionText, value);
			CommonUtils.setText(binding.summaryInfo.bestNumberLabel, labels.get("bestNumberToReach"));

			// The best time must be non-null. Any value other than the three codes leaves the text
			// blank.
			value = section5.getBestTime();
			if (value.equals("MORNING")) {
				CommonUtils.setText(binding.summaryInfo.bestTimeText, labels.get("morning"));
			} else if (value.equals("AFTERNOON")) {
				CommonUtils.setText(binding.summaryInfo.bestTimeText, labels.get("afternoon"));
			} else if (value.equals("EITHER")) {
				CommonUtils.setText(binding.summaryInfo.bestTimeText, labels.get("allDay"));
			}

			CommonUtils.setText(binding.summaryInfo.bestTimeLabel, labels.get("bestTime"));
			CommonUtils.setText(binding.summaryInfo.additionalDetailText, section5.getAdditionalDetail());

			ViewBindings.setTextWithTransform(binding.summaryInfo.bestNumberText, section5.getBestNumber(), new apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher(8));

			// A non-empty other number overwrites the best-number text, so only one number is ever
			// shown.
			if (section5.getOtherNumber() != null && section5.getOtherNumber().length() > 0) {
				ViewBindings.setTextWithTransform(binding.summaryInfo.bestNumberText, section5.getOtherNumber(), new AlternatePhoneFormatter(9));
			}

			binding.summaryInfo.editButton.setOnClickListener(new FirstClaimClickListener(this));
		}

		List<SupportingDoc> docList = new ArrayList<>();
		int i = 0;
		Map<String, SupportingDoc> map = claimSession.claimData.getSupportingDocs();
		// The map's iteration order sets the order of documents in the list.
		for (Map.Entry<String, SupportingDoc> item : map.entrySet()) {
			String documentTypeCode;

			String key = item.getKey();
			SupportingDoc doc = item.getValue();


			// get selected item from dropdown list to display (again)
			boolean isFirstStep;
			if (SalaryContinuanceManager.getInstance().isResume) {
				isFirstStep = true;
			} else isFirstStep = false;

			documentTypeCode = doc.getDocumentTypeCode();
			String screenLabel = "";


			// The upload step is at index 2 in the resume flow and index 5 in the full flow.
			SCClaimStepModel uploadStepModel = ((SCClaimStepModel) SalaryContinuanceManager.getInstance().startClaimModel.getStepModels().get(isFirstStep ? 2 : 5));

			List<SCDocumentUploadDropdownModel> dropdownModels = uploadStepModel.getDropDownItemModelList();

			// The first dropdown entry with a matching code supplies the label. With no match, the
			// label stays as an empty string.
			for (i = 0; i < dropdownModels.size(); i++) {
				SCDocumentUploadDropdownModel model = dropdownModels.get(i);
				if (model.getCode().equals(documentTypeCode)) {
					screenLabel = model.getDropDownLabel();
					break;
				}
			}

			// This writes the label onto the session's document object itself, not onto a copy.
			doc.setDocumentTypeScreenLabel(screenLabel);

			docList.add(doc);
			doc.getDocumentTypeScreenLabel();
			doc.getFileName();
		}


		adapter = new ClaimDocumentsAdapter(docList);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		binding.itemList.setLayoutManager(layoutManager);
		binding.itemList.setAdapter(adapter);


		binding.disclaimerText.setOnClickListener(new AltClaimClickListener(this));

		return binding.getRoot();
	}

	@Override
	public void onErrorChanged(TextInputLayout inputLayout) {

	}
}
