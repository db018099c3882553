/*
 * Keeps the home screen's dimming overlay and its show/hide provider list label in step with a
 * bottom sheet as it slides and changes state.
 */
package app.home;

import android.view.View;

import ca.belletro.ab.R;
import ca.belletro.ab.session.views.activities.HomeActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ProviderSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final HomeActivity activity;

    public ProviderSheetCallback(HomeActivity activity) {
        this.activity = activity;
    }

    /***
     * bottom sheet position change
     * @param view bottom view
     * @param v slide offset
     */
    @Override
    public final void onSlide(View view, float v) {
        // The overlay is visible only for positive slide offsets; at offset 0 and below it is
        // gone.
        activity.overlay.setVisibility(v > 0.0f ? View.VISIBLE : View.GONE);
        // Alpha scales with the offset up to 209 of 255: offset 1 gives 209, offset 0.5 gives
        // Math.round(104.5) = 105.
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
            // Only the expanded state shows the hide label; collapsed, dragging, settling and
            // every other state show the list label, with the icon on the right.
            case 3: // expanded
                activity.showHideProviderListText.setText(activity.getResources().getString(R.string.hide_list));
                activity.showHideProviderListText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.hideListIcon, null);
                break;

            default:
                activity.showHideProviderListText.setText(activity.getResources().getString(R.string.show_list));
                activity.showHideProviderListText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.showListIcon, null);
                break;
        }
    }
}
