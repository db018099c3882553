/*
 * Static helpers shared by screens: phone-number formatting, a set of alert dialogs and toasts,
 * null-tolerant TextView setters, date-field filling, a print job for a WebView, and a few small
 * checks on amounts, build type and process id. Each dialog helper builds, creates and shows its
 * dialog in one call, so callers pass button actions in as Runnable or ValueCallback and get
 * nothing back. Most of the appcompat dialogs use the WarningDialog style and return early when
 * the activity is finishing. The platform-dialog helpers and the two blue-button popups skip that
 * check. Buttons are restyled only after show(), because getButton() has nothing to return before
 * then.
 */
package ca.belletro.ab.common;

import app.menu.SessionPreferences;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Process;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import ca.belletro.ab.R;
import ca.belletro.ab.common.interfaces.DialogBoxCallback;
import ca.belletro.ab.common.view.DatePickerWidget;

import com.urbanairship.UAirship;

import app.fragments.SignInFragment;

import app.util.DateUtils;

import callbacks.ValueCallback;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class CommonUtils {

    /**
     * Formats an 10 digit number to be 123-456-7890 style
     */
    public static String formatNumber(final String number) {
        // The pattern needs at least seven digits in a row: three, three, then one or more.
        // "1234567890" becomes "123-456-7890", and replaceFirst changes only the first such run.
        final String output = number.replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1-$2-$3");

        // The length test is how a failed match is rejected. "12345" has no match, stays 5
        // characters and gives "". A match adds two dashes to at least seven digits, so a
        // formatted result is at least 9 long. Input with no match but more than 8 characters
        // comes back unchanged.
        if (output.length() > 8) {
            return output;
        }

        return "";
    }

    public static String formatPhone(String phone)
    {
        // null, empty or all-blank input gives "".
        if(phone==null || phone.trim().length() == 0) {
            return "";
        } else if(phone.trim().length() == 10) {
            phone = phone.substring(0, 3) + "-" + phone.substring(3, 6) + "-" + phone.substring(6);
        }else{
            return "";
        }
        return phone;
    }

    public static void showDismissConfirmationDialog(final Activity activity, final ValueCallback<DialogInterface> yesCallback, final ValueCallback<DialogInterface> noCallback)
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Not cancelable, so the back key and taps outside do not close it. Only OK or Cancel
        // does, and each runs its callback when one is given.
        builder.setTitle(R.string.claims_add_provider_cancel_dialog_title)
                .setMessage(R.string.claims_add_provider_cancel_dialog_message)
                .setCancelable(false);
        builder.setPositiveButton(R.string.alert_OK, (dialogInterface, i) -> {
            if(yesCallback != null)
            {
                yesCallback.run(dialogInterface);
            }
        }).setNegativeButton(R.string.alert_Cancel, (dialogInterface, i) -> {
            if(noCallback != null)
            {
                noCallback.run(dialogInterface);
            }
        });
        final AlertDialog dialog = builder.create();
        // Color and bold typeface are set in the show listener because the buttons only exist once
        // the dialog is shown.
        dialog.setOnShowListener(dialogInterface -> {
            for(Button b : Arrays.asList(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), dialog.getButton(DialogInterface.BUTTON_POSITIVE)))
            {
                b.setTextColor(ContextCompat.getColor(activity, R.color.abc_blue_primary));
                b.setTypeface(b.getTypeface(), Typeface.BOLD);
            }
        });
        dialog.show();
    }

    /**
     * Show a customized toast
     *
     * @param context Activity to show toast
     * @param message to show
     */
    public static void showCustomToast(final Activity context, final String message) {
        // inflate the layout of the toast
        final LayoutInflater inflater = context.getLayoutInflater();
        // The layout must contain an infotext TextView; otherwise findViewById returns null and
        // the setText call throws.
        final View layout = inflater.inflate(R.layout.custom_toast_layout, (ViewGroup) context.findViewById(R.id.custom_toast_layout));
        final TextView text = layout.findViewById(R.id.infotext);

        // set a message
        text.setText(message);

        final Toast toast = new Toast(context.getApplicationContext());
        // Placed at the bottom and stretched across the width, offset 50 horizontally and 350
        // vertically, and shown for the long duration.
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 50, 350);
        toast.setMargin(20, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();

    }

    public static void showToast(final String message) {
        // This uses the context returned by UAirship.getApplicationContext(), so it works without an activity but
        // depends on that having been set up first.
        Toast.makeText(UAirship.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Simple alert dialog using the warning dialog style.
     *
     * @param activity  Activity to show the dialog in
     * @param titleText Title
     * @param bodyText  to show
     */
    public static void showSimpleDialog(final Activity activity, final String titleText, final String bodyText) {
        // A finishing activity gets no dialog; the call just returns without showing anything.
        if (activity.isFinishing()) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.WarningDialog);
        builder.setTitle(titleText);
        builder.setMessage(bodyText);

        // OK only dismisses.
        final AlertDialog dialog = builder.setPositiveButton(R.string.alert_OK, (dialog1, which) -> dialog1.dismiss())
                .create();
        dialog.show();
    }

    /**
     * Message-only variant with no title and a single Continue button that dismisses.
     */
    public static void showSimpleDialog(final Activity activity, final String bodyText) {
        if (activity.isFinishing()) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.WarningDialog);
        builder.setMessage(bodyText);

        final AlertDialog dialog = builder.setPositiveButton(R.string.alert_CONTINUE, (dialog1, i) -> dialog1.dismiss())
                .create();
        dialog.show();
    }

    public static void showSimpleDialog(final Activity activity, final String titleText, final String bodyText, final Runnable task) {
        if (activity.isFinishing()) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.WarningDialog);
        builder.setTitle(titleText);
        builder.setMessage(bodyText);

        // OK dismisses and then runs task, which is run without a null check and so must be given.
        // Cancel only dismisses.
        final AlertDialog dialog = builder.setPositiveButton(R.string.alert_OK, (dialog12, which) -> {
                    dialog12.dismiss();
                    task.run();
                })
                .setNegativeButton(R.string.cancel, (dialog13, which) -> dialog13.dismiss())
                .create();
        dialog.show();
    }

    public static void showSimpleDialog(final Activity activity, final String titleText, final String bodyText, final ValueCallback<DialogInterface> task1, final ValueCallback<DialogInterface> task2) {
        if (activity.isFinishing()) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.WarningDialog);
        builder.setTitle(titleText);
        builder.setMessage(bodyText);

        // OK and Cancel pass the dialog to task1 and task2. Both are called without a null check,
        // so both must be given, and these handlers do not call dismiss() themselves.
        final AlertDialog dialog = builder.setPositiveButton(R.string.alert_OK, (dialog1, which) ->task1.run(dialog1))
                .setNegativeButton(R.string.cancel, (dialog12, which) -> task2.run(dialog12))
                .create();
        dialog.show();
    }

    public static void showSimpleDialog(final Activity activity, final String titleText, final String bodyText, final Runnable task, final String yesButtonText) {
        if (activity.isFinishing()) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.WarningDialog);
        builder.setTitle(titleText);
        builder.setMessage(bodyText);

        // Same as the Runnable variant above, except that the OK label is yesButtonText.
        final AlertDialog dialog = builder.setPositiveButton(yesButtonText, (dialog12, which) ->  {
                    dialog12.dismiss();
                    task.run();
                })
                .setNegativeButton(R.string.cancel, (dialog13, which) -> {
                    dialog13.dismiss();
                })
                .create();
        dialog.show();
    }

    public static void showSimpleDialog(final Activity activity, final String titleText, final String bodyText, final Runnable task, final String yesButtonText,
                                        final String noButtonText) {
        if (activity.isFinishing()) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.WarningDialog);
        builder.setTitle(titleText);
        builder.setMessage(bodyText);

        // Both labels come from the caller, and the negative button only dismisses.
        final AlertDialog dialog = builder.setPositiveButton(yesButtonText, (dialog1, which) ->  {
                    dialog1.dismiss();
                    task.run();
                })
                .setNegativeButton(noButtonText, (dialog12, which) ->
                {
                    dialog12.dismiss();
                })
                .create();
        dialog.show();
    }

    public static void showSimpleDialogWithoutCapButton(final Activity activity, final String titleText, final String bodyText, final Runnable task, final String yesText, final String cancelText) {
        if (activity.isFinishing()) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.WarningDialog);
        builder.setTitle(titleText);
        // The body is parsed as HTML, so markup such as bold tags shows as styled text, while a
        // plain string shows as it is.
        final Spanned bodyHtmlSpanned = Html.fromHtml(bodyText);
        builder.setMessage(bodyHtmlSpanned);
        builder.setPositiveButton(yesText, (dialog, currentview) -> {
                    dialog.dismiss();
                    task.run();
                });
        builder.setNegativeButton(cancelText, (dialogInterface, viewId) -> {
            dialogInterface.dismiss();
        });

        final AlertDialog alertDialog = builder.create();

        // The buttons can only be fetched after show(); calling getButton() earlier returns null.
        alertDialog.show();
        // setAllCaps(false) keeps the labels in the case given instead of the theme's capitals.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
    }

    /** A dialog button that only dismisses its dialog. */
    public static void handleDialogClick(final DialogInterface dialog, final int which) {
        // which is ignored. The (dialog, which) shape matches DialogInterface.OnClickListener, so
        // this works as a method reference.
        dialog.dismiss();
    }

    /** A dialog button that dismisses its dialog, then runs the task. */
    public static void runAndDismiss(final Runnable task, final DialogInterface dialog, final int which) {
        // The dialog is dismissed first, then the task runs.
        dialog.dismiss();
        task.run();
    }

    /** A dialog button that hands its dialog to the callback, if any. */
    public static void handleDialogClick(final ValueCallback<DialogInterface> callback, final DialogInterface dialog, final int which) {
        // It never calls dismiss(); with a null callback the click does nothing here.
        if (callback != null) {
            callback.run(dialog);
        }
    }

    public static void showSimpleAcknowledgeDialog(final Activity activity, final String titleText, final String bodyText, final Runnable task) {
        if (activity.isFinishing()) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.WarningDialog);
        builder.setTitle(titleText);
        builder.setMessage(bodyText);

        // Not cancelable, so OK is the only way to close the dialog, and closing it always runs
        // task after the dismiss.
        builder.setPositiveButton(R.string.alert_OK, (dialog, which) -> {
                    dialog.dismiss();
                    task.run();

                }).setCancelable(false);

        builder.create().show();
    }

    /**
     * If the configuration environment is empty, this is treated as a release build,
     * so the runnable function is run.
     *
     * @param onReleaseBuild Runnable which called when it is android builds for release
     */
    public static void onReleaseBuild(final Runnable onReleaseBuild) {
        // The ID is trimmed first, so an all-blank ID also counts as a release build.
        // getEnvironmentID() must not return null, and a null callback is ignored.
        if (ABCConfigurationManager.getEnvironmentID().trim().length() == 0) {
            if (onReleaseBuild != null) {
                onReleaseBuild.run();
            }
        }
    }

    /**
     * Customer simple alert dialog to report the issue
     *
     * @param activity   Context
     * @param message    to show
     * @param forceLogin If true then the title is "Important", otherwise "Error".
     */
    public static void presentErrorWithContinueButton(final Activity activity, final String message, final boolean forceLogin) {
        // Uses the platform AlertDialog rather than appcompat, and has no finishing check.
        final android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(activity);

        alert.setMessage(message);
        if (forceLogin) {
            alert.setTitle(R.string.important);
        } else {
            alert.setTitle(R.string.alert_Error_Title);
        }
        // The click casts activity to BaseActivity, so the activity must be one or the click
        // throws ClassCastException. It then presents a new SignInFragment.
        alert.setPositiveButton(R.string.login_sign_in, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                ((BaseActivity) activity).presentFragment(new SignInFragment());
            }
        });

        final Dialog dialog = alert.create();
        // Not cancelable, so the sign-in button is the only way out.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Customer simple alert dialog to report the issue
     *
     * @param activity Context
     * @param message  to show
     */
    public static void presentErrorWithBackButton(final Activity activity, final String message) {
        final android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(activity);

        alert.setMessage(message);
        alert.setTitle(R.string.alert_Error_Title);
        // The listener is empty; pressing Back just closes the dialog, since platform AlertDialog
        // buttons dismiss by default.
        alert.setPositiveButton(R.string.alert_Back, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, final int which) {
            }
        });

        final Dialog dialog = alert.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void createWebPrintJob(final WebView webView, final Activity ctx) {
        // The job is named from the app name plus " Document". Default PrintAttributes leave paper
        // size and color to the system print dialog.
        final PrintManager printManager = (PrintManager) ctx.getSystemService(Context.PRINT_SERVICE);
        final String jobName = ctx.getString(R.string.app_name) + " Document";
        final PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);
        printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
    }

    /**
     * UI Formätter
     */
    public static void setTextAsHTML(final TextView v, final String s) {
        // A null string leaves the view's current text unchanged rather than clearing it.
        if (s != null) {
            v.setText(Html.fromHtml(s));
        }
    }

    public static void setText(final TextView v, final String s) {
        if (s != null) {
            v.setText(s);
        }
    }

    public static int getTimeOfDay() {
        final Calendar c = Calendar.getInstance();
        // Hour 0 to 23 in the device's default time zone; for example, 2:30 PM gives 14.
        return c.get(Calendar.HOUR_OF_DAY);
    }

    public static void presentDialogBoxWithButtons(final FragmentActivity activity, final String bodyText, final String titleText, final String getYesText, final String getNoText,
                                                   final DialogBoxCallback dialogBoxCallback) {
        // Note the argument order: body comes before title. Each button calls the matching method
        // on dialogBoxCallback, which must not be null.
        final android.app.AlertDialog.Builder alt_bld = new android.app.AlertDialog.Builder(activity);

        alt_bld.setMessage(bodyText);
        alt_bld.setTitle(titleText);

        alt_bld.setPositiveButton(getYesText, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialogBoxCallback.onPositiveButtonClicked();
            }
        });

        alt_bld.setNegativeButton(getNoText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialogBoxCallback.onNegativeButtonClicked();

            }
        });

        final android.app.AlertDialog alert = alt_bld.create();
        // Not cancelable, so one of the two buttons must be pressed.
        alert.setCancelable(false);
        alert.show();

        // Caps are turned off only after show(), once the buttons exist.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
    }

    public static String setPhoneNumberToEmptyIfIsLessThanNine(final String phoneNumber) {
        // Eight characters or fewer give "", so "41655512" gives "". Nine or more are returned
        // unchanged, and null throws.
        return (phoneNumber.length() < 9) ? "" : phoneNumber;
    }

    public static boolean isOverLimit3000(final double oolAmount) {
        // new BigDecimal(double) keeps the exact binary value, and compareTo(...) == 1 means
        // strictly greater. So 3000.0 gives false and 3000.01 gives true. NaN or an infinity makes
        // the constructor throw NumberFormatException.
        final BigDecimal price = new BigDecimal(oolAmount);
        final BigDecimal limit = new BigDecimal("3000.00");
        return price.compareTo(limit) == 1;
    }

    public static boolean isCurrentIDEqualToPrevious() {
        // True when the process id saved under APP_PROCESS_ID equals the running process's id,
        // meaning this same process stored it. With nothing stored the default 0 is read, which
        // does not match an app's process id, so the result is false.
        return SessionPreferences.preferences.getInt("APP_PROCESS_ID", 0) == Process.myPid();
    }

    public static void setDateField(final long dateToFill, final DatePickerWidget widget) {
        // Only a positive epoch-millis value is written; 0 or less leaves the field as it is.
        if (dateToFill > 0) {
            widget.getTextInputEditText().setText(DateUtils.US_DATE_FORMAT.format(new Date(dateToFill)));
        }
    }

    public static void setDateFieldFromAPIFormat(final String dateToFill, final DatePickerWidget widget) {
        // null or empty input leaves the field untouched.
        if (dateToFill != null && dateToFill.length() > 0) {
            try {
                final String date = DateUtils.convertIsoToUs(dateToFill);
                widget.getTextInputEditText().setText(date);
            } catch (final ParseException e) {
                // A string DateUtils cannot parse is rethrown unchecked, so it reaches the caller
                // as a RuntimeException instead of leaving a blank field.
                throw new RuntimeException(e);
            }
        }
    }

    public static void noResultFoundPopup(final Activity activity, final Spanned alertTitle, final String alertBody, final String buttonText, final
    String addProviderButtonText, final ValueCallback<DialogInterface> task) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(alertTitle);
        builder.setMessage(alertBody);
        builder.setCancelable(false);
        // The positive button, labeled addProviderButtonText, passes the dialog to task if one is
        // given. The negative button, labeled buttonText, only dismisses. The dialog cannot be
        // cancelled by back or outside taps.
        builder.setPositiveButton(addProviderButtonText, (dialogInterface, i) -> {
                    if (task != null) {
                        task.run(dialogInterface);
                    }
                })
                .setNegativeButton(buttonText, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                });

        final AlertDialog dialog = builder.create();
        // Same blue, bold button styling as the dismiss-confirmation dialog, applied once the
        // dialog is shown.
        dialog.setOnShowListener(dialogInterface -> {
            for(final Button b : Arrays.asList(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), dialog
                    .getButton(DialogInterface.BUTTON_POSITIVE)))
            {
                b.setTextColor(ContextCompat.getColor(activity, R.color.abc_blue_primary));
                b.setTypeface(b.getTypeface(), Typeface.BOLD);
            }
        });
        dialog.show();

    }

}
