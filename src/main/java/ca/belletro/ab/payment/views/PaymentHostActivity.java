/*
 * Hosts the payment flows: onCreate reads the action type, frequency and type-switch flag from the
 * intent extras and copies the flag into the shared PreAuthorizedPaymentManager instance. The
 * first onResume then picks the start screen from the action type. Bank and card forms go through
 * the manager's bill-cycle fetch, while a one-time payment opens its landing fragment directly.
 * Back presses are routed by back-stack depth and by the top fragment's tag.
 */
package ca.belletro.ab.payment.views;

import android.os.Bundle;

import androidx.emoji2.text.NavigationActions;
import androidx.fragment.app.Fragment;

import app.melrerex.MelreRexFragment;
import app.payment.forms.CreditCardPaymentFragment;
import app.payment.forms.PadPaymentFormFragment;
import app.util.BundleUtils;
import app.payment.ui.OneTimePaymentConfirmationFragment;
import app.payment.ui.OneTimePaymentLandingFragment;
import kotlin.Pair;
import app.payment.onetime.PreAuthorizedPaymentManager;
import app.util.DialogUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.payment.model.PaymentActionType;
import ca.belletro.ab.payment.model.PaymentMethod;
import ca.belletro.ab.payment.model.preauthorized.PreAuthBillCycleRequestData;

import java.util.Collections;
import java.util.List;

public class PaymentHostActivity extends BaseActivity {

	public final PreAuthorizedPaymentManager paymentSession = PreAuthorizedPaymentManager.getInstance();
	/**
	 * Filled in onCreate; onBackPressed finishes the activity when one of these tags is on top.
	 */
	public List<String> finishingFragmentTags;

	public PaymentActionType actionType;
	public PaymentMethod paymentMethod;
	public String paymentFrequency;
	public boolean isTypeSwitch;

	/**
	 * Guards onResume so the start fragment is created once per instance, not on every resume.
	 */
	public boolean launched;

	// Runs the default back navigation, skipping this class's override.
	public static void navigateBack(PaymentHostActivity activity) {
		activity.superOnBackPressed();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onBackPressed() {
		// An empty back stack shows a warning dialog instead of leaving.
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			CommonUtils.showSimpleDialog(this, getString(R.string.payment_navigate_back_warning_header),
				getString(R.string.payment_navigate_back_warning_message), new NavigationActions(this, 5));
		} else {
			String fragmentTag = getTopFragmentTag();
			// MelreRexFragment matches as a substring of the tag and the confirmation tag matches
			// exactly; either one ends the activity instead of popping one fragment.
			if (fragmentTag != null && (fragmentTag.contains(MelreRexFragment.class.getName()) || finishingFragmentTags.contains(fragmentTag))) {
				finish();
			} else {
				super.onBackPressed();
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final int getContainerId() {
		return R.id.fragment_container;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment_host);

		Bundle bundle = getIntent().getExtras();

		// Absent extras leave null, null and false. actionType must be present, since onResume
		// switches on it.
		if (BundleUtils.hasKey("PAYMENT_ACTION_TYPE", bundle)) {
			actionType = (PaymentActionType) bundle.getSerializable("PAYMENT_ACTION_TYPE");
		}
		if (BundleUtils.hasKey("PAYMENT_FREQUENCY", bundle)) {
			paymentFrequency = bundle.getString("PAYMENT_FREQUENCY", null);
		}
		if (BundleUtils.hasKey("PAYMENT_IS_TYPE_SWITCH", bundle)) {
			isTypeSwitch = bundle.getBoolean("PAYMENT_IS_TYPE_SWITCH", false);
		}

		paymentSession.hasFrequency = isTypeSwitch;
		finishingFragmentTags = Collections.singletonList(OneTimePaymentConfirmationFragment.class.getName());
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onResume() {
		super.onResume();

		if (!launched) {
			launched = true;

			Fragment _fragment;

			// Example: UPDATE_RCC sets CREDIT_CARD and builds the card form, ONE_TIME returns
			// before the fetch, and any other value finishes the activity.
			switch (actionType) {
				case CREATE_PAD:
				case UPDATE_PAD:
					paymentMethod = PaymentMethod.BANK_ACCOUNT;
					_fragment = DialogUtils.createFragment(PadPaymentFormFragment.class,
						new Pair<>("PAYMENT_ACTION_TYPE", actionType));
					break;

				case CREATE_RCC:
				case UPDATE_RCC:
					paymentMethod = PaymentMethod.CREDIT_CARD;
					_fragment = DialogUtils.createFragment(CreditCardPaymentFragment.class,
						new Pair<>("PAYMENT_ACTION_TYPE", actionType));
					break;

				case ONE_TIME:
					setFirstFragmentInActivity(new OneTimePaymentLandingFragment());
					return;

				default:
					finish();
					return;
			}

			// Only the PAD and RCC cases get here, and both have set paymentMethod; its API code
			// joins the frequency in the bill-cycle request that receives the wrapped form.
			PreAuthorizedPaymentManager.getInstance().fetchBillCycle(
				DialogUtils.wrapFragment(_fragment, this, false),
				new PreAuthBillCycleRequestData(paymentFrequency, paymentMethod.getApiCode()));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	private void superOnBackPressed() {
		super.onBackPressed();
	}
}
