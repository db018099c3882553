/*
 * Routes a tap on an alert's clickable text to AlertsFragment.handleNotificationAction. At tap
 * time it reads the declaration flag, statement number and notification id from the notification
 * it was built with, and reaches the fragment through the adapter.
 */
package app.fragments;

import app.callback2.ClickListener;

import ca.belletro.ab.account.model.statementnotifications.StatementNotification;

public final class AlertClickHandler implements ClickListener {
    public final AlertsAdapter adapter;
    public final StatementNotification notification;

    public AlertClickHandler(AlertsAdapter adapter, StatementNotification notification) {
        this.adapter = adapter;
        this.notification = notification;
    }

    @Override
    public void onClick() {
        AlertsFragment f = this.adapter.alertsFragment;
        StatementNotification notification = this.notification;

        String declarationFlag = notification.getDeclarationFlag();
        String statementNumber = notification.getStatementNumber();
        String notificationId = notification.getNotificationId();

        // The static call takes the fragment explicitly, and the flag decides whether this opens a
        // declaration, opens an exclusions review or marks the alert read.
        AlertsFragment.handleNotificationAction(f, declarationFlag, statementNumber, notificationId);
    }
}
