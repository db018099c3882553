/*
 * Passes each observed change and the stored function to a static hook on one of three activities,
 * picked by the kind set at construction.
 */
package apptentive.com.android.feedback.messagecenter.view;

import androidx.lifecycle.Observer;

import apptentive.com.android.feedback.survey.SurveyActivity;

import kotlin.jvm.functions.Function1;

public final class ActivityLiveDataUpdateObserver implements Observer {
    public final int kind;
    public final Function1 target;

    public ActivityLiveDataUpdateObserver(int i, Function1 function) {
        this.kind = i;
        this.target = function;
    }

    @Override
    public final void onChanged(Object p) {
        int i = this.kind;
        Function1 function = this.target;
        // Kind 0 goes to MessageCenterActivity, 1 to ProfileActivity, and every other value,
        // negative ones included, to SurveyActivity.
        switch (i) {
            case 0:
                MessageCenterActivity.j(function, p);
                return;
            case 1:
                ProfileActivity.g(function, p);
                return;
            default:
                SurveyActivity.h(function, p);
                return;
        }
    }
}
