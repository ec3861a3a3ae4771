package com.sdk.inapp.internal.model.customrating

import com.sdk.inapp.internal.model.TextComponent
import com.sdk.inapp.internal.model.style.InAppStyle

/** One icon of a custom rating bar and what choosing it means. */
data class RatingIcon(val description: String, val imageUrl: String?)

/** A custom rating bar's content: its icon for each rating value (1, 2, 3 ...). */
class RatingWidgetConfig(style: InAppStyle, val ratingIcons: Map<Int, RatingIcon>) : TextComponent(null, style)
