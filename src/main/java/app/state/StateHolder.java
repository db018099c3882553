/*
 * Holds one StateSavable, null until a caller sets it.
 */
package app.state;

/** Holds the part whose state is saved on its behalf. */
public class StateHolder {
    public StateSavable saver;
}
