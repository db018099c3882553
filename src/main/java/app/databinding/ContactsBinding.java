/*
 * Maps the contacts page views once and hands twelve of them to WebPageBinding. With no variables,
 * a rebind only clears dirtyFlags. onFieldChange reports no change, so field updates never mark it
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

public final class ContactsBinding extends WebPageBinding {

	public static final SparseIntArray sViewsWithIds;
	/**
	 * The initializer runs right after the superclass constructor, and invalidateAll then replaces
	 * -1 with 0x2 before construction ends.
	 */
	public long dirtyFlags = -1;

	public ContactsBinding(final DataBindingComponent bindingComponent, final View root) {
		// mapBindings returns twelve slots. Slots 1 to 11 come from the ids in sViewsWithIds; slot
		// 0 has no id entry and is the one cast to NestedScrollView.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
	}

	// Takes the views mapped once by the public constructor.
	private ContactsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Views reach the superclass in the alphabetical order of their ids (contactsList,
		// footer_header1 to 4, footer_note1 to 4, footer_note_url, header), with slot 0 last. For
		// example, footer_note3 maps to slot 9 and is cast to WebView, while footer_note_url at
		// slot 7 is a RecyclerView.
		super(bindingComponent, root, (RecyclerView) bindings[2],
			  (TextView) bindings[3],
			  (TextView) bindings[5],
			  (TextView) bindings[8],
			  (TextView) bindings[10],
			  (TextView) bindings[4],
			  (TextView) bindings[6],
			  (WebView) bindings[9],
			  (TextView) bindings[11],
			  (RecyclerView) bindings[7],
			  (TextView) bindings[1],
			  (NestedScrollView) bindings[0]);

		this.scrollView.setTag(null);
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
			// This sets bit 0x2 rather than 1; executeBindings ignores the value and only clears it.
			this.dirtyFlags = 0x2;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final int index, final Object observable) {
		return false;
	}

	@Override
	public final void updateBindings() {
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.header, 1);
		sViewsWithIds.put(R.id.contactsList, 2);
		sViewsWithIds.put(R.id.footer_header1, 3);
		sViewsWithIds.put(R.id.footer_note1, 4);
		sViewsWithIds.put(R.id.footer_header2, 5);
		sViewsWithIds.put(R.id.footer_note2, 6);
		sViewsWithIds.put(R.id.footer_note_url, 7);
		sViewsWithIds.put(R.id.footer_header3, 8);
		sViewsWithIds.put(R.id.footer_note3, 9);
		sViewsWithIds.put(R.id.footer_header4, 10);
		sViewsWithIds.put(R.id.footer_note4, 11);
	}
}
