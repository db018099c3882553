// Stand-in for transport-runtime's log tag / Encoding value (not served), under the name the project calls.
package logging;

public final class LogTag {
    public final String name;

    public LogTag(String name) {
        this.name = name;
    }
}
