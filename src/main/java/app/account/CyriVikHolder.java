/*
 * Lazily created singleton shared by the PDF callbacks and the code that reads the last document.
 */
package app.account;

import ca.belletro.ab.account.model.cyriVik.CyriVikModel;

/**
 * Process-wide holder of the last downloaded bill or letter PDF; null until a download completes.
 */
public final class CyriVikHolder {
    public static CyriVikHolder instance;

    public CyriVikModel cyriVik;

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized CyriVikHolder getInstance() {
        if (instance == null) {
            instance = new CyriVikHolder();
        }
        return instance;
    }
}
