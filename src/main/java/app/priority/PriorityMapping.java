package app.priority;

import app.claims.expense.MessageConcatenator;

import android.util.SparseArray;

import java.util.HashMap;

import app.transport.EventPriority;

/**
 * Two-way mapping between EventPriority and its integer value.
 */
public final class PriorityMapping {
    public static final SparseArray<EventPriority> priorityByValue;
    public static final HashMap<EventPriority, Integer> valueByPriority = new HashMap<>();

    static {
        // The reverse array is built from the forward map, so both always hold the same three
        // pairs.
        priorityByValue = new SparseArray<>();
        valueByPriority.put(EventPriority.DEFAULT, 0);
        valueByPriority.put(EventPriority.VERY_LOW, 1);
        valueByPriority.put(EventPriority.HIGHEST, 2);
        for (EventPriority qosPriority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(qosPriority), qosPriority);
        }
    }

    public static int priorityToValue(EventPriority priority) {
        Integer value = valueByPriority.get(priority);
        if (value != null) {
            return value;
        }
        // A priority missing from the map throws instead of falling back to a default.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static EventPriority valueToPriority(int value) {
        EventPriority priority = priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        // Values other than 0, 1 and 2 throw IllegalArgumentException.
        throw new IllegalArgumentException(MessageConcatenator.concat("Unknown Priority for value ", value));
    }
}
