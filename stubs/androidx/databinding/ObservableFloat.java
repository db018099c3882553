// Stands in for androidx data binding's runtime (databinding-runtime): ObservableFloat.
package androidx.databinding;

/** A float that tells its callbacks when it changes. */
public class ObservableFloat extends BaseObservable {

    /** The value. */
    public float mValue;

    public ObservableFloat(float value) {
        mValue = value;
    }

    /**
     * Unlike androidx, this class has no set method, so it never notifies its callbacks.
     */
    public float get() {
        return mValue;
    }
}
