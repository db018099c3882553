/*
 * Shows a confirmation screen before an added plan is saved. It displays the group and ID values
 * stored in ProfileDataManager, and below them a two-button bar whose left button ("No, review")
 * and right button ("Yes, save") hand this fragment to their click listeners.
 */
package app.plan.add;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import claims.submit.fragments.ClickDispatcher;
import claims.submit.fragments.DispatchClickListener;

import profile.state.ProfileDataManager;

public class ReviewAddPlanFragment extends Fragment {
    public static final int unusedDefault;

    static {
        unusedDefault = 0;
    }

    public LinearLayout buttonContainer;
    public TextView groupNumberView;
    public TextView idNumberView;
    public String groupNumber;
    public String idNumber;
    public DoubleButtonLayout buttonLayout;

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_review_add_another_plan, viewGroup, false);
        this.groupNumberView = (TextView) inflate.findViewById(R.id.groupNumberReview);
        this.idNumberView = (TextView) inflate.findViewById(R.id.idNumberReview);
        // The group value is read from ProfileDataManager.formType and the ID value from
        // individualName. Both are kept in fields and shown unchanged.
        this.groupNumber = ProfileDataManager.getInstance().formType;
        this.idNumber = ProfileDataManager.getInstance().individualName;
        this.groupNumberView.setText(this.groupNumber);
        this.idNumberView.setText(this.idNumber);
        this.buttonContainer = (LinearLayout) inflate.findViewById(R.id.doubleButtonContainerReview);
        // The button bar is built in code and appended to the container from the layout, so the
        // layout must provide doubleButtonContainerReview.
        this.buttonLayout = new DoubleButtonLayout(this.getContext());
        this.buttonLayout.setRightButtonText("Yes, save");
        this.buttonLayout.setLeftButtonText("No, review");
        this.buttonLayout.onLeftButtonPressed(new ClickDispatcher(this, 8));
        this.buttonLayout.onRightButtonPressed(new DispatchClickListener(this, 9));
        this.buttonContainer.addView(this.buttonLayout);
        return inflate;
    }
}
