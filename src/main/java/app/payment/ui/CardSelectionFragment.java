/*
 * Lets the user pick between the credit card on file and a new card in a one-time payment.
 * onViewCreated reads the shared OneTimePaymentManager's models and takes the section label from
 * the first payment type whose label mentions a card. When there is a card on file it is listed
 * first with a rich title: the HTML-formatted masked-number text, the card-brand icon scaled to a
 * fixed height, and a red expired label when the card has expired. The new-card option comes last,
 * and Next stays disabled until a choice. onOptionSelected stores in the shared form model whether
 * the existing card is used, forcing a new card when the one on file is expired.
 */
package app.payment.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.actions.MultiActionCallback;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.interfaces.RadioButtonSpannableTitle;
import ca.belletro.ab.payment.model.CreditCardType;
import ca.belletro.ab.payment.model.PaymentTypeModel;
import ca.belletro.ab.payment.model.onetimepayment.CreditCard;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentFormModel;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentLandingModel;

import app.util.DialogUtils;
import app.util.ViewBindings;

import app.callbacks.CallbackDispatcher;

import app.paymentui.RadioButtonSelectorFragment;

import app.payment.onetime.OneTimePaymentManager;

import java.util.ArrayList;

public class CardSelectionFragment extends RadioButtonSelectorFragment {
    public OneTimePaymentFormModel formModel;
    public OneTimePaymentLandingModel landingModel;
    public OneTimePaymentManager modelHolder;
    public String newCardLabel;
    /**
     * True when the selection needs a new card, either chosen or forced by expiry.
     */
    public boolean newMethodSelected = false;

    @Override
    public final void loadOptions() {
        DialogUtils.handleAction((BaseActivity)this.getActivity(), new CallbackDispatcher(10));
    }

    @Override
    public final void onBackPressed() {
        DialogUtils.handleAction((BaseActivity)this.getActivity(), new MultiActionCallback(this, 10));
    }

    @Override
    public final void onOptionSelected(RadioButtonSpannableTitle radioButtonSpannableTitle) {
        PaymentTypeModel paymentTypeModel = (PaymentTypeModel)radioButtonSpannableTitle;
        // The new-card option carries newCardLabel in both constructor positions, so it matches
        // regardless of which one getRadioButtonLabel returns.
        boolean bl = this.newCardLabel.equalsIgnoreCase(paymentTypeModel.getRadioButtonLabel());
        this.newMethodSelected = bl;
        // An expired card on file can't be reused, so a new card is required
        if (!bl && this.landingModel.getPaymentMethodInfo().isCreditCardExpired()) {
            this.newMethodSelected = true;
        }
        // Negated: a new card stores false for using the existing method. For example, picking the
        // expired card on file still stores false.
        this.formModel.setUseExistingPaymentMethod(this.newMethodSelected ^ true);
        this.setNextButtonEnabled(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        OneTimePaymentManager oneTimePaymentManager = OneTimePaymentManager.getInstance();
        this.modelHolder = oneTimePaymentManager;
        this.landingModel = oneTimePaymentManager.landingModel;
        this.formModel = oneTimePaymentManager.formModel;
        this.newCardLabel = this.getString(R.string.payment_one_time_card_selection_new_card);
        String header = this.landingModel.getHeader();
        this.b.title.setText(header);
        // Only the first payment type whose lower-cased label contains "card" sets the label; if
        // none does, the label is left as is.
        for (PaymentTypeModel paymentTypeModel : (ArrayList<PaymentTypeModel>)this.modelHolder.buildPaymentTypes()) {
            if (paymentTypeModel.getRadioButtonLabel().toLowerCase().contains("card")) {
                String radioButtonLabel = paymentTypeModel.getRadioButtonLabel();
                ViewBindings.setTextAndVisibility(this.b.label, radioButtonLabel);
                break;
            }
        }
        this.setNextButtonEnabled(false);
        ArrayList<PaymentTypeModel> list = new ArrayList<>();
        // Method info must be present; a null card means only the new-card option is listed.
        CreditCard creditCard = this.landingModel.getPaymentMethodInfo().getCreditCard();
        if (creditCard != null) {
            // The card icon is 18 dp tall in pixels.
            int n = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.0f, this.getResources().getDisplayMetrics());
            String maskedCardNumber = creditCard.getMaskedCardNumber();
            String string2 = this.getString(R.string.payment_select_payment_card_existing_template, maskedCardNumber);
            CreditCardType creditCardType = CreditCardType.fromName(creditCard.getCardType());
            // Uses the mode-taking fromHtml on API 24 and up and the single-argument form below
            // it.
            Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(string2, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(string2);
            Drawable drawable = ContextCompat.getDrawable(this.getActivity(), creditCardType.getIconResource());
            // Width keeps the icon's aspect ratio at the target height: with a height of 54 px and
            // a 96 by 64 drawable, 54 * 1.5 gives 81 px.
            int n2 = (int)((float)n * ((float)drawable.getIntrinsicWidth() / (drawable.getIntrinsicHeight() * 1.0f)));
            Resources resources = this.getResources();
            // Casting to BitmapDrawable requires the icon resource to be a bitmap; a vector
            // drawable would throw ClassCastException.
            Bitmap bitmap = Bitmap.createScaledBitmap(((BitmapDrawable)drawable).getBitmap(), n2, n, false);
            Drawable icon = new BitmapDrawable(resources, bitmap);
            // ImageSpan sizes the image from these bounds, so they match the scaled bitmap.
            icon.setBounds(0, 0, n2, n);
            // Span flag 1 matches no Spanned constant; the single space holds the image span after
            // the text.
            SpannableStringBuilder builder = new SpannableStringBuilder().append(spanned).append("   ").append(" ", new ImageSpan(icon), 1);
            if (this.landingModel.getPaymentMethodInfo().isCreditCardExpired()) {
                String expiredLabel = this.getString(R.string.expired_label);
                SpannableString expiredText = new SpannableString(expiredLabel);
                expiredText.setSpan(new ForegroundColorSpan(Color.RED), 0, expiredText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append("   ");
                builder.append(expiredText);
            }
            SpannableString title = SpannableString.valueOf(builder);
            list.add(new PaymentTypeModel(title, maskedCardNumber));
        }
        String newCardLabel = this.newCardLabel;
        list.add(new PaymentTypeModel(newCardLabel, newCardLabel));
        this.setupRadioButtons(list);
    }
}
