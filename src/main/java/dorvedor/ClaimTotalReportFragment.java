/*
 * Drives the claim total report form. It reads the report settings already carried by the shared
 * holder, fills the title, the individual and report type drop-downs and the two date fields, and
 * keeps the submit button in step with their state. Building the view also starts loads of the
 * member's personal info and dependents, whose results populateDetails turns into the list of
 * people and the mailing address. Picking a date goes through showDatePicker and
 * DateSelectionListener, which write the field, call readDates and then onValidated. loadReport
 * sends the chosen values and stores the returned PDF in the holder.
 */
package dorvedor;

import app.account.AccountManager;
import app.account.ActionHandler;

import app.menu.MemberProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.TextHelpers;

import apptentive.com.android.feedback.Apptentive;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.contactinformation.FullAddress;
import ca.belletro.ab.account.model.contactinformation.PersonalDetailsModel;
import ca.belletro.ab.account.model.contactinformation.PersonalInfoModel;
import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.claims.api.claimreport.GetClaimsTotalReportRequest;
import ca.belletro.ab.claims.model.dorvedor.CheckExistingCTRModel;
import ca.belletro.ab.claims.model.dorvedor.ClaimTotalReportInfoModel;
import ca.belletro.ab.claims.model.dorvedor.ClaimTotalReportInfoParamModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.objects.ABCDateValidator;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.profile.api.GetDependentsRequest;
import ca.belletro.ab.profile.models.DependantInformationModel;
import ca.belletro.ab.profile.models.DependentIndividual;
import ca.belletro.ab.profile.models.DocumentTypeDropDownItemModel;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import app.databinding.PaymentFormBinding2;

import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.claims3.ClaimTotalReportHolder;

import app.validation.ViewUtils;

import callbacks.DateRangeCallback;

import profile.state.ProfileDataManager;
import profile.state.DependantInfoCallback;

import analytics.ActionRouter;

import app.session.UserSession;

