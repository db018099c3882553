package app.benefits.ui;

import apptentive.com.android.feedback.Apptentive;

import app.util.SurveyCallback;

/**
 * Sends the NTSA survey event when a survey is triggered.
 */
public final class NtsaSurveyCallback implements SurveyCallback {
    @Override
    public final void onSurveyTriggered() {
        Apptentive.engage("benefit_ntsa_credits_viewed_survey");
    }
}
