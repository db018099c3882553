// Stand-in for Firebase Crashlytics' report JSON encoder (not served), under the name the project calls.
package encoding;

public final class ReportEncoder {
}
