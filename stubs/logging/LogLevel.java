// Stands in for Apptentive's log level (apptentive.com.android.util.LogLevel), which the project imports under this name.
package logging;

public enum LogLevel {
    Verbose
}
