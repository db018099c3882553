package app.menu;

public final class MenuNavigator extends ca.belletro.ab.common.BaseManager {
    public static MenuNavigator instance;

    public static synchronized MenuNavigator getInstance() {
        if (instance == null) {
            instance = new MenuNavigator();
        }
        return instance;
    }
}
