/*
 * Converts date strings between ISO (yyyy-MM-dd), US (MM/dd/yyyy) and display forms, and builds
 * Material date picker CalendarConstraints from such strings. Shared static SimpleDateFormat
 * instances hold the common patterns. Helpers that catch errors print the parse failure and return
 * an empty string or null, while the plain converters throw ParseException to the caller. Each
 * constraint builder follows the same steps: it parses its bounds into Calendars, sets them on a
 * CalendarConstraints.Builder, and attaches an ABCDateValidator built from the same millisecond
 * bounds.
 */
package app.util;

import ca.belletro.ab.common.objects.ABCDateValidator;

import com.google.android.material.datepicker.CalendarConstraints;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {

    public static final Locale LOCALE = Locale.ENGLISH;
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    public static final SimpleDateFormat DISPLAY_DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy", LOCALE);
    public static final SimpleDateFormat COMPACT_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd", LOCALE);
    public static final SimpleDateFormat SHORT_DISPLAY_DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy", LOCALE);
    public static final SimpleDateFormat US_DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy", LOCALE);
    public static final SimpleDateFormat ISO_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", LOCALE);
    public static final SimpleDateFormat LONG_DISPLAY_DATE_FORMAT = new SimpleDateFormat("MMMM dd, yyyy", LOCALE);
    public static final SimpleDateFormat MONTH_YEAR_FORMAT = new SimpleDateFormat("MMMM, yyyy", LOCALE);

    static {
        // Every format but MONTH_YEAR_FORMAT is pinned to UTC for both parsing and output. A
        // yyyy-MM-dd string therefore parses to UTC midnight and formats back to the same calendar
        // day whatever the device zone is. MONTH_YEAR_FORMAT keeps the default zone.
        DISPLAY_DATE_FORMAT.setTimeZone(UTC);
        COMPACT_DATE_FORMAT.setTimeZone(UTC);
        SHORT_DISPLAY_DATE_FORMAT.setTimeZone(UTC);
        US_DATE_FORMAT.setTimeZone(UTC);
        ISO_DATE_FORMAT.setTimeZone(UTC);
        LONG_DISPLAY_DATE_FORMAT.setTimeZone(UTC);
    }

    /**
     * Throws ParseException for text that does not match yyyy-MM-dd. Both formats are in UTC, so
     * the day written out is the day that was read in.
     */
    public static String convertIsoToUs(String isoDate) throws ParseException {
        Date date = ISO_DATE_FORMAT.parse(isoDate);
        return US_DATE_FORMAT.format(date);
    }


    /**
     * Input that StringUtils.isBlank accepts skips parsing. Blank or unparseable input yields an
     * empty string; anything else comes back as "MMM dd, yyyy" in UTC.
     */
    public static String formatShortDate(String isoDate) {
        Date date = null;
        try {
            if (!StringUtils.isBlank(isoDate)) {
                date = ISO_DATE_FORMAT.parse(isoDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date == null ? "" : DISPLAY_DATE_FORMAT.format(date);
    }

    /**
     * Works like formatShortDate but writes the full month name ("MMMM dd, yyyy"). Blank or
     * unparseable input again yields an empty string.
     */
    public static String formatLongDate(String isoDate) {
        Date date = null;
        try {
            if (!StringUtils.isBlank(isoDate)) {
                date = ISO_DATE_FORMAT.parse(isoDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date == null ? "" : LONG_DISPLAY_DATE_FORMAT.format(date);
    }

    /**
     * A parse failure leaves isoDateObj null and an empty string is returned instead of formatting
     * it.
     */
    public static String isoToUsDateLenient(String isoDate) {
        Date isoDateObj = null;
        try {
            // iso date format
            isoDateObj = ISO_DATE_FORMAT.parse(isoDate);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        // US Date format
        return isoDateObj == null ? "" : US_DATE_FORMAT.format(isoDateObj);
    }

    /**
     * The bounds are parsed with the caller's pattern in the device default zone, not UTC.
     */
    public static CalendarConstraints buildDateRangeConstraints(String format, String startDate, String endDate) {
        CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat(format, LOCALE);
        // If the start date fails to parse, the exception skips the end date as well. A failed
        // parse leaves its Calendar at the current time, so both bounds can end up being "now".
        try {
            startCalendar.setTime(dateFormat.parse(startDate));
            endCalendar.setTime(dateFormat.parse(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        builder.setStart(startCalendar.getTimeInMillis());
        builder.setEnd(endCalendar.getTimeInMillis());
        builder.setValidator(new ABCDateValidator(
                startCalendar.getTimeInMillis(),
                endCalendar.getTimeInMillis())
        );
        return builder.build();
    }

    /**
     * Uses the same parse-then-build steps as buildDateRangeConstraints with a fixed MM/dd/yyyy
     * pattern. It also parses selectedDate so the picker opens on that month.
     */
    public static CalendarConstraints buildUsDateRangeConstraints(String startDate, String endDate, String selectedDate) {
        CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        Calendar selectedCalendar = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", LOCALE);
        // These three dates are parsed in order. The first failure leaves that Calendar and every
        // later one at the current time.
        try {
            startCalendar.setTime(dateFormat.parse(startDate));
            endCalendar.setTime(dateFormat.parse(endDate));
            selectedCalendar.setTime(dateFormat.parse(selectedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        builder.setStart(startCalendar.getTimeInMillis());
        builder.setEnd(endCalendar.getTimeInMillis());
        builder.setOpenAt(selectedCalendar.getTimeInMillis());
        builder.setValidator(new ABCDateValidator(
                startCalendar.getTimeInMillis(),
                endCalendar.getTimeInMillis())
        );
        return builder.build();
    }

    /**
     * Sets only an upper bound: the validator gets null as its start, so no earliest date is
     * enforced.
     */
    public static CalendarConstraints buildPastDateConstraints() {
        CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        Calendar today = Calendar.getInstance();
        String todayString = endOfTodayUsString();
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", LOCALE);
        try {
            // The round trip through the MM/dd/yyyy string drops the end-of-day time. The parsed
            // end bound is therefore midnight at the start of today in the default zone.
            today.setTime(dateFormat.parse(todayString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        builder.setEnd(today.getTimeInMillis());
        builder.setValidator(new ABCDateValidator(
                null,
                today.getTimeInMillis())
        );
        return builder.build();
    }

    /**
     * Returns null instead of throwing when the text is not yyyy-MM-dd.
     */
    public static Date parseIsoDate(String isoDate) {
        Date date = null;
        try {
            date = ISO_DATE_FORMAT.parse(isoDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Uses a new format in the device default zone, so the result is the local date.
     * DISPLAY_DATE_FORMAT is not used here because it would give the UTC date.
     */
    public static String formatToday() {
        return new SimpleDateFormat("MMM dd, yyyy", LOCALE).format(new Date());
    }

    /**
     * Parses "MMM dd, yyyy" text to UTC midnight and throws ParseException on any mismatch.
     */
    public static Date parseShortDate(String longDate) throws ParseException {
        return SHORT_DISPLAY_DATE_FORMAT.parse(longDate);
    }

    /**
     * Setting the zone before the field changes makes the day being adjusted the current UTC day,
     * not the local one.
     */
    public static long endOfTodayMillis() {
        // creating a calendar object and setting it to UTC time zone
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(UTC);
        // move to the last millisecond of the day
        calendar.set(calendar.HOUR_OF_DAY, calendar.getMaximum(calendar.HOUR_OF_DAY));
        calendar.set(calendar.MINUTE, calendar.getMaximum(calendar.MINUTE));
        calendar.set(calendar.SECOND, calendar.getMaximum(calendar.SECOND));
        calendar.set(calendar.MILLISECOND, calendar.getMaximum(calendar.MILLISECOND));
        return calendar.getTimeInMillis();
    }

    /**
     * Runs in the local zone. The time fields set below do not show in the MM/dd/yyyy output, so
     * the result is simply today's local date.
     */
    public static String endOfTodayUsString() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getMaximum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.getMaximum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getMaximum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calendar.getMaximum(Calendar.MILLISECOND));
        Date startDate = calendar.getTime();
        return new SimpleDateFormat("MM/dd/yyyy", LOCALE).format(startDate);
    }

    /**
     * Calendar.add clamps the day when the target month is shorter, so a leap day becomes the last
     * day of that month. The midnight fields below do not affect the MM/dd/yyyy output.
     */
    public static String twoYearsAgoUsString() {
        Calendar calendar = Calendar.getInstance();
        // subtract two years from today
        calendar.add(Calendar.YEAR, -2);
        // set to min time (midnight)
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
        Date endDate = calendar.getTime();
        return new SimpleDateFormat("MM/dd/yyyy", LOCALE).format(endDate);
    }

    /**
     * Parses MM/dd/yyyy text to UTC midnight and throws ParseException on a mismatch.
     */
    public static Date parseUsDate(String usDate) throws ParseException {
        return US_DATE_FORMAT.parse(usDate);
    }

    /**
     * Formats the UTC calendar day of the given instant.
     */
    public static String formatUsDate(Date date) {
        return US_DATE_FORMAT.format(date);
    }

    /**
     * Throws ParseException for text that does not match MM/dd/yyyy. Because both formats are in
     * UTC, the day is kept unchanged.
     */
    public static String usToIsoDate(String usDate) throws ParseException {
        Date date = US_DATE_FORMAT.parse(usDate);
        return ISO_DATE_FORMAT.format(date);
    }

    /** Like usToIsoDate, but null for text that is not MM/dd/yyyy. */
    public static String newIsoDate(String usDate) {
        try {
            return usToIsoDate(usDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Converts MM/dd/yyyy to "MMM dd, yyyy" in UTC and throws on input that does not match.
     */
    public static String usToDisplayDate(String usDate) throws ParseException {
        Date date = US_DATE_FORMAT.parse(usDate);
        return DISPLAY_DATE_FORMAT.format(date);
    }

}
