/*
 * A mutable holder with public fields and no logic; whoever builds the result screen fills the
 * fields directly, and any field left unset stays null.
 */
package app.formdata;

import ca.belletro.ab.claims.model.modifyclaim.ModifyClaimItemModel;

import java.util.List;

/**
 * Outcome of a claim modification as the result screen shows it: the message, the two amounts,
 * an optional note and the claims that were changed.
 */
public class ClaimResult {
    public String primaryText;
    public String firstAmount;
    public String secondAmount;
    public String note;
    public List<ModifyClaimItemModel> claimItems;
}
