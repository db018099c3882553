/*
 * Shows a vertical list of expandable items as a RecyclerView that owns its adapter. Callers
 * supply data only through setItems, which wraps the list in an inner adapter. Tapping a row flips
 * that item's expanded flag and rebinds only that row. The public getAdapter and setAdapter throw,
 * so nothing outside the class can swap or read the adapter through them.
 */
package ca.belletro.ab.common.view.accordion;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.databinding.AccordionItemBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import java.util.List;

public class Accordion extends RecyclerView {
    public Accordion(Context context) {
        super(context);
        init();
    }

    private void init() {
        // All three constructors call this, so the layout manager and animator settings apply
        // however the view is created.
        setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        throw new IllegalStateException("Adapter is restricted to internal use.");
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        throw new IllegalStateException("Adapter is restricted to internal use.");
    }

    public void setItems(List<AccordionItem> list) {
        // Goes through super.setAdapter because the override throws. Each call replaces the whole
        // adapter, and the expanded state is kept in the AccordionItem objects themselves.
        super.setAdapter(new AccordionItemAdapter(list));
    }

    public void setParentHandlesScrolling(boolean z) {
        // The value is inverted: passing true disables this view's own nested scrolling so that
        // the enclosing view scrolls it.
        setNestedScrollingEnabled(!z);
    }

    public class AccordionItemAdapter extends GenericRecyclerAdapter<AccordionItem, AccordionItemBinding> {
        public AccordionItemAdapter(List<AccordionItem> list) {
            super(list);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.view_accordion_item;
        }

        @Override
        public void onBindData(AccordionItem accordionItem, int i, AccordionItemBinding accordionItemBinding) {
            accordionItemBinding.setAccordionItem(accordionItem);
        }

        @Override
        public void onItemClick(AccordionItem accordionItem, int i) {
            // Only the tapped position is rebound, and its binding reads the new expanded flag
            // from the item.
            accordionItem.setExpanded(!accordionItem.isExpanded());
            notifyItemChanged(i);
        }
    }

    public Accordion(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public Accordion(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }
}
