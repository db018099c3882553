// Stand-in for Apptentive's log tags (apptentive.com.android.util.LogTags, not served), under the name the project imports.
package util;

public final class BundleUtils {
    public static final Tag CORE = new Tag("CORE");
    public static final Tag INTERACTIONS = new Tag("INTERACTIONS");

    /** A log tag: the name the lines are logged under. */
    public static final class Tag {
        public final String name;

        Tag(String name) {
            this.name = name;
        }
    }
}
