// Stands in for androidx data binding's runtime (databinding-runtime): BaseObservable.
package androidx.databinding;

/** An Observable that keeps its callbacks in a PropertyChangeRegistry made on first use. */
public class BaseObservable implements Observable {

    /** The callbacks; null until one is added. */
    public transient PropertyChangeRegistry mCallbacks;

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    /** Tells the callbacks that property fieldId changed. */
    public void notifyPropertyChanged(int fieldId) {
        // androidx also offers notifyChange() to signal every property; this stub has only the
        // per-field form.
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.notifyChange(this, fieldId);
    }
}
