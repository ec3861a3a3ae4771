package com.sdk.inapp.internal.widgets.ratingbar

import android.content.Context
import android.content.res.ColorStateList
import android.widget.RatingBar

/** A star rating bar whose stars take the campaign's colour. */
class StarRatingBar(context: Context) : RatingBar(context) {
    fun setColor(color: Int) {
        progressTintList = ColorStateList.valueOf(color)
        secondaryProgressTintList = ColorStateList.valueOf(color)
    }
}

/** A rating bar of the campaign's own icons, one rating step per icon. */
class CustomRatingBar(context: Context) : RatingBar(context)
