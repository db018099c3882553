package app.actions2;

/**
 * The result of running an {@link Action}.
 */
public class ActionResult {
}
