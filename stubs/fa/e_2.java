// Stand-in for Firebase Remote Config's ConfigContainer (not served), under the name the project calls.
package fa;

import org.json.JSONArray;

public final class e_2 {
    public JSONArray d = new JSONArray();
}
