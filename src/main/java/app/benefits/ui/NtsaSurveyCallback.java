/*
 * Engages the Apptentive event benefit_ntsa_credits_viewed_survey when executed; the credit
 * summary screen schedules it five seconds after opening.
 */
package app.benefits.ui;

import apptentive.com.android.feedback.Apptentive;

import app.util.ScheduledTask;

public final class NtsaSurveyCallback implements ScheduledTask {
    @Override
    public final void execute() {
        Apptentive.engage("benefit_ntsa_credits_viewed_survey");
    }
}
