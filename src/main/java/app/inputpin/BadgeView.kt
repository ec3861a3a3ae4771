/*
 * Badge widget that inflates its layout, reads label, color and style from XML attributes, and
 * redraws through one routine. Setting badgeType or badgeStyles reruns initComponent, which
 * applies background, text appearance, colors and, for the dot style, hides the text. Setting
 * badgeLabel only updates the text. The binding is created before any attribute is applied because
 * every setter writes into it.
 */
package app.inputpin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import app.bindings.BadgeBinding
import app.resources.R
import app.resources.styles.BadgeColor
import app.resources.styles.BadgeStyle
import app.strings.StringLookup

class BadgeView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    private lateinit var binding: BadgeBinding

    /**
     * The initial label comes from a cached string lookup, and the initializer sets the field
     * directly, so no setter runs before the binding exists.
     */
    var badgeLabel: String = StringLookup.getDecodedStringCached(
        "55083"
    )
        set(value) {
            field = value

            binding.badgeText.text = value
        }

    var badgeType: BadgeColor = BadgeColor.PRIMARY
        set(value) {
            field = value

            initComponent()
        }

    var badgeStyles: BadgeStyle = BadgeStyle.TEXT
        set(value) {
            field = value

            initComponent()
        }

    init {
        val inflater = context.getSystemService(
            StringLookup.getDecodedStringCached("55084")
        ) as LayoutInflater
        // This must come before the attribute assignments below, because their setters touch
        // binding and a lateinit read before this would throw.
        binding = BadgeBinding.inflate(inflater, this, true)

        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ApBadge, 0, 0)

        badgeLabel = typedArray.getString(R.styleable.ApBadge_badgeLabel) ?: badgeLabel

        // A stored ordinal outside the enum's range falls back to the default; for example, -1
        // yields PRIMARY.
        typedArray.getInt(R.styleable.ApBadge_badgeType, BadgeColor.PRIMARY.ordinal).let {
            badgeType =
                BadgeColor.values().getOrElse(it) { BadgeColor.PRIMARY }
        }
        typedArray.getInt(R.styleable.ApBadge_badgeStyles, BadgeStyle.TEXT.ordinal).let {
            badgeStyles =
                BadgeStyle.values().getOrElse(it) { BadgeStyle.TEXT }
        }

        typedArray.recycle()

        initComponent()
    }

    private fun initComponent() {
        // Fall back to the text style when the badge type does not allow the current one
        if (badgeType.allowedStyles.contains(badgeStyles).not()) {
            // Assigning through the setter re-enters initComponent with TEXT before this call
            // carries on.
            badgeStyles = BadgeStyle.TEXT
        }

        binding.badgeLayout.setBackgroundResource(badgeStyles.backgroundDrawable)
        TextViewCompat.setTextAppearance(binding.badgeText, badgeStyles.fontStyle)
        binding.badgeText.text = badgeLabel
        // DOT empties badgeLayout; a later non-dot style re-adds the detached text view because
        // its parent is then null.
        if (badgeStyles == BadgeStyle.DOT) {
            binding.badgeLayout.removeAllViews()
        } else if (binding.badgeText.parent == null) {
            binding.badgeLayout.addView(binding.badgeText)
        }
        binding.badgeText.setTextColor(
            ContextCompat.getColor(context, badgeType.textColor)
        )
        // The background color is applied as a tint over the style's drawable set above.
        binding.badgeLayout.backgroundTintList = ContextCompat.getColorStateList(
            context, badgeType.backgroundColor
        )
    }
}
