// Stand-in for transport-api's Transformer (not served), under the name the project calls.
package o5;

public interface e_2 {
    Object apply(Object value);
}
