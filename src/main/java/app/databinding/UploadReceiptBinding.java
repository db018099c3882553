/*
 * Builds a TwoButtonBinding for an upload-receipt screen. It maps thirteen view slots, passes ten
 * to the superclass, and tracks pending work in dirtyFlags, which invalidateAll sets to 1 and
 * executeBindings clears to 0. onFieldChange returns false, so observed field changes never mark
 * it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class UploadReceiptBinding extends TwoButtonBinding {

	public static final SparseIntArray sViewsWithIds;
	/**
	 * The initializer runs after the superclass constructor, and invalidateAll then replaces -1
	 * with 1 before construction ends.
	 */
	public long dirtyFlags = -1;

	public UploadReceiptBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
	}

	// Takes the views mapped once by the public constructor.
	private UploadReceiptBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Views go to the superclass in the alphabetical order of their ids. The list runs from
		// btnSubmitNewClaim (slot 12) and btnUploadAnotherDoc (11), through claimNumber,
		// claimNumberTitle, documentType, documentTypeValue, subHeader, uploadReview and
		// whatHappensNow, to yourDocumentSummary (4).
		super(bindingComponent, root, (Button) bindings[12],
			  (Button) bindings[11],
			  (TextView) bindings[8],
			  (TextView) bindings[7],
			  (TextView) bindings[5],
			  (TextView) bindings[6],
			  (TextView) bindings[2],
			  (TextView) bindings[10],
			  (TextView) bindings[9],
			  (TextView) bindings[4]);

		// header (slot 1), divider (slot 3) and the ScrollView in slot 0, which has no id entry,
		// are only cast here. Only the scroll view has its tag cleared.
		final View divider = (View) bindings[3];
		final TextView header = (TextView) bindings[1];
		final ScrollView scrollView = (ScrollView) bindings[0];
		scrollView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final int index, final Object observable) {
		return false;
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.header, 1);
		sViewsWithIds.put(R.id.subHeader, 2);
		sViewsWithIds.put(R.id.divider, 3);
		sViewsWithIds.put(R.id.yourDocumentSummary, 4);
		sViewsWithIds.put(R.id.documentType, 5);
		sViewsWithIds.put(R.id.documentTypeValue, 6);
		sViewsWithIds.put(R.id.claimNumberTitle, 7);
		sViewsWithIds.put(R.id.claimNumber, 8);
		sViewsWithIds.put(R.id.whatHappensNow, 9);
		sViewsWithIds.put(R.id.uploadReview, 10);
		sViewsWithIds.put(R.id.btnUploadAnotherDoc, 11);
		sViewsWithIds.put(R.id.btnSubmitNewClaim, 12);
	}
}
