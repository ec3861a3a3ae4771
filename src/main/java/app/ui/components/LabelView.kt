/*
 * Shows either a text label or a waiting indicator, one at a time. Construction reads size,
 * colour, text and the initial wait flag from styled attributes, inflates the binding and adds its
 * root as the only child. After that, showWait and hideWait swap the two visibilities, and
 * isOnWait reads the state back from them.
 */
package app.ui.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.di.R
import app.strings.StringDecoder
import app.ui.binding.LoadingLabelBinding

class LabelView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    var binding: LoadingLabelBinding

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CompTextView, 0, 0)
        val fontSize = array.getDimensionPixelSize(3, 30)
        val fontColor = array.getColor(2, Color.BLACK)
        val text = array.getString(1)
        val onWait = array.getBoolean(0, false)
        array.recycle()
        val inflater =
            context.getSystemService(StringDecoder.decode("49870")) as LayoutInflater
        binding = LoadingLabelBinding.inflate(inflater)
        // The size is applied in raw pixels, so a missing attribute gives an unscaled 30 px.
        binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
        binding.label.setTextColor(fontColor)
        binding.label.text = text

        // Hidden views use GONE, so the hidden one takes no layout space.
        if (onWait) showWait() else hideWait()

        addView(binding.root)
    }

    fun showWait() {
        binding.waitCircular.visibility = View.VISIBLE
        binding.label.visibility = View.GONE
    }

    fun hideWait() {
        binding.waitCircular.visibility = View.GONE
        binding.label.visibility = View.VISIBLE
    }

    fun isOnWait(): Boolean {
        return binding.waitCircular.visibility == View.VISIBLE
    }

    fun setText(text: String) {
        binding.label.text = text
    }
}
