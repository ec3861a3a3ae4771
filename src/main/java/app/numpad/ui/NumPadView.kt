/*
 * Builds a keypad from a bound layout of digit, triple-zero and backspace keys, and funnels each
 * key's click into one listener set by onKeyPressed. Each key forwards the string its own onClick
 * hands it, so the pad keeps no text state and the host decides what each string means.
 */
package app.numpad.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.strings.StringDecoder

import app.ui.binding.CompKeyboardNumberBinding

class NumPadView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
) : FrameLayout(context, attributeSet) {
    /**
     * Stays null until onKeyPressed runs; presses before then are dropped by the safe call below.
     */
    private var callback: ((String) -> Unit)? = null
    /**
     * The inflated root is not attached here; init adds it as this view's child.
     */
    private val binding = CompKeyboardNumberBinding
        .inflate(context.getSystemService(StringDecoder.getDecodedStringCached("52967"))!!
                as LayoutInflater)

    /**
     * Replaces any earlier listener, so only the latest one receives key strings.
     */
    fun onKeyPressed(callback: (String) -> Unit) {
        this.callback = callback
    }

    init {
        binding.numPad0.onClick {
            callback?.invoke(it)
        }
        binding.numPad1.onClick {
            callback?.invoke(it)
        }
        binding.numPad2.onClick {
            callback?.invoke(it)
        }
        binding.numPad3.onClick {
            callback?.invoke(it)
        }
        binding.numPad4.onClick {
            callback?.invoke(it)
        }
        binding.numPad5.onClick {
            callback?.invoke(it)
        }
        binding.numPad6.onClick {
            callback?.invoke(it)
        }
        binding.numPad7.onClick {
            callback?.invoke(it)
        }
        binding.numPad8.onClick {
            callback?.invoke(it)
        }
        binding.numPad9.onClick {
            callback?.invoke(it)
        }
        binding.numPad0.onClick {
            callback?.invoke(it)
        }
        binding.numPad000.onClick {
            callback?.invoke(it)
        }
        binding.numPadBackspace.onClick {
            callback?.invoke(it)
        }
        addView(binding.root)
    }
}
