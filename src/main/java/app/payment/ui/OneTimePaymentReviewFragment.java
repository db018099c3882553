/*
 * Review step of the one-time payment flow: it inflates the acknowledgement layout, fills it from
 * the shared OneTimePaymentManager's landing and form models, and wires the consent yes and no
 * actions. submitPayment picks one of three request types from the form model's state and routes
 * the outcome through a handler tied to a new confirmation fragment. binding is set in
 * onCreateView and viewModel in onViewCreated, so submitPayment relies on both having run.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.payment.model.ReviewPADModel;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentFormModel;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentLandingModel;

import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.payment.model.PaymentMethod;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentConfirmedModel;
import ca.belletro.ab.payment.model.onetimepayment.PaymentCardParameter;

import app.benefits.ui.TaskRunnable;
import app.callback.ResultCallback;
import app.payment.onetime.OneTimePaymentManager;
import app.payment.onetime.PaymentConfirmedCallback;
import app.payment.onetime.PreAuthorizedPaymentManager;
import app.payment2.OneTimePaymentBankAccountRequest;
import app.payment2.OneTimePaymentCreditCardRequest;
import app.payment2.OneTimePaymentExistingRequest;
import app.util.RunnableResultHandler;
import app.databinding.AcknowledgementBinding;
import app.util.ViewBindings;

import analytics.ActionRunnable;

import app.tasks.SubmitClaimCallback;

public class OneTimePaymentReviewFragment extends Fragment {

  public static final int INITIAL_STEP = 0;

  public AcknowledgementBinding binding;
  public OneTimePaymentManager viewModel;

  @Override
  public final View onCreateView(
          LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment machinery adds the returned root to the container
    // itself; attaching here as well would add it twice.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_one_time_review, viewGroup, false);
    return binding.getRoot();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    viewModel = OneTimePaymentManager.getInstance();
    OneTimePaymentLandingModel landingModel = viewModel.landingModel;
    OneTimePaymentFormModel formModel = viewModel.formModel;

    // The header comes from the landing model, but the sub-headers, consent and checkbox texts all
    // come from the review model held by the form model.
    ReviewPADModel reviewModel = formModel.getReviewModel();
    binding.acknowledgementText.setText(landingModel.getHeader());
    binding.acknowledgementFooter.setText(reviewModel.getSubHeader());
    binding.acknowledgementTitle.setText(reviewModel.getSubHeaderSubText());

    ViewBindings.setSimpleDataList(binding.acknowledgementList, formModel.getReviewItems());

    binding.acknowledgementLayout.setTitle(reviewModel.getConsentTitle());
    // setupAdapter receives the consent text, two action objects bound to this fragment, then the
    // "no" and "yes" labels in that order.
    binding.acknowledgementLayout.setupAdapter(
        reviewModel.getConsentText(),
        new ActionRunnable(this, 7),
        new SubmitClaimCallback(this, 3),
        getString(R.string.payment_review_no),
        getString(R.string.payment_review_yes));
    binding.acknowledgementLayout.setCheckboxText(reviewModel.getCheckboxText());
  }

  /**
   * Sends the payment with the method on file, the new bank account, or the new card with the
   * token that its validation left on PreAuthorizedPaymentManager; the confirmation opens on
   * success.
   */
  public final void submitPayment() {
    OneTimePaymentFormModel formModel = viewModel.formModel;
    PaymentCardParameter cardInfo = formModel.getPaymentCardInfo();
    // One handler is shared: it pairs this fragment with a fresh confirmation fragment and a task
    // runnable, and is also given to PaymentConfirmedCallback together with the card info, before
    // createManagerCallback combines both into the callback each request receives.
    RunnableResultHandler handler = new RunnableResultHandler(
        this, new OneTimePaymentConfirmationFragment(), new TaskRunnable(this, 6));
    ResultCallback<OneTimePaymentConfirmedModel> callback = BaseManager.createManagerCallback(
        handler, new PaymentConfirmedCallback(viewModel, handler, cardInfo));
    // Formatted once, so all three request types get the same amount string.
    String amount = viewModel.formatPaymentAmount();
    // The method on file takes precedence: when it is chosen, the bank or card selection is
    // ignored.
    if (formModel.isUseExistingPaymentMethod()) {
      new OneTimePaymentExistingRequest(amount, callback);
    } else if (PaymentMethod.BANK_ACCOUNT.equals(formModel.getSelectedPaymentMethod())) {
      new OneTimePaymentBankAccountRequest(amount, formModel.getBankAccountInfo(), callback);
    } else {
      // The card info reaches both this request and PaymentConfirmedCallback; the token id is read
      // from the singleton at submit time, so it must already hold the tokenizeModel from the card
      // validation.
      new OneTimePaymentCreditCardRequest(amount,
          PreAuthorizedPaymentManager.getInstance().tokenizeModel.getId(), cardInfo, callback);
    }
  }
}
