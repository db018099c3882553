// Stand-in for firebase-common's LibraryVersion (not served), under the name the project calls.
package platform;

public final class LibraryVersion {
}
