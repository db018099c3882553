// Stand-in for Apptentive's LinkNavigator (not served): opens the link interaction's URL.
package apptentive.com.android.feedback.link

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import apptentive.com.android.feedback.engagement.EngagementContext

object LinkNavigator {
    @JvmStatic
    fun navigate(context: EngagementContext, activity: Activity, interaction: NavigateToLinkInteraction) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(interaction.url))
        if (interaction.target == NavigateToLinkInteraction.Target.new) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no app handles the link
        }
    }
}
