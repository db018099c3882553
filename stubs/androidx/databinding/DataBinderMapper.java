// Stands in for androidx data binding's runtime (databinding-runtime): the layout-to-binding mapper.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Makes the binding for a layout id, or returns null when the layout is not its own. */
public abstract class DataBinderMapper {

    /**
     * Unlike androidx, this class declares no getLayoutId or convertBrIdToString lookups.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** Other mappers to ask when this one does not know a layout. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
