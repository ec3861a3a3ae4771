/*
 * Number-pad key that reads a title and a backspace flag from XML attributes and inflates its
 * layout. It reports that title to a click listener.
 */
package app.jaldezo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.jaldezo.R
import app.strings.StringDecoder
import unnamed.KeyboardNumberItemBinding

class NumPadButton(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {
    lateinit var binding: KeyboardNumberItemBinding
    val label: String

    init {
        val title: String
        context.obtainStyledAttributes(
            attrs,
            R.styleable.JaldezoSdkCompKeyboardNumberItemView,
            0, 0
        ).run {
            // Without padTitle in the XML, a decoded default string becomes the title.
            title = getString(R.styleable.JaldezoSdkCompKeyboardNumberItemView_padTitle) ?: StringDecoder.decode("55240")
            val isBackspace = getBoolean(R.styleable.JaldezoSdkCompKeyboardNumberItemView_modeBackspace, false)
            // recycle releases the TypedArray, so every attribute read must come before it.
            recycle()

            val rootLayout =
                context.getSystemService(StringDecoder.decode("55241")) as LayoutInflater
            binding = KeyboardNumberItemBinding.inflate(rootLayout)
            binding.labelPadTitle.text = title
            // Backspace mode shows the icon instead of the title.
            binding.labelPadTitle.visibility = if (isBackspace) View.GONE else View.VISIBLE
            binding.imgIcon.visibility = if (isBackspace) View.VISIBLE else View.GONE
            addView(binding.root)
        }
        // label is fixed at construction, so listeners always get the original title even if the
        // shown text changes later.
        label = title
    }

    fun setOnKeyClickListener(listener: (String) -> Unit) {
        // Each call replaces the earlier listener on itemView. A backspace key also reports its
        // title, so listeners tell keys apart only by this string.
        binding.itemView.setOnClickListener {
            listener(label)
        }
    }
}
