package app.benefits.state;

import ca.belletro.ab.benefits.model.peaceofmind.PeaceOfMIndModel;

/**
 * Process-wide holder for the peace-of-mind model, created lazily on first getInstance.
 */
public final class PeaceOfMindRepository{
    public static PeaceOfMindRepository instance;

    public PeaceOfMIndModel peaceOfMindModel;

    public static synchronized PeaceOfMindRepository getInstance() {
        if (instance == null) {
            instance = new PeaceOfMindRepository();
        }
        return instance;
    }
}
