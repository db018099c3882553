package app.claims3;

public final class StatementPdfManager extends ca.belletro.ab.common.BaseManager {
    public static StatementPdfManager instance;

    public static synchronized StatementPdfManager getInstance() {
        if (instance == null) {
            instance = new StatementPdfManager();
        }
        return instance;
    }
}
