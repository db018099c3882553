/*
 * Collects the thirty-three views of a benefit cancellation form into final fields. These include
 * labels, cards, text inputs with their layouts, a masked date input, a reason drop-down, a terms
 * web view, a check box and a confirm button. It also declares setCancelRequest so a subclass can
 * take a BeltaLixCancelRequestModel. The class itself writes nothing to the views; it only keeps
 * the references it is handed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.ABCWebView;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.MaskedEditText;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixCancelRequestModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds a BeltaLixCancelRequestModel to the cancellation form. Every view is passed explicitly,
 * so the constructor's argument order must match the order the subclass passes them in.
 */
public abstract class BenefitCancelBinding extends ViewDataBinding {

	/**
	 * formLayout and buttonLayout are the first two views passed, and every field below is
	 * assigned from the parameter of the same name.
	 */
	public final LinearLayout formLayout;
	public final LinearLayout buttonLayout;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView reasonLabel;
	public final TextView dateLabel;
	public final CardView reasonCard;
	public final TextView reasonText;
	public final AppCompatCheckBox agreeCheckBox;
	public final TextView noticeText;
	public final TextView nameLabel;
	public final TextView policyLabel;
	public final TextView policyValue;
	public final View separator;
	public final TextInputEditText commentInput;
	public final TextInputLayout commentLayout;
	public final TextView errorText;
	public final TextView dateHint;
	public final TextView submitHint;
	public final TextInputEditText phoneInput;
	public final TextInputLayout phoneLayout;
	/**
	 * dateInput is a MaskedEditText rather than a TextInputEditText like commentInput and
	 * phoneInput, yet it is still paired with its own TextInputLayout, dateLayout.
	 */
	public final MaskedEditText dateInput;
	public final TextInputLayout dateLayout;
	public final TextView cancelLabel;
	public final TextView effectiveLabel;
	public final CardView infoCard;
	public final ABCWebView termsWebView;
	public final TextView termsHeader;
	public final Button confirmButton;
	public final TextView confirmText;
	public final DropDown reasonDropDown;
	public final TextView addressText;
	public final CardView addressCard;
	/**
	 * Left null by this class. Because setCancelRequest is abstract, whether and how the model is
	 * stored is up to the subclass.
	 */
	public BeltaLixCancelRequestModel cancelRequest;

	/**
	 * Seventeen parameters are TextView, three are CardView and three are TextInputLayout, and
	 * separator accepts any View. Swapping two of the same type therefore still compiles but binds
	 * the wrong view. Only single-typed parameters such as the web view, check box, button and
	 * drop-down are caught by the compiler.
	 */
	public BenefitCancelBinding(final Object _bindingComponent, final View _root, final LinearLayout formLayout,
								   final LinearLayout buttonLayout, final TextView titleText, final TextView subtitleText, final TextView reasonLabel,
								   final TextView dateLabel, final CardView reasonCard, final TextView reasonText, final AppCompatCheckBox agreeCheckBox,
								   final TextView noticeText, final TextView nameLabel, final TextView policyLabel, final TextView policyValue,
								   final View separator, final TextInputEditText commentInput, final TextInputLayout commentLayout, final TextView errorText,
								   final TextView dateHint, final TextView submitHint, final TextInputEditText phoneInput,
								   final TextInputLayout phoneLayout, final MaskedEditText dateInput, final TextInputLayout dateLayout,
								   final TextView cancelLabel, final TextView effectiveLabel, final CardView infoCard, final ABCWebView termsWebView,
								   final TextView termsHeader, final Button confirmButton, final TextView confirmText, final DropDown reasonDropDown,
								   final TextView addressText, final CardView addressCard) {
		// super receives a constant 0 first and the component last, the reverse of where this
		// constructor takes the component.
		super(0, _root, _bindingComponent);
		this.formLayout = formLayout;
		this.buttonLayout = buttonLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.reasonLabel = reasonLabel;
		this.dateLabel = dateLabel;
		this.reasonCard = reasonCard;
		this.reasonText = reasonText;
		this.agreeCheckBox = agreeCheckBox;
		this.noticeText = noticeText;
		this.nameLabel = nameLabel;
		this.policyLabel = policyLabel;
		this.policyValue = policyValue;
		this.separator = separator;
		this.commentInput = commentInput;
		this.commentLayout = commentLayout;
		this.errorText = errorText;
		this.dateHint = dateHint;
		this.submitHint = submitHint;
		this.phoneInput = phoneInput;
		this.phoneLayout = phoneLayout;
		this.dateInput = dateInput;
		this.dateLayout = dateLayout;
		this.cancelLabel = cancelLabel;
		this.effectiveLabel = effectiveLabel;
		this.infoCard = infoCard;
		this.termsWebView = termsWebView;
		this.termsHeader = termsHeader;
		this.confirmButton = confirmButton;
		this.confirmText = confirmText;
		this.reasonDropDown = reasonDropDown;
		this.addressText = addressText;
		this.addressCard = addressCard;
	}

	public abstract void setCancelRequest(BeltaLixCancelRequestModel cancelRequest);
}
