/*
 * Looks up letters within a date range. The constructor stores three named parameters and starts
 * the fetch, and the data form payload carries them under a fixed form ID. On success the returned
 * form is wrapped in a LettersModel for the callback; on failure the error is passed on. Both are
 * skipped when the callback is null.
 */
package app.letters;

import ca.belletro.ab.account.model.letters.LettersModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.callback.ResultCallback;

import java.util.ArrayList;

public final class LettersByDateRequest
        extends BaseRequest
        implements OnDataFormFetchCompleted {

    public final ResultCallback<LettersModel> callback;
    /**
     * Raw list of ABCDataParameter objects, filled once in the constructor and handed to the
     * payload form as is.
     */
    public ArrayList parameters;

    public LettersByDateRequest(
            final ResultCallback callback,
            final String dateFrom,
            final String dateTo) {

        this.callback = callback;
        this.parameters = new ArrayList();

        ABCDataParameter param1 = new ABCDataParameter("dateFrom", dateFrom);
        ABCDataParameter param2 = new ABCDataParameter("dateTo", dateTo);
        // The letter type is fixed, so every request asks for all letter types within the range.
        ABCDataParameter param3 = new ABCDataParameter("letterType", "Show all");

        this.parameters.add(param1);
        this.parameters.add(param2);
        this.parameters.add(param3);

        // Runs last, after the parameters exist, because the payload method reads them.
        this.fetchData(this);
    }

    @Override
    public final ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm();

        dataForm.setDataFormID("IpViewLettersLookup");
        dataForm.setDataObject(null);
        dataForm.setDataSubForms(null);
        dataForm.setDataParameters(this.parameters);

        return dataForm;
    }

    @Override
    public final String getResourcePath() {
        return "/profile/ipLettersLookup";
    }

    @Override
    public final String getStringPayload() {
        return null;
    }

    @Override
    public final void onDataFormFetchFailed(final ABCError error) {
        final ResultCallback<LettersModel> cb = this.callback;

        if (cb != null) {
            cb.onError(error);
        }
    }

    @Override
    public final void onDataFormFetchSuccess(final ABCDataForm abcDataForm) {
        final ResultCallback<LettersModel> cb = this.callback;

        if (cb != null) {
            cb.onSuccess(new LettersModel(abcDataForm));
        }
    }
}
