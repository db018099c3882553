package app.claims3;

public final class SalaryContinuanceManager extends ca.belletro.ab.common.BaseManager {
    public static SalaryContinuanceManager instance;

    public static synchronized SalaryContinuanceManager getInstance() {
        if (instance == null) {
            instance = new SalaryContinuanceManager();
        }
        return instance;
    }
}
