/*
 * Runs once a new patient has been added to a claim. It reads the added patient from the
 * ModifyClaimHolder singleton and turns it into a ClaimsData that becomes the manager's provider
 * selection. It then asks the manager for header titles and moves on to the claim details only
 * when that load calls back. The selection is therefore set before either step reads it.
 */
package claims.ui.submit;

import app.claims3.ClaimManager;
import app.claims3.ModifyClaimHolder;
import app.formdata.AddOtherPatientResponse;
import app.formdata.ClaimsData;
import app.util.DialogUtils;
import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;
import ca.belletro.ab.common.BaseActivity;
import callbacks.ValueCallback;
import claims.submit.fragments.ClaimDetailsFragment;

/**
 * Selects the patient just added, loads the header titles for it and then shows the claim details.
 */
public final class PatientAddedCallback implements ValueCallback<BaseActivity> {
    public final AddOtherPatientFragment fragment;
    public final ClaimManager manager;
    public final ClaimDetailsFragment detailsFragment;

    public PatientAddedCallback(AddOtherPatientFragment fragment, ClaimManager manager, ClaimDetailsFragment detailsFragment) {
        this.fragment = fragment;
        this.manager = manager;
        this.detailsFragment = detailsFragment;
    }

    @Override
    public void run(BaseActivity activity) {
        AddOtherPatientResponse added = ModifyClaimHolder.getInstance().addedPatient;
        // The id comes from patientId, while name and label both take patientName, so the
        // selection reads the same wherever either field is shown.
        ClaimsData patient = new ClaimsData();
        patient.id = added.patientId;
        patient.name = added.patientName;
        patient.label = added.patientName;
        manager.providerSelection = patient;
        // The activity is cast to SubmitClaimActivity inside the callback, so this must run with
        // that activity or the cast fails. The last argument passed to loadHeaderTitles is an
        // empty string.
        manager.loadHeaderTitles(DialogUtils.createCallback(activity,
                () -> manager.goToClaimDetailsAfterRequestingClaimTypes(detailsFragment, (SubmitClaimActivity) activity)),
                manager.lookUp.getId(), patient.id, manager.enabledFlag, "");
    }
}
