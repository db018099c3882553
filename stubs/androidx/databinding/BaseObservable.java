// Stands in for androidx data binding's runtime (databinding-runtime): BaseObservable.
package androidx.databinding;

/** An Observable that keeps its callbacks in a PropertyChangeRegistry made on first use. */
public class BaseObservable implements Observable {

    /** The callbacks; null until one is added. */
    public transient PropertyChangeRegistry g;

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (g == null) {
                g = new PropertyChangeRegistry();
            }
        }
        g.add(callback);
    }

    /** Same as addOnPropertyChangedCallback. */
    public void a(Observable.OnPropertyChangedCallback callback) {
        addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (g == null) {
                return;
            }
        }
        g.remove(callback);
    }

    /** Tells the callbacks that property fieldId changed. */
    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (g == null) {
                return;
            }
        }
        g.d(fieldId, this);
    }
}
