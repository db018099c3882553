package app.account;

public final class MelreRexManager extends ca.belletro.ab.common.BaseManager {
    public static MelreRexManager instance;

    public static synchronized MelreRexManager getInstance() {
        if (instance == null) {
            instance = new MelreRexManager();
        }
        return instance;
    }
}
