/*
 * Lets a caller obtain the date picker widget that an implementor owns.
 */
package app.callback2;

import ca.belletro.ab.common.view.DatePickerWidget;

public interface DatePickerProvider {
    DatePickerWidget getDatePicker();
}
