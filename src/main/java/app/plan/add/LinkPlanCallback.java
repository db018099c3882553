/*
 * Receives the outcome of linking another plan for ReviewAddPlanFragment and shows a dialog on the
 * fragment's activity either way. On failure the dialog is built from the ABCError, and on success
 * it is built around this callback. The host activity is cast to BaseActivity in both cases.
 */
package app.plan.add;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.profile.models.LinkOtherPlanModel;

import app.callback.ResultCallback;
import app.claims.ui.DialogCallback;

import app.util.DialogUtils;

public final class LinkPlanCallback implements ResultCallback<LinkOtherPlanModel> {
    public final ReviewAddPlanFragment fragment;

    public LinkPlanCallback(
            final ReviewAddPlanFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(final ABCError abcError) {
        DialogUtils.showDialog((BaseActivity) this.fragment.getActivity(),
                new apptentive.com.android.feedback.survey.SharedScreenCallback(abcError, 8), true);
    }

    @Override
    public final void onSuccess(final LinkOtherPlanModel object) {
        DialogUtils.showDialog((BaseActivity) this.fragment.getActivity(), new DialogCallback(this, 8), true);
    }
}
