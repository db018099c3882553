// Stand-in for Apptentive's RatingDialogFragment (not served): its button click closes the dialog.
package apptentive.com.android.feedback.ratingdialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public class RatingDialogFragment extends DialogFragment {
    public static void handleClick(RatingDialogFragment dialog, View view) {
        dialog.dismiss();
    }
}
