package apptentive.com.android.feedback.link

import androidx.fragment.app.o0_2

import apptentive.com.android.feedback.engagement.interactions.InteractionData
import apptentive.com.android.feedback.engagement.interactions.InteractionTypeConverter

class NavigateToLinkInteractionTypeConverter : InteractionTypeConverter<NavigateToLinkInteraction> {
    override fun convert(data: InteractionData): NavigateToLinkInteraction {
        return NavigateToLinkInteraction(
            id = data.id,
            url = o0_2.t("url", data.configuration),
            target = NavigateToLinkInteraction.Target.parse(o0_2.F(data.configuration, "target"))
        )
    }
}
