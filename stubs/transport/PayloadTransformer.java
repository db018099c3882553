// Stand-in for transport-api's Transformer (not served), under the name the project calls.
package transport;

public interface PayloadTransformer {
    Object apply(Object value);
}
