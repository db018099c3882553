/*
 * Models an interaction that opens a URL or deep link, with a target that defaults to new whenever
 * the given value is missing or unknown. Equality and hashing use url and target only, so two
 * instances with different ids compare equal.
 */
package apptentive.com.android.feedback.link

import apptentive.com.android.feedback.engagement.interactions.Interaction
import apptentive.com.android.feedback.engagement.interactions.InteractionType

class NavigateToLinkInteraction(
    id: String,
    val url: String,
    val target: Target
) : Interaction(id, InteractionType.navigateToLink) {
    enum class Target {
        new,
        self;

        companion object {
            fun parse(value: String?): Target {
                return try {
                    return if (value != null) {
                        // valueOf needs the exact constant name, so "self" parses but any other
                        // spelling or case falls through to new.
                        Target.valueOf(value)
                    } else {
                        Target.new // default
                    }
                } catch (e: Exception) {
                    Target.new // default
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToLinkInteraction) return false

        if (url != other.url) return false
        if (target != other.target) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + target.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigateToLinkInteraction(id=$id, url=\"$url\", target=$target)"
    }
}
