/*
 * Singleton that loads bills and letters in one request and keeps the answer in model. model is
 * cleared before each load, so readers never mistake the previous answer for the new one.
 */
package app.account;

import app.callback.CompletionCallback;
import app.norlerex.MelreRexAllRequest;

import apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher;

import ca.belletro.ab.account.model.melrerex.MelreRexModel;
import ca.belletro.ab.common.BaseManager;

/**
 * Process-wide holder of the bills and letters loaded for the member.
 */
public final class MelreRexManager extends BaseManager {
    public static MelreRexManager instance;
    public MelreRexModel model;

    public static synchronized MelreRexManager getInstance() {
        if (instance == null) {
            instance = new MelreRexManager();
        }
        return instance;
    }

    /** Loads all bills and letters into model. */
    public final void fetchMelreRex(boolean paperlessConfirmed, CompletionCallback callback) {
        // Cleared before the request, so model stays null until this load's answer is stored.
        this.model = null;
        // paperlessConfirmed is passed straight to the request. The dispatcher built with this
        // manager and 1 is paired with the caller's callback by createManagerCallback.
        new MelreRexAllRequest(paperlessConfirmed, createManagerCallback(callback, new ViewActionDispatcher(this, 1)));
    }
}
