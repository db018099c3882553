/*
 * Holds one pending ABCError per fragment class in a lazily created singleton, so one screen can
 * leave an error for another to pick up. getErrors removes the entry as it returns it, so each
 * error is delivered once, while hasErrors checks without consuming. setErrors replaces any
 * earlier error for the same class.
 */
package ca.belletro.ab.common;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class FieldErrorManager {
    private static FieldErrorManager instance;

    /**
     * Keyed by fragment class rather than instance, so whichever instance of that fragment asks
     * first receives the error.
     */
    private Map<Class<? extends Fragment>, ABCError> errors = new HashMap<>();

    public static synchronized FieldErrorManager getInstance()
    {
        // Created on the first request; the method is synchronized, so concurrent first calls
        // share one instance.
        if (instance == null) {
            instance = new FieldErrorManager();
        }
        return instance;
    }

    public void clear()
    {
        errors.clear();
    }

    public ABCError getErrors(final Class<? extends Fragment> c)
    {
        // Returns null when nothing is stored, including on a second call after a successful one.
        return errors.remove(c);
    }

    public boolean hasErrors(final Class<? extends Fragment> c)
    {
        return errors.containsKey(c);
    }

    public void setErrors(final Class<? extends Fragment> c, final ABCError errors)
    {
        this.errors.put(c, errors);
    }
}
