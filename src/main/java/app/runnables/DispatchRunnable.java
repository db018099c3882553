/*
 * Runs a main-thread action on an untyped target and value, chosen by variant. Only variant 1
 * acts: it hides the activity's progress bar, then hands the value, a list of plans, to the plan
 * selection fragment's radio group.
 */
package app.runnables;

import java.util.List;

import app.fragments.PlansResponseCallback;
import app.fragments.PlanSelectionFragment;

import ca.belletro.ab.common.BaseActivity;

/**
 * Work posted to the main thread; the variant picks the action and how target and value are read.
 */
public final class DispatchRunnable implements Runnable {
    public final int variant;
    public final Object target;
    public final Object value;

    public DispatchRunnable(int variant, Object target, Object value) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Variant 1 needs a PlansResponseCallback whose fragment is still attached, because
        // getActivity() is cast to BaseActivity. Every other variant does nothing.
        switch (variant) {
            case 1: {
                // The loaded plans fill the plan choices.
                PlanSelectionFragment fragment = ((PlansResponseCallback) target).fragment;
                ((BaseActivity) fragment.getActivity()).hideProgressBar();
                fragment.radioGroup.setRadioButtons((List) value);
                break;
            }
        }
    }
}
