/*
 * A FrameLayout that shows one of three divider views (solid, dotted or section), chosen by
 * dividerType, which is read from an XML styled attribute at construction. Every assignment to
 * dividerType goes through its setter into updateDividerVisibility, which sets the matching child
 * VISIBLE and the other two GONE.
 */
package app.inputpin

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import app.strings.StringLookup

import app.bindings.DividerBinding

import app.resources.R

import app.resources.styles.DividerType

class DividerView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    var dividerType: DividerType = DividerType.SOLID
        set(value) {
            field = value
            updateDividerVisibility()
        }

    var binding: DividerBinding

    init {
        val inflater = context.getSystemService(StringLookup.decode("55196"))
                as LayoutInflater
        // Attached directly to this view, so no addView call is needed.
        binding = DividerBinding.inflate(inflater, this, true)
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ApDivider,
            0,
            0
        )

        val typeList = DividerType.values()
        val typePosition = typedArray.getInt(
            R.styleable.ApDivider_dividerType,
            DividerType.SOLID.ordinal
        )
        // An ordinal outside the enum's range falls back to SOLID.
        dividerType = if (typePosition >= 0 && typePosition < typeList.size) {
            typeList[typePosition]
        } else {
            DividerType.SOLID
        }
        typedArray.recycle()

        // For the three handled types the next call overwrites these values; they only matter for
        // a type that reaches the empty else branch, which leaves visibilities unchanged.
        binding.solidDivider.visibility = View.VISIBLE
        binding.sectionDivider.visibility = View.GONE
        binding.dottedDivider.visibility = View.GONE

        updateDividerVisibility()
    }

    /**
     * Hidden dividers use GONE, so they take no space in the layout.
     */
    private fun updateDividerVisibility() {
        when (dividerType) {
            DividerType.SOLID -> {
                binding.solidDivider.visibility = View.VISIBLE
                binding.sectionDivider.visibility = View.GONE
                binding.dottedDivider.visibility = View.GONE
            }

            DividerType.DOTTED -> {
                binding.solidDivider.visibility = View.GONE
                binding.sectionDivider.visibility = View.GONE
                binding.dottedDivider.visibility = View.VISIBLE
            }

            DividerType.SECTION -> {
                binding.solidDivider.visibility = View.GONE
                binding.sectionDivider.visibility = View.VISIBLE
                binding.dottedDivider.visibility = View.GONE
            }

            else -> {

            }
        }
    }
}