public class ClaimTotalReportFragment extends Fragment
	{
		/**
		 * Shared singleton that carries data between screens: the report settings read in
		 * onCreateView, the existing-report check used by onGenerateReportClick and the PDF stored
		 * by loadReport.
		 */
		public final ClaimTotalReportHolder holder;
		/**
		 * Copied from the holder in onCreateView. A null value leaves the form empty, but
		 * showDatePicker and onValidated read it without a null check, so they rely on it being
		 * set.
		 */
		public ClaimTotalReportInfoModel reportInfo;
		/**
		 * Date range flag used by isFormValid. It starts true, validateDateRange sets it either
		 * way, and readDates clears it when a field is empty or fails to parse.
		 */
		public boolean valid;
		public PaymentFormBinding2 binding;
		/**
		 * Fixed English locale for the yyyy-MM-dd parser in showDatePicker, so parsing does not
		 * depend on the device's default locale.
		 */
		public static final Locale ENGLISH_LOCALE;
		public final AccountManager accountManager;
		public final ProfileDataManager dependentsManager;
		/**
		 * One address object, reused and refilled by populateDetails from the report settings.
		 */
		public final FullAddress address;
		/**
		 * Replaced by the loaded dependents list only when that list is non-empty; otherwise it
		 * keeps its earlier value.
		 */
		public List<DependentIndividual> dependents;
		/**
		 * People shown in the report: the account holder first, when personal info is loaded, then
		 * each dependent in load order.
		 */
		public final ArrayList<PersonalDetailsModel> personalDetails;
		/**
		 * Both texts stay empty until onCreateView copies them from the report settings.
		 */
		public String reportSummaryHeaderText;
		public String addressUpdateWarningText;
		public final UserSession userSession;

		public DocumentTypeDropDownItemModel documentType;
		public LookUp lookUp;

		public ClaimTotalReportFragment()
		{
			this.holder = ClaimTotalReportHolder.getInstance();
			this.valid = true;
			this.accountManager = AccountManager.getInstance();
			this.dependentsManager = ProfileDataManager.getInstance();
			this.address = new FullAddress();
			this.dependents = new ArrayList<>();
			this.personalDetails = new ArrayList<>();
			this.reportSummaryHeaderText = "";
			this.addressUpdateWarningText = "";
			this.userSession = UserSession.getInstance();
		}

	/**
	 * When the start is after the end, sets the error on the From field and clears valid; when it
	 * is before, clears both errors and sets valid. When both dates are equal neither branch runs,
	 * so the errors and the valid flag keep their earlier state.
	 */
	public static void validateDateRange(ClaimTotalReportFragment fragment, Date fromDate, Date toDate){
		if (fromDate.after(toDate)) {
			fragment.binding.inputLayout1.setError(fragment.getString(R.string.from_before_to));
			fragment.binding.inputLayout2.setError(null);
			fragment.valid = false;
		} else if (fromDate.before(toDate)) {
			fragment.binding.inputLayout1.setError(null);
			fragment.binding.inputLayout2.setError(null);
			fragment.valid = true;
		}
	}

		/**
		 * Clears personalDetails before adding anyone, so a repeat call rebuilds the list instead
		 * of adding the same people twice.
		 */
		public final void populateDetails() {
			PersonalInfoModel profile = this.accountManager.personalInfo;
			this.personalDetails.clear();
			if (profile != null) {
				PersonalDetailsModel claimant = new PersonalDetailsModel();
				claimant.setFirstName(profile.getFirstName());
				claimant.setLastName(profile.getLastName());
				this.personalDetails.add(claimant);
			}
			// The second address line counts only when it is neither empty nor the literal text
			// "null" in any letter case; otherwise it stays empty and the else branch below does
			// not set a second line.
			String addressLine2 = "";
			if (this.reportInfo != null && !this.reportInfo.getFullAddress().getAddressLine2().equalsIgnoreCase("null") && !this.reportInfo.getFullAddress().getAddressLine2().equalsIgnoreCase("")) {
				addressLine2 = this.reportInfo.getFullAddress().getAddressLine2();
			}

			if (this.reportInfo != null) {
				if (StringUtils.isNotBlank(addressLine2)) {
					address.setAddressLine1(this.reportInfo.getFullAddress().getAddressLine1());
					address.setAddressLine2(addressLine2);
					address.setCity(this.reportInfo.getFullAddress().getCity());
					address.setProvince(this.reportInfo.getFullAddress().getProvince());
					address.setCountry(this.reportInfo.getFullAddress().getCountry());
					address.setPostalCode(this.reportInfo.getFullAddress().getPostalCode());
				} else {
					this.address.setAddressLine1(this.reportInfo.getFullAddress().getAddressLine1());
					this.address.setCity(this.reportInfo.getFullAddress().getCity());
					this.address.setProvince(this.reportInfo.getFullAddress().getProvince());
					this.address.setCountry(this.reportInfo.getFullAddress().getCountry());
					this.address.setPostalCode(this.reportInfo.getFullAddress().getPostalCode());
				}
			}

			// onCreateView sets this to null before requesting dependents, so while that request
			// is pending only the claimant is added.
			DependantInformationModel dependantInfo = this.dependentsManager.dependantInformation;
			int index;
			if (dependantInfo != null && dependantInfo.getDependents() != null && !dependantInfo.getDependents().isEmpty()) {
				this.dependents = dependantInfo.getDependents();

				for (index = 0; index < this.dependents.size(); ++index) {
					PersonalDetailsModel dependent = new PersonalDetailsModel();
					dependent.setFirstName(this.dependents.get(index).getFirstName());
					dependent.setLastName(this.dependents.get(index).getLastName());
					this.personalDetails.add(dependent);
				}
			}

		}

		/**
		 * True only when no date range error is flagged and both date fields hold non-blank text;
		 * the drop-down selections are checked separately in onValidated.
		 */
		public final Boolean isFormValid() {
			return  this.valid  &&
												StringUtils.isNotBlank(ViewUtils.getTextOrEmpty(this.binding.inputField1)) &&
												StringUtils.isNotBlank(ViewUtils.getTextOrEmpty(this.binding.inputField2));

		}

		/**
		 * When the holder's check reports an existing report, the mailed-copy screen is opened
		 * through the activity. Otherwise a dialog with the check's own title and text offers
		 * Generate report or Cancel.
		 */
		public final void onGenerateReportClick() {
			CheckExistingCTRModel existingCTRsContainer = this.holder.existingCtrModel;
			if (existingCTRsContainer.isExistingCTRModel()) {
				PaperCopyFragment newFragment = new PaperCopyFragment();
				DialogUtils.runWithActivity((BaseActivity) this.getActivity(), new ActionHandler(newFragment, 17));
			} else {
				CommonUtils.showSimpleDialogWithoutCapButton(this.getActivity(), existingCTRsContainer.getPopUpTitle(),
						existingCTRsContainer.getPopUpText(), new androidx.activity.DialogActions(this, 4),
						this.getString(R.string.generate_report), this.getString(R.string.cancel));
			}
		}

		/**
		 * Requests the report for the chosen dates, individual and report type, then shows the
		 * PDF preview.
		 */
		public final void loadReport() {
			// Dates go from the US form shown in the fields to ISO form for the request, and a
			// missing report type is sent as a null code. lookUp must already be set, because its
			// id is read without a check.
			ClaimTotalReportInfoParamModel params = new ClaimTotalReportInfoParamModel(
					DateUtils.newIsoDate(ViewUtils.getTextOrEmpty(this.binding.inputField1)),
					DateUtils.newIsoDate(ViewUtils.getTextOrEmpty(this.binding.inputField2)),
					this.lookUp.getId(), this.documentType == null ? null : this.documentType.getCode());
			// The returned PDF goes into the holder, and the outcome handler runs ReportCallback
			// in its preview mode, which opens the preview from the holder.
			new GetClaimsTotalReportRequest(params, BaseManager.createManagerCallback(
					DialogUtils.createOutcomeHandler(this.getActivity(), new ReportCallback(this, 1)),
					(PdfFileModel value) -> this.holder.result = value));
		}

		/**
		 * Opens a date picker limited to the report's allowed range. It preselects the start date
		 * for FROM and the end date for TO, and the confirmed choice comes back through
		 * DateSelectionListener.
		 */
		public final void showDatePicker(DateBound bound) {
			String start = this.reportInfo.getStartDate();
			String end = this.reportInfo.getEndDate();
			Calendar startC = Calendar.getInstance();
			startC.setTimeZone(DateUtils.UTC);
			// Dates are expected as yyyy-MM-dd: characters 0 to 3 are the year, 5 and 6 the month,
			// and everything from 8 on the day. Calendar months count from zero, so month 04
			// becomes 3.
			String syear = start.substring(0, 4);
			String smonth = start.substring(5, 7);
			String sday = start.substring(8);
			startC.set(Calendar.YEAR, Integer.valueOf(syear));
			startC.set(Calendar.MONTH, Integer.valueOf(smonth) - 1);
			startC.set(Calendar.DAY_OF_MONTH, Integer.valueOf(sday));
			// The start is moved to 00:00:00.000 UTC, the minimum of each time field, so the first
			// allowed day is selectable in full.
			startC.set(Calendar.HOUR_OF_DAY, startC.getMinimum(Calendar.HOUR_OF_DAY));
			startC.set(Calendar.MINUTE, startC.getMinimum(Calendar.MINUTE));
			startC.set(Calendar.SECOND, startC.getMinimum(Calendar.SECOND));
			startC.set(Calendar.MILLISECOND, startC.getMinimum(Calendar.MILLISECOND));
			Long startDateTimestamp = startC.getTimeInMillis();
			Calendar endC = Calendar.getInstance();
			endC.setTimeZone(DateUtils.UTC);
			String eyear = end.substring(0, 4);
			String emonth = end.substring(5, 7);
			String eday = end.substring(8);
			endC.set(Calendar.YEAR, Integer.valueOf(eyear));
			endC.set(Calendar.MONTH, Integer.valueOf(emonth) - 1);
			endC.set(Calendar.DAY_OF_MONTH, Integer.valueOf(eday));
			// The end is moved to 23:59:59.999 UTC, the maximum of each time field, so the whole
			// last day stays inside the constraints.
			endC.set(Calendar.HOUR_OF_DAY, endC.getMaximum(Calendar.HOUR_OF_DAY));
			endC.set(Calendar.MINUTE, endC.getMaximum(Calendar.MINUTE));
			endC.set(Calendar.SECOND, endC.getMaximum(Calendar.SECOND));
			endC.set(Calendar.MILLISECOND, endC.getMaximum(Calendar.MILLISECOND));
			long endDateTimestamp = endC.getTimeInMillis();
			CalendarConstraints.Builder contraintBuilder = new CalendarConstraints.Builder();
			contraintBuilder.setStart(startDateTimestamp);
			contraintBuilder.setEnd(endDateTimestamp);
			contraintBuilder.setValidator(new ABCDateValidator(startDateTimestamp, endDateTimestamp));
			CalendarConstraints contraints = contraintBuilder.build();
			MaterialDatePicker.Builder dateBuilder = MaterialDatePicker.Builder.datePicker();
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", ENGLISH_LOCALE);

			// If the date fails to parse, the stack trace is printed and the selection stays at
			// the current time the calendar was created with.
			try {
				switch (bound) {
				case FROM:
					calendar.setTime(formatter.parse(this.reportInfo.getStartDate()));
					break;
				case TO:
					calendar.setTime(formatter.parse(this.reportInfo.getEndDate()));
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}

			dateBuilder.setSelection(calendar.getTimeInMillis());
			dateBuilder.setCalendarConstraints(contraints);
			MaterialDatePicker picker = dateBuilder.build();
			picker.show(this.getParentFragmentManager(), "");
			// The listener gets the bound so the chosen date is written to the matching field.
			picker.addOnPositiveButtonClickListener(new DateSelectionListener(this, bound, 0));
		}

		/**
		 * Parses both fields as US dates and passes them to the callback only when both hold text.
		 * An empty field or a parse error clears valid without calling the callback.
		 */
		public final void readDates(DateRangeCallback<Date, Date> callback) {
			if (this.binding.inputField1.getText() != null && !TextHelpers.isEmpty(this.binding.inputField1) && this.binding.inputField2.getText() != null && !TextHelpers.isEmpty(this.binding.inputField2)) {
				try {
					String s1 = this.binding.inputField1.getText().toString();
					String s2 = this.binding.inputField2.getText().toString();
					Date d1 = DateUtils.parseUsDate(s1);
					Date d2 = DateUtils.parseUsDate(s2);
					callback.onDateRange(d1, d2);
				} catch (Exception e) {
					this.valid = false;
				}
			} else {
				this.valid = false;
			}

		}

		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Personal info is loaded first; when it finishes, ReportCallback mode 0 runs
			// populateDetails.
			ActivityOutcomeHandler handler = DialogUtils.createOutcomeHandler(this.getActivity(), new ReportCallback(this,0));

			this.accountManager.loadPersonalInfo(handler);
			handler = DialogUtils.createOutcomeHandler(this.getActivity(), new ActionRouter( this,  11));
			// Clearing the old dependents before the request keeps populateDetails from using a
			// list from before this request.
			this.dependentsManager.dependantInformation = null;
			new GetDependentsRequest(new DependantInfoCallback(this.dependentsManager, handler));
			this.binding = (PaymentFormBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_claim_total_reports, container, false);
			this.reportInfo = this.holder.reportInfo;
			// With no report settings in the holder, only the bare layout is returned and none of
			// the listeners below are attached.
			if (this.reportInfo == null) {
				return this.binding.getRoot();
			} else {
				this.binding.titleText.setText(reportInfo.getHeaderTitle());
				this.binding.footerText.setText(reportInfo.getHeaderText());
				this.reportSummaryHeaderText = this.reportInfo.getReportSummaryHeaderText();
				this.addressUpdateWarningText = this.reportInfo.getAddressUpdateWarningMessageText();
				PaymentFormBinding2 binding = this.binding;
				binding.submitButton.setText(R.string.generate_report);
				this.binding.submitButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener3(this,14));
				ArrayList reportTypes = new ArrayList<>();
				reportTypes.clear();
				reportTypes.addAll(this.reportInfo.getReportTypes());
				// Without report types the type drop-down is hidden, and onValidated then stops
				// requiring a type.
				if (reportTypes.size() > 0) {
					this.binding.dropDownB.setDropDownAdapter(new DropDown.GenericDropDownAdapter<>( this.getActivity(), reportTypes, this.getString(R.string.select_a_report)));
					this.binding.dropDownB.setOnSelected(new apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher( this, 14));
				} else {
					this.binding.dropDownB.setVisibility(View.GONE);
				}

				this.binding.dropDownA.setDropDownAdapter(new DropDown.GenericDropDownAdapter<>( this.getActivity(), this.reportInfo.getIndividuals(), this.getString(R.string.individual)));
				this.binding.dropDownA.setOnSelected(new ActionHandler( this,  18));
				this.binding.dropDownA.selectItemAt(0);
				// The report's ISO start and end dates are shown in US form; the picker's
				// preselected dates also come from these settings.
				this.binding.inputField1.setText(DateUtils.isoToUsDateLenient(this.reportInfo.getStartDate()));
				this.binding.inputField2.setText(DateUtils.isoToUsDateLenient(this.reportInfo.getEndDate()));
				this.binding.inputField1.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener4(this,18));
				this.binding.inputField2.setOnClickListener(new apptentive.com.android.feedback.messagecenter.view.TaggedClickListener( this, 14));
				// Submit stays disabled until onValidated finds valid dates and the needed
				// selections.
				this.binding.submitButton.setEnabled(false);
				this.binding.textView3.setVisibility(View.GONE);
				// The mailed-copy text and link are shown only when the member profile carries the
				// mail permission; with no profile they keep the state set in the layout.
				Boolean canRequestMail = false;
				MemberProfile memberProfile = UserSession.getInstance().memberProfile;
				if (memberProfile != null) {
					canRequestMail = memberProfile.permissions.contains("ECA_VW-CLM-TOTAL-RPT-MAIL");
				}

				if (canRequestMail) {
					this.binding.labelText1.setVisibility(View.VISIBLE);
					this.binding.labelText1.setText(this.reportInfo.getPaperCopyMailText());
					this.binding.labelText2.setVisibility(View.VISIBLE);
					this.binding.labelText2.setText(this.reportInfo.getRequestMailedCopyLink());
					this.binding.labelText2.setTextColor(this.getResources().getColor(R.color.blue_accent_color));
					TextView linkView = this.binding.labelText2;
					// Style 1 is Typeface.BOLD, so the link text is drawn bold.
					linkView.setTypeface(linkView.getTypeface(), 1);
					this.binding.labelText2.setOnClickListener(new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(this, 20));
				}
				// Logs a viewed event with Apptentive each time the view is built with report
				// settings.
				Apptentive.engage("claim_total_report_viewed");
				return this.binding.getRoot();
			}
		}

		/**
		 * Re-checks the form after a date or selection change, hiding the error line first. Submit
		 * needs valid dates, an individual and, when report types exist, a type; the mailed-copy
		 * link needs everything but the type.
		 */
		public final void onValidated() {
			this.binding.textView3.setVisibility(View.GONE);
			if (this.reportInfo.getReportTypes().size() > 0) {
				this.binding.submitButton.setEnabled(this.isFormValid() && this.binding.dropDownA.hasSelectedValue.get() && this.binding.dropDownB.hasSelectedValue.get() );
			} else {
				this.binding.submitButton.setEnabled(this.isFormValid() && this.binding.dropDownA.hasSelectedValue.get());
			}
			this.binding.labelText2.setEnabled(this.isFormValid() && this.binding.dropDownA.hasSelectedValue.get());
		}

		static {
			ENGLISH_LOCALE = Locale.ENGLISH;
		}
	}
