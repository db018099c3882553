/*
 * Shows the outcome of a finished one-time payment from the shared manager's confirmedModel. The
 * body text joins the confirmation text with the next withdrawal text and the preauthorized
 * payment update text when each applies. The footer link appears only with that update text, and
 * the paid amount and the confirm items list are shown below the landing header.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentConfirmedModel;

import app.claims.ui.SwitchClickListener;

import app.databinding.RecyclerScreenBinding;

import app.util.StringUtils;
import app.util.ViewBindings;

import app.payment.onetime.OneTimePaymentManager;

import ca.belletro.ab.common.view.ViewClickDispatcher;

public class OneTimePaymentConfirmationFragment extends Fragment {
    public RecyclerScreenBinding binding;
    public OneTimePaymentConfirmedModel confirmedModel;
    /**
     * Taken when the fragment is constructed; confirmedModel must be filled before onViewCreated
     * reads it.
     */
    public final OneTimePaymentManager modelHolder = OneTimePaymentManager.getInstance();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (RecyclerScreenBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_payment_one_time_confirmation, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        OneTimePaymentManager oneTimePaymentManager = this.modelHolder;
        this.confirmedModel = oneTimePaymentManager.confirmedModel;
        this.binding.statusText.setText(oneTimePaymentManager.landingModel.getHeader());
        // Parts are joined with a blank line between them, so confirmation text A followed by
        // withdrawal text B gives A, two newlines, then B.
        StringBuilder builder = new StringBuilder(this.confirmedModel.getConfirmationText());
        String nextWithdrawalDateText = this.confirmedModel.getNextWithdrawalDateText();
        boolean bl = this.confirmedModel.shouldShowUpdatePreauthPaymentLink();
        // Withdrawal text is added only if hasValue accepts it and it isn't empty.
        if (StringUtils.hasValue(nextWithdrawalDateText) && nextWithdrawalDateText.length() > 0) {
            builder.append("\n\n");
            builder.append(nextWithdrawalDateText);
        }
        if (bl) {
            builder.append("\n\n");
            builder.append(this.confirmedModel.getUpdatePreauthPaymentText());
            // The footer text is set only when the update link is to be shown; otherwise it keeps
            // its layout text and is hidden.
            this.binding.footerText.setText(this.confirmedModel.getUpdatePreauthPaymentLink());
        }
        this.binding.subtitleText.setText(builder.toString());
        ViewBindings.setVisible(this.binding.footerText, bl);
        this.binding.footerText.setOnClickListener(new ViewClickDispatcher(this, 3));
        this.binding.actionButton.setOnClickListener(new SwitchClickListener(this, 5));
        this.binding.titleText.setText(StringUtils.formatCurrencyString(this.confirmedModel.getPaymentAmount()));
        ViewBindings.setSimpleDataList(this.binding.recyclerView, this.confirmedModel.getConfirmItems());
    }
}
