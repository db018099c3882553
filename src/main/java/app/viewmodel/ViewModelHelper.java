package app.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.l_2;

public abstract class ViewModelHelper {
    /**
     * The argument must also implement ViewModelStoreOwner, or the cast throws ClassCastException.
     */
    public static ViewModelHolder create(l_2 fragment) {
        return new ViewModelHolder(
                fragment, ((ViewModelStoreOwner) fragment).getViewModelStore());
    }
}
