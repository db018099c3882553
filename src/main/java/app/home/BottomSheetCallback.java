package app.home;

import android.view.View;

import apptentive.com.android.feedback.Apptentive;

import ca.belletro.ab.R;
import ca.belletro.ab.session.views.activities.HomeActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/***
 * catch expand collapse action on bottom sheet
 */
public final class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final HomeActivity activity;

    public BottomSheetCallback(HomeActivity activity) {
        this.activity = activity;
    }

    /***
     * bottom sheet position change
     * @param view bottom view
     * @param v slide offset
     */
    @Override
    public final void onSlide(View view, float v) {
        // The scrim shows only for offsets above 0. Its alpha scales up to 209 of 255, so offset
        // 0.5 gives round(104.5) = 105.
        activity.overlay.setVisibility(v > 0.0f ? View.VISIBLE : View.GONE);
        int value = Math.round(v * 209.0f);
        activity.overlay.getBackground()
                .setAlpha(value);
    }


    /***
     * bottom sheet expand collapse state change
     * @param i state
     * @param view view
     */
    @Override
    public final void onStateChanged(View view, int i) {
        switch (i) {
            case 3: // expanded
                activity.showHideIdCardText.setText(activity.getResources().getString(R.string.hide_card));
                activity.showHideIdCardText.setCompoundDrawablesWithIntrinsicBounds(activity.hideListIcon, null, null, null);
                break;

            // Every state other than expanded, including intermediate ones, engages id_card_viewed
            // again and resets the label and left icon.
            default:
                Apptentive.engage("id_card_viewed");
                activity.showHideIdCardText.setText(activity.getResources().getString(R.string.id_card));
                activity.showHideIdCardText.setCompoundDrawablesWithIntrinsicBounds(activity.showListIcon, null, null, null);
                break;
        }
    }
}
