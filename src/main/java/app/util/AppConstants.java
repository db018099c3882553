/*
 * String constants plus static helpers for text views and outside screens. The link helpers build
 * a SpannableString, put a span on the first place the link text occurs, and set
 * LinkMovementMethod so that taps reach the span. The other helpers start the store rating
 * request, check whether notifications are allowed and open a URL; the private constructor keeps
 * the class from being created.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import app.callback2.ClickListener;

import benefits.drug.view.ActionHandler;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.Map;
import java.util.List;

/**
 * Shared values and text helpers: links laid into a text, the app-rating prompt, the browser.
 */
public final class AppConstants {

    public static final String DEFAULT_VALUE = "";

    /** Document form types: health and dental, life and disability, salary continuance. */
    public static final String HEALTH_DENTAL = "HD";
    public static final String LIFE_DISABILITY = "LD";
    /** The document history's tabs, as its fragment, callback and rows read them. */
    public static final String HD_FORM_TYPE = "Home";
    public static final String LD_FORM_TYPE = "Life";
    public static final String SC_CLAIM_TYPE = "SC";
    /** The upload opened from a claim, whose document type asks for no other field. */
    public static final String NO_REQUIRED_FIELDS_CLAIM_TYPE = "Home";

    private AppConstants() {
    }

    /**
     * Shows text with linkText in it drawn as a bold link (white when inverted) that runs listener.
     */
    public static void setClickableText(FragmentActivity activity, TextView view, String text, String linkText,
                                        boolean inverted, boolean underlined, ClickListener listener) {
        // The two overloads differ only in the span: ColoredLinkSpan gets the inverted and
        // underlined choices, while the short overload uses PlainLinkSpan.
        setLink(view, text, linkText, new ColoredLinkSpan(listener, inverted, activity, underlined));
    }

    /**
     * Shows text with linkText in it drawn as an underlined bold link that runs listener.
     */
    public static void setClickableText(FragmentActivity activity, TextView view, String text, String linkText, ClickListener listener) {
        setLink(view, text, linkText, new PlainLinkSpan(listener, activity));
    }

    /**
     * Shows text followed by linkText as a link and the icon after it.
     */
    public static void setLinkWithIcon(FragmentActivity activity, boolean underlined, int iconId, TextView view,
                                       String text, String linkText, ClickListener listener) {
        // The span starts at text.length(), so it covers exactly the appended linkText. Example:
        // text "See " and linkText "rules" put the span on positions 4 to 9.
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(linkText);
        builder.setSpan(new UnderlinedLinkSpan(listener, activity, underlined), text.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A space is appended, and the ImageSpan on that last character draws the icon in its
        // place, so the icon follows the link without being part of it.
        builder.append(" ");
        builder.setSpan(new ImageSpan(activity, iconId), builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(builder);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Makes each of links found in text a link to the listener kept under that link in listeners.
     */
    public static void setClickableLinks(FragmentActivity activity, TextView view, String text, List<String> links,
                                         Map<String, ClickListener> listeners) {
        SpannableString span = new SpannableString(text);
        for (String link : links) {
            // Only the first occurrence of each link becomes clickable, and a null link or one not
            // found is skipped. Example: in "Call us or email us" the link "us" covers positions 5
            // to 7 only.
            int start = link == null ? -1 : text.indexOf(link);
            if (start >= 0) {
                // Each span gets the whole listeners map together with its own link as the key.
                span.setSpan(new MapLinkSpan(listeners, link, activity), start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(span);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Draws the whole text as a link; the view's own click listener opens the download.
     */
    public static void setupDownloadLink(FragmentActivity activity, TextView view, String text) {
        SpannableString span = new SpannableString(text);
        // Unlike the other helpers, this one sets no LinkMovementMethod, so taps go to the view's
        // own click listener and the span only gives the link its look.
        span.setSpan(new PlainLinkSpan(view::performClick, activity), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(span);
    }

    private static void setLink(TextView view, String text, String linkText, Object linkSpan) {
        SpannableString span = new SpannableString(text);
        // A null or absent linkText shows the text with no link instead of throwing.
        int start = linkText == null ? -1 : text.indexOf(linkText);
        if (start >= 0) {
            span.setSpan(linkSpan, start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(span);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Asks the store for its in-app rating prompt.
     */
    public static void showAppRating(Activity activity) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        // The ActionHandler gets the manager and the activity, and carries on once the rating
        // request completes.
        manager.requestReviewFlow().addOnCompleteListener(new ActionHandler(0, manager, activity));
    }

    /**
     * Whether the member lets the app show notifications.
     */
    public static boolean isEnrolled(Activity activity) {
        // Reports whether notifications are enabled for the app as a whole, as
        // NotificationManagerCompat reads it.
        return NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }

    public static void openUrl(Activity activity, String url) {
        // startActivity throws ActivityNotFoundException when no installed app handles the URL, so
        // callers must be ready for it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
