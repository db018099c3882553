/*
 * Concrete binding for a contacts screen with a list and footer header and note views: mapBindings
 * fills twelve slots, slot 0 being the root NestedScrollView, and all twelve are handed to
 * WebContentBinding5. No variables are bound, so the flag methods only record that a pass is
 * pending and executeBindings clears that record. renderContent has an empty body here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

public final class ContactsFooterBinding extends WebContentBinding5 {
    /**
     * Keys are view ids and values are slots in the twelve-entry bindings array; the root is not
     * listed and sits in slot 0.
     */
    public static final SparseIntArray idIndexMap;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sparseIntArray.put(R.id.contactsList, 2);
        sparseIntArray.put(R.id.footer_header1, 3);
        sparseIntArray.put(R.id.footer_note1, 4);
        sparseIntArray.put(R.id.footer_header2, 5);
        sparseIntArray.put(R.id.footer_note2, 6);
        sparseIntArray.put(R.id.footer_note_url, 7);
        sparseIntArray.put(R.id.footer_header3, 8);
        sparseIntArray.put(R.id.footer_note3, 9);
        sparseIntArray.put(R.id.footer_header4, 10);
        sparseIntArray.put(R.id.footer_note4, 11);
    }

    public long dirtyFlags = -1L;

    public ContactsFooterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, idIndexMap));
    }

    private ContactsFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type inflated for that slot, or construction throws
        // ClassCastException; the order follows the superclass's parameters, not the slot numbers.
        super(bindingComponent, root
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (WebView) bindings[9]
                , (TextView) bindings[11]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[1]
                , (NestedScrollView) bindings[0]
        );
        // scrollContainer is the superclass field filled from slot 0; its binding tag is cleared
        // once it is held.
        scrollContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is set, so the scheduled first pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass; no view is changed.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets, and hasPendingBindings only tests for nonzero.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Left empty, so a call neither sets flags nor requests a rebind.
     */
    @Override
    public final void renderContent() {

    }
}
