/*
 * Returns a LoaderManager for an owner that must also be a ViewModelStoreOwner; otherwise the
 * intersection cast throws ClassCastException.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.loader.app.LoaderManager;

public abstract class ViewModelHelper {
    public static LoaderManager create(LifecycleOwner fragment) {
        return LoaderManager.getInstance(
                (LifecycleOwner & ViewModelStoreOwner) fragment);
    }
}
