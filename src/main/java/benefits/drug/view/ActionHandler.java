/*
 * Bundles several UI callbacks in one class: the constructor stores a kind code and two untyped
 * objects, and each interface method casts them to the types it needs. onComplete launches the
 * in-app review flow once the review request task finishes. onItemSelected refills a contact
 * form's topic drop-down for the chosen inquiry type. run branches on kind to show a family
 * maximum dialog, confirm a contact update or fill a payment date drop-down, and transform
 * compares a text field with an expected value. The kind and objects must match the method that
 * will be called, or a cast fails.
 */
package benefits.drug.view;

import android.app.Activity;
import android.view.View;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.drug.DrugCoverageModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.profile.models.ContactUsModel;
import ca.belletro.ab.profile.models.InquiryItem;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.actions.EditContactInfoFragment;
import app.callbacks.AlphaOnlyRule;
import app.paymentui.AddPaymentCardFragment;
import app.plan.add.ContactUsFragment;
import app.util.StringUtils;
import app.util.ViewBindings;
import app.validation.ViewUtils;

import callbacks.Transformer;
import callbacks.ValueCallback;


import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class ActionHandler implements ValueCallback, Transformer, DropDown.OnSelected, OnCompleteListener {
  public final int kind;
  public final Object target;
  public final Object extra;

  public ActionHandler(int kind, Object target, Object extra) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public final void onComplete(Task task) {
    ReviewManager reviewPrompt = (ReviewManager)this.target;
    Activity activity = (Activity)this.extra;

    // On success the task result is the ReviewInfo that launching the review flow needs; on
    // failure only a console line is printed and no prompt appears.
    if (task.isSuccessful()) {
       ReviewInfo reviewInfo = (ReviewInfo)task.getResult();
       reviewPrompt.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(new AlphaOnlyRule(25));
    } else {
       System.out.println("*****rating prompt is not launched...");
    }
  }

  @Override
  public final void onItemSelected(DropDown.DropDownItem item, int position) {
    ContactUsFragment fragment = (ContactUsFragment)this.target;
    List inquiryItems = (List<InquiryItem>)this.extra;
    InquiryItem inquiryItem = (InquiryItem)item;
    // Topics come from the chosen inquiry item together with the full inquiry list. A new adapter
    // replaces the previous one, so topics of an earlier type don't linger.
    DropDown.GenericDropDownAdapter topicAdapter = new DropDown.GenericDropDownAdapter<>(fragment.getContext(), ContactUsModel.getInquiryTopicsForType(inquiryItem, inquiryItems), fragment.getString(R.string.email_us_inquiry_topic));
    fragment.binding.typeDropDown.setDropDownAdapter(topicAdapter);
    fragment.binding.typeDropDown.setOnSelected(new apptentive.com.android.feedback.survey.SharedScreenCallback(fragment, 6));
    fragment.binding.emailInput.setText(fragment.defaultText);
    fragment.binding.nameInput.setText("");
    fragment.formController.clearAllErrors();
    fragment.binding.typeDropDown.setVisibility(View.VISIBLE);
    fragment.updateSubmitState();
  }

  @Override
  public final void run(Object value) {
    BaseActivity activity;
    String text;
     switch(this.kind) {

      // Kind 0 builds the dialog text from the first family maximum paragraph, a blank line, then
      // the second paragraph, and uses the link text as the title. For example, paragraphs X and Y
      // give X, an empty line, then Y. Here value must be the activity.
      case 0:
        DrugCoverageModel model = (DrugCoverageModel)this.extra;
        String title = model.getWhatIsAFamilyMaximumLinkText();
        StringBuilder builder = new StringBuilder();
        text = model.getWhatIsFamilyMaxText1();
        builder.append(text);
        text = "\n\n";
        builder.append(text);
        text = model.getWhatIsFamilyMaxText2();
        builder.append(text);
        text = builder.toString();
        DrugBenefitQuestionsFragment dialog = DrugBenefitFragment.newInstance(title, text);
        Class dialogClass = DrugBenefitFragment.class;
        activity = (BaseActivity)value;
        text = dialogClass.getName();
        dialog.show(activity.getSupportFragmentManager(), text);
        break;
       case 1:
        EditContactInfoFragment contactFragment = (EditContactInfoFragment)this.target;
        activity = (BaseActivity)this.extra;
        text = contactFragment.getString(R.string.sc_contact_updated);
        CommonUtils.showCustomToast(contactFragment.getActivity(), text);
        activity.onBackPressed();
        break;
       // Every kind other than 0 and 1 fills the payment date drop-down: extra is the list of date
       // items, and value is the activity used as the adapter's context.
       default:
        AddPaymentCardFragment paymentFragment = (AddPaymentCardFragment)this.target;
        List paymentDates = (List<DropDown.DropDownItem>)this.extra;
        activity = (BaseActivity)value;
        DropDown.GenericDropDownAdapter dateAdapter = new DropDown.GenericDropDownAdapter<>(activity, paymentDates, paymentFragment.getString(R.string.payment_add_payment_payment_date_hint));
        paymentFragment.b.provinceDropDown.setDropDownAdapter(dateAdapter);
    }

  }

  @Override
  public final Object transform(Object value) {
    TextInputLayout inputLayout = (TextInputLayout) this.target;
    String errorMessage = (String)this.extra;
    // valid is never changed, so true is returned on every path; the comparison shows only as the
    // layout's error message.
    boolean valid = true;
    String expected = (String)value;
    String text = ViewUtils.getTextOrEmpty(inputLayout.getEditText());
    // The check runs only after the field has lost focus and holds non-blank text, so no error
    // appears while typing or on an empty field; a match clears the error by passing null.
    if (!inputLayout.getEditText().hasFocus() && StringUtils.isNotBlank(text)) {
      String message;
      if (text.equals(expected)) {
         message = null;
      } else {
         message = errorMessage;
      }

      ViewBindings.setErrorMessage(inputLayout, message);
    }

    return valid;
  }
}
