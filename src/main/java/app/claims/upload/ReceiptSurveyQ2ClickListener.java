/*
 * Click listener for the receipt survey, with two behaviors chosen by mode. Mode 0 turns the
 * phrase Claims requiring documentation inside the model's receiptNo2 text into a bold,
 * underlined, accent-colored link, then hides question 3 and its follow-ups. Any other mode opens
 * a Material date picker limited to the last 18 months up to the end of today, and reports the
 * pick through a DateSelectionCallback on the fragment.
 */
package app.claims.upload;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import ca.belletro.ab.R;
import ca.belletro.ab.common.objects.ABCDateByMonthValidator;
import ca.belletro.ab.profile.models.DocumentTypeModel;

import app.receipt.DateSelectionCallback;
import app.util.DateUtils;

import com.google.android.material.datepicker.CalendarConstraints;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ReceiptSurveyQ2ClickListener implements View.OnClickListener {
    public final int mode;
    public final DocumentUploadFragment fragment;

    public ReceiptSurveyQ2ClickListener(DocumentUploadFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        DocumentUploadFragment dFragment = fragment;
        switch (mode) {
            case 0: {
                DocumentTypeModel docModel = dFragment.documentTypeModel;
                if (docModel != null) {
                    String receiptNo2 = docModel.getReceiptNo2();
                    // The contains check guards indexOf, so startIndex is never -1 here; if the
                    // phrase is absent, the message view is left as it was.
                    if (receiptNo2.contains("Claims requiring documentation")) {
                        SpannableString str = new SpannableString(receiptNo2);
                        int startIndex = receiptNo2.indexOf("Claims requiring documentation");
                        UnderlineSpan underlineSpan = new UnderlineSpan();
                        // 30 is the length of the phrase, so the spans cover it exactly: with the
                        // phrase at index 12, the spans run from 12 to 42.
                        int toIndex = startIndex + 30;
                        int spanFlags = 0;
                        str.setSpan(underlineSpan, startIndex, toIndex, spanFlags);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(dFragment.getResources().getColor(R.color.blue_accent_color));
                        str.setSpan(colorSpan, startIndex, toIndex, spanFlags);
                        // LinkSpan is an inner class of DocumentUploadFragment, so it is created
                        // through the fragment instance.
                        ClickableSpan span = dFragment.new LinkSpan("Claims requiring documentation");
                        // The link span does
                        // not grow when text is inserted at its edges.
                        str.setSpan(span, startIndex, toIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        StyleSpan termStyle = new StyleSpan(Typeface.BOLD);
                        str.setSpan(termStyle, startIndex, toIndex, spanFlags);
                        dFragment.rootView.findViewById(R.id.tvreceiptSurveyQ2ClaimReqDoc).setVisibility(View.VISIBLE);
                        ((TextView) dFragment.rootView.findViewById(R.id.tvreceiptSurveyQ2ClaimReqDoc)).setText(str);
                        // Clearing the view's click listener leaves taps to LinkMovementMethod,
                        // which is what lets a ClickableSpan inside a TextView receive them.
                        dFragment.rootView.findViewById(R.id.tvreceiptSurveyQ2ClaimReqDoc).setOnClickListener(null);
                        ((TextView) dFragment.rootView.findViewById(R.id.tvreceiptSurveyQ2ClaimReqDoc)).setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
                // Runs whether or not a link was built: answering this way always hides question 3
                // and both of its follow-up messages.
                dFragment.rootView.findViewById(R.id.tvreceiptSurveyQuestion3).setVisibility(View.GONE);
                dFragment.rootView.findViewById(R.id.radio_group_Q3).setVisibility(View.GONE);
                dFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3modifyClaims).setVisibility(View.GONE);
                dFragment.rootView.findViewById(R.id.tvreceiptSurveyQ3Contactus).setVisibility(View.GONE);
                break;
            }
            default: {
                Locale locale = DateUtils.LOCALE;
                // earliest selectable date: 18 months back, at the start of that day
                Calendar start = Calendar.getInstance();
                // Example: opened at 3:45 pm, the bound is 18 months earlier at 00:00:00.000 on
                // the same day of the month; Calendar clamps the day if that month is shorter.
                start.add(Calendar.MONTH, -18);
                start.set(Calendar.HOUR_OF_DAY, start.getMinimum(Calendar.HOUR_OF_DAY));
                start.set(Calendar.MINUTE, start.getMinimum(Calendar.MINUTE));
                start.set(Calendar.SECOND, start.getMinimum(Calendar.SECOND));
                start.set(Calendar.MILLISECOND, start.getMinimum(Calendar.MILLISECOND));
                Date time = start.getTime();
                Locale locale1 = DateUtils.LOCALE;
                // Formatting to MM/dd/yyyy and parsing back below yields midnight of that day
                // again, in the default time zone.
                final String minDateString = new SimpleDateFormat("MM/dd/yyyy", locale1).format(time);
                final String maxDateString = DateUtils.endOfTodayUsString();
                CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                Calendar calendar = Calendar.getInstance();
                Calendar calendar2 = Calendar.getInstance();
                DateFormat format = new SimpleDateFormat("MM/dd/yyyy", locale1);
                try {
                    // If either parse fails, the stack trace is printed and that calendar keeps
                    // the current time, so its bound falls back to now.
                    calendar.setTime(format.parse(minDateString));
                    calendar2.setTime(format.parse(maxDateString));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Start and end bound the months the picker shows; which days can be picked is
                // left to ABCDateByMonthValidator.
                constraintsBuilder.setStart(calendar.getTimeInMillis());
                constraintsBuilder.setEnd(calendar2.getTimeInMillis());
                constraintsBuilder.setValidator(new ABCDateByMonthValidator());
                CalendarConstraints constraints = constraintsBuilder.build();
                com.google.android.material.datepicker.MaterialDatePicker.Builder builder2 = com.google.android.material.datepicker.MaterialDatePicker.Builder.datePicker();
                builder2.setCalendarConstraints(constraints);
                com.google.android.material.datepicker.MaterialDatePicker fagment2 = builder2.build();
                // getFragmentManager returns the manager the upload fragment itself belongs to;
                // the picker's toString serves as its tag.
                FragmentManager manager = dFragment.getFragmentManager();
                fagment2.show(manager, fagment2.toString());
                fagment2.addOnPositiveButtonClickListener(new DateSelectionCallback(dFragment, 1));
                return;
            }
        }
    }
}
