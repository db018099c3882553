/*
 * Forwards each observed change, with the stored function, to a static hook on one of two
 * activities chosen by the kind set at construction.
 */
package apptentive.com.android.feedback.messagecenter.view;

import androidx.lifecycle.Observer;

import apptentive.com.android.feedback.survey.SurveyActivity;

import kotlin.jvm.functions.Function1;

public final class ActivityLiveDataRefreshObserver implements Observer {
    public final int kind;
    public final Function1 target;

    public ActivityLiveDataRefreshObserver(int i, Function1 function) {
        this.kind = i;
        this.target = function;
    }

    @Override
    public final void onChanged(Object p) {
        int i = this.kind;
        Function1 function = this.target;
        // Only kind 0 reaches MessageCenterActivity; every other value, 1 included, goes to
        // SurveyActivity.
        switch (i) {
            case 0:
                MessageCenterActivity.g(function, p);
                return;
            default:
                SurveyActivity.n(function, p);
                return;
        }
    }
}
