/*
 * A compound navigation item that inflates its binding into itself and reads its label from the
 * ApNavItem styleable when it is constructed. It stores a normal and a selected text color and
 * picks between them whenever the selected state changes. Clicks on the inner layout reach the
 * caller's listener with this view as the source.
 */
package app.inputpin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import app.resources.R
import app.bindings.NavItemComponentBinding
import app.strings.StringDecoder

class NavItemView(context: Context, attributeSet: AttributeSet) :
    LinearLayoutCompat(context, attributeSet) {
    /**
     * Both colors stay 0 until setTextColors runs, so a selection change before then applies color
     * 0 to the label.
     */
    var normalColor: Int = 0
    var selectedColor: Int = 0
    var navLabel: String = StringDecoder.getDecodedStringCached("54950")
        set(value) {
            field = value
            binding.navLabel.text = field

        }

    /**
     * The binding is attached to this view at once and is initialized before the init block, so
     * the navLabel setter can use it there.
     */
    private val binding: NavItemComponentBinding =
        NavItemComponentBinding.inflate(
            context.getSystemService(StringDecoder.getDecodedStringCached("54951"))
                    as LayoutInflater, this, true
        )


    fun onClickListener(l: View.OnClickListener) {

        // The wrapper hands this NavItemView, not the clicked inner layout, to the listener's
        // onClick.
        binding.navItemLayout.setOnClickListener {
            l.dispatchNavClick(this)
        }
    }

    fun setDrawable(res: Int) {
        binding.navItemLayout.background = AppCompatResources.getDrawable(context, res)
    }

    /**
     * Only sets the label padding, in pixels; the text itself is not touched.
     */
    fun setText() {
        binding.navLabel.setPadding(28, 30, 28, 30)
    }

    fun setTextColors(@ColorInt normalColor: Int, @ColorInt selectedColor: Int) {
        this.normalColor = normalColor
        this.selectedColor = selectedColor
        binding.navLabel.setTextColor(
            if (isSelected) selectedColor else normalColor
        )
    }

    /**
     * Reapplies the stored colors so the label follows the new state.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setTextColors(normalColor, selectedColor)
    }

    init {
        val attributesTypedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.ApNavItem, 0, 0
        )
        // Keeps the default label when the attribute is absent; the TypedArray is recycled once
        // reading is done.
        navLabel = attributesTypedArray.getString(R.styleable.ApNavItem_navLabel) ?: navLabel
        attributesTypedArray.recycle()
        binding.navLabel.text = navLabel
    }

    private companion object {
        fun View.OnClickListener.dispatchNavClick(current: NavItemView) {
            performNavClick(current)
        }

        fun View.OnClickListener.performNavClick(current: NavItemView) {
            this.onClick(current)
        }


    }

}
