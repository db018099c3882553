// Stand-in for Firebase Performance's memory reading (not served), under the shrunk name the project calls.
package ca;

public final class b_2 {
    public final long timeMicros;
    public final long usedKb;

    public b_2(long timeMicros, long usedKb) {
        this.timeMicros = timeMicros;
        this.usedKb = usedKb;
    }
}
