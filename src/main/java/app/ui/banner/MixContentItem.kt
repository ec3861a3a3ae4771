package app.ui.banner

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * One card of the balance card's mix content row: its icon, name and description (the description
 * can be masked while the balance is hidden), and whether it is loading, failed or shown at all.
 */
data class MixContentItem(
    val name: String,
    val description: String,
    @DrawableRes val icon: Int,
    @ColorRes val descriptionColor: Int,
    val isHiding: Boolean,
    val canHide: Boolean,
    val isLoading: Boolean,
    val isError: Boolean,
    val isVisible: Boolean,
)
