package pager;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the pages shown by a view pager.
 */
public abstract class PagerAdapter {
    /**
     * Observers registered here are notified when the adapter's data changes; the field is final
     * so the same observable stays in place for the adapter's whole life.
     */
    public final DataSetObservable observable = new DataSetObservable();

    /**
     * Return the number of views available.
     *
     * @return The number of views available.
     */
    public abstract int getCount();

    /**
     * Get a {@link CharSequence} representing the title of the specified page.
     *
     * @param position The position of the title requested
     * @return A title for the requested page. The default implementation
     *         returns {@code null}.
     */
    public CharSequence getPageTitle(int position) {
        // Returning null means the page has no title, so callers must handle a missing title.
        return null;
    }

    /**
     * Hook called with the containing View; does nothing by default.
     *
     * @param container The containing View which is displaying the data.
     */
    public void startUpdate(ViewGroup container) {}

    /**
     * Create the page for the given {@code position}.
     *
     * @param container The containing View in which the page will be shown.
     * @param position The page position to be instantiated.
     * @return Returns a data object representing the page which was created
     */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /**
     * Remove a page for the given position.
     *
     * @param container The containing View from which the page will be removed.
     * @param position The page position to be removed.
     * @param object The same object that was returned by
     *               {@link #instantiateItem(ViewGroup, int)}.
     */
    public abstract void destroyItem(ViewGroup container, int position, Object object);

    /**
     * Hook without arguments; does nothing by default.
     */
    public void finishUpdate() {}

    /**
     * Check whether a page View is associated with a specific key object as returned by
     * {@link #instantiateItem(ViewGroup, int)}.
     *
     * @param view Page View to check for association with {@code object}
     * @param object Object to check for association with {@code view}
     * @return true if {@code view} is associated with the key object {@code object}
     */
    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * Save any instance state associated with this adapter and its pages.
     *
     * @return Saved state for this adapter; {@code null} by default
     */
    public Parcelable saveState() {
        // With null there is nothing to restore, so restoreState sees no state from this base
        // class.
        return null;
    }

    /**
     * Restore any instance state associated with this adapter and its pages
     * that was previously saved; does nothing by default.
     *
     * @param state State previously saved
     * @param loader A ClassLoader that should be used to instantiate any restored objects
     */
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Hook called with the current page object; does nothing by default.
     *
     * @param object The object representing the page.
     */
    public void setPrimaryItem(Object object) {}

    /**
     * Only acquires and releases this adapter's monitor.
     */
    public final void touchLock() {
        // The block is empty on purpose: taking and releasing the monitor waits for any thread
        // that is in a block synchronized on this adapter.
        synchronized (this) {
            
        }
    }
}
