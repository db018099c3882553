// Stand-in for Apptentive's MessageCenterActivity (not served): the observer and result members the project
// calls; the stand-in shows no message center, so they have nothing to update.
package apptentive.com.android.feedback.messagecenter.view;

import android.app.Activity;
import android.net.Uri;

/**
 * Unlike the Apptentive activity, this one builds no view, so launching it shows an empty screen.
 */
public class MessageCenterActivity extends Activity {
    public static void e(Object function, Object value) {
    }

    public static void g(Object function, Object value) {
    }

    public static void h(Boolean granted) {
    }

    public static void j(Object function, Object value) {
    }

    public static void l(MessageCenterActivity activity, Uri uri) {
    }

    public static void r(Object function, Object value) {
    }
}
