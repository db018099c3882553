/*
 * Acts both as a supplier of the manager's current PDF file and as a callback that opens a PDF
 * preview bottom sheet on a given BaseActivity. The preview's content comes from a new
 * PdfModelSupplier over the same manager. It uses type 0 when this action's type is 0, and type 1
 * for any other value.
 */
package app.claim.modify;

import app.claims3.StatementPdfManager;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog;

import callbacks.Supplier;
import callbacks.ValueCallback;

public final class PdfPreviewDialogAction implements ValueCallback, Supplier
{
	public final int                 type;
	public final StatementPdfManager pdfManager;
	
	public PdfPreviewDialogAction(final StatementPdfManager pdfManager, final int type)
	{
		this.type = type;
		this.pdfManager = pdfManager;
	}
	
	@Override
	public Object run()
	{
		return pdfManager.pdfFile;
	}
	
	@Override
	public void run(final Object target)
	{
		switch(type)
		{
			case 0:
			{
				// The target must be a BaseActivity, or this cast throws ClassCastException.
				final BaseActivity activity = (BaseActivity) target;
				new PdfPreviewBottomSheetDialog()
						.setPdfModel(new PdfModelSupplier(pdfManager, 0))
						.show(activity.getSupportFragmentManager(), PdfPreviewBottomSheetDialog.class.getName());
			}
			break;
			
			default:
			{
				final BaseActivity activity = (BaseActivity) target;
				new PdfPreviewBottomSheetDialog()
						.setPdfModel(new PdfModelSupplier(pdfManager, 1))
						.show(activity.getSupportFragmentManager(), PdfPreviewBottomSheetDialog.class.getName());
			}
			break;
		}
	}
}
