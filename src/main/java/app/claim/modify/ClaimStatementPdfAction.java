/*
 * Runs as a value callback that takes an activity and opens a bottom-sheet PDF preview on it. The
 * preview's content comes from a StatementPdfModelSupplier built over the same manager. The type
 * field only picks the supplier type passed along: 0, 1, or 2 for any other value. The dialog is
 * shown through the activity's support fragment manager and tagged with the dialog's class name.
 */
package app.claim.modify;

import app.claims3.StatementPdfManager;

import callbacks.ValueCallback;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;

public final class ClaimStatementPdfAction implements ValueCallback
{
	public final int                 type;
	public final StatementPdfManager pdfManager;
	
	public ClaimStatementPdfAction(final StatementPdfManager pdfManager, final int type)
	{
		this.type = type;
		this.pdfManager = pdfManager;
	}
	
	@Override
	public void run(final Object target)
	{
		switch(type)
		{
			case 0:
			{
				// The target must be a BaseActivity; any other object makes this cast throw
				// ClassCastException.
				final BaseActivity activity = (BaseActivity) target;
				new PdfPreviewBottomSheetDialog()
						.setPdfModel(new StatementPdfModelSupplier(pdfManager, 0))
						.show(activity.getSupportFragmentManager(), PdfPreviewBottomSheetDialog.class.getName());
			}
			break;
			
			case 1:
			{
				final BaseActivity activity = (BaseActivity) target;
				new PdfPreviewBottomSheetDialog()
						.setPdfModel(new StatementPdfModelSupplier(pdfManager, 1))
						.show(activity.getSupportFragmentManager(), PdfPreviewBottomSheetDialog.class.getName());
			}
			break;
			
			// Any type other than 0 or 1, for example 5 or -1, lands here and maps to supplier
			// type 2.
			default:
			{
				final BaseActivity activity = (BaseActivity) target;
				new PdfPreviewBottomSheetDialog()
						.setPdfModel(new StatementPdfModelSupplier(pdfManager, 2))
						.show(activity.getSupportFragmentManager(), PdfPreviewBottomSheetDialog.class.getName());
			}
			break;
		}
	}
}
