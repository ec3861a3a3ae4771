/*
 * A FrameLayout that inflates its image layout through a binding, using a LayoutInflater taken
 * from a context system service. The binding is inflated without a parent, so its root is attached
 * explicitly as the only child.
 */
package app.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.di.R
import app.ui.binding.CompImageLayoutBinding
import app.strings.StringDecoder

class ImageComponentView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val styles = context.obtainStyledAttributes(
            attrs, R.styleable.CompImage, 0, 0
        )

        styles.recycle()

        val binding = CompImageLayoutBinding.inflate(
            context.getSystemService(StringDecoder.decode("50976")) as LayoutInflater
        )

        addView(binding.root)
    }

}
