// Stands in for androidx data binding's runtime (databinding-runtime): ObservableFloat.
package androidx.databinding;

/** A float that tells its callbacks when it changes. */
public class ObservableFloat extends BaseObservable {

    /** The value. */
    public float h;

    public ObservableFloat(float value) {
        h = value;
    }
}
