package app.network.di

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

    companion object {
        /** Throws IllegalArgumentException for a key that names no screen. */
        fun forKey(key: String): DeepLinkScreen =
            entries.firstOrNull { it.keyName == key } ?: throw IllegalArgumentException(key)
    }
}
