/*
 * Every click rebuilds the text from the item's notifications, joining their descriptions with a
 * blank line between them. It then shows that text in a simple dialog titled with the
 * explanation_details string, over the given fragment's activity.
 */
package app.claims.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.recentclaims.Notification;
import ca.belletro.ab.claims.model.recentclaims.StatementDetailItem;
import ca.belletro.ab.common.CommonUtils;

/**
 * Shows the explanations of one statement expense over the screen that lists it (kind 0: the
 * review screen, kind 1: the statement detail screen).
 */
public final class ExpenseDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;
    public final StatementDetailItem item;

    public ExpenseDetailClickListener(int kind, Fragment fragment, StatementDetailItem item) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        StringBuilder text = new StringBuilder();
        // A null notification list gives empty text, and the dialog still opens.
        if (item.getNotifications() != null) {
            for (Notification notification : item.getNotifications()) {
                // The separator is added only before the second and later entries, so
                // notifications A and B give A, a blank line, then B.
                if (text.length() > 0) text.append("\n\n");
                text.append(notification.getDescription());
            }
        }
        CommonUtils.showSimpleDialog(fragment.getActivity(), fragment.getString(R.string.explanation_details), text.toString());
    }
}
