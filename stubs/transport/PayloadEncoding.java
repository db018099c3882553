// Stand-in for transport-api's Encoding (not served), under the name the project calls.
package transport;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
