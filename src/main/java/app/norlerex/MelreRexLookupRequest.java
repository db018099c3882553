/*
 * Request for the date-range lookup profile resource that starts itself when constructed. It hands
 * a model built from the response, or the error, to the callback. The two date strings are stored
 * as parameters in the constructor and sent unchanged in the data form.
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

public final class MelreRexLookupRequest extends BaseRequest implements OnDataFormFetchCompleted {
    public final ResultCallback<MelreRexModel> callback;
    public ArrayList parameters;

    public MelreRexLookupRequest(ResultCallback<MelreRexModel> callback, String dateFrom, String dateTo) {
        this.callback = callback;
        // Parameters go in the order dateFrom then dateTo, and the strings are passed as given
        // without any format or null check.
        this.parameters = new ArrayList() ;
        ABCDataParameter param1 = new ABCDataParameter("dateFrom", dateFrom ) ;
        ABCDataParameter param2 = new ABCDataParameter("dateTo", dateTo) ;
        this.parameters.add( param1 ) ;
        this.parameters.add( param2 ) ;
        // Called last so the callback and parameter list exist before the request begins.
        fetchData(this);
    }
    @Override
    public String getResourcePath() {
        return "/profile/ngNorleRexLookup";
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm();
        dataForm.setDataFormID("NgViewNorleRexLookup");
        dataForm.setDataObject(null);
        dataForm.setDataSubForms(null);
        dataForm.setDataParameters(parameters);
        return dataForm;
    }

    @Override
    public String getStringPayload() {
        return null ;
    }
    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }
    @Override
    public void onDataFormFetchSuccess(ABCDataForm result) {
        MelreRexModel bAndLModel = new MelreRexModel(result);
        callback.onSuccess(bAndLModel);
    }
}
