/*
 * Binds each statement notification to an icon-and-text row and wires its taps. For each row,
 * onBindData fills in the label, the date and the HTML-parsed text, then sets icon visibility from
 * the read and declaration flags. Rows whose declaration flag is "N" get clickable text through
 * AlertClickHandler; every other row gets a leading-icon listener instead. The owning
 * AlertsFragment is kept so those handlers can reach it.
 */
package app.fragments;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.ClickDispatchListener;
import app.databinding.IconTextRowBinding;
import app.util.AppConstants;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.statementnotifications.StatementNotification;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import java.util.List;

public final class AlertsAdapter extends GenericRecyclerAdapter {
    public final AlertsFragment alertsFragment;

    public AlertsAdapter(AlertsFragment alertsFragment, List list) {
        super(list);
        this.alertsFragment = alertsFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.alert_element_view_layout;
    }

    @Override
    public void onBindData(Object item, int position, ViewDataBinding binding) {
        // Items are cast without checks, so the list must hold only StatementNotification objects
        // and the layout must bind to IconTextRowBinding.
        StatementNotification notification = (StatementNotification) item;
        IconTextRowBinding bind = (IconTextRowBinding) binding;

        bind.detailText.setText(notification.getNotificationLabel());
        bind.titleText.setText(notification.getDisplayNotificationDate());

        Spanned subtitleText = Html.fromHtml(notification.getNotificationText());
        bind.subtitleText.setText(subtitleText);

        // Unread or exclusion-review alerts show the trailing marker. A null declaration flag
        // is allowed here, since it is the argument of equalsIgnoreCase.
        if ("N".equalsIgnoreCase(notification.getNotificationReadFlag()) || "YAP_EXCLUSIONS".equalsIgnoreCase(notification.getDeclarationFlag())) {
            bind.trailingIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so row text stays aligned whether or not the
            // marker shows. Example: read flag "Y" with declaration flag "N" hides it.
            bind.trailingIcon.setVisibility(View.INVISIBLE);
        }

        if ("N".equalsIgnoreCase(notification.getDeclarationFlag())) {
            bind.leadingIcon.setVisibility(View.GONE);
            // Rows are recycled, so a listener set for an earlier item with another flag is
            // removed here.
            bind.leadingIcon.setOnClickListener(null);

            AppConstants.setClickableText(this.alertsFragment.getActivity(), bind.subtitleText, notification.getNotificationText(), notification.getStatementNumber(), false, true, new AlertClickHandler(this, notification));
        } else {
            // Every flag other than "N", including null and "YAP_EXCLUSIONS", shows a tappable
            // leading icon.
            bind.leadingIcon.setVisibility(View.VISIBLE);
            bind.leadingIcon.setOnClickListener(new ClickDispatchListener(5, this, notification));
        }
    }

    @Override
    public void onItemClick(Object item, int position) {
        StatementNotification notification = (StatementNotification) item;
    }
}
