package app.mix.adapter.model

import androidx.annotation.DrawableRes

/**
 * One mix card: the screen key it stands for, its icon and texts, and the deep link a tap opens.
 */
data class MixContentData(
    val id: String,
    @DrawableRes val icon: Int,
    val title: String,
    val description: String,
    val deeplink: String
)
