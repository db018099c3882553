/*
 * Callback receiving a start date and an end date for a range.
 */
package callbacks;

import java.util.Date;

public interface DateRangeCallback<T, T2> {
    void onDateRange(Date startDate, Date endDate);
}
