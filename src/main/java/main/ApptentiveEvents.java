/*
 * Forwards benefit page events to Apptentive; only the event name is passed to Apptentive.engage.
 */
package main;

import apptentive.com.android.feedback.Apptentive;

/**
 * Feedback events sent from the benefit pages.
 */
public final class ApptentiveEvents {

    /** Engages the event; the description and the page path name where it came from. */
    public static void logBenefitsTScreen(String event, String description, String path) {
        Apptentive.engage(event);
    }
}
