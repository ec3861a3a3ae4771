package com.app.common.enums

import app.di.R
import app.resources.styles.BadgeColor

/**
 * A transaction's state as the backend names it (the constant's name is its code).
 */
enum class TransactionStatus(private val badgeColor: BadgeColor, val color: Int) {
    SUCCESS(BadgeColor.SUCCESS, R.color.green_500),
    PENDING(BadgeColor.PRIMARY, R.color.blue_500),
    FAILED(BadgeColor.DANGER, R.color.red_500),
    APP(BadgeColor.PRIMARY, R.color.blue_500),
    OTHER(BadgeColor.LIGHT, R.color.gray_800);

    val code: String get() = name

    fun defaultTitle(): String = name

    fun defaultBadgeColor(): BadgeColor = badgeColor

    fun defaultColor(): Int = color

    companion object {
        /** The status whose code is [key] (case ignored); anything else is OTHER. */
        @JvmStatic
        fun forKey(key: String?): TransactionStatus = entries.firstOrNull { it.code.equals(key, ignoreCase = true) } ?: OTHER

        @JvmStatic
        fun fromCode(code: String?): TransactionStatus = forKey(code)
    }
}
