/*
 * Reads and sets values in the member-services server's store by dotted path for the job tests,
 * both through MemberServicesServer.lookup.
 */
package memberservices;

import com.google.gson.JsonElement;

/** What the member-services stand-in holds, for the job tests: the store's value at a dotted path ("dependents.2.firstName"). */
public final class Stored {

    public static JsonElement at(String path) {
        return MemberServicesServer.lookup(path, null);
    }

    /** Sets the store's value at a dotted path, as the member's records stand before a job. */
    public static void set(String path, String value) {
        // Splits at the last dot, so "dependents.2.firstName" sets key firstName on the object at
        // "dependents.2"; a path with no dot makes substring throw.
        int dot = path.lastIndexOf('.');
        MemberServicesServer.lookup(path.substring(0, dot), null).getAsJsonObject().addProperty(path.substring(dot + 1), value);
    }

    private Stored() {
    }
}
