/*
 * Observer that ignores the changed value and asks the fragment's validator to check inputLayout4
 * again.
 */
package app.observers;

import androidx.lifecycle.Observer;

import directdeposit.DirectDepositAddFragment;

/**
 * Reacts to a change of the field error results; kind 0 re-checks the institution number field of
 * the direct deposit form, whose asynchronous rule reads those results.
 */
public final class FieldErrorObserver implements Observer {
    public final Object target;
    public final int kind;

    public FieldErrorObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // The target must be a DirectDepositAddFragment whatever kind holds; any other type throws
        // ClassCastException here.
        DirectDepositAddFragment fragment = (DirectDepositAddFragment) target;
        fragment.validator.revalidate(fragment.binding.inputLayout4);
    }
}
