/*
 * Builds a SingleViewBinding for a no-alerts screen. It maps six view slots, passes only the
 * NestedScrollView in slot 0 to the superclass, and tracks pending work in dirtyFlags, which
 * invalidateAll sets to 1 before requesting a rebind. onFieldChange returns false, so field
 * changes never mark it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

/**
 * A binding with no variables: executeBindings only clears the flags and never writes to views.
 */
public final class NoAlertBinding extends SingleViewBinding {

	public static final SparseIntArray sViewsWithIds;
	/**
	 * Replaced before construction ends: the initializer runs after the superclass constructor,
	 * then invalidateAll sets 1.
	 */
	public long dirtyFlags = -1;

	public NoAlertBinding(final DataBindingComponent bindingComponent, final View root) {
		// sViewsWithIds fills slots 1 to 5 from the topPanel, edit_button, close_button,
		// noAlertInfo and recycler ids. Slot 0 has no entry and is the one cast to
		// NestedScrollView.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}

	// Takes the views mapped once by the public constructor.
	private NoAlertBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, (NestedScrollView) bindings[0]);

		// If any of these slots holds a view of another type, the cast throws ClassCastException
		// here, while the binding is being built.
		final TextView closeButton = (TextView) bindings[3];
		final TextView editButton = (TextView) bindings[2];
		final TextView noAlertInfo = (TextView) bindings[4];
		final RecyclerView recycler = (RecyclerView) bindings[5];
		final LinearLayout topPanel = (LinearLayout) bindings[1];
		this.divider.setTag(null);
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
		sViewsWithIds.put(R.id.topPanel, 1);
		sViewsWithIds.put(R.id.edit_button, 2);
		sViewsWithIds.put(R.id.close_button, 3);
		sViewsWithIds.put(R.id.noAlertInfo, 4);
		sViewsWithIds.put(R.id.recycler, 5);
	}
}
