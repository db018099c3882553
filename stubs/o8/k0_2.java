// Stand-in for Firebase Crashlytics internal stack trace element path resolver (not served), under the shrunk name the project calls.
package o8;

public final class k0_2 {
}
