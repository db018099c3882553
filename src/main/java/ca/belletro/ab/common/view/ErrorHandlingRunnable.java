/*
 * Runs one of three follow-up actions, chosen by a case number, on a target and an argument fixed
 * at construction, casting both to the types that case expects. Case 0 hands a file result to an
 * upload view, and the default case passes a map entry and an Expected value to
 * LifecycleMonitorAndroid.c. Case 1 handles a plan-loading error: it re-enables the landing page
 * and then shows a dialog whose title depends on the error id.
 */
package ca.belletro.ab.common.view;

import app.fragments.LoadingPlanFragment;
import app.util.StringUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.session.views.activities.LandingPageActivity;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.LifecycleMonitorAndroid;

import java.util.Map;

public final class ErrorHandlingRunnable implements Runnable {

    public final int caseId;

    public final Object target;
    public final Object argument;

    public ErrorHandlingRunnable(int caseId, Object target, Object argument) {

        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {

        int caseId = this.caseId;
        Object target = this.target;
        Object argument = this.argument;

        switch (caseId) {
            case 0:
                ((UploadSectionDetail) target).hideProgressAndPostPickerFromResult((MobileFileObject) argument);
                return;
            case 1:
                LoadingPlanFragment loadingPlanFragment = (LoadingPlanFragment) target;
                ABCError error = (ABCError) argument;
                ((LandingPageActivity) loadingPlanFragment.getActivity()).enableInteraction();
                // The error id is compared case-insensitively with string resources. A preview id
                // gets the "please note" title and a grace id gets the "important notice" title,
                // and both leave the user on the current screen.
                if (loadingPlanFragment.getActivity().getString(R.string.member_in_preview).equalsIgnoreCase(error.getGlobalFieldMessage().getErrorId())) {
                    loadingPlanFragment.showAlertDialog(loadingPlanFragment.getActivity(), loadingPlanFragment.getString(R.string.please_note), error.getGlobalFieldMessage().getGlobalErrorMessage());
                    return;
                } else if (loadingPlanFragment.getActivity().getString(R.string.member_in_grace).equalsIgnoreCase(error.getGlobalFieldMessage().getErrorId())) {
                    loadingPlanFragment.showAlertDialog(loadingPlanFragment.getActivity(), loadingPlanFragment.getString(R.string.important_notice), error.getGlobalFieldMessage().getGlobalErrorMessage());
                    return;
                } else {
                    // Any other error uses its own title, or "Error" when it has none, shows the
                    // dialog, and then leaves the screen through onBackPressed.
                    String title = error.getTitle() == null ? "Error" : error.getTitle();
                    CommonUtils.showSimpleDialog(loadingPlanFragment.getActivity(), title, StringUtils.getGlobalErrorText(error));
                    loadingPlanFragment.getActivity().onBackPressed();
                    return;
                }
            default:
                LifecycleMonitorAndroid.c((Map.Entry) target, (Expected) argument);
                return;
        }
    }
}
