/*
 * Holds the last balance model for other code to read; BalanceModelCallback writes it.
 */
package app.benefits.state;

import ca.belletro.ab.benefits.model.balance.BalanceModel;
import ca.belletro.ab.common.BaseManager;

public final class BalanceManager extends BaseManager {

    public static BalanceManager instance;
    public BalanceModel balance;
}
