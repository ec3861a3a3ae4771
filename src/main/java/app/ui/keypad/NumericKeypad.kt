/*
 * Inflates the keypad layout into this FrameLayout and routes the clicks of its buttons to one
 * shared listener callback. Digit keys send their string resource, while the delete button and its
 * container each send a looked-up string.
 */
package app.ui.keypad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.di.R
import app.strings.StringLookup
import unnamed.KeyboardPinBinding

/**
 * Numeric keypad view that passes the text of each pressed key to [listener].
 */
class NumericKeypad(context: Context, attributeSet: AttributeSet)
    : FrameLayout(context, attributeSet) {

    @JvmField
    var listener: ((String) -> Unit)? = null

    /**
     * Each click handler reads listener when it fires, so a listener assigned after construction
     * still receives presses.
     */
    init {
        val inflater = context.getSystemService(StringLookup.decode("52652")) as LayoutInflater

        // The binding is inflated without a parent, so its root only shows once the later addView
        // attaches it.
        KeyboardPinBinding.inflate(inflater)
            .apply {
                btnOne.setOnClickListener { listener?.invoke(resources.getString(R.string.number_1)) }
                btnTwo.setOnClickListener { listener?.invoke(resources.getString(R.string.number_2)) }
                btnThree.setOnClickListener { listener?.invoke(resources.getString(R.string.number_3)) }
                btnFour.setOnClickListener { listener?.invoke(resources.getString(R.string.number_4)) }
                btnFive.setOnClickListener { listener?.invoke(resources.getString(R.string.number_5)) }
                btnSix.setOnClickListener { listener?.invoke(resources.getString(R.string.number_6)) }
                btnSeven.setOnClickListener { listener?.invoke(resources.getString(R.string.number_7)) }
                btnEight.setOnClickListener { listener?.invoke(resources.getString(R.string.number_8)) }
                btnNine.setOnClickListener { listener?.invoke(resources.getString(R.string.number_9)) }
                btnZero.setOnClickListener { listener?.invoke(resources.getString(R.string.number_0)) }
                btnDelete.setOnClickListener { listener?.invoke(StringLookup.decode("52660")) }

                clDelete.setOnClickListener { listener?.invoke(StringLookup.decode("52662")) }
                addView(root)
            }
    }
}
