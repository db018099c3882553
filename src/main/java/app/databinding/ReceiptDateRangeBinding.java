/*
 * Builds a CardActionBinding for a receipt date-range card. It maps ten view slots, passes seven
 * to the superclass, and keeps a dirtyFlags value that invalidateAll sets to 1 and executeBindings
 * clears. onFieldChange returns false, so no field change marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class ReceiptDateRangeBinding extends CardActionBinding {

	public static final SparseIntArray sViewsWithIds;
	/**
	 * The initializer runs after the superclass constructor, and invalidateAll replaces -1 with 1
	 * before construction finishes.
	 */
	public long dirtyFlags = -1;

	public ReceiptDateRangeBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
	}

	// Takes the views mapped once by the public constructor.
	private ReceiptDateRangeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Views go to the superclass in the alphabetical order of their ids: cancel_button (slot
		// 9), close (2), date_range_layout (7), description1 (5), generate_receipt_layout (6),
		// generate_receipts_button (8) and header1 (4).
		super(bindingComponent, root, (Button) bindings[9],
			  (TextView) bindings[2],
			  (LinearLayout) bindings[7],
			  (TextView) bindings[5],
			  (LinearLayout) bindings[6],
			  (Button) bindings[8],
			  (TextView) bindings[4]);

		// Slot 0 has no entry in sViewsWithIds and is cast to LinearLayout; its tag is cleared
		// right away.
		final LinearLayout divider = (LinearLayout) bindings[0];
		divider.setTag(null);
		final LinearLayout container = (LinearLayout) bindings[3];
		final FrameLayout viewFrame = (FrameLayout) bindings[1];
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
		sViewsWithIds.put(R.id.view, 1);
		sViewsWithIds.put(R.id.close, 2);
		sViewsWithIds.put(R.id.container, 3);
		sViewsWithIds.put(R.id.header1, 4);
		sViewsWithIds.put(R.id.description1, 5);
		sViewsWithIds.put(R.id.generate_receipt_layout, 6);
		sViewsWithIds.put(R.id.date_range_layout, 7);
		sViewsWithIds.put(R.id.generate_receipts_button, 8);
		sViewsWithIds.put(R.id.cancel_button, 9);
	}
}
