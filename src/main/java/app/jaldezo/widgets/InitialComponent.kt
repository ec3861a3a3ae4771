/*
 * Frame layout that inflates LogoQrBinding and shows a single character in its tvInitial text
 * view.
 */
package app.jaldezo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.strings.StringDecoder
import unnamed.LogoQrBinding

class InitialComponent(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    lateinit var binding: LogoQrBinding

    init {
        val inflater =
            context.getSystemService(StringDecoder.decode("56460")) as LayoutInflater
        binding = LogoQrBinding.inflate(inflater)
        addView(binding.root)
    }

    /**
     * "Shop" is stored as "S", and the getter then returns "S". An empty title makes title[0]
     * throw.
     */
    var initial: String
        get() = binding.tvInitial.text.toString()
        set(title) {
            // Only the first character is shown.
            binding.tvInitial.text = title[0].toString()
        }
}
