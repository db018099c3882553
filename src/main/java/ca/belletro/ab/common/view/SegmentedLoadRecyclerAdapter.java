/*
 * Shows a growing prefix of a full item list in a RecyclerView: construction or setItems puts the
 * first segment into the inherited visible list, and each click on the load control appends the
 * next segment through addItems. allItems and currentLastIndex are the shared state, where
 * currentLastIndex counts the entries already shown. When pagination is on, each change
 * republishes the shown and total counts through pagingText.
 */
package ca.belletro.ab.common.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SegmentedLoadRecyclerAdapter<T, D extends ViewDataBinding>
        extends GenericRecyclerAdapter<T, D> {
    // Pagination support, enabled when paging parameter is set to true in constructor
    protected MutableLiveData<String> pagingText = new MutableLiveData<>();
    /**
     * Full source list; the visible entries are taken from its front, up to currentLastIndex.
     */
    private List<T> allItems;
    private int currentLastIndex = 0;
    private int segmentSize = DEFAULT_RESULT_SEGMENT_SIZE;
    private static final int DEFAULT_RESULT_SEGMENT_SIZE = 20;

    private boolean pagination;
    private View loadControl;

    public SegmentedLoadRecyclerAdapter(List<T> allItems, View loadControl) {
        this(allItems, loadControl, false);
    }

    public SegmentedLoadRecyclerAdapter(List<T> allItems, View loadControl, boolean pagination) {
        super(null);
        // Wired before initializeVisibleItemsList, which enables or disables the control, so
        // loadControl must not be null.
        setLoadControl(loadControl);
        this.allItems = (allItems == null) ?
                new ArrayList<>() :
                allItems;
        this.pagination = pagination;
        initializeVisibleItemsList();
        updatePagingInfo();
    }

    public SegmentedLoadRecyclerAdapter(
            List<T> allItems, View loadControl, boolean pagination, int segmentSize) {
        super(null);
        setLoadControl(loadControl);
        this.allItems = (allItems == null) ?
                new ArrayList<>() :
                allItems;
        // Set before initializeVisibleItemsList so the first segment already uses the given size.
        this.segmentSize = segmentSize;
        this.pagination = pagination;
        initializeVisibleItemsList();
        updatePagingInfo();
    }

    private void initializeVisibleItemsList() {
        int numItems = allItems.size();
        items = new ArrayList<>(numItems);
        // Fewer items than one segment means the visible list is the source list itself. With
        // exactly segmentSize items the else branch runs, but currentLastIndex then equals the
        // size, so loads return at once and the control is hidden.
        if (numItems < this.segmentSize) {
            items = allItems;
            currentLastIndex = numItems;
            loadControl.setEnabled(false);
        } else {
            loadControl.setEnabled(true);
            currentLastIndex = this.segmentSize;
            items.addAll(allItems.subList(0, currentLastIndex));
        }
        updatePagingInfo();
    }

    public void setLoadControl(View loadControl) {
        this.loadControl = loadControl;
        this.loadControl.setOnClickListener(view -> loadMoreResults());
    }

    public void loadMoreResults() {
        int oldLastIndex = currentLastIndex;
        // Example with 45 items and segments of 20: shown counts go 20, 40, then 45 in the else
        // branch, and a further click returns here.
        if (allItems.size() <= currentLastIndex) {
            return;
        }
        if (allItems.size() >= currentLastIndex + segmentSize) {
            currentLastIndex += segmentSize;
            addItems(allItems.subList(oldLastIndex, currentLastIndex));
        } else {
            currentLastIndex = allItems.size();
            addItems(allItems.subList(oldLastIndex, currentLastIndex));
        }
        setViewControlVisibility();
        updatePagingInfo();
    }

    private void setViewControlVisibility() {
        int numItems = allItems.size();
        // Visible only while the list spans at least one segment and some items are still hidden.
        if (numItems >= segmentSize && currentLastIndex < numItems) {
            loadControl.setVisibility(View.VISIBLE);
        } else {
            loadControl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Visibility is first applied here; construction sets only the enabled state.
        setViewControlVisibility();
    }

    @Override
    public void setItems(List<T> items) {
        currentLastIndex = 0;
        this.allItems = items;
        initializeVisibleItemsList();
        setViewControlVisibility();
        // The whole visible list is rebuilt, so a full data-set notification is used.
        notifyDataSetChanged();
    }

    private void updatePagingInfo() {
        if (pagination) {
            int numItems = allItems.size();
            // Arguments are the shown count and the total, except that a shown count of exactly 1
            // passes the total in its place.
            pagingText.setValue(StringUtils.getStringById(R.string.segmented_load_recycler_adapter_paging_text_template,
                    currentLastIndex == 1 ? numItems : currentLastIndex, numItems));
        }
    }
}
