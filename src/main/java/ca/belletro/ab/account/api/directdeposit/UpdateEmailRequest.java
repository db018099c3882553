/*
 * Posts an UpdateEmail form whose two parameters, EmailID and ConfirmEmailID, carry the address
 * and its repeat exactly as given. Nothing here checks that the two match. The reply comes back as
 * an UpdateEmailModel or an ABCError.
 */
package ca.belletro.ab.account.api.directdeposit;

import app.callback.ResultCallback;

import ca.belletro.ab.account.model.directdeposit.UpdateEmailModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

/**
 * Changes the e-mail address used for direct deposit; the request is sent from the constructor.
 */
public class UpdateEmailRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final String email;
    private final String confirmEmail;
    private final ResultCallback<UpdateEmailModel> callback;

    public UpdateEmailRequest(String email, String confirmEmail, ResultCallback<UpdateEmailModel> callback) {
        this.email = email;
        this.confirmEmail = confirmEmail;
        this.callback = callback;
        // All three fields are set before fetchData, which reads them through getDataFormPayload
        // during the call.
        super.fetchData(this);
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm payload = new ABCDataForm();
        payload.setDataFormID("UpdateEmail");
        // Each value goes out as its own dataParameters entry, in the order the add calls run.
        payload.addDataParameters(new ABCDataParameter("EmailID", email));
        payload.addDataParameters(new ABCDataParameter("ConfirmEmailID", confirmEmail));
        return payload;
    }

    @Override
    public String getResourcePath() {
        return "/profile/directDeposit/updateEmail";
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        callback.onError(abcError);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        callback.onSuccess(new UpdateEmailModel(abcDataForm));
    }
}
