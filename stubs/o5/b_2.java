// Stand-in for transport-api's Encoding (not served), under the name the project calls.
package o5;

public final class b_2 {
    public final String a;

    public b_2(String a) {
        this.a = a;
    }
}
