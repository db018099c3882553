// Stand-in for Firebase Crashlytics internal FirebaseInstallationsApi (firebase-installations) (not served), under the shrunk name the project calls.
package j9;

public interface e_2 {
}
