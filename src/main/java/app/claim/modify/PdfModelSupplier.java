/*
 * Supplies the statement PDF file held by the given StatementPdfManager, reading
 * pdfManager.pdfFile on each call rather than at construction. Every case returns that same field,
 * so type does not change the result.
 */
package app.claim.modify;

import app.claims3.StatementPdfManager;

import callbacks.Supplier;

public final class PdfModelSupplier implements Supplier
{
	public final int                 type;
	public final StatementPdfManager pdfManager;
	
	public PdfModelSupplier(final StatementPdfManager pdfManager, final int type)
	{
		this.type = type;
		this.pdfManager = pdfManager;
	}
	
	@Override
	public Object run()
	{
		switch(type)
		{
			case 0: return pdfManager.pdfFile;
			default: return pdfManager.pdfFile;
		}
	}
}
