/*
 * Builds a link interaction from raw interaction data, reading url and target from its
 * configuration map.
 */
package apptentive.com.android.feedback.link

import apptentive.com.android.feedback.engagement.interactions.InteractionData
import apptentive.com.android.feedback.engagement.interactions.InteractionTypeConverter

class NavigateToLinkInteractionTypeConverter : InteractionTypeConverter<NavigateToLinkInteraction> {
    override fun convert(data: InteractionData): NavigateToLinkInteraction {
        // A missing or non-String url makes the cast throw, while a missing target is passed as
        // null, which parse maps to new.
        return NavigateToLinkInteraction(
            id = data.id,
            url = data.configuration["url"] as String,
            target = NavigateToLinkInteraction.Target.parse(data.configuration["target"] as String?)
        )
    }
}
