// Stand-in for Apptentive's InteractionLauncher (not served).
package apptentive.com.android.feedback.engagement.interactions;

import apptentive.com.android.feedback.engagement.EngagementContext;

public interface InteractionLauncher<T extends Interaction> {
    void launchInteraction(EngagementContext engagementContext, T interaction);
}
