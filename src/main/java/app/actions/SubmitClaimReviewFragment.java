/*
 * Builds a read-only summary of the salary continuance claim held in the claim-session singleton,
 * shown just before submission. The isResume flag picks which step models are read. The review
 * step is index 3 when resuming and 6 otherwise, and the document-upload step is 2 or 5. Resumed
 * claims hide the disability detail, medical practitioner and additional info sections, and show
 * the cause of disability differently. Each section's edit link gets a click listener built with
 * this fragment, and Submit passes the review step model and a progress dialog to submitClaim.
 */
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
	/**
	 * Fetched once at construction. The submit handler and the later section blocks read isResume,
	 * startClaimModel and claimData through it.
	 */
	public final SalaryContinuanceManager claimSession = SalaryContinuanceManager.getInstance();

	public PlanDetailsBinding3 binding;
	public ClaimDocumentsAdapter adapter;

	/**
	 * Review step chosen in onCreateView. Its title and instruction head the screen, and Submit
	 * sends it.
	 */
	public SCClaimStepModel stepModel;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sc_submit_claim_review, container, false);

		// Index choice: isResume false reads step 6, true reads step 3. The step list must be long
		// enough, or get throws IndexOutOfBoundsException.
		if (SalaryContinuanceManager.getInstance().isResume) {
			// Every step entry must be an SCClaimStepModel; a different type throws
			// ClassCastException here.
			stepModel = SalaryContinuanceManager.getInstance().startClaimModel.getStepModels().get(3);
		} else {
			stepModel = SalaryContinuanceManager.getInstance().startClaimModel.getStepModels().get(6);
		}
		binding.thirteenthText.setText(stepModel.getSectionTitle());
		// The instruction is rendered as HTML, so markup in it displays formatted.
		CommonUtils.setTextAsHTML(binding.fourteenthText, stepModel.getSectionInstruction());
		binding.doubleButton.setLeftButtonText(R.string.cancel);
		binding.doubleButton.setRightButtonText(R.string.btn_submit);

		binding.doubleButton.onLeftButtonPressed(v -> DialogUtils.dismiss(SubmitClaimReviewFragment.this));
		// Each press creates a new progress dialog and hands it to submitClaim together with the
		// review step.
		binding.doubleButton.onRightButtonPressed(v -> {
			ProgressDialog progressBar = DialogUtils.createProgressHUD(getActivity());
			claimSession.submitClaim(stepModel, progressBar);
		});

		// Contact details mix two sources. Birthdate and group name come from step 0's personal
		// info model; everything else comes from the session's personalInfo, which
		// EditContactInfoFragment replaces on save.
		SCClaimStepModel stepModel0 = SalaryContinuanceManager.getInstance().startClaimModel.getStepModels().get(0);
		SCPersonalInfo contactItemModel = stepModel0.getPersonalInfoModel();
		SCPersonalInfoData personalInfoResponse = SalaryContinuanceManager.getInstance().personalInfo;

		binding.claimDetails.typeText.setText(personalInfoResponse.getUserFirstName());
		binding.claimDetails.remainingText.setText(personalInfoResponse.getUserLastName());
		binding.claimDetails.amountText.setText(contactItemModel.getBirthdate());
		binding.claimDetails.noteText.setText(contactItemModel.getGroupName());
		binding.claimDetails.nameText.setText(personalInfoResponse.getAddressLine1());
		binding.claimDetails.valueText.setText(personalInfoResponse.getAddressLine2());
		binding.claimDetails.dateText.setText(personalInfoResponse.getCity());
		binding.claimDetails.footerText.setText(personalInfoResponse.getProvinceDescription());
		binding.claimDetails.feeText.setText(personalInfoResponse.getCountry());
		binding.claimDetails.countText.setText(personalInfoResponse.getPostalCode());
		ViewBindings.setTextWithTransform(binding.claimDetails.statusText, personalInfoResponse.getCellPhone(), new MultiTypeCallback(5));
		ViewBindings.setTextWithTransform(binding.claimDetails.labelText, personalInfoResponse.getWorkPhone(), new CallbackDispatcher(7));
		String homePhone = personalInfoResponse.getHomePhone();
		// When isNullString flags the home phone, an empty string is formatted in its place.
		binding.claimDetails.limitText.setText(CommonUtils.formatNumber(StringUtils.isNullString(homePhone) ? "" : homePhone));
		binding.claimDetails.balanceText.setText(personalInfoResponse.getEmailId());

		// The contact edit link loads personal info and then opens EditContactInfoFragment in a
		// dialog.
		binding.claimDetails.totalText.setOnClickListener(new ContactInfoEditClickListener(this));


		Map<String, String> labels = null;
		String value = null;


		CauseOfDisability section2;
		section2 = claimSession.startClaimModel.getClaimData().getCauseOfDisablility();
		// Labels come from per-step dictionaries: step 1 for cause of disability, 2 for disability
		// detail, 3 for medical practitioner and 4 for additional info.
		labels = claimSession.startClaimModel.getStepModels().get(1).getDataLabelDictionary();

		CommonUtils.setText(binding.seventhText, labels.get("lastDayWorked"));

		// Both dates share one try block. If the last day worked fails to parse, the first day
		// missed is left unset too; the error is only printed.
		try {
			CommonUtils.setText(binding.eighthText, DateUtils.convertIsoToUs(section2.getLastDayWorked()));
			CommonUtils.setText(binding.fourthText, DateUtils.convertIsoToUs(section2.getFirstDayMissed()));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// New claims show job title and reason and hide the two cause texts. The resume branch
		// does the reverse and labels the first day missed with accident or illness wording.
		if (!SalaryContinuanceManager.getInstance().isResume) {
			binding.firstText.setVisibility(View.GONE);
			binding.secondText.setVisibility(View.GONE);

			CommonUtils.setText(binding.fifthText, labels.get("jobTitle"));
			String jobTitle = labels.get("reason");
			// Suffix strip example: "Reason (500 character limit)" becomes "Reason " with the
			// trailing space kept. The label must exist, since calling replace on null throws.
			jobTitle = jobTitle.replace("(500 character limit)", "");
			CommonUtils.setTextAsHTML(binding.ninthText, jobTitle);
			CommonUtils.setText(binding.thirdText, labels.get("firstDayMissed"));
			CommonUtils.setText(binding.sixthText, section2.getJobTitle());
			CommonUtils.setText(binding.tenthText, section2.getReason());
		} else {
			// resume workflow shows the cause of disability instead of job title and reason
			CommonUtils.setText(binding.firstText, labels.get("causeOfDisability"));
			binding.fifthText.setVisibility(View.GONE);
			binding.sixthText.setVisibility(View.GONE);
			binding.ninthText.setVisibility(View.GONE);
			binding.tenthText.setVisibility(View.GONE);

			if (section2.isAccident()) {
				binding.secondText.setText(getString(R.string.accident));
				CommonUtils.setText(binding.thirdText, labels.get("firstDayMissedAccident"));
			} else {
				binding.secondText.setText(getString(R.string.illness));
				CommonUtils.setText(binding.thirdText, labels.get("firstDayMissedIllness"));
			}
		}


		binding.eleventhText.setOnClickListener(new ReasonEditClickListener(this));


		// Disability detail is filled only for new claims; when resuming, the whole layout is
		// hidden.
		if (claimSession.isResume) {
			binding.secondLayout.setVisibility(View.GONE);
		} else {
			DisabilityDetail section3 = claimSession.startClaimModel.getClaimData().getDisabilityDetail();
			// labels is reused by each section and replaced with that section's step dictionary.
			labels = claimSession.startClaimModel.getStepModels().get(2).getDataLabelDictionary();

			CommonUtils.setText(binding.details.dateView, labels.get("causeOfDisability"));
			CommonUtils.setText(binding.details.amountView, labels.get("accidentWorkRelated"));
			CommonUtils.setText(binding.details.detailView, labels.get("wcbClaim"));
			CommonUtils.setText(binding.details.totalView, labels.get("employerReported"));
			CommonUtils.setText(binding.details.addressView, labels.get("accidentDescription"));
			CommonUtils.setText(binding.details.discountView, labels.get("hospitalized"));
			CommonUtils.setText(binding.details.priceView, labels.get("hospitalName"));
			CommonUtils.setText(binding.details.titleView, labels.get("admittedDate"));
			CommonUtils.setText(binding.details.dueView, labels.get("dischargedDate"));
			CommonUtils.setText(binding.details.codeView, labels.get("symptomsDate"));
			CommonUtils.setText(binding.details.referenceView, labels.get("impactDescription"));


			// The yes/no answers are nullable Booleans; null leaves both the value text and row
			// visibility untouched. For an accident, the header layout hides only when
			// work-related is false. For an illness, both header and footer layouts hide and the
			// work-related label switches to the illness wording.
			if (section3.isAccident() != null) {
				CommonUtils.setText(binding.details.statusView, getString(section3.isAccident() ? R.string.accident : R.string.illness));
				if (section3.isAccident()) {
					CommonUtils.setText(binding.details.amountView, labels.get("accidentWorkRelated"));
					if (section3.isAccidentWorkRelated() != null) {
						CommonUtils.setText(binding.details.captionView, section3.isAccidentWorkRelated() ? getString(R.string.yes) : getString(R.string.no));
						if (!section3.isAccidentWorkRelated()) {
							binding.details.headerLayout.setVisibility(View.GONE);
						}
					}
				} else {
					binding.details.headerLayout.setVisibility(View.GONE);
					CommonUtils.setText(binding.details.amountView, labels.get("illnessWorkRelated"));
					binding.details.footerLayout.setVisibility(View.GONE);
					if (section3.isIllnessWorkRelated() != null) {
						CommonUtils.setText(binding.details.captionView, section3.isIllnessWorkRelated() ? getString(R.string.yes) : getString(R.string.no));
					}
				}
			}
			if (section3.isWcbClaim() != null) {
				CommonUtils.setText(binding.details.extraView, section3.isWcbClaim() ? getString(R.string.yes) : getString(R.string.no));
			}
			if (section3.isEmployerReported() != null) {
				CommonUtils.setText(binding.details.noteView, section3.isEmployerReported() ? getString(R.string.yes) : getString(R.string.no));
			}
			// A false hospitalized answer hides the bottom layout; true fills it with the hospital
			// name.
			if (section3.isHospitalized() != null) {
				CommonUtils.setText(binding.details.taxView, section3.isHospitalized() ? getString(R.string.yes) : getString(R.string.no));
				if (section3.isHospitalized()) {
					CommonUtils.setText(binding.details.subtotalView, section3.getHospitalName());
				} else {
					binding.details.bottomLayout.setVisibility(View.GONE);
				}
			}

			CommonUtils.setText(binding.details.balanceView, section3.getAccidentDescription());


			// One try block covers all three dates, so a parse failure stops the remaining dates
			// from being set.
			try {
				if (section3.getAdmittedDate() != null) {
					CommonUtils.setText(binding.details.subtitleView, DateUtils.convertIsoToUs(section3.getAdmittedDate()));
				}
				if (section3.getDischargedDate() != null) {
					CommonUtils.setText(binding.details.paidView, DateUtils.convertIsoToUs(section3.getDischargedDate()));
				}
				if (section3.getSymptomsDate() != null) {
					CommonUtils.setText(binding.details.nameView, DateUtils.convertIsoToUs(section3.getSymptomsDate()));
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
			CommonUtils.setText(binding.details.phoneView, section3.getImpactDescription());


			binding.details.actionView.setOnClickListener(new DisabilityDetailEditClickListener(this));
		}

		if (claimSession.isResume) {
			binding.thirdLayout.setVisibility(View.GONE);
		} else {
			MedicalPractitioner section4 = claimSession.startClaimModel.getClaimData().getMedicalPractitioner();
			labels = claimSession.startClaimModel.getStepModels().get(3).getDataLabelDictionary();

			CommonUtils.setText(binding.claimSummary.labelSeven, labels.get("seenPractitioner"));
			CommonUtils.setText(binding.claimSummary.subtitleText, labels.get("practitionerName"));
			CommonUtils.setText(binding.claimSummary.labelThree, labels.get("date"));
			CommonUtils.setText(binding.claimSummary.labelFive, labels.get("returnToWork"));
			CommonUtils.setText(binding.claimSummary.labelFour, labels.get("returnToWorkDate"));
			CommonUtils.setText(binding.claimSummary.labelOne, labels.get("haveFamilyDoctor"));
			CommonUtils.setText(binding.claimSummary.valueOne, labels.get("doctorName"));
			// Same suffix strip as the reason label; a missing returnToWorkDescription label
			// throws.
			value = labels.get("returnToWorkDescription");
			value = value.replace("(500 character limit)", "");
			CommonUtils.setTextAsHTML(binding.claimSummary.valueFive, value);

			if (section4.isSeenPractitioner() != null) {
				CommonUtils.setText(binding.claimSummary.valueSeven, section4.isSeenPractitioner() ? getString(R.string.yes) : getString(R.string.no));
				// When no practitioner has been seen, rowThree is hidden.
				if (!section4.isSeenPractitioner()) {
					binding.claimSummary.rowThree.setVisibility(View.GONE);
				}
			}

			CommonUtils.setText(binding.claimSummary.headerText, section4.getPractitionerName());

			try {
				if (section4.getDate() != null) {
					CommonUtils.setText(binding.claimSummary.valueThree, DateUtils.convertIsoToUs(section4.getDate()));
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}

			if (section4.isReturnToWork() != null) {
				CommonUtils.setText(binding.claimSummary.valueSix, section4.isReturnToWork() ? getString(R.string.yes) : getString(R.string.no));

				// A return to work shows its date row; otherwise the row with the description.
				if (section4.isReturnToWork()) {
					binding.claimSummary.rowTwo.setVisibility(View.GONE);
					try {
						// Both dates share this try block; a parse failure on the visit date
						// leaves the return date unset.
						CommonUtils.setText(binding.claimSummary.valueThree, DateUtils.convertIsoToUs(section4.getDate()));
						CommonUtils.setText(binding.claimSummary.valueFour, DateUtils.convertIsoToUs(section4.getReturnToWorkDate()));
					} catch (ParseException e) {
						e.printStackTrace();
					}
				} else {
					binding.claimSummary.rowOne.setVisibility(View.GONE);
					CommonUtils.setText(binding.claimSummary.labelSix, section4.getReturnToWorkDescription());
				}
			}

			// Without a family doctor, valueOne and labelTwo are hidden. labelTwo still receives
			// the doctor name below but stays hidden.
			if (section4.isHaveFamilyDoctor() != null) {
				CommonUtils.setText(binding.claimSummary.valueTwo, section4.isHaveFamilyDoctor() ? getString(R.string.yes) : getString(R.string.no));
				if (!section4.isHaveFamilyDoctor()) {
					binding.claimSummary.valueOne.setVisibility(View.GONE);
					binding.claimSummary.labelTwo.setVisibility(View.GONE);
				}
			}

			CommonUtils.setText(binding.claimSummary.labelTwo, section4.getDoctorName());

			binding.claimSummary.titleText.setOnClickListener(new MedicalPractitionerEditClickListener(this));
		}

		if (claimSession.isResume) {
			binding.firstLayout.setVisibility(View.GONE);
		} else {
			// Additional info is read from claimSession.claimData, while the earlier sections read
			// startClaimModel.getClaimData().
			AdditionalInfo section5 = claimSession.claimData.getAdditionalInfo();
			labels = claimSession.startClaimModel.getStepModels().get(4).getDataLabelDictionary();

			value = labels.get("instruction");
			value = value.replace("(500 character limit)", "");
			CommonUtils.setTextAsHTML(binding.detailRows.titleView, value);
			CommonUtils.setText(binding.detailRows.line4View, labels.get("bestNumberToReach"));

			// bestTime must be non-null. MORNING, AFTERNOON and EITHER map to the morning,
			// afternoon and allDay labels; any other value leaves line1View unset. For example,
			// EITHER shows the allDay label.
			value = section5.getBestTime();
			if (value.equals("MORNING")) {
				CommonUtils.setText(binding.detailRows.line1View, labels.get("morning"));
			} else if (value.equals("AFTERNOON")) {
				CommonUtils.setText(binding.detailRows.line1View, labels.get("afternoon"));
			} else if (value.equals("EITHER")) {
				CommonUtils.setText(binding.detailRows.line1View, labels.get("allDay"));
			}

			CommonUtils.setText(binding.detailRows.footerView, labels.get("bestTime"));
			CommonUtils.setText(binding.detailRows.line5View, section5.getAdditionalDetail());

			ViewBindings.setTextWithTransform(binding.detailRows.line3View, section5.getBestNumber(), new apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher(8));

			// A non-empty other number is written into the same line3View, replacing the best
			// number set just above. A null or empty other number keeps the best number.
			if (section5.getOtherNumber() != null && section5.getOtherNumber().length() > 0) {
				ViewBindings.setTextWithTransform(binding.detailRows.line3View, section5.getOtherNumber(), new AlternatePhoneFormatter(9));
			}

			binding.detailRows.line2View.setOnClickListener(new AdditionalInfoEditClickListener(this));
		}

		// Document rows follow the map's iteration order. Each entry's type code is matched
		// against the upload step's dropdown models to find its screen label.
		List<SupportingDoc> docList = new ArrayList<>();
		int i = 0;
		Map<String, SupportingDoc> map = claimSession.claimData.getSupportingDocs();
		for (Map.Entry<String, SupportingDoc> item : map.entrySet()) {
			String documentTypeCode;

			String key = item.getKey();
			SupportingDoc doc = item.getValue();


			// get selected item from dropdown list to display (again)
			boolean isFirstStep;
			// isFirstStep only mirrors isResume: it selects upload step 2 when resuming and step 5
			// otherwise.
			if (SalaryContinuanceManager.getInstance().isResume) {
				isFirstStep = true;
			} else isFirstStep = false;

			documentTypeCode = doc.getDocumentTypeCode();
			String screenLabel = "";


			SCClaimStepModel uploadStepModel = SalaryContinuanceManager.getInstance().startClaimModel.getStepModels().get(isFirstStep ? 2 : 5);

			List<SCDocumentUploadDropdownModel> dropdownModels = uploadStepModel.getDropDownItemModelList();

			// The first dropdown model whose code equals the type code wins; with no match the
			// label stays empty. Each model's code must be non-null for equals to be called.
			for (i = 0; i < dropdownModels.size(); i++) {
				SCDocumentUploadDropdownModel model = dropdownModels.get(i);
				if (model.getCode().equals(documentTypeCode)) {
					screenLabel = model.getDropDownLabel();
					break;
				}
			}

			// The label is set on the SupportingDoc taken from the session map itself, so the
			// session's entries keep it after this screen is built.
			doc.setDocumentTypeScreenLabel(screenLabel);

			docList.add(doc);
			doc.getDocumentTypeScreenLabel();
			doc.getFileName();
		}


		// The adapter receives the collected list, and rows appear in the order built above.
		adapter = new ClaimDocumentsAdapter(docList);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setAdapter(adapter);


		binding.twelfthText.setOnClickListener(new DocumentsEditClickListener(this));

		return binding.getRoot();
	}

	/**
	 * The body is empty, so field error changes reported to this fragment change nothing on the
	 * review screen.
	 */
	@Override
	public void onErrorChanged(TextInputLayout inputLayout) {

	}
}
