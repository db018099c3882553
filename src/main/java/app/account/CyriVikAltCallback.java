/*
 * Subclass with no behaviour of its own, so a bill PDF is stored in the same holder field.
 */
package app.account;

import app.callback.CompletionCallback;

/**
 * The same as CyriVikCallback, for a bill PDF.
 */
public final class CyriVikAltCallback extends CyriVikCallback {

    public CyriVikAltCallback(CyriVikHolder holder, CompletionCallback handler) {
        super(holder, handler);
    }
}
