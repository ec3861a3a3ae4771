package app.network.di

import androidx.navigation.NavDirections
import app.ui.onboarding.MainNavDirections

/**
 * Screens that a deep link (or a home shortcut) can open, each under the key that names it in the
 * link's first path segment.
 */
enum class DeepLinkScreen(val keyName: String) {
    MyVoucher("MyVoucher"),
    TopUp("TopUp"),
    TransportationMrt("TransportationMrt"),
    TransportationTj("TransportationTj"),
    GoersInApp("GoersInApp"),
    FdrInApp("FdrInApp");

    /** The main graph's action to this screen, for the screens that the main graph reaches itself. */
    val navigateAction: NavDirections?
        get() = if (this == TopUp) MainNavDirections.actToHomeTopUpFragment() else null

    companion object {
        /** Throws IllegalArgumentException for a key that names no screen. */
        fun forKey(key: String): DeepLinkScreen =
            entries.firstOrNull { it.keyName == key } ?: throw IllegalArgumentException(key)
    }
}
