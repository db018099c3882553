/*
 * Holds one lazily created, process-wide set of fields, filled by LookupResultCallback,
 * ModifyClaimCallback, ClaimResultCallback and AcknowledgeCallback and read by the screens. It
 * also trims individual labels.
 */
package app.claims3;

import app.formdata.ClaimResult;

import ca.belletro.ab.claims.model.modifyclaim.ModifyClaimIndividualModel;
import ca.belletro.ab.claims.model.modifyclaim.ModifyClaimItemModel;
import ca.belletro.ab.claims.model.submitclaim.ClaimsPatientModel;
import ca.belletro.ab.common.BaseManager;

import java.util.List;

/**
 * Process-wide state of the modify-claim and patient-selection screens.
 */
public final class ModifyClaimHolder extends BaseManager {
    public static ModifyClaimHolder instance;

    public ClaimsPatientModel cachedResult;
    public ModifyClaimIndividualModel individualModel;
    public List<ModifyClaimItemModel> claimItems;
    public ClaimResult claimResult;
    public app.formdata.AddOtherPatientResponse addedPatient;

    public static synchronized ModifyClaimHolder getInstance() {
        if (instance == null) {
            instance = new ModifyClaimHolder();
        }
        return instance;
    }

    /** The part of an individual's label before " - " (the name without the birth date). */
    public final String trimBeforeDash(String label) {
        int dash = label.indexOf(" - ");
        // Example: "First Last - birth" gives "First Last"; a label without " - " is only trimmed
        // of surrounding spaces. label must not be null.
        return (dash < 0 ? label : label.substring(0, dash)).trim();
    }
}
