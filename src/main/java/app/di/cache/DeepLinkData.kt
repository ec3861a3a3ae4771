package app.di.cache

/**
 * Screen key of a deep link kept until the user can be taken there.
 */
data class DeepLinkData(val screen: String) {
    fun hasData(): Boolean = screen.isNotEmpty()
}
