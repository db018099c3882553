/*
 * Hands a link interaction to the main executor, which logs it and then passes it to LinkNavigator
 * together with the app activity.
 */
package apptentive.com.android.feedback.link

import apptentive.com.android.feedback.engagement.EngagementContext
import apptentive.com.android.feedback.engagement.interactions.InteractionLauncher
import logging.Logger
import util.BundleUtils

/**
 * Launches [InteractionType.navigateToLink] interaction
 */
class NavigateToLinkInteractionLauncher : InteractionLauncher<NavigateToLinkInteraction> {
    override fun launchInteraction(
        engagementContext: EngagementContext,
        interaction: NavigateToLinkInteraction
    ) {
        // Logging and navigation both run inside the block handed to executors.main.execute, not directly
        // in launchInteraction.
        engagementContext.executors.main.execute {
            Logger.info(BundleUtils.INTERACTIONS, "Navigation attempt to URL/Deep Link: ${interaction.url}")
            // The info log above shows only the URL, while this verbose log prints the whole
            // interaction through its toString, including id and target.
            Logger.verbose(BundleUtils.INTERACTIONS, "Navigate to URL/Deep Link interaction data: $interaction")
            LinkNavigator.navigate(engagementContext, engagementContext.appActivity, interaction)
        }
    }
}
