package app.claims3;

public final class ModifyClaimHolder extends ca.belletro.ab.common.BaseManager {
    public static ModifyClaimHolder instance;

    public static synchronized ModifyClaimHolder getInstance() {
        if (instance == null) {
            instance = new ModifyClaimHolder();
        }
        return instance;
    }
}
