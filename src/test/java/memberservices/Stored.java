package memberservices;

import com.google.gson.JsonElement;

/** What the member-services stand-in holds, for the job tests: the store's value at a dotted path ("dependents.2.firstName"). */
public final class Stored {

    public static JsonElement at(String path) {
        return MemberServicesServer.lookup(path, null);
    }

    private Stored() {
    }
}
