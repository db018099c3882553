package app.claims3;

public final class ClaimTotalReportHolder extends ca.belletro.ab.common.BaseManager {
    public static ClaimTotalReportHolder instance;

    public static synchronized ClaimTotalReportHolder getInstance() {
        if (instance == null) {
            instance = new ClaimTotalReportHolder();
        }
        return instance;
    }
}
