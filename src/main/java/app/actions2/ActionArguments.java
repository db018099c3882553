package app.actions2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.urbanairship.actions.ActionValue;

/**
 * Class that defines arguments sent to an action.
 */
public final class ActionArguments {

    @NonNull
    public final Bundle metadata;

    @NonNull
    public final ActionValue value;

    /**
     * Stored as given; no range is checked here.
     */
    public final int situation;

    /**
     * Creates a new ActionArguments object.
     *
     * @param situation The situation in which the action is being used.
     * @param value The value of the action.
     * @param metadata Additional metadata needed for specific actions.
     */
    public ActionArguments(int situation, @Nullable ActionValue value, @NonNull Bundle metadata) {
        this.situation = situation;
        // A null value is replaced with an empty ActionValue, so the field is never null.
        this.value = value == null ? new ActionValue() : value;
        // Copies the bundle so later changes by the caller do not reach these arguments.
        this.metadata = new Bundle(metadata);
    }

    @Override
    @NonNull
    public final String toString() {
        return "ActionArguments { " +
                "situation: " + situation +
                ", value: " + value +
                ", metadata: " + metadata +
                " }";
    }
}
