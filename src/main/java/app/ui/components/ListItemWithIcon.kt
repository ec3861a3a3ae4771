/*
 * Builds a list row from a start icon, a text and an end icon taken from styled attributes,
 * inflating the binding and adding its root as the only child. enableNewBadge can be called later
 * to reveal and configure a badge on the row.
 */
package app.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.di.R
import app.di.common.ui.setVisibleOrGone
import app.strings.StringDecoder
import app.ui.binding.CompListitemIconBinding

class ListItemWithIcon(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    val binding: CompListitemIconBinding

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CompListItemWithIcon, 0, 0)
        val iconStart = array.getDrawable(1)
        val iconEnd = array.getDrawable(0)
        val text = array.getString(2)
        array.recycle()
        val inflater = context.getSystemService(StringDecoder.decode("51299")) as LayoutInflater
        binding = CompListitemIconBinding.inflate(inflater)
        // A missing drawable attribute yields null, which leaves that icon view empty.
        binding.ivStartIcon.setImageDrawable(iconStart)
        binding.ivEndIcon.setImageDrawable(iconEnd)
        binding.tvText.text = text
        addView(binding.root)
    }

    fun enableNewBadge() {
        binding.bcNew.setVisibleOrGone(true)
        binding.bcNew.setupBadge(
            StringDecoder.decode("51303"),
            8,
            StringDecoder.decode("51304"),
            StringDecoder.decode("51305")
        )
    }

}
