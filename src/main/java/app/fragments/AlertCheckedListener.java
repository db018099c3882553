/*
 * Handles the checkbox of one alert row in the alerts edit list. It keeps the notification's
 * checked flag and the edit fragment's selectedCount in step, then refreshes the counter text and
 * the mark and delete backgrounds. The fragment is reached through the adapter, so all rows share
 * one count.
 */
package app.fragments;

import android.widget.CompoundButton;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.statementnotifications.StatementNotification;

public final class AlertCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final AlertNotificationAdapter adapter;
    public final StatementNotification notification;

    public AlertCheckedListener(AlertNotificationAdapter adapter, StatementNotification notification) {
        this.adapter = adapter;
        this.notification = notification;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final AlertsEditFragment fragment = adapter.fragment;
        // The count changes only when the alert's own checked state changes, so events fired
        // while rows are rebound leave it as it is.
        if (isChecked && !this.notification.isBlnChecked()) {
            fragment.selectedCount++;
        } else if (!isChecked && this.notification.isBlnChecked()) {
            fragment.selectedCount--;
        }
        // Set after the comparison above, because that comparison needs the notification's
        // previous checked state.
        this.notification.setBlnChecked(isChecked);
        fragment.counterText.setText(fragment.getString(R.string.selected_alert_count, String.valueOf(fragment.selectedCount)));
        // For example, unchecking the last checked alert moves the count from 1 to 0 and switches
        // both actions to their disabled colours.
        if (fragment.selectedCount > 0) {
            fragment.markActionView.setBackgroundResource(R.color.mark_enabled_bg);
            fragment.deleteActionView.setBackgroundResource(R.color.delete_enabled_bg);
        } else {
            fragment.markActionView.setBackgroundResource(R.color.mark_disabled_bg);
            fragment.deleteActionView.setBackgroundResource(R.color.delete_disabled_bg);
        }

    }
}
