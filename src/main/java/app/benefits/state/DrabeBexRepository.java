/*
 * Lazily created shared holder for one DrabeBexModel, which DrabeBexCallback fills on success;
 * getInstance is synchronized so creation happens once.
 */
package app.benefits.state;

import ca.belletro.ab.benefits.model.drabebex.DrabeBexModel;

public final class DrabeBexRepository{
    public static DrabeBexRepository instance;

    public DrabeBexModel drabeBex;

    public static synchronized DrabeBexRepository getInstance() {
        if (instance == null) {
            instance = new DrabeBexRepository();
        }
        return instance;
    }
}
