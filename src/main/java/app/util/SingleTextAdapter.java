/*
 * Recycler adapter that binds each String item to the single-text row layout as a contact name.
 */
package app.util;

import androidx.databinding.ViewDataBinding;

import app.databinding.ContactFormBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import java.util.List;

public final class SingleTextAdapter extends GenericRecyclerAdapter {
    public SingleTextAdapter(List list) {
        super(list);
    }

    @Override // ca.belletro.ab.common.view.GenericRecyclerAdapter
    public final int getLayoutResId() {
        return R.layout.binder_item_single_text;
    }

    /**
     * The primary flag is true only at position size - 1, so with three items only position 2 gets
     * it. Each item must be a String, and the binding must be a ContactFormBinding.
     */
    @Override // ca.belletro.ab.common.view.GenericRecyclerAdapter
    public final void onBindData(Object obj, int i, ViewDataBinding viewDataBinding) {
        ((ContactFormBinding) viewDataBinding).setPrimary(i == this.items.size() - 1);
        ((ContactFormBinding) viewDataBinding).setContactName((String) obj);
    }

    @Override // ca.belletro.ab.common.view.GenericRecyclerAdapter
    public final void onItemClick(Object obj, int i) {
        String str = (String) obj;
    }
}
