/*
 * Process-wide singleton, created lazily under the class lock. It keeps the loaded ID card members
 * and the wallet pass form of the chosen card, for screens to read and replace.
 */
package app.session;

import app.menu.MembersForm;
import app.menu.SingleValueForm;

/**
 * Holds the loaded ID cards and the wallet link of the chosen card.
 */
public final class IdCardManager {
    public static IdCardManager instance;
    public MembersForm members;
    public SingleValueForm walletPass;

    public static synchronized IdCardManager getInstance() {
        if (instance == null) {
            instance = new IdCardManager();
        }
        return instance;
    }
}
