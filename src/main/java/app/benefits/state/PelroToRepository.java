package app.benefits.state;

import ca.belletro.ab.benefits.model.pelroto.PelroToModel;

/**
 * Process-wide holder for the virtual care model, created lazily on first getInstance.
 */
public final class PelroToRepository{
    public static PelroToRepository instance;

    public PelroToModel pelroTo;

    public static synchronized PelroToRepository getInstance() {
        if (instance == null) {
            instance = new PelroToRepository();
        }
        return instance;
    }
}
