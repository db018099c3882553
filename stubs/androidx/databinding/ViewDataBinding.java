// Stands in for androidx data binding's runtime (databinding-runtime): ViewDataBinding.
package androidx.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import ca.belletro.ab.R;

/**
 * Base of the layout bindings: holds the root view, runs the binding's executeBindings on the main
 * thread after a change, and finds the bound views of an inflated layout (mapBindings).
 */
public abstract class ViewDataBinding extends BaseObservable {

    /** The SDK level the app runs on. */
    static final int SDK_INT = Build.VERSION.SDK_INT;

    protected final DataBindingComponent mBindingComponent;

    /** The root view of the layout (getRoot). */
    private final View mRoot;

    /** The binding of the layout that includes this one, or null; it does this one's rebinding. */
    private ViewDataBinding mContainingBinding;

    private final FieldListener[] mLocalFieldObservers;

    private boolean mPendingRebind;

    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mLocalFieldObservers = new FieldListener[localFieldCount];
        mRoot = root;
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(localFieldCount, root, bindingComponent);
    }

    public View getRoot() {
        return mRoot;
    }

    /** Sets the views from the bound values. */
    protected abstract void executeBindings();

    /** Whether a change waits to be bound. */
    public abstract boolean hasPendingBindings();

    /** Marks every value changed and asks for a rebind. */
    public abstract void invalidateAll();

    /**
     * Called when observable localFieldId changed property fieldId; returns whether a rebind is
     * needed.
     */
    protected abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    /** Runs the pending bindings now, through the including binding if there is one. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    /** Runs this binding's pending bindings now. */
    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // androidx also runs rebind callbacks here, which can halt executeBindings, and sends a
        // rebound notice afterwards; this stub calls executeBindings directly.
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Schedules executePendingBindings on the main thread, once the root is attached; an included
     * binding asks its including binding.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // androidx skips scheduling while a set lifecycle owner is below STARTED, and uses a
        // Choreographer frame callback where available; this stub always posts to the root view.
        mRoot.post(mRebindRunnable);
    }

    /** Makes binding an included one of this binding. */
    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    /** Observes observable as local field localFieldId (null stops); returns whether it changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            listener = new FieldListener(localFieldId);
            mLocalFieldObservers[localFieldId] = listener;
        }
        if (listener.target == observable) {
            return false;
        }
        if (listener.target != null) {
            listener.target.removeOnPropertyChangedCallback(listener);
        }
        listener.target = observable;
        if (observable != null) {
            // androidx registers a listener that holds the binding weakly, and also observes
            // ObservableList, ObservableMap and LiveData; FieldListener is an inner class, so a
            // registered observable keeps this binding reachable.
            observable.addOnPropertyChangedCallback(listener);
        }
        return true;
    }

    /** Passes a change of an observed field to onFieldChange, and rebinds when it asks to. */
    private final class FieldListener extends Observable.OnPropertyChangedCallback {
        final int localFieldId;
        Observable target;

        FieldListener(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            if (onFieldChange(localFieldId, fieldId, sender)) {
                requestRebind();
            }
        }
    }

    /** The SDK level the app runs on. */
    protected static int getBuildSdkInt() {
        return SDK_INT;
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int getColorFromResource(View view, int resourceId) {
        // androidx falls back to Resources.getColor below API 23; this stub always calls
        // Context.getColor.
        return view.getContext().getColor(resourceId);
    }

    /** The binding set on view's tag, or null. */
    static ViewDataBinding getBinding(View view) {
        Object binding = view.getTag(R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /**
     * Finds the bound views under root: a view tagged binding_N (or the root, tagged
     * layout/name_N) goes to slot N, a view whose id is in viewsWithIds to that slot, and an
     * include named in includes is bound and its binding put in its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int indexInIncludes = -1;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith("binding_")) {
            int index = Integer.parseInt(tag.substring("binding_".length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                    int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                    if (includeIndex >= 0) {
                        isInclude = true;
                        minInclude = includeIndex + 1;
                        // androidx also handles an include whose layout has a merge root by
                        // binding its consecutive views together; this stub binds each matched
                        // child alone.
                        bindings[includes.indexes[indexInIncludes][includeIndex]] = DataBindingUtil.bind(
                                bindingComponent, child, includes.layoutIds[indexInIncludes][includeIndex]);
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The place in the includes of slot indexInIncludes of the layout that tag names, or -1. */
    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts includes, int indexInIncludes) {
        String layoutName = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        String[] layouts = includes.layouts[indexInIncludes];
        for (int i = minInclude; i < layouts.length; i++) {
            if (layouts[i].equals(layoutName)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The layouts included in a layout, by the slot of the view that holds them. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** Names the layouts included under slot index, the slots of their bindings and their ids. */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
