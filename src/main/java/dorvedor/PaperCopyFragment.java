/*
 * Shows the request screen for a mailed copy of the claim total report, built from the paper-copy
 * data in the shared holder. onCreateView fills the header, date range, report type, mailing
 * address and patient list. It also splits the address warning into plain text and an underlined
 * link. The address comes from the account's personal info, loaded again, when waitForProfile is
 * set, and from the paper-copy data otherwise. requestPaperCopy sends the model's dates,
 * individual and report type, and stores the answer's status and messages in the holder.
 */
package dorvedor;

import app.account.AccountManager;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.contactinformation.PersonalInfoModel;
import ca.belletro.ab.claims.api.claimreport.SubmitCTRPaperCopyRequest;
import ca.belletro.ab.claims.model.dorvedor.ClaimTotalReportInfoParamModel;
import ca.belletro.ab.claims.model.dorvedor.ClaimTotalReportPaperCopyModel;
import ca.belletro.ab.claims.model.dorvedor.PaperCopyCTRSubmitModel;
import ca.belletro.ab.common.BaseManager;

import app.databinding.ScrollableRecyclerBinding;

import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;
import app.util.StringUtils;

import app.claims3.ClaimTotalReportHolder;

import analytics.DispatchingCallback;
import analytics.FragmentActionDispatcher;

public class PaperCopyFragment extends Fragment {
	public ScrollableRecyclerBinding binding;
	/**
	 * Taken from the holder in onCreateView. requestPaperCopy reads it without a check, so it
	 * relies on the view having been built with data.
	 */
	public ClaimTotalReportPaperCopyModel paperCopyModel;
	/**
	 * Last formatted mailing address. formatAddress returns it unchanged when personal info is
	 * missing.
	 */
	public String formattedAddress;
	public final ClaimTotalReportHolder holder = ClaimTotalReportHolder.getInstance();
	/**
	 * When true, onCreateView reloads personal info and takes the address from it instead of from
	 * the paper-copy data.
	 */
	public boolean waitForProfile = false;
	public final AccountManager accountManager = AccountManager.getInstance();
	public static final int DEFAULT_VALUE;

	/**
	 * Builds the address from loaded personal info; the second line is used only when the
	 * personal info has one. Returns the last value when info is absent.
	 */
	public final String formatAddress() {
		PersonalInfoModel personalInfoModel = this.accountManager.personalInfo;
		if (personalInfoModel != null) {
			// A blank country is stored back as an empty string before formatting, so the country
			// slot prints as empty text.
			if (!StringUtils.isNotBlank(personalInfoModel.getCountry())) {
				personalInfoModel.setCountry("");
			}

			if (StringUtils.isNotBlank(personalInfoModel.getAddressLine2())) {
				this.formattedAddress = String.format("%s\n%s\n%s, %s\n%s %s", personalInfoModel.getAddressLine1(), personalInfoModel.getAddressLine2(), personalInfoModel.getCity(), personalInfoModel.getProvince(), personalInfoModel.getCountry(), personalInfoModel.getPostalCode());
			} else {
				this.formattedAddress = String.format("%s\n%s, %s\n%s %s", personalInfoModel.getAddressLine1(), personalInfoModel.getCity(), personalInfoModel.getProvince(), personalInfoModel.getCountry(), personalInfoModel.getPostalCode());
			}
		}

		return this.formattedAddress;
	}

