/*
 * Two-way mapping between EventPriority and int codes, filled once by the static block before
 * either lookup can run.
 */
package com.telnolor;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Iterator;

public abstract class PriorityMapping {

    public static final SparseArray valueToPriority = new SparseArray();
    public static final HashMap priorityToValue = new HashMap();

    /**
     * A priority with no code throws IllegalStateException rather than returning a default.
     */
    public static int toValue(EventPriority p) {
        Integer i = (Integer)priorityToValue.get(p);
        if (i == null)
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + p);

        return i.intValue();
    }

    /**
     * An int with no priority, such as 3, throws IllegalArgumentException.
     */
    public static EventPriority fromValue(int p) {
        EventPriority priority = (EventPriority)valueToPriority.get(p);
        if (priority == null)
            throw new IllegalArgumentException(AdLogger.concat(p, "Unknown Priority for value "));

        return priority;
    }

    static {
        priorityToValue.put(EventPriority.DEFAULT, Integer.valueOf(0));
        priorityToValue.put(EventPriority.VERY_LOW, Integer.valueOf(1));
        priorityToValue.put(EventPriority.HIGHEST, Integer.valueOf(2));

        // The reverse table is filled from the forward one, so each code maps back to exactly the
        // priority it came from.
        for (Iterator<EventPriority> it = priorityToValue.keySet().iterator(); it.hasNext();) {
            EventPriority p = it.next();

            valueToPriority.append(((Integer)priorityToValue.get(p)).intValue(), p);

        }
    }

}
