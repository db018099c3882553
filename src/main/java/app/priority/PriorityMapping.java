/*
 * Keeps a fixed two-way table between three Priority constants and the integers 0 to 2. A static
 * block fills a HashMap for the forward direction and a SparseArray for the reverse. Both lookups
 * throw instead of returning null when a value is not in the table.
 */
package app.priority;

import app.claims.expense.MessageConcatenator;

import android.util.SparseArray;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

/**
 * Two-way mapping between Priority and its integer value.
 */
public final class PriorityMapping {
    public static final SparseArray<Priority> priorityByValue;
    public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    static {
        priorityByValue = new SparseArray<>();
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // The reverse table is built from the map, so a new pair only needs adding to the map. If
        // two priorities shared an int, only the one iterated last would survive in the reverse
        // table.
        for (Priority qosPriority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(qosPriority), qosPriority);
        }
    }

    /**
     * Example: HIGHEST returns 2. Any Priority missing from the map, null included, gives a null
     * lookup and therefore an IllegalStateException.
     */
    public static int priorityToValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value != null) {
            return value;
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    /**
     * Example: 1 returns VERY_LOW, while 3 or -1 finds nothing in the SparseArray and throws
     * IllegalArgumentException.
     */
    public static Priority valueToPriority(int value) {
        Priority priority = priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(MessageConcatenator.concat("Unknown Priority for value ", value));
    }
}
