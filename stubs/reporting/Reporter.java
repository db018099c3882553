// Stand-in for the outside reporter whose keyed values the project's DispatchRunnable records (not served).
package reporting;

import java.util.concurrent.ConcurrentHashMap;

public final class Reporter {
    public final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public void record(String name, String value) {
        values.put(name, value);
    }
}
