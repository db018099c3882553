package app.callback2;

/**
 * Callback of the terms of use text request.
 */
public interface TextCallback {
}
