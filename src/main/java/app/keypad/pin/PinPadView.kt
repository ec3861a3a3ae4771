/*
 * A keypad view that inflates its key layout and wires each key to one handler, which passes a
 * string token to a single listener set through onKeyPressed. Digit keys send resource strings,
 * both face controls send the same biometric string, and the two delete controls send different
 * decoded tokens. isBiometricButtonVisible switches the face controls on or off after
 * construction.
 */
package app.keypad.pin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.di.R
import app.ui.binding.KeyboardPinBinding
import app.strings.StringDecoder

class PinPadView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {
    private val binding: KeyboardPinBinding

    /**
     * While this is null, every emit call does nothing, so key presses before onKeyPressed is
     * called are lost.
     */
    private var callback: ((String) -> Unit)? = null

    init {
        // The service name comes from StringDecoder and the result is cast to LayoutInflater, so a
        // name that resolves to another service type throws ClassCastException during
        // construction.
        val layoutInflater =
            context.getSystemService(StringDecoder.getDecodedStringCached("50762")) as LayoutInflater
        // Inflated without a parent, so nothing is shown until addView attaches the root at the
        // end of init.
        binding = KeyboardPinBinding.inflate(layoutInflater)

        with(binding) {
            btnOne.setOnClickListener { emitOne() }
            btnTwo.setOnClickListener { emitTwo() }
            btnThree.setOnClickListener { emitThree() }
            btnFour.setOnClickListener { emitFour() }
            btnFive.setOnClickListener { emitFive() }
            btnSix.setOnClickListener { emitSix() }
            btnSeven.setOnClickListener { emitSeven() }
            btnEight.setOnClickListener { emitEight() }
            btnNine.setOnClickListener { emitNine() }
            btnZero.setOnClickListener { emitZero() }
            btnDelete.setOnClickListener { emitDelete() }
            clDelete.setOnClickListener { emitClearDelete() }
            btnFace.setOnClickListener { emitBiometricFace() }
            icFace.setOnClickListener { emitIcFace() }
        }

        addView(binding.root)
    }

    private fun emitZero() {
        this.callback?.invoke(resources.getString(R.string.number_0))
    }

    private fun emitOne() {
        this.callback?.invoke(resources.getString(R.string.number_1))
    }

    private fun emitTwo() {
        this.callback?.invoke(resources.getString(R.string.number_2))
    }

    private fun emitThree() {
        this.callback?.invoke(resources.getString(R.string.number_3))
    }

    private fun emitFour() {
        this.callback?.invoke(resources.getString(R.string.number_4))
    }

    private fun emitFive() {
        this.callback?.invoke(resources.getString(R.string.number_5))
    }

    private fun emitSix() {
        this.callback?.invoke(resources.getString(R.string.number_6))
    }

    private fun emitSeven() {
        this.callback?.invoke(resources.getString(R.string.number_7))
    }

    private fun emitEight() {
        this.callback?.invoke(resources.getString(R.string.number_8))
    }

    private fun emitNine() {
        this.callback?.invoke(resources.getString(R.string.number_9))
    }

    private fun emitIcFace() {
        this.callback?.invoke(resources.getString(R.string.biometric))
    }

    /**
     * Sends the same token as emitIcFace, so the listener cannot tell which face control was
     * pressed.
     */
    private fun emitBiometricFace() {
        this.callback?.invoke(resources.getString(R.string.biometric))
    }

    private fun emitDelete() {
        this.callback?.invoke(StringDecoder.getDecodedStringCached("50770"))
    }

    /**
     * Sends a different decoded token from emitDelete, so the listener can tell the two delete
     * controls apart.
     */
    private fun emitClearDelete() {
        this.callback?.invoke(StringDecoder.getDecodedStringCached("50772"))
    }

    /**
     * A later call replaces the earlier callback, so only the latest listener receives keys.
     */
    fun onKeyPressed(callback: (key: String) -> Unit) {
        this.callback = callback
    }

    /**
     * This sets state rather than reporting it. With the default false, the icon is GONE and
     * neither face control is clickable. btnFace keeps its visibility either way; only its
     * clickability changes.
     */
    fun isBiometricButtonVisible(visible: Boolean = false) {
        with(binding) {
            btnFace.isClickable = visible
            icFace.visibility = if (visible) View.VISIBLE else View.GONE
            icFace.isClickable = visible
        }
    }
}
