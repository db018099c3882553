// Stand-in for Apptentive's ApptentiveConfiguration (not served).
package apptentive.com.android.feedback;

public final class ApptentiveConfiguration {
    public final String apptentiveKey;
    public final String apptentiveSignature;
    public Object logLevel;

    public ApptentiveConfiguration(String apptentiveKey, String apptentiveSignature) {
        this.apptentiveKey = apptentiveKey;
        this.apptentiveSignature = apptentiveSignature;
    }

    public void setLogLevel(Object logLevel) {
        this.logLevel = logLevel;
    }
}
