/*
 * Callback whose three untyped slots mean different things for each use. As a provider, it saves
 * an event for a transport context and then schedules that context with the value 1. As a value
 * callback, type 0 clears the stored receipt history and starts a history request for the given
 * dates. Any other type shows the beneficiary submission confirmation and opens the beneficiaries
 * screen. Each path casts the slots, so their runtime types must match the path that is triggered.
 */
package app.receipt;

import app.account.PaymentReceiptHistoryFetchCallback;
import app.account.PaymentReceiptStore;
import app.account.StringArgActionHandler;

import ca.belletro.ab.account.model.receiptOfPayment.GeneratePaymentReceiptModel;
import ca.belletro.ab.common.BaseActivity;

import app.util.DialogUtils;
import app.util.ActivityOutcomeHandler;

import app.beneficiaries.ui.BeneficiariesFragment;
import app.beneficiaries.ui.ReviewBeneficiaryChangeFragment;

import app.callbacks2.Resolver;

import callbacks.ValueCallback;

import profile.state.BeneficiaryStore;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.EventInternal;

import tasks.PaymentTaskRunner;

import requests.ReceiptPaymentJob;

public final class PaymentReceiptCallback implements ValueCallback, Resolver.Provider {

    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;


    public PaymentReceiptCallback(int type,Object obj1,Object obj2,Object obj3){
        this.type=type;
        this.first=obj1;
        this.second=obj2;
        this.third=obj3;
    }

    @Override
    public Object provide() {

        // provide ignores the type code and always reads the slots as task runner, transport
        // context and event.
        PaymentTaskRunner paymentTaskRunner=(PaymentTaskRunner) first;
        TransportContext paymentRequestData=(TransportContext) second;
        EventInternal paymentResultData=(EventInternal) third;

        paymentTaskRunner.store.save(paymentRequestData, paymentResultData);
        paymentTaskRunner.scheduler.schedule(paymentRequestData, 1);

        return null;
    }

    @Override
    public void run(Object value) {


        switch(type){

            case 0:
                PaymentReceiptFragment fragment=(PaymentReceiptFragment) first;
                String fromDate=(String) second;
                String toDate=(String) third;

                BaseActivity baseActivity=(BaseActivity) value;

                int index=PaymentReceiptFragment.INITIAL_PAGE;

                PaymentReceiptFragment f= fragment;
                GeneratePaymentReceiptModel receiptModel = PaymentReceiptStore.getInstance().generatedReceipt;
                PaymentReceiptStore store = PaymentReceiptStore.getInstance();
                store.receiptHistory = null;
                // The loading indicator carries a dispatcher bound to this fragment and the
                // generated receipt model. The fetch callback receives both the store and that
                // indicator.
                ActivityOutcomeHandler loadingIndicator =DialogUtils.createLoadingIndicator(f.getActivity(),new PaymentDispatcher(0, f, receiptModel));
                PaymentReceiptHistoryFetchCallback callback = new PaymentReceiptHistoryFetchCallback(store, loadingIndicator);

                new ReceiptPaymentJob(callback, fromDate, toDate);
                return;

            default:
                ReviewBeneficiaryChangeFragment fragment1=(ReviewBeneficiaryChangeFragment) first;
                BeneficiaryStore beneficiaryStore=(BeneficiaryStore) second;
                BaseActivity baseActivity1=(BaseActivity) third;
                BaseActivity baseActivity2=(BaseActivity) value;

                int index2=ReviewBeneficiaryChangeFragment.DEFAULT_INDEX;

                // The beneficiary store must already hold a submit response, or this throws. The
                // confirmation message is posted on the fragment's activity, and then the
                // beneficiaries screen is opened on the activity held in the third slot.
                String message=beneficiaryStore.submitBeneficiaryResponse.getConfirmationMessageText();
                DialogUtils.runWithActivity((BaseActivity) fragment1.getActivity(),new StringArgActionHandler(message,2));

                DialogUtils.navigateTo(new BeneficiariesFragment(), baseActivity1, false);
        }
    }
}
