// Stand-in for Apptentive's SurveyActivity (not served): the observer members the project calls; the
// stand-in shows no surveys.
package apptentive.com.android.feedback.survey;

import android.app.Activity;

public class SurveyActivity extends Activity {
    public static void h(Object function, Object value) {
    }

    public static void k(Object function, Object value) {
    }

    public static void n(Object function, Object value) {
    }

    public static void o(Object function, Object value) {
    }
}
