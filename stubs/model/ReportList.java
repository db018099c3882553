// Stand-in for Firebase Crashlytics' ImmutableList of report items (not served), under the name the project calls.
package model;

import java.util.ArrayList;

/**
 * Mutable, unlike Crashlytics' ImmutableList.
 */
public final class ReportList extends ArrayList<Object> {
}
