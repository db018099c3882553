package app.fragments;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.statementnotifications.StatementNotification;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.CheckBoxItemBinding;

import java.util.List;

/**
 * Alert rows for the edit screen. Declaration alerts show a single action link; all others show a
 * checkbox for bulk mark or delete.
 */
public final class AlertNotificationAdapter extends GenericRecyclerAdapter {

    public final AlertsEditFragment fragment;

    public AlertNotificationAdapter(AlertsEditFragment fragment, List data) {
        super(data);
        this.fragment = fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.alert_element_edit_layout;
    }

    @Override
    public void onBindData(Object data, int position, ViewDataBinding binding) {
        StatementNotification notification = (StatementNotification) data;
        CheckBoxItemBinding itemBinding = (CheckBoxItemBinding) binding;
        itemBinding.badgeText.setText(notification.getNotificationLabel());
        itemBinding.titleText.setText(notification.getDisplayNotificationDate());
        itemBinding.detailText.setText(notification.getNotificationText());
        // The icon is visible only when the read flag is "N", ignoring case, i.e. unread; any
        // other value hides it but keeps its space.
        boolean hideIcon = "N".equalsIgnoreCase(notification.getNotificationReadFlag());
        if (hideIcon) {
            itemBinding.icon.setVisibility(View.VISIBLE);
        } else {
            itemBinding.icon.setVisibility(View.INVISIBLE);
        }
        itemBinding.subtitleText.setOnClickListener(new SingleActionClickListener(this));
        // A declaration flag of "Y", ignoring case, swaps the checkbox for the action link.
        boolean singleAction = "Y".equalsIgnoreCase(notification.getDeclarationFlag());
        if (singleAction) {
            itemBinding.subtitleText.setVisibility(View.VISIBLE);
            itemBinding.checkBox.setVisibility(View.GONE);

        } else {
            itemBinding.subtitleText.setVisibility(View.GONE);
            itemBinding.checkBox.setVisibility(View.VISIBLE);

        }
        // The checked state is restored from the alert before the listener is set, so a rebound
        // row shows whether its alert is selected.
        itemBinding.checkBox.setChecked(notification.isBlnChecked());
        itemBinding.checkBox.setOnCheckedChangeListener(new AlertCheckedListener(this, notification));;
    }

    @Override
    public void onItemClick(Object data, int position) {
        StatementNotification notification = (StatementNotification) data;
    }
}
