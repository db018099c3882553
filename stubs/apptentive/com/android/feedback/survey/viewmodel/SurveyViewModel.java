// Stand-in for Apptentive's SurveyViewModel (not served): the observer member the project calls.
package apptentive.com.android.feedback.survey.viewmodel;

public final class SurveyViewModel {
    public static void a(Object function, Object value) {
    }
}
