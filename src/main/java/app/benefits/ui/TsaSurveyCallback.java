/*
 * Engages the Apptentive event benefit_tsa_credits_viewed_survey when executed; the credit summary
 * screen schedules it for W and T types.
 */
package app.benefits.ui;

import apptentive.com.android.feedback.Apptentive;

import app.util.ScheduledTask;

public final class TsaSurveyCallback implements ScheduledTask {
    @Override
    public final void execute() {
        Apptentive.engage("benefit_tsa_credits_viewed_survey");
    }
}
