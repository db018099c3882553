/*
 * Packages one deferred step as a Runnable. The action index fixed at construction picks the
 * branch of run(), which casts the target to the type that branch expects and reads the payload as
 * its input: an Intent, an ABCError or an Event. Nothing is checked before those casts, so each
 * index must come with a target and payload of matching types or run() throws ClassCastException.
 * All fields are final, so an instance repeats the same step each time it runs.
 */
package ca.belletro.ab.common.view;

import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import apptentive.com.android.feedback.Apptentive;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import app.fragments.PlansResponseCallback;
import app.fragments.TermsAgreementCallback;

import java.util.Map;

import app.session.UserSession;

import app.util.StringUtils;

public final class RunnableDispatcher implements Runnable {
    /**
     * Branch selector for run(); 0, 1 and 2 have their own cases and every other value falls to
     * the event-handler branch.
     */
    public final int action;
    public final Object target;
    /**
     * Input for the chosen branch, read into a local at the start of run() and cast only inside
     * the branch that uses it.
     */
    public final Object payload;

    public RunnableDispatcher(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int actionKind = this.action;
        Object payloadValue = this.payload;
        Object target = this.target;
        switch (actionKind) {
            // Hands the Intent to the upload screen's result handler as though an activity had
            // returned RESULT_OK under request code 1999.
            case 0:
                ((UploadSectionDetail) target).onActivityResultAction(1999, android.app.Activity.RESULT_OK, (Intent) payloadValue);
                return;
            case 1:
                {
                    PlansResponseCallback callback = (PlansResponseCallback) target;
                    // Leaves at once when the fragment has no activity, because the dialog, toast
                    // and progress-bar calls below all go through it.
                    if (callback.fragment.getActivity() == null) {
                        return;
                    }
                    ABCError error = (ABCError) payloadValue;
                    String message = StringUtils.getGlobalErrorText(error);
                    String title = StringUtils.getErrorTitle(error);

                    // An empty error text shows nothing, yet the progress bar is still hidden
                    // below; error id "503" in any case gets a titled dialog, any other id a short
                    // toast.
                    if (message.isEmpty() == false) {
                        if (error.getGlobalFieldMessage().getErrorId().equalsIgnoreCase("503")) {
                            CommonUtils.showSimpleDialog((BaseActivity) callback.fragment.getActivity(), title, message);
                        } else
                            Toast.makeText(
                                    callback.fragment.getContext(),
                                    StringUtils.getGlobalErrorText(error),
                                    Toast.LENGTH_SHORT)
                                    .show();
                    }
                    // Reached on every attached path, shown message or not, so the progress
                    // indicator is cleared after this error.
                    Fragment fragment = callback.fragment;
                    ((BaseActivity) fragment.getActivity()).hideProgressBar();
                    return;
                }
            case 2:
                {
                    TermsAgreementCallback callback = (TermsAgreementCallback) target;
                    ABCError error = (ABCError) payloadValue;
                    // Logs the failed-login event and sets loggedIn to false when the session has
                    // an auth state; a null auth state is left untouched.
                    Apptentive.engage("new_login_fail");
                    if (UserSession.getInstance().authState != null) {
                        UserSession.getInstance().authState.loggedIn = false;
                    }
                    Fragment frag = callback.fragment;
                    String errorMessage = StringUtils.getGlobalErrorText(error);
                    // The session change above happens even for a detached fragment; only the
                    // dialog needs the activity.
                    if (frag.getActivity() != null) {
                        CommonUtils.showSimpleDialog(frag.getActivity(), "Error", errorMessage);
                    }
                    return;
                }
            default:
                {
                    // The target is a map entry whose key is the EventHandler that receives the
                    // payload Event; the entry's value is not read.
                    Map.Entry entry = (Map.Entry) target;
                    Event event = (Event) payloadValue;
                    ((EventHandler) entry.getKey()).handle(event);
                    return;
                }
        }
    }
}
