/*
 * Central helper for UI work on a BaseActivity, called from request callbacks. Nearly every entry
 * point ends in runOnActivity, which posts the action to the activity's UI thread or, when the
 * app's last lifecycle event is ON_STOP and waiting is allowed, parks it in
 * MemberServicesApp.pendingActivityAction. The many one-line methods under other names forward to
 * runOnActivity, showFragment, createFragmentCallback, createOutcomeHandler, createCallHandler or
 * createResultCallback, so a change to one of those reaches every method that forwards to it. The
 * remaining methods build dialogs, text views, pickers and field errors directly.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;

import callbacks.ValueCallback;

/**
 * Runs actions and shows fragments and dialogs on an activity, and makes the completion handlers
 * that do so when a request ends. An action for a stopped app waits until an activity resumes
 * (MemberServicesApp.pendingActivityAction, run by ActivityLifecycleTracker).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DialogUtils {

    /**
     * Runs the action with the activity on the main thread; while the app is stopped and
     * waitWhileStopped is set, keeps it to run on the next resumed activity.
     */
    public static void runOnActivity(BaseActivity activity, ValueCallback<? super BaseActivity> action, boolean waitWhileStopped) {
        // Read at call time; when there is no application instance, the app counts as not stopped
        // and the action is posted at once.
        MemberServicesApp app = MemberServicesApp.instance;
        // Only the last event is compared, so anything other than ON_STOP, ON_PAUSE included,
        // counts as running.
        if (waitWhileStopped && app != null && app.lastLifecycleEvent == Lifecycle.Event.ON_STOP) {
            // A single slot: a second action parked before an activity resumes overwrites the
            // first one in this field.
            app.pendingActivityAction = (ValueCallback<BaseActivity>) action;
        } else if (activity != null) {
            // When the app is not waiting and the activity is null, the action is skipped.
            // runOnUiThread runs at once on the main thread and posts otherwise, so the action may
            // run before this method returns.
            activity.runOnUiThread(() -> action.run(activity));
        }
    }

    // The overloads from here to openFragment all pass waitWhileStopped as true, so they always
    // wait while the app is stopped.
    public static void runOnActivity(BaseActivity activity, ValueCallback<? super BaseActivity> action) { runOnActivity(activity, action, true); }
    public static void runWithActivity(BaseActivity activity, ValueCallback<? super BaseActivity> action) { runOnActivity(activity, action, true); }
    public static void withActivity(BaseActivity activity, ValueCallback<? super BaseActivity> action) { runOnActivity(activity, action, true); }
    public static void run(BaseActivity activity, ValueCallback<? super BaseActivity> action) { runOnActivity(activity, action, true); }
    public static void runWithAction(BaseActivity activity, ValueCallback<? super BaseActivity> action) { runOnActivity(activity, action, true); }
    public static void handleAction(BaseActivity activity, ValueCallback<? super BaseActivity> action) { runOnActivity(activity, action, true); }
    public static void navigate(BaseActivity activity, ValueCallback<? super BaseActivity> action) { runOnActivity(activity, action, true); }
    public static void runOnUiThread(BaseActivity activity, ValueCallback<? super BaseActivity> action) { runOnActivity(activity, action, true); }
    public static void runWhenReady(BaseActivity activity, ValueCallback<? super BaseActivity> action) { runOnActivity(activity, action, true); }
    public static void showDialog(BaseActivity activity, ValueCallback<? super BaseActivity> action) { runOnActivity(activity, action, true); }
    public static void show(BaseActivity activity, ValueCallback<? super BaseActivity> action) { runOnActivity(activity, action, true); }
    public static void showCallbackDialog(BaseActivity activity, ValueCallback<? super BaseActivity> action) { runOnActivity(activity, action, true); }
    public static void showOnActivity(BaseActivity activity, ValueCallback<? super BaseActivity> action) { runOnActivity(activity, action, true); }
    public static void showConfirmation(BaseActivity activity, ValueCallback<? super BaseActivity> action) { runOnActivity(activity, action, true); }
    public static void showActionDialog(BaseActivity activity, ValueCallback<? super BaseActivity> action) { runOnActivity(activity, action, true); }
    public static void showSingleChoiceDialog(BaseActivity activity, ValueCallback<? super BaseActivity> action) { runOnActivity(activity, action, true); }
    public static void showDiscardDialog(BaseActivity activity, ValueCallback<? super BaseActivity> action) { runOnActivity(activity, action, true); }
    public static void confirmLeave(BaseActivity activity, ValueCallback<? super BaseActivity> action) { runOnActivity(activity, action, true); }
    public static void openFragment(BaseActivity activity, ValueCallback<? super BaseActivity> action) { runOnActivity(activity, action, true); }
    // These overloads pass the caller's wait flag through; with false, the action runs on the
    // activity even while the app is stopped, or not at all if the activity is null.
    public static void show(BaseActivity activity, ValueCallback<? super BaseActivity> action, boolean wait) { runOnActivity(activity, action, wait); }
    public static void runAction(BaseActivity activity, ValueCallback<? super BaseActivity> action, boolean wait) { runOnActivity(activity, action, wait); }
    public static void postToActivity(BaseActivity activity, ValueCallback<? super BaseActivity> action, boolean wait) { runOnActivity(activity, action, wait); }
    public static void handleResultAction(BaseActivity activity, ValueCallback<? super BaseActivity> action, boolean wait) { runOnActivity(activity, action, wait); }
    public static void showProgressDialog(BaseActivity activity, ValueCallback<? super BaseActivity> action, boolean wait) { runOnActivity(activity, action, wait); }
    public static void prepareRequest(BaseActivity activity, ValueCallback<? super BaseActivity> action, boolean wait) { runOnActivity(activity, action, wait); }
    public static void runOnActivityFlagged(BaseActivity activity, ValueCallback<? super BaseActivity> action, boolean wait) { runOnActivity(activity, action, wait); }
    public static void showDialog(BaseActivity activity, ValueCallback<? super BaseActivity> action, boolean wait) { runOnActivity(activity, action, wait); }

    /** Shows the progress bar, then runs the action. */
    public static void showProgress(BaseActivity activity, ValueCallback<? super BaseActivity> action) {
        // The action is wrapped so that the progress bar is shown on the same activity just before
        // it. Both run in one UI-thread call and are parked together while the app is stopped.
        runOnActivity(activity, a -> { a.showProgressBar(); action.run(a); }, true);
    }

    /** Hides the progress bar, then runs the action. */
    public static void hideProgress(BaseActivity activity, ValueCallback<? super BaseActivity> action, boolean wait) {
        // Counterpart of showProgress with the wait flag exposed; the bar is hidden in the same
        // call, just before the action runs.
        runOnActivity(activity, a -> { a.hideProgressBar(); action.run(a); }, wait);
    }

    /** Presents the fragment on the activity (on the back stack when addToBackStack). */
    public static void showFragment(Fragment fragment, BaseActivity activity, boolean addToBackStack) {
        // Always waits while the app is stopped, so a fragment asked for then is kept for the next
        // resumed activity.
        runOnActivity(activity, new PresentFragmentAction(fragment, addToBackStack, 0), true);
    }

    // These all forward to showFragment unchanged.
    public static void show(Fragment fragment, BaseActivity activity, boolean addToBackStack) { showFragment(fragment, activity, addToBackStack); }
    public static void openFragment(Fragment fragment, BaseActivity activity, boolean addToBackStack) { showFragment(fragment, activity, addToBackStack); }
    public static void presentFragment(Fragment fragment, BaseActivity activity, boolean addToBackStack) { showFragment(fragment, activity, addToBackStack); }
    public static void pushFragment(Fragment fragment, BaseActivity activity, boolean addToBackStack) { showFragment(fragment, activity, addToBackStack); }
    public static void replaceFragment(Fragment fragment, BaseActivity activity, boolean addToBackStack) { showFragment(fragment, activity, addToBackStack); }
    public static void navigateTo(Fragment fragment, BaseActivity activity, boolean addToBackStack) { showFragment(fragment, activity, addToBackStack); }
    public static void launchFragment(Fragment fragment, BaseActivity activity, boolean addToBackStack) { showFragment(fragment, activity, addToBackStack); }
    public static void showFragmentOnActivity(Fragment fragment, BaseActivity activity, boolean addToBackStack) { showFragment(fragment, activity, addToBackStack); }
    public static void showDialogFragment(Fragment fragment, BaseActivity activity, boolean addToBackStack) { showFragment(fragment, activity, addToBackStack); }

    /** A new fragment of the class with the pairs as its arguments. */
    @SafeVarargs
    public static Fragment createFragment(Class<? extends Fragment> fragmentClass, kotlin.Pair<String, ?>... arguments) {
        // Each value is cast to Serializable, so a pair whose second item is not Serializable
        // throws ClassCastException before any fragment is made; a null value is stored as null.
        final Bundle bundle = new Bundle();
        for (kotlin.Pair<String, ?> argument : arguments) {
            bundle.putSerializable(argument.getFirst(), (java.io.Serializable) argument.getSecond());
        }
        try {
            // newInstance needs an accessible no-argument constructor.
            final Fragment fragment = fragmentClass.newInstance();
            fragment.setArguments(bundle);
            return fragment;
        } catch (ReflectiveOperationException e) {
            // Reflection failures are wrapped in an unchecked IllegalArgumentException, so callers
            // need no checked-exception handling.
            throw new IllegalArgumentException(e);
        }
    }

    /** Handler that presents the fragment when the request succeeds and shows the error otherwise. */
    public static FragmentCallback createFragmentCallback(Fragment fragment, BaseActivity activity, boolean addToBackStack) {
        // Each call builds a new FragmentCallback; nothing is cached between calls.
        return new FragmentCallback(fragment, activity, addToBackStack);
    }

    // Each forwards to createFragmentCallback with the same arguments.
    public static FragmentCallback createCallback(Fragment fragment, BaseActivity activity, boolean addToBackStack) { return createFragmentCallback(fragment, activity, addToBackStack); }
    public static FragmentCallback wrapInCallback(Fragment fragment, BaseActivity activity, boolean addToBackStack) { return createFragmentCallback(fragment, activity, addToBackStack); }
    public static FragmentCallback navigateOnSuccess(Fragment fragment, BaseActivity activity, boolean addToBackStack) { return createFragmentCallback(fragment, activity, addToBackStack); }
    public static FragmentCallback createFragmentLauncher(Fragment fragment, BaseActivity activity, boolean addToBackStack) { return createFragmentCallback(fragment, activity, addToBackStack); }
    public static FragmentCallback launchFragmentWithCallback(Fragment fragment, BaseActivity activity, boolean addToBackStack) { return createFragmentCallback(fragment, activity, addToBackStack); }
    public static FragmentCallback presentingHandler(Fragment fragment, BaseActivity activity, boolean addToBackStack) { return createFragmentCallback(fragment, activity, addToBackStack); }
    public static FragmentCallback buildDialogFragment(Fragment fragment, BaseActivity activity, boolean addToBackStack) { return createFragmentCallback(fragment, activity, addToBackStack); }
    public static FragmentCallback wrapFragment(Fragment fragment, BaseActivity activity, boolean addToBackStack) { return createFragmentCallback(fragment, activity, addToBackStack); }
    public static FragmentCallback createNavigation(Fragment fragment, BaseActivity activity, boolean addToBackStack) { return createFragmentCallback(fragment, activity, addToBackStack); }
    public static FragmentCallback buildLookup(Fragment fragment, BaseActivity activity, boolean addToBackStack) { return createFragmentCallback(fragment, activity, addToBackStack); }
    public static FragmentCallback attachFragment(Fragment fragment, BaseActivity activity, boolean addToBackStack) { return createFragmentCallback(fragment, activity, addToBackStack); }
    public static FragmentCallback addFragment(Fragment fragment, BaseActivity activity, boolean addToBackStack) { return createFragmentCallback(fragment, activity, addToBackStack); }
    public static FragmentCallback createDialog(Fragment fragment, BaseActivity activity, boolean addToBackStack) { return createFragmentCallback(fragment, activity, addToBackStack); }
    public static FragmentCallback createPresentCallback(Fragment fragment, BaseActivity activity, boolean addToBackStack) { return createFragmentCallback(fragment, activity, addToBackStack); }

    /** Handler that runs the action with the activity when the request succeeds and shows the error otherwise. */
    public static ActivityOutcomeHandler createOutcomeHandler(Activity activity, ValueCallback<? super BaseActivity> action) {
        // The handler keeps the plain Activity, while the action still expects a BaseActivity when
        // it runs.
        return new ActivityOutcomeHandler(activity, action);
    }

    // These forward to createOutcomeHandler with the same arguments.
    public static ActivityOutcomeHandler createHandler(Activity activity, ValueCallback<? super BaseActivity> action) { return createOutcomeHandler(activity, action); }
    public static ActivityOutcomeHandler createLoadingCallback(Activity activity, ValueCallback<? super BaseActivity> action) { return createOutcomeHandler(activity, action); }
    public static ActivityOutcomeHandler createLoadingIndicator(Activity activity, ValueCallback<? super BaseActivity> action) { return createOutcomeHandler(activity, action); }
    public static ActivityOutcomeHandler showLoadingIndicator(Activity activity, ValueCallback<? super BaseActivity> action) { return createOutcomeHandler(activity, action); }
    public static ActivityOutcomeHandler showLoading(Activity activity, ValueCallback<? super BaseActivity> action) { return createOutcomeHandler(activity, action); }
    public static ActivityOutcomeHandler createProgressHandler(Activity activity, ValueCallback<? super BaseActivity> action) { return createOutcomeHandler(activity, action); }
    public static ActivityOutcomeHandler outcomeHandler(Activity activity, ValueCallback<? super BaseActivity> action) { return createOutcomeHandler(activity, action); }
    public static ActivityOutcomeHandler createActivityOutcomeHandler(Activity activity, ValueCallback<? super BaseActivity> action) { return createOutcomeHandler(activity, action); }
    public static ActivityOutcomeHandler withProgress(Activity activity, ValueCallback<? super BaseActivity> action) { return createOutcomeHandler(activity, action); }
    // Takes a FragmentActivity and returns a handler, which sets it apart from the showDialog
    // overloads above that return nothing.
    public static ActivityOutcomeHandler showDialog(FragmentActivity activity, ValueCallback<? super BaseActivity> action) { return createOutcomeHandler(activity, action); }
    public static ActivityOutcomeHandler createCallback(Activity activity, ValueCallback<? super BaseActivity> action) { return createOutcomeHandler(activity, action); }
    public static ActivityOutcomeHandler withActivity(Activity activity, ValueCallback<? super BaseActivity> action) { return createOutcomeHandler(activity, action); }

    /** Handler that runs the runnable (when given) once the request succeeds. */
    public static ActivityOutcomeHandler createCallback(Activity activity, Runnable onSuccess) {
        // With a null onSuccess, success does nothing, and failures still reach the
        // ActivityOutcomeHandler.
        return createOutcomeHandler(activity, a -> { if (onSuccess != null) onSuccess.run(); });
    }

    public static ActivityOutcomeHandler createResultCallback(Activity activity, Runnable onSuccess) { return createCallback(activity, onSuccess); }

    /** Handler that shows the target fragment from the host fragment once the request succeeds. */
    public static FragmentResultHandler createResultCallback(Fragment host, Fragment target) {
        // host is the fragment that the target is shown from; both go into a new
        // FragmentResultHandler.
        return new FragmentResultHandler(host, target);
    }

    public static FragmentResultHandler createChangeRequestHandler(Fragment host, Fragment target) { return createResultCallback(host, target); }
    // More forwards to createOutcomeHandler, the same as those above.
    public static ActivityOutcomeHandler wrapCallback(Activity activity, ValueCallback<? super BaseActivity> action) { return createOutcomeHandler(activity, action); }
    public static ActivityOutcomeHandler createDialogCallback(Activity activity, ValueCallback<? super BaseActivity> action) { return createOutcomeHandler(activity, action); }
    public static ActivityOutcomeHandler createResponseHandler(Activity activity, ValueCallback<? super BaseActivity> action) { return createOutcomeHandler(activity, action); }
    public static ActivityOutcomeHandler createDispatchCallback(Activity activity, ValueCallback<? super BaseActivity> action) { return createOutcomeHandler(activity, action); }
    public static ActivityOutcomeHandler createActivityCallback(Activity activity, ValueCallback<? super BaseActivity> action) { return createOutcomeHandler(activity, action); }
    public static ActivityOutcomeHandler buildActivityAction(Activity activity, ValueCallback<? super BaseActivity> action) { return createOutcomeHandler(activity, action); }
    public static ActivityOutcomeHandler wrapActivityCallback(Activity activity, ValueCallback<? super BaseActivity> action) { return createOutcomeHandler(activity, action); }
    public static ActivityOutcomeHandler activityHandler(Activity activity, ValueCallback<? super BaseActivity> action) { return createOutcomeHandler(activity, action); }

    /** Handler that runs the action when the request succeeds and shows the error in a popup otherwise. */
    public static ActivityCallHandler createCallHandler(Activity activity, ValueCallback<? super BaseActivity> action) {
        // The activity is cast to BaseActivity here, so another kind of Activity fails when the
        // handler is created, not when the request ends.
        return new ActivityCallHandler((BaseActivity) activity, action);
    }

    public static ActivityCallHandler wrapCallHandler(Activity activity, ValueCallback<? super BaseActivity> action) { return createCallHandler(activity, action); }
    public static ActivityCallHandler callHandler(Activity activity, ValueCallback<? super BaseActivity> action) { return createCallHandler(activity, action); }
    public static ActivityCallHandler createActivityCallHandler(Activity activity, ValueCallback<? super BaseActivity> action) { return createCallHandler(activity, action); }
    public static ActivityCallHandler activityCallback(Activity activity, ValueCallback<? super BaseActivity> action) { return createCallHandler(activity, action); }

    public static DrugBenefitsCallback createDrugBenefitsCallback(FragmentActivity activity, ValueCallback<? super BaseActivity> action, java.util.List list) {
        // The raw list goes to DrugBenefitsCallback as it is.
        return new DrugBenefitsCallback(activity, action, list);
    }

    /** Message dialog with an OK button. */
    public static Dialog createMessageDialog(Activity activity, String message) {
        // The dialog is only created, not shown; the OK button has no listener and closes the
        // dialog.
        return getAlertDialogBuilder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).create();
    }

    public static Dialog createDialog(Activity activity, String message) { return createMessageDialog(activity, message); }
    public static Dialog buildMessageDialog(Activity activity, String message) { return createMessageDialog(activity, message); }

    public static AlertDialog.Builder getAlertDialogBuilder(Context context) {
        // Every AlertDialog here except the discard dialog starts from this builder, which uses
        // the context's default theme.
        return new AlertDialog.Builder(context);
    }

    /** Leaves the fragment's screen. */
    public static void dismiss(Fragment fragment) {
        ((BaseActivity) fragment.requireActivity()).popBackStack();
    }

    public static void dismiss(android.content.DialogInterface dialog, int which) {
        // Has the shape of DialogInterface.OnClickListener, so it can be passed as a method
        // reference; which is not read.
        dialog.dismiss();
    }

    public static void dialPhone(Fragment fragment, String number) {
        // The number is appended as given; ACTION_DIAL only fills in the dialer.
        fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static void launchIntent(Fragment fragment, Intent intent) {
        fragment.startActivity(intent);
    }

    public static void bindClickHandler(TextView view, android.view.View.OnClickListener listener) {
        // setClickListener and setLinkClickListener below forward here.
        view.setOnClickListener(listener);
    }

    public static void setClickListener(TextView view, android.view.View.OnClickListener listener) { bindClickHandler(view, listener); }
    public static void setLinkClickListener(TextView view, android.view.View.OnClickListener listener) { bindClickHandler(view, listener); }

    /** Shows the picker within the constraints; the date chosen goes into the provider's date field. */
    public static void showDatePicker(com.google.android.material.datepicker.CalendarConstraints constraints, app.callback2.DatePickerProvider provider, androidx.fragment.app.FragmentManager fragmentManager) {
        com.google.android.material.datepicker.MaterialDatePicker.Builder<Long> builder = com.google.android.material.datepicker.MaterialDatePicker.Builder.datePicker();
        // The constraints limit which dates can be picked; the selection comes back as a Long of
        // UTC milliseconds.
        builder.setCalendarConstraints(constraints);
        com.google.android.material.datepicker.MaterialDatePicker<Long> picker = builder.build();
        // The provider's date field is read when OK is pressed, not when the picker opens, so a
        // field set in between is the one that gets the date.
        picker.addOnPositiveButtonClickListener(date -> ca.belletro.ab.common.CommonUtils.setDateField(date, provider.getDatePicker()));
        picker.show(fragmentManager, "");
    }

    /** A text view showing the text, with the given bottom padding in dp. */
    public static TextView createTextView(String text, Context context, int paddingDp) {
        TextView view = new TextView(context);
        view.setText(text);
        // Dp becomes pixels through the display density, and the cast truncates the result.
        // Example: 5 dp at density 2.75 is 13.75, which gives 13 px.
        view.setPadding(0, 0, 0, (int) (paddingDp * context.getResources().getDisplayMetrics().density));
        return view;
    }

    // Same as the method above with the arguments swapped and no padding.
    public static TextView createTextView(Context context, String text) { return createTextView(text, context, 0); }

    /** Dialog with the title and the message, closed with OK. */
    public static void showTextMessageModal(Activity activity, String title, Object message) {
        // String.valueOf turns a null message into the text "null".
        getAlertDialogBuilder(activity).setTitle(title).setMessage(String.valueOf(message)).setPositiveButton(android.R.string.ok, null).show();
    }

    /** Dialog with the title and the HTML message, closed with OK. */
    public static void showHTMLTextModal(Activity activity, String title, String html) {
        getAlertDialogBuilder(activity).setTitle(title).setMessage(StringUtils.fromHtmlCompat(html)).setPositiveButton(android.R.string.ok, null).show();
    }

    public static void showMessage(Activity activity, String message) {
        // A long toast; it needs a thread with a Looper, normally the main thread.
        android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_LONG).show();
    }

    /** Asks before leaving a screen with unsaved changes; onLeave runs when the member leaves. */
    public static void showDiscardChangesDialog(BaseActivity activity, Runnable onLeave) {
        // Uses the WarningDialog style, unlike getAlertDialogBuilder. Cancel only closes the
        // dialog, and onLeave runs only from the leave button.
        new AlertDialog.Builder(activity, ca.belletro.ab.R.style.WarningDialog).setTitle(ca.belletro.ab.R.string.unsaved_info_title)
                .setMessage(ca.belletro.ab.R.string.unsaved_info_text)
                .setPositiveButton(ca.belletro.ab.R.string.btn_leave, (dialog, which) -> onLeave.run())
                .setNegativeButton(ca.belletro.ab.R.string.cancel, null).show();
    }

    /** Shows each field message of the error on the field (a TextInputLayout) tagged with its id. */
    public static void applyFieldErrors(ABCError error, java.util.List fields) {
        // Every field message is checked against every field, so one message can mark several
        // layouts that share a tag, and fields that are not TextInputLayouts are passed over.
        // Example: a message whose error id is "email" sets its text on each layout tagged
        // "email".
        for (ca.belletro.ab.common.GlobalFieldMessage message : error.getFieldMessages()) {
            for (Object field : fields) {
                if (field instanceof com.google.android.material.textfield.TextInputLayout && message.getErrorId().equals(((android.view.View) field).getTag())) {
                    ((com.google.android.material.textfield.TextInputLayout) field).setError(message.getGlobalErrorMessage());
                }
            }
        }
    }

    // Forwards to applyFieldErrors.
    public static void showErrors(ABCError error, java.util.List fields) { applyFieldErrors(error, fields); }

    /** Progress dialog on the activity, shown at once; the activity is its owner. */
    public static android.app.ProgressDialog createProgressHUD(Activity activity) {
        // It cannot be cancelled with back or a touch outside, so the caller must dismiss it.
        android.app.ProgressDialog dialog = new android.app.ProgressDialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /** Callback given null on success or the error: runs the action on the activity, or shows the error. */
    public static ValueCallback<ABCError> withErrorDialog(Activity activity, ValueCallback<? super BaseActivity> action) {
        // Null means success, and a new ActivityOutcomeHandler is built on each delivery, so no
        // state is shared between calls.
        return error -> {
            ActivityOutcomeHandler handler = createOutcomeHandler(activity, action);
            if (error == null) {
                handler.onSuccess();
            } else {
                handler.onError(error);
            }
        };
    }

    /** Handler that runs the action when the request succeeds and shows the error dialog otherwise. */
    public static ActivityResultHandler createResultHandler(Activity activity, ValueCallback<? super BaseActivity> action) {
        // The activity is cast to BaseActivity, as in createCallHandler.
        return new ActivityResultHandler((BaseActivity) activity, action, () -> { });
    }

    /** Handler for the fragment's request: runs the action (when given) on success, shows the error otherwise. */
    public static ActivityOutcomeHandler fragmentHandler(Fragment fragment, ValueCallback<? super BaseActivity> action) {
        // A null action becomes one that does nothing. getActivity() is passed as it is, and it
        // returns null once the fragment is detached.
        return createOutcomeHandler(fragment.getActivity(), action != null ? action : a -> { });
    }

    // Forwards to createResultCallback.
    public static FragmentResultHandler navigateToChild(Fragment host, Fragment target) { return createResultCallback(host, target); }
}
