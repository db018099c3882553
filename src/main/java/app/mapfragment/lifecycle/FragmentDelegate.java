package app.mapfragment.lifecycle;

/**
 * A map delegate that lifecycle steps run against once it exists.
 */
public interface FragmentDelegate {
}
