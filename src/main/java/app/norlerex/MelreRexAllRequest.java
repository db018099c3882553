/*
 * Request for the lookup-all profile resource that starts itself when constructed and reports back
 * through the given callback. The data form carries a fixed form id, no subforms and at most one
 * parameter. Success wraps the returned form in a model, and failure passes the error through
 * unchanged.
 */
package app.norlerex;

import app.callback.ResultCallback;

import ca.belletro.ab.account.model.melrerex.MelreRexModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.ArrayList;

public final class MelreRexAllRequest extends BaseRequest implements OnDataFormFetchCompleted {
    public final ResultCallback<MelreRexModel> callback;
    public final boolean paperlessConfirmed ;

    public MelreRexAllRequest(boolean paperlessConfirmed, ResultCallback<MelreRexModel> callback) {
        this.paperlessConfirmed = paperlessConfirmed;
        this.callback = callback;
        // Both fields are assigned before fetchData so they are already set whenever the payload
        // and result methods run.
        fetchData(this);
    }
    @Override
    public String getResourcePath() {
        return "/profile/ngNorleRexLookupAll";
    }
    @Override
    public ABCDataForm getDataFormPayload() {
        ArrayList parameters = new ArrayList() ;

        ABCDataForm dataForm = new ABCDataForm();
        dataForm.setDataFormID("NgViewNorleRexLookupAll");
        dataForm.setDataSubForms(null);
        // The parameter list stays empty unless confirmation was given, in which case it holds one
        // Y flag.
        if (this.paperlessConfirmed) {
            parameters.add( new ABCDataParameter("isPaperlessConfirmed", "Y")) ;
        }
        dataForm.setDataParameters( parameters ) ;
        return dataForm;
    }
    @Override
    public String getStringPayload() {
        return "" ;
    }
    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }
    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        MelreRexModel melreRexModel = new MelreRexModel(dataForm);
        callback.onSuccess(melreRexModel);
    }
}
