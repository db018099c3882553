/*
 * Lazily created singleton that starts the all-letters request and has its answer stored through
 * the shared manager callback.
 */
package app.account;

import app.callback.CompletionCallback;
import app.letters.AllLettersRequest;

import ca.belletro.ab.account.model.letters.LettersModel;
import ca.belletro.ab.common.BaseManager;

/**
 * Process-wide letters state; letters stays null until a load completes.
 */
public final class LettersManager extends BaseManager {
    public static LettersManager instance;

    public boolean lettersLoaded;
    public LettersModel letters;

    public static synchronized LettersManager getInstance() {
        if (instance == null) {
            instance = new LettersManager();
        }
        return instance;
    }

    public void loadLetters(CompletionCallback listener) {
        // The request starts from its constructor. The action built with this manager and 0 goes
        // into createManagerCallback with the listener. letters is not cleared first, so an
        // earlier list stays readable while the request runs.
        new AllLettersRequest(createManagerCallback(listener, new DentalListViewReadyAction(this, 0)));
    }
}
