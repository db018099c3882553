/*
 * Runs after an activity-bound request finishes, with the host activity as the value, and picks
 * its action by mode. Mode 0, used once personal info loads, fills the report fragment's people
 * and address through populateDetails. Every other mode opens the PDF preview bottom sheet, whose
 * model comes from the report holder.
 */
package dorvedor;

import androidx.fragment.app.FragmentActivity;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;

import callbacks.ValueCallback;

import java.util.Objects;

import app.claims3.ClaimTotalReportHolder;

public final class ReportCallback implements ValueCallback {

	public final int mode;
	public final ClaimTotalReportFragment fragment;

	public ReportCallback(ClaimTotalReportFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final void run(Object value)
	{
		switch (this.mode) {
			case 0: {
				BaseActivity baseActivity = (BaseActivity) value;
				ClaimTotalReportFragment reportFragment = this.fragment;
				reportFragment.populateDetails();
				return;
			}
			default: {
				FragmentActivity host = (BaseActivity) value;
				ClaimTotalReportFragment reportFragment = this.fragment;
				PdfPreviewBottomSheetDialog dialog = new PdfPreviewBottomSheetDialog();
				ClaimTotalReportHolder holder = reportFragment.holder;
				Objects.requireNonNull(holder);
				dialog.setPdfModel(new apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher(holder, 15)).show(host.getSupportFragmentManager(), "PdfPreviewBottomSheetDialog");
				return;
			}
		}
	}
}
