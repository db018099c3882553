/*
 * Gives a subclass typed access to the eleven views of an account security screen, from header,
 * message and footer text to the form list, loading indicator and two-button bar, and a slot for
 * the AccountSecurityFormsModel they display. The constructor stores each view once in a final
 * field. Pushing the model into the views is left to the subclass through setFormsModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.account.model.accountsecurity.AccountSecurityFormsModel;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class AccountSecurityBinding extends ViewDataBinding {

	public final DoubleButtonLayout buttonBar;
	public final TextView headerText;
	public final TextView subtitleText;
	public final ConstraintLayout rootLayout;
	public final TextView messageText;
	public final ProgressBar loadingIndicator;
	public final RecyclerView formList;
	public final ScrollView scrollView;
	public final LinearLayout infoLayout;
	public final TextView footerText;
	public final LinearLayout actionLayout;
	/**
	 * Starts null, and nothing in this class assigns it; it stays null until setFormsModel in a
	 * subclass or a direct write sets it.
	 */
	public AccountSecurityFormsModel formsModel;

	/**
	 * The parameters follow the field declaration order, so a subclass that passes views by
	 * position must keep this order.
	 */
	public AccountSecurityBinding(final Object _bindingComponent, final View _root, final DoubleButtonLayout buttonBar,
									 final TextView headerText, final TextView subtitleText, final ConstraintLayout rootLayout,
									 final TextView messageText, final ProgressBar loadingIndicator, final RecyclerView formList,
									 final ScrollView scrollView, final LinearLayout infoLayout, final TextView footerText,
									 final LinearLayout actionLayout) {
		super(0, _root, _bindingComponent);
		this.buttonBar = buttonBar;
		this.headerText = headerText;
		this.subtitleText = subtitleText;
		this.rootLayout = rootLayout;
		this.messageText = messageText;
		this.loadingIndicator = loadingIndicator;
		this.formList = formList;
		this.scrollView = scrollView;
		this.infoLayout = infoLayout;
		this.footerText = footerText;
		this.actionLayout = actionLayout;
	}

	public abstract void setFormsModel(AccountSecurityFormsModel formsModel);
}
