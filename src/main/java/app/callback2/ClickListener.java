/*
 * Declares a callback with one no-argument click notification.
 */
package app.callback2;

public interface ClickListener {
    void onClick();
}
