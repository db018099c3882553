package app.review;

import java.util.HashMap;

/**
 * Error codes of the review flow with their short description and name.
 */
public final class ReviewErrorMessages {
    /**
     * Both maps use the same Integer codes as keys. An int argument autoboxes to match, an unknown
     * code returns null, and values come back as Object.
     */
    public static final HashMap codeMessages = new HashMap<>();
    public static final HashMap codeNames = new HashMap<>();

    static {
        // The Play Store app is either not installed or not the official version.
        codeMessages.put(-1, "The Play Store app is either not installed or not the official version.");

        // Call first requestReviewFlow to get the ReviewInfo.
        codeMessages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");

        // Retry with an exponential backoff. Consider filing a bug if fails consistently.
        codeMessages.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");

        // code names
        codeNames.put(-1, "PLAY_STORE_NOT_FOUND");
        codeNames.put(-2, "INVALID_REQUEST");
        codeNames.put(-100, "INTERNAL_ERROR");
    }
}
