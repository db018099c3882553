/*
 * Callback receiving an untyped value together with start and end dates.
 */
package callbacks;

import java.util.Date;

public interface ValueDateRangeCallback<T, T2, T3> {
    void onValueDateRange(Object value, Date startDate, Date endDate);
}
