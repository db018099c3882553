package components;

/**
 * A component that the registry hands out.
 */
public final class Component {
}
