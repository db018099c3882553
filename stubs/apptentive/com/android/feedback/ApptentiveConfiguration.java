// Stand-in for Apptentive's ApptentiveConfiguration (not served).
package apptentive.com.android.feedback;

import logging.LogLevel;

public final class ApptentiveConfiguration {
    public final String apptentiveKey;
    public final String apptentiveSignature;
    public LogLevel logLevel;

    public ApptentiveConfiguration(String apptentiveKey, String apptentiveSignature) {
        this.apptentiveKey = apptentiveKey;
        this.apptentiveSignature = apptentiveSignature;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
