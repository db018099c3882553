// Stands in for androidx data binding's runtime (databinding-runtime): ObservableBoolean.
package androidx.databinding;

/** A boolean that tells its callbacks when it changes. */
public class ObservableBoolean extends BaseObservable {

    /** The value. */
    public boolean h;

    public ObservableBoolean(boolean value) {
        h = value;
    }

    public boolean get() {
        return h;
    }

    public void set(boolean value) {
        if (value != h) {
            h = value;
            notifyPropertyChanged(0);
        }
    }
}
