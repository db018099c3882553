// Stand-in for Apptentive's InteractionType (not served); each names the classes of its module.
package apptentive.com.android.feedback.engagement.interactions;

public enum InteractionType {
    /**
     * Apptentive defines more interaction types; only link navigation exists here.
     */
    navigateToLink("apptentive.com.android.feedback.link.NavigateToLinkInteraction");

    /** The interaction class; its converter and launcher add "TypeConverter" and "Launcher". */
    public final String className;

    InteractionType(String className) {
        this.className = className;
    }
}
