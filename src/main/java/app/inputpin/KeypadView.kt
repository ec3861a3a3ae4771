/*
 * A FrameLayout that inflates a keypad layout and turns each button tap into one string, which it
 * passes to a single registered listener. The init block wires ten digit buttons, a delete button
 * and the clDelete area to private handlers. Each handler resolves its string, digits from string
 * resources and the two control keys through StringLookup, and forwards it to emitKey. Taps made
 * before onKeyPressed is called are dropped.
 */
package app.inputpin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.bindings.KeyboardBinding
import app.resources.R
import app.strings.StringLookup

class KeypadView(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {
    private val binding: KeyboardBinding
    /**
     * Holds at most one listener and stays null until onKeyPressed runs, so emitKey does nothing
     * until then.
     */
    private var callback: ((String) -> Unit)? = null

    init {
        // The service name is fetched through StringLookup, and the result is cast to
        // LayoutInflater, so a service of any other type would throw here.
        val inflater: LayoutInflater = context.getSystemService(StringLookup.getDecodedStringCached("55896")) as LayoutInflater
        // The binding is inflated without a parent and then attached to this FrameLayout by
        // addView.
        binding = KeyboardBinding.inflate(inflater)
        addView(binding.root)

        binding.btnOne.setOnClickListener {
            appendOne(it)
        }
        binding.btnTwo.setOnClickListener {
            appendTwo(it)
        }
        binding.btnThree.setOnClickListener {
            appendThree(it)
        }
        binding.btnFour.setOnClickListener {
            appendFour(it)
        }
        binding.btnFive.setOnClickListener {
            appendFive(it)
        }
        binding.btnSix.setOnClickListener {
            appendSix(it)
        }
        binding.btnSeven.setOnClickListener {
            appendSeven(it)
        }
        binding.btnEight.setOnClickListener {
            appendEight(it)
        }
        binding.btnNine.setOnClickListener {
            appendNine(it)
        }
        binding.btnZero.setOnClickListener {
            appendZero(it)
        }
        // Delete and clear send their own strings through the same callback as the digits, so the
        // listener has to tell them apart by value.
        binding.btnDelete.setOnClickListener {
            emitDelete(it)
        }
        binding.clDelete.setOnClickListener {
            emitClear(it)
        }
    }

    private fun appendOne(view: View) {
        // The emitted text is whatever the resource resolves to under the current configuration,
        // not a literal digit.
        val key = resources.getString(R.string.number_1)
        emitKey(key)
    }

    private fun appendTwo(view: View) {
        val key = resources.getString(R.string.number_2)
        emitKey(key)
    }

    private fun appendThree(view: View) {
        val key = resources.getString(R.string.number_3)
        emitKey(key)
    }

    private fun appendFour(view: View) {
        val key = resources.getString(R.string.number_4)
        emitKey(key)
    }

    private fun appendFive(view: View) {
        val key = resources.getString(R.string.number_5)
        emitKey(key)
    }

    private fun appendSix(view: View) {
        val key = resources.getString(R.string.number_6)
        emitKey(key)
    }

    private fun appendSeven(view: View) {
        val key = resources.getString(R.string.number_7)
        emitKey(key)
    }

    private fun appendEight(view: View) {
        val key = resources.getString(R.string.number_8)
        emitKey(key)
    }

    private fun appendNine(view: View) {
        val key = resources.getString(R.string.number_9)
        emitKey(key)
    }

    private fun appendZero(view: View) {
        val key = resources.getString(R.string.number_0)
        emitKey(key)
    }

    private fun emitDelete(view: View) {
        emitKey(StringLookup.getDecodedStringCached("55904"))
    }

    private fun emitClear(view: View) {
        emitKey(StringLookup.getDecodedStringCached("55906"))
    }

    /**
     * All handlers pass through this method, so a null callback turns every tap into a no-op.
     */
    private fun emitKey(value: String) {
        callback?.invoke(value)
    }

    /**
     * Calling this again replaces the earlier listener rather than adding a second one.
     */
    fun onKeyPressed(callback: (String) -> Unit) {
        this.callback = callback
    }
}
