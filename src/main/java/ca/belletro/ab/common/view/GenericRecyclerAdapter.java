package ca.belletro.ab.common.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Provides generic support for a RecyclerView Adapter.
 *
 * @param <T> Model of items for this adapter.
 * @param <D> object extending ViewDataBinding from the ItemViewHolder created via DataBindingUtil.
 */
public abstract class GenericRecyclerAdapter<T, D extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference and never copied here, so changes made by the caller to the
     * same list show up without a notify call.
     */
    protected List<T> items;
    // Instantiates during binding.
    private List<D> bindings;

    public GenericRecyclerAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // If inflation fails the error is only logged, and the holder is built from a null
        // binding.
        D binding = null;
        try {
            binding = DataBindingUtil.inflate(layoutInflater, getLayoutResId(), parent, false);
        } catch (Exception ex) {
            addFirebaseErr(ex.getMessage(), this.getClass().getName());
        }
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Created on the first bind, so getBindings and getBindingAt return null or throw until a
        // row has been bound.
        if (bindings == null) {
            bindings = new ArrayList<>(items.size());
        }
        D binding = ((ItemViewHolder) holder).binding;
        // The binding is stored at its adapter position, replacing any earlier binding there.
        while (bindings.size() <= position) {
            bindings.add(null);
        }
        bindings.set(position, binding);
        onBindData(items.get(position), position, binding);
        // The position is read when the row is clicked, so later inserts or removals that shift
        // the items are taken into account.
        binding.getRoot().setOnClickListener(v -> {
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                dispatchItemClick(currentPosition, v);
            }
        });
        // Marking the holder non-recyclable keeps each binding tied to the row it was first bound
        // to.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; the other methods still require a non-null list.
        return (items == null) ? 0 : items.size();
    }

    /**
     * @return the layout ID for the current ViewRecycler item. Called while creating viewholders.
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * Binds an item to its view binding. Called from {@link #onBindViewHolder(RecyclerView.ViewHolder, int)}.
     *
     * @param item Item to bind.
     */
    public abstract void onBindData(T item, int position, D binding);

    /**
     * Called when an item is clicked.
     *
     * @param item The item clicked.
     */
    public abstract void onItemClick(T item, int position);

    private void dispatchItemClick(int position, View view) {
        onItemClick(items.get(position), position);
    }

    /**
     * Adds an item to the adapter.
     *
     * @param item Item to add.
     */
    public void addItem(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Adds several items at once.
     *
     * @param items Items to add.
     */
    public void addItems(List<T> items) {
        // An empty list returns early so no range notification with a count of zero is sent.
        if (items.isEmpty()) return;
        // The insert position is taken before addAll; for example, 3 existing items plus 2 new
        // ones notifies positions 3 and 4.
        int position = this.items.size();
        int itemCount = items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(position, itemCount);
    }

    public D getBindingAt(int index) {
        return bindings.get(index);
    }

    /**
     * @return A list of all view bindings.
     */
    public List<D> getBindings() {
        return bindings;
    }

    public T getItem(int index) {
        return items.get(index);
    }

    /**
     * @return List of all items used in the adapter.
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * Removes an item from the adapter.
     *
     * @param item Item to remove.
     */
    public void removeItem(T item) {
        int index = items.indexOf(item);
        // Removing an item that is not in the list is treated as a caller error instead of being
        // ignored.
        if (index < 0) throw new IllegalStateException("Couldn't find item.");
        removeItem(index);
    }

    /**
     * Set a new list of items for the adapter.
     *
     * @param items New items.
     */
    public void setItems(List<T> items) {
        // The existing list is refilled in place, so any outside reference to it sees the new
        // contents.
        if (this.items != null) {
            this.items.clear();
            this.items.addAll(items);
        } else {
            this.items = new ArrayList<>(items);
        }
        notifyDataSetChanged();
    }

    public void removeItem(int index) {
        items.remove(index);
        notifyItemRemoved(index);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        protected D binding;

        public ItemViewHolder(ViewDataBinding binding) {
            // The root view of the binding becomes the holder's item view; a null binding fails
            // here.
            super(binding.getRoot());
            this.binding = (D) binding;
        }
    }

    private void addFirebaseErr(String err, String context) {
        FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
        logger.log("Generic Recycler Adapter logging starts.");
        logger.log(err);
        logger.log(String.format("The current active fragment for this Generic Recycler Adapter is: %s", context));
        logger.log("Generic Recycler Adapter logging complete.");
    }

}
