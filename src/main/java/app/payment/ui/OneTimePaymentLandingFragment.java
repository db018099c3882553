/*
 * First step of the one-time payment flow: it fills the title, the method header and the radio
 * options from the shared OneTimePaymentManager singleton, and records the picked method on that
 * manager's form model for later steps. onViewCreated must run before onOptionSelected, because
 * the manager reference is assigned there. Back and the option-loading hook both dispatch an
 * action object to the hosting activity.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.View;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.interfaces.RadioButtonSpannableTitle;
import ca.belletro.ab.payment.model.PaymentMethod;
import ca.belletro.ab.payment.model.PaymentTypeModel;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentLandingModel;

import app.payment.onetime.OneTimePaymentManager;
import app.paymentui.RadioButtonSelectorFragment;
import app.util.DialogUtils;
import app.util.ViewBindings;

import analytics.ClickActionHandler;

public class OneTimePaymentLandingFragment extends RadioButtonSelectorFragment {
  public static final int DEFAULT_STEP = 0;
  /**
   * Null until onViewCreated assigns the singleton.
   */
  public OneTimePaymentManager paymentViewModel;

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    paymentViewModel = OneTimePaymentManager.getInstance();

    OneTimePaymentLandingModel landingModel = paymentViewModel.landingModel;

    String headerText = landingModel.getHeader();
    b.title.setText(headerText);

    String paymentMethodHeader = landingModel.getPaymentMethodHeader();
    ViewBindings.setTextAndVisibility(b.label, paymentMethodHeader);
    setupRadioButtons(paymentViewModel.buildPaymentTypes());

    b.buttons.setLeftButtonText(R.string.btn_back);
    b.buttons.setRightButtonText(R.string.next);
    // Next stays disabled until a payment type is picked; onOptionSelected turns it on.
    setNextButtonEnabled(false);
  }

  @Override
  public final void onOptionSelected(RadioButtonSpannableTitle item) {
    PaymentTypeModel model = (PaymentTypeModel) item;
    // Any pick enables Next; nothing here disables it again.
    setNextButtonEnabled(true);

    // The option id is mapped to a PaymentMethod and stored on the shared form model, where the
    // review step reads it to choose between the bank and card requests.
    paymentViewModel.formModel.setSelectedPaymentMethod(
        PaymentMethod.getMethodForAPiType(model.getId()));
  }

  @Override
  public final void loadOptions() {
    // The host activity is cast to BaseActivity, so hosting this fragment in any other activity
    // fails with ClassCastException here and in onBackPressed.
    DialogUtils.runOnActivity(
        (BaseActivity) getActivity(),
        new apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher(13));
  }

  @Override
  public final void onBackPressed() {
    DialogUtils.runOnActivity((BaseActivity) getActivity(), new ClickActionHandler(19));
  }
}
