// Stand-in for firebase-common's GlobalLibraryVersionRegistrar (not served), under the name the project calls.
package platform;

public final class LibraryVersionRegistry {
    public static volatile LibraryVersionRegistry instance;
}