	/**
	 * Submits the mailed copy request for the report form's values; the answer's status and
	 * messages are kept in the holder and shown on this screen.
	 */
	public final void requestPaperCopy() {
		ClaimTotalReportPaperCopyModel model = this.paperCopyModel;
		// Dates use the model's API-form values, not the display defaults shown on screen.
		new SubmitCTRPaperCopyRequest(new ClaimTotalReportInfoParamModel(model.getStartDateApi(), model.getEndDateApi(),
				model.getSelectedIndividualId().getId(), model.getReportType()), BaseManager.createManagerCallback(
				DialogUtils.createOutcomeHandler(this.getActivity(), new FragmentActionDispatcher(this, 19)),
				(PaperCopyCTRSubmitModel answer) -> {
					// The answer's status, success message and failure message go into the
					// holder's contactEmail, contactName and contactPhone fields, in that order.
					this.holder.contactEmail = answer.getSuccessStatus();
					this.holder.contactName = answer.getSuccessMessage();
					this.holder.contactPhone = answer.getFailMessage();
				}));
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.binding = (ScrollableRecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_claim_total_reports_paper_copy, container, false);
		this.paperCopyModel = this.holder.paperCopy;
		// The row view is hidden in every case, including the empty-data return below.
		this.binding.rowView.setVisibility(View.GONE);
		if (this.paperCopyModel == null) {
			return this.binding.getRoot();
		} else {
			this.binding.valueView.setText(this.paperCopyModel.getHeaderTitle());
			this.binding.footerView.setText(this.paperCopyModel.getSubHeaderText());
			this.binding.actionView.setText(this.paperCopyModel.getReportSummaryHeaderText());
			this.binding.labelView.setText(this.paperCopyModel.getStartDateDefault() + " to " + this.paperCopyModel.getEndDateDefault());
			this.binding.detailView.setText(this.paperCopyModel.getReportTypeText());
			TextView addressView = this.binding.noteView;
			String formattedAddress;
			// When waiting for the profile, the earlier address shows until the load finishes; the
			// address is then read again from the loaded info.
			if (this.waitForProfile) {
				// The handler captures the address view so its text can be replaced when the load
				// finishes; it then runs DispatchingCallback mode 18 with the activity.
				ActivityOutcomeHandler h = DialogUtils.createOutcomeHandler(this.getActivity(), activity -> {
					addressView.setText(this.formatAddress());
					new DispatchingCallback(this, 18).run(activity);
				});
				this.accountManager.loadPersonalInfo(h);

				formattedAddress = this.formatAddress();
			} else if (this.paperCopyModel != null) {
				// Uses the same address layout as formatAddress, but reads from the paper-copy
				// data and saves the result as the last address.
				if (!StringUtils.isNotBlank(this.paperCopyModel.getFullAddress1().getCountry())) {
					this.paperCopyModel.getFullAddress1().setCountry("");
				}

				if (StringUtils.isNotBlank(this.paperCopyModel.getFullAddress1().getAddressLine2())) {
					formattedAddress = String.format("%s\n%s\n%s, %s\n%s %s", this.paperCopyModel.getFullAddress1().getAddressLine1(), this.paperCopyModel.getFullAddress1().getAddressLine2(), this.paperCopyModel.getFullAddress1().getCity(), this.paperCopyModel.getFullAddress1().getProvince(), this.paperCopyModel.getFullAddress1().getCountry(), this.paperCopyModel.getFullAddress1().getPostalCode());
					this.formattedAddress = formattedAddress;
				} else {
					formattedAddress = String.format("%s\n%s, %s\n%s %s", this.paperCopyModel.getFullAddress1().getAddressLine1(), this.paperCopyModel.getFullAddress1().getCity(), this.paperCopyModel.getFullAddress1().getProvince(), this.paperCopyModel.getFullAddress1().getCountry(), this.paperCopyModel.getFullAddress1().getPostalCode());
					this.formattedAddress = formattedAddress;
				}
			} else {
				formattedAddress = this.formattedAddress;
			}

			addressView.setText(formattedAddress);
			// The patient list comes from the paper-copy data, one name per row.
			this.binding.itemList.setAdapter(new PatientAdapter( this.paperCopyModel.getPatientDetails1()));
			String updateText = this.paperCopyModel.getAddressUpdateWarningMessageText();
			// The warning text must contain the word update: the prefix is everything before its
			// first occurrence, and the link text runs from there to the end. Without the word,
			// indexOf gives -1 and substring throws.
			String prefixText = updateText.substring(0, updateText.indexOf("update"));
			String linkText = updateText.substring(updateText.indexOf("update"));
			this.binding.subtitleView.setText(prefixText);
			this.binding.titleView.setText(linkText);
			if (prefixText != null) {
				this.binding.titleView.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener( this,18));
				ScrollableRecyclerBinding currentBinding = this.binding;
				// The link is set bold, using the prefix view's typeface.
				currentBinding.titleView.setTypeface(currentBinding.subtitleView.getTypeface(), 1);
				SpannableString message = new SpannableString(linkText);
				// prefixText never contains the whole link text, so keyword is -1 and the span
				// covers the 32 characters of "update your contact information ", or the whole
				// link text when it is shorter.
				int keyword = prefixText.indexOf(linkText);
				UnderlineSpan spanned = new UnderlineSpan();
				message.setSpan(spanned, 0, Math.min(keyword + 33, linkText.length()), 0);
				message.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.blue_accent_color)), 0, Math.min(keyword + 33, linkText.length()), 0);
				this.binding.titleView.setText(message);
			}

			// Submit is enabled as soon as the data is shown; no field on this screen gates it.
			this.binding.submitButton.setEnabled(true);
			this.binding.submitButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener2( this,22));
			return this.binding.getRoot();
		}
	}

	static {
		DEFAULT_VALUE = 0;
	}
}
