// Stand-in for Urban Airship's PushMessage (not served): the data of one push.
package com.urbanairship.push;

import java.util.HashMap;
import java.util.Map;

public final class PushMessage {
    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public String getExtra(String key) {
        return data.get(key);
    }

    public String getAlert() {
        return data.get("com.urbanairship.push.ALERT");
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
