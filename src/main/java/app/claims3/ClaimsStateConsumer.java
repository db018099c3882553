/*
 * Stores claim results delivered through ValueCallback into a ClaimManager field chosen by
 * variant. The fields are provider classes, completed claims, expense descriptions per claim type,
 * consent text and the benefit lookup form.
 */
package app.claims3;

import ca.belletro.ab.claims.model.findprovider.ProviderClassListModel;
import ca.belletro.ab.claims.model.recentclaims.CompletedClaimsModel;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseCategoriesModel;

import app.formdata.AckAndConsentText;
import app.formdata.VisitDurationForm;

import callbacks.ValueCallback;

public final class ClaimsStateConsumer implements ValueCallback {
    /**
     * 0 to 3 select a specific field; any other value stores the benefit lookup.
     */
    public final int variant;
    public final ClaimManager manager;

    public ClaimsStateConsumer(ClaimManager claimManager, int i) {
        this.variant = i;
        this.manager = claimManager;
    }

    @Override // callbacks.ValueCallback
    public final void run(Object value) {
        int i = this.variant;
        ClaimManager thisUnlocked = this.manager;
        switch (i) {
            case 0:
                thisUnlocked.providerClassList = (ProviderClassListModel) value;
                return;
            case 1:
                thisUnlocked.completedClaims = (CompletedClaimsModel) value;
                return;
            case 2:
                ExpenseCategoriesModel expenseCategoriesModel = (ExpenseCategoriesModel) value;
                // Descriptions are kept per claim type, so a second result for the same type
                // replaces the first. For example, two loads for one type leave only the later
                // list.
                thisUnlocked.expenseDescriptionsByType.put(expenseCategoriesModel.getClaimType(), expenseCategoriesModel.getExpenseDescriptions());
                return;
            case 3:
                thisUnlocked.ackAndConsentText = (AckAndConsentText) value;
                return;
            default:
                thisUnlocked.benefitLookup = (VisitDurationForm) value;
                return;
        }
    }
}
