/*
 * Builds a find-a-dentist screen on ScrollListBinding. It maps eighteen view slots, passes twelve
 * to the superclass, and on a full rebind refreshes five text views through
 * ViewBindings.updateVisibility. dirtyFlags carries pending work from invalidateAll, which sets
 * bit 1 and requests a rebind, to executeBindings, which takes and clears it. onFieldChange
 * returns false, so no observed field marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewBindings;
import ca.belletro.ab.R;

public final class FindDentistBinding extends ScrollListBinding {

	public static final SparseIntArray sViewsWithIds;
	/**
	 * The initializer runs right after the superclass constructor, and invalidateAll then replaces
	 * -1 with 1, so construction ends with only bit 1 set.
	 */
	public long dirtyFlags = -1;

	public FindDentistBinding(final DataBindingComponent bindingComponent, final View root) {
		// sViewsWithIds covers slots 6 to 17 only. Slots 0 to 5 are filled by mapBindings from
		// views the layout tags for binding, and all six are passed to the superclass.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
	}

	// Takes the views mapped once by the public constructor.
	private FindDentistBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, (View) bindings[8], (LinearLayout) bindings[17], (Button) bindings[16],
			  (RelativeLayout) bindings[11], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7],
			  (RecyclerView) bindings[9], (NestedScrollView) bindings[0], (TextView) bindings[2],
			  (TextView) bindings[3], (TextView) bindings[1]);

		// If any of these slots holds a view of another type, the cast throws ClassCastException
		// here, during construction.
		final ConstraintLayout container = (ConstraintLayout) bindings[6];
		final TextView content = (TextView) bindings[15];
		final CardView findDentistCardView = (CardView) bindings[13];
		final TextView findDentistHeader = (TextView) bindings[12];
		final Button loadMore = (Button) bindings[10];
		final TextView title = (TextView) bindings[14];
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.scrollView.setTag(null);
		this.headerText.setTag(null);
		this.bodyText.setTag(null);
		this.detailText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long changes;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so an invalidateAll call arriving during the
			// update schedules a new pass.
			changes = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Bit 1 is set only by invalidateAll, so the visibility refresh runs only on a full rebind.
		if ((changes & 1L) != 0) {
			ViewBindings.updateVisibility(detailText);
			ViewBindings.updateVisibility(headerText);
			ViewBindings.updateVisibility(bodyText);
			ViewBindings.updateVisibility(titleText);
			ViewBindings.updateVisibility(subtitleText);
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
		// The flag is set before requestRebind, so the pass it schedules sees bit 1 and runs the
		// visibility refresh.
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final int index, final Object observable) {
		return false;
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.container, 6);
		sViewsWithIds.put(R.id.header, 7);
		sViewsWithIds.put(R.id.divider, 8);
		sViewsWithIds.put(R.id.recycler, 9);
		sViewsWithIds.put(R.id.load_more, 10);
		sViewsWithIds.put(R.id.find_dentist_layout, 11);
		sViewsWithIds.put(R.id.find_dentist_header, 12);
		sViewsWithIds.put(R.id.find_dentist_cardview, 13);
		sViewsWithIds.put(R.id.title, 14);
		sViewsWithIds.put(R.id.content, 15);
		sViewsWithIds.put(R.id.find_a_dentist_button, 16);
		sViewsWithIds.put(R.id.dynFooterLayout, 17);
	}
}
