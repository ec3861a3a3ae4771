package app.inbox.core.model.type

import app.strings.StringDecoder

/**
 * Where a navigation action of an inbox message leads, by the push action's type: the two URL-based types and the
 * key-value one (the types CampaignTrafficSource tells apart).
 */
enum class NavigationType {
    DEEP_LINKING, RICH_LANDING, SCREEN_NAME;

    companion object {
        fun of(pushType: String): NavigationType = when (pushType) {
            StringDecoder.getDecodedStringCached("88586") -> DEEP_LINKING
            StringDecoder.getDecodedStringCached("88585") -> RICH_LANDING
            else -> SCREEN_NAME
        }
    }
}
