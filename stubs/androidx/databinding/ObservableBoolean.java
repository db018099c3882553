// Stands in for androidx data binding's runtime (databinding-runtime): ObservableBoolean.
package androidx.databinding;

/** A boolean that tells its callbacks when it changes. */
public class ObservableBoolean extends BaseObservable {

    /** The value. */
    public boolean mValue;

    /**
     * Unlike androidx, this class has no no-arg constructor and no Parcelable support.
     */
    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyPropertyChanged(0);
        }
    }
}
