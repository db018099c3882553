/*
 * Supplies the statement PDF file held by the given StatementPdfManager, reading
 * pdfManager.pdfFile on each call, so a value set after construction is still returned. All three
 * type cases return that same field.
 */
package app.claim.modify;

import app.claims3.StatementPdfManager;

import callbacks.Supplier;

public final class StatementPdfModelSupplier implements Supplier
{
	public final int                 type;
	public final StatementPdfManager pdfManager;
	
	public StatementPdfModelSupplier(final StatementPdfManager pdfManager, final int type)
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
			case 1: return pdfManager.pdfFile;
			default: return pdfManager.pdfFile;
		}
	}
}
