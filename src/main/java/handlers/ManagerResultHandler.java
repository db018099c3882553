/*
 * Records one field's check result on an AccountManager by publishing a new version of its
 * fieldErrors map.
 */
package handlers;

import app.account.AccountManager;

import callbacks.ValueCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores an institution number check: kind 1 records on the AccountManager's field results whether
 * the number in key is valid.
 */
public final class ManagerResultHandler implements ValueCallback {
    public final int kind;
    public final Object target;
    public final Object key;

    public ManagerResultHandler(int kind, Object target, Object key) {
        this.kind = kind;
        this.target = target;
        this.key = key;
    }

    @Override
    public final void run(Object value) {
        AccountManager manager = (AccountManager) target;
        // A copy of the current map is changed and posted, not the map itself, so observers
        // receive a new map instance. Value must be a Boolean and key a String, or the casts fail.
        Map<String, Boolean> results = new HashMap<>(manager.fieldErrors.getValue());
        results.put((String) key, (Boolean) value);
        manager.fieldErrors.postValue(results);
    }
}
