package registry;

import components.Component;

/**
 * Holds the default component.
 */
public final class ComponentRegistry {
    public static Component defaultComponent;
}
