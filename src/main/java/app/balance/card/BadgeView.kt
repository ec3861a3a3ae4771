/*
 * Wraps an inflated badge layout in a FrameLayout and lets callers set its label, text size, text
 * color and background tint in one setupBadge call.
 */
package app.balance.card

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.di.R
import app.ui.binding.ComponentBadgeBinding
import app.strings.StringLookup

class BadgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {
    private lateinit var binding: ComponentBadgeBinding

    init {
        // The styled array is recycled at once, so no XML attribute changes the badge.
        context.obtainStyledAttributes(attrs, R.styleable.BadgeComp, 0, 0).apply {
            recycle()
        }
        val inflater = context.getSystemService(StringLookup.getDecodedStringCached("46825")) as LayoutInflater
        binding = ComponentBadgeBinding.inflate(inflater)
        addView(binding.root)
    }

    fun setupBadge(
        text: String,
        textSize: Int? = 8,
        textColor: String,
        badgeColor: String,
    ) {
        binding.tvLabel.text = text
        // A null size keeps the current size; setTextSize(Float) reads the value in sp.
        textSize?.let { binding.tvLabel.textSize = it.toFloat() }
        // A color equal to this looked-up string keeps the current color; any other value must
        // parse with Color.parseColor or it throws IllegalArgumentException.
        if (textColor != StringLookup.getDecodedStringCached("46831")) {
            binding.tvLabel.setTextColor(Color.parseColor(textColor))
        }
        if (badgeColor != StringLookup.getDecodedStringCached("46831")) {
            binding.llBadge.backgroundTintList = ColorStateList.valueOf(Color.parseColor(badgeColor))
        }

    }
}
