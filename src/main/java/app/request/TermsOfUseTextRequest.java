/*
 * Fetches the terms-of-use text with a GET request and hands either the text or the error to the
 * handler's text view. Delivery happens on the UI thread of the handler's fragment's activity. A
 * success response is first wrapped in a DataObjectModel, and only its dataObject is passed on.
 */
package app.request;

import app.callback2.TextCallback;
import app.fragments.TermsTextHandler;
import app.menu.DataObjectModel;
import app.receipt.PaymentDispatcher;
import app.requests.ActionCallback;
import app.util.DialogUtils;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

/**
 * Gets the terms of use text
 */
public final class TermsOfUseTextRequest extends BaseRequest implements OnDataFormFetchCompleted {

    /**
     * Always the TermsTextHandler from the constructor, so the casts in the result methods hold.
     */
    public final TextCallback callback;

    public TermsOfUseTextRequest(TermsTextHandler callback) {
        this.callback = callback;
        fetchDataGet(this);
    }

    @Override
    public String getResourcePath() {
        return "/login/termsOfUseText";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        TermsTextHandler handler = (TermsTextHandler) callback;
        // The fragment's activity is cast to BaseActivity for DialogUtils.runOnUiThread; the
        // dispatcher gets the text view and the error.
        DialogUtils.runOnUiThread((BaseActivity) handler.fragment.getActivity(),
                new PaymentDispatcher(9, handler.textView, error));
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        // Only the dataObject part of the parsed model reaches the text view.
        DataObjectModel dataObjectModel = new DataObjectModel(dataForm);
        TermsTextHandler handler = (TermsTextHandler) callback;
        DialogUtils.runOnUiThread((BaseActivity) handler.fragment.getActivity(),
                new ActionCallback(8, handler.textView, dataObjectModel.dataObject));
    }
}
