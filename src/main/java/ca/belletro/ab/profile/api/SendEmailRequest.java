/*
 * Sends a contact-us email described by a caller-supplied SendEmailRequestModel and returns the
 * reply as a SendEmailResponseModel through a ResultCallback. The constructor stores the callback
 * and the request model and calls fetchData last. getDataFormPayload then asks the request model
 * for its form, so that model alone decides the form's content.
 */
package ca.belletro.ab.profile.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.profile.models.SendEmailRequestModel;
import ca.belletro.ab.profile.models.SendEmailResponseModel;

import app.callback.ResultCallback;

public class SendEmailRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private SendEmailRequestModel requestModel;
    private final ResultCallback<SendEmailResponseModel> callback;

    public SendEmailRequest(ResultCallback<SendEmailResponseModel> callback, SendEmailRequestModel requestModel) {
        this.callback = callback;
        this.requestModel = requestModel;
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // requestModel must be non-null here, and the form it builds is returned without change.
        return requestModel.getRequestForm();
    }

    @Override
    public String getResourcePath() {
        return "/profile/contactus/SendEmail";
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public void onDataFormFetchFailed(ABCError e) {
        callback.onError(e);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm form) {
        callback.onSuccess(new SendEmailResponseModel(form));
    }
}
