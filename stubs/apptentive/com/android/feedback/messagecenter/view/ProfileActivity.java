// Stand-in for Apptentive's message center ProfileActivity (not served): the observer and click members the
// project calls; the stand-in shows no profile screen.
package apptentive.com.android.feedback.messagecenter.view;

import android.app.Activity;
import android.view.View;

/**
 * Unlike the Apptentive activity, this one builds no profile form, so the screen stays empty.
 */
public class ProfileActivity extends Activity {
    public static void f(Object function, Object value) {
    }

    public static void g(Object function, Object value) {
    }

    public static void handleClick(ProfileActivity activity, View view) {
        activity.finish();
    }
}
