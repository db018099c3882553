package app.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewModelHelper {
    /**
     * The argument must also implement ViewModelStoreOwner, or the cast throws ClassCastException.
     */
    public static ViewModelHolder create(LifecycleOwner fragment) {
        return new ViewModelHolder(
                fragment, ((ViewModelStoreOwner) fragment).getViewModelStore());
    }
}
