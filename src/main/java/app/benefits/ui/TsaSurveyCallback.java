package app.benefits.ui;

import apptentive.com.android.feedback.Apptentive;

import app.util.SurveyCallback;

/**
 * Sends the TSA survey event when a survey is triggered.
 */
public final class TsaSurveyCallback implements SurveyCallback {
    @Override
    public final void onSurveyTriggered() {
        Apptentive.engage("benefit_tsa_credits_viewed_survey");
    }
}
