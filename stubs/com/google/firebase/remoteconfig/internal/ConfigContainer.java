// Stand-in for Firebase Remote Config's internal ConfigContainer (not served).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public final class ConfigContainer {
    public JSONArray abtExperiments = new JSONArray();
}
