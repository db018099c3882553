/*
 * Sends a terms-of-use acceptance as a data form as soon as the object is constructed, and hands
 * the outcome to the terms agreement callback on the UI thread. On success the response is wrapped
 * in a FirstTimeUserModel before dispatch; on failure the ABCError itself is dispatched.
 */
package app.request;

import app.callback2.TermsAcceptListener;
import app.fragments.TermsAgreementCallback;
import app.menu.FirstTimeUserModel;
import app.view.ActionRunnable;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.view.RunnableDispatcher;

public final class AcceptTermsRequest extends BaseRequest implements OnDataFormFetchCompleted {

    /**
     * Typed as the listener interface but always holds the TermsAgreementCallback passed to the
     * constructor, which is why both result methods can cast it back.
     */
    public final TermsAcceptListener listener;

    public AcceptTermsRequest(TermsAgreementCallback callback) {
        listener = callback;
        // The listener is assigned before fetchData starts the request, so the result methods find
        // it set.
        fetchData(this);
    }

    @Override
    public String getResourcePath() {
        return "/login/acceptTermsOfUse";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // The form is named "TermsOfUse" and carries a single ACCEPT_TERMS_OF_USE parameter set to
        // "Y". The string payload stays null, so this form is the only payload.
        ABCDataForm dataForm = new ABCDataForm("TermsOfUse");
        dataForm.addDataParameters(new ABCDataParameter("ACCEPT_TERMS_OF_USE", "Y"));
        return dataForm;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        TermsAgreementCallback agreementCallback = (TermsAgreementCallback) listener;
        // Both result methods post a runnable to the activity's UI thread instead of calling the
        // callback directly.
        agreementCallback.fragment.requireActivity().runOnUiThread(new RunnableDispatcher(2, agreementCallback, error));
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        FirstTimeUserModel firstTimeUserModel = new FirstTimeUserModel(dataForm);
        TermsAgreementCallback agreementCallback = (TermsAgreementCallback) listener;
        agreementCallback.fragment.requireActivity().runOnUiThread(new ActionRunnable(2, agreementCallback, firstTimeUserModel));
    }
}
