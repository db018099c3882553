// Stands in for androidx data binding's runtime (databinding-runtime): PropertyChangeRegistry.
package androidx.databinding;

/** Holds property-change callbacks and tells each one of a change. */
public class PropertyChangeRegistry extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {

    private static final NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void> NOTIFIER =
            new NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender, int fieldId, Void arg) {
                    callback.onPropertyChanged(sender, fieldId);
                }
            };

    public PropertyChangeRegistry() {
        super(NOTIFIER);
    }

    /** Tells every callback that property fieldId (0: all) of sender changed. */
    public void notifyChange(Observable sender, int fieldId) {
        notifyCallbacks(sender, fieldId, null);
    }
}
