package com.app.feature.payment.common

import androidx.annotation.ColorRes
import app.di.R
import app.resources.styles.BadgeColor

/**
 * How a transaction's status is coloured in the history list and detail, by the status code the
 * history service gives (case ignored); an unknown status reads as [OTHER].
 */
enum class StatusColor(@ColorRes private val colorRes: Int, private val badge: BadgeColor) {
    SUCCESS(R.color.green_500, BadgeColor.SUCCESS),
    PENDING(R.color.blue_500, BadgeColor.PRIMARY),
    FAILED(R.color.red_500, BadgeColor.DANGER),
    OTHER(R.color.gray_800, BadgeColor.LIGHT);

    fun color(): Int = colorRes

    fun defaultBadgeColor(): BadgeColor = badge

    companion object {
        @JvmStatic
        fun forKey(key: String): StatusColor =
            entries.firstOrNull { it != OTHER && it.name.equals(key, ignoreCase = true) } ?: OTHER
    }
}
