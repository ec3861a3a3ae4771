/*
 * Renders one keypad key whose title text and icon mode come from XML attributes, and reports that
 * title to a listener when the key is tapped. The title is read once in init, with a decoded
 * default when the attribute is absent, and every click delivers that same string. The companion's
 * helpers take the listener and this item and call the listener with the item's title.
 */
package app.numpad.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import app.di.R
import app.strings.StringDecoder

import app.ui.binding.KeyboardNumberItemBinding

class NumberItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {
    /**
     * Fixed at construction; this is the exact value handed to click listeners.
     */
    private val titleData: String
    private val binding: KeyboardNumberItemBinding

    private companion object {
        fun dispatchClick(callback: (String) -> Unit, item: NumberItemView, view: View?) {
            notifyClicked(callback = callback, item = item, view = view)
        }

        private fun notifyClicked(callback: (String) -> Unit, item: NumberItemView, view: View?) {
            callback(item.titleData)
        }
    }

    init {
        val typedArray =
            context.obtainStyledAttributes(
                /* set = */ attrs,
                /* attrs = */ R.styleable.CompKeyboardNumberItemView,
                /* defStyleAttr = */ 0,
                /* defStyleRes = */ 0,
            )

        // index 1: title text, index 0: whether the icon replaces the title
        titleData = typedArray.getString(1)
            ?: StringDecoder.getDecodedStringCached("52458")
        // When true, the icon shows and the title label is hidden, yet clicks still report the
        // title.
        val withIcon = typedArray.getBoolean(0, false)
        // Recycled only after both attributes are read, since the array must not be used
        // afterward.
        typedArray.recycle()

        binding = KeyboardNumberItemBinding.inflate(context.getSystemService(StringDecoder.getDecodedStringCached("52459"))!!
                as LayoutInflater)
        binding.labelPadTitle.text = titleData
        // The label and the icon get opposite visibilities, so exactly one of them is shown.
        binding.labelPadTitle.visibility = if (withIcon) View.GONE else View.VISIBLE
        binding.imgIcon.visibility = if (withIcon) View.VISIBLE else View.GONE
        addView(binding.root)
    }

    /**
     * Sets a new listener on the inner item view on each call, so only the most recent callback
     * fires.
     */
    fun onClick(callback: (String) -> Unit) {
        binding.itemView.setOnClickListener {
            dispatchClick(
                callback = callback,
                item = this,
                view = it,
            )
        }
    }
}
