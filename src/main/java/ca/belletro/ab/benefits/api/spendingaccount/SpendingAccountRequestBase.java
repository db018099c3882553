package ca.belletro.ab.benefits.api.spendingaccount;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

/**
 * Base class Spending Account Request base implements logic to request spending account and define a "createModel" abstract that must be implemented on the child class.
 * In the construction of SpendingAccountRequestBase we force user to provide a SpendingAccountType that will be used to fetch the proper information.
 * 
 * @param <T> Spending Account Model
 */
public abstract class SpendingAccountRequestBase<T> extends BaseRequest implements OnDataFormFetchCompleted{
        private final ResultCallback<T> callback;
        private final SpendingAccountType type;
        
        public SpendingAccountRequestBase(ResultCallback<T> callback, SpendingAccountType type) {
                this.callback = callback;
                this.type = type;
                
                // Subclass constructors have not run their own bodies yet when this fires, so
                // anything read during the send must come from this class; the type is set just
                // above.
                fetchData(this);
        }
        
        @Override
        public ABCDataForm getDataFormPayload() {
                // The request body is the JSON string below, not a data form.
                return null;
        }

        @Override
        public String getStringPayload() {
                // The type must be non-null; for HEALTH the body carries TAG "N". The value is
                // inserted without escaping, which is fine for the fixed enum codes.
                return String.format("{\"dataFormID\":\"SA\", \"dataParameters\":[{\"id\":\"TAG\", \"value\":\"%s\"}]}", this.type.getValue());
        }

        @Override
        public void onDataFormFetchFailed(ABCError error) {
                if (this.callback != null) {
                        this.callback.onError(error);
                }               
        }

        @Override
        public void onDataFormFetchSuccess(ABCDataForm dataForm) {
                if (this.callback != null) {
                        // The form is tagged with the type before the model is built, so
                        // createModel can read it; with a null callback neither step happens.
                        dataForm.setType(this.type);
                        this.callback.onSuccess(createModel(dataForm));
                }
        }
        
        /**
         * Called only on success with a non-null callback, after the form carries the type.
         */
        public abstract T createModel(ABCDataForm dataForm);
}
