package apptentive.com.android.feedback.messagecenter.view;

import androidx.lifecycle.Observer;

import apptentive.com.android.feedback.survey.SurveyActivity;

import functions.ValueFunction;

/**
 * Has only two targets: 0 message center and any other kind, including 1, the survey activity.
 */
public final class ActivityLiveDataRefreshObserver implements Observer {
    public final int kind;
    public final ValueFunction target;

    public ActivityLiveDataRefreshObserver(int i, ValueFunction function) {
        this.kind = i;
        this.target = function;
    }

    @Override
    public final void onChanged(Object p) {
        int i = this.kind;
        ValueFunction function = this.target;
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
