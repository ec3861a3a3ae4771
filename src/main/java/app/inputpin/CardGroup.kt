/*
 * Lays out a group of ApCard children declared in XML and tracks the value of the card last
 * chosen. The constructor inflates the group's binding and reads a selection mode from the
 * ApCardGroup styled attributes. After inflation, onFinishInflate attaches click handlers to each
 * ApCard child. A click updates the checked flags, copies that card's value into value and passes
 * the card and value to the one registered listener. The handlers read the listener field at click
 * time, so setOnChangeListener works before or after inflation.
 */
package app.inputpin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.view.children

import app.R
import app.bindings.CardGroupComponentBinding
import app.resources.styles.CardGroupMode
import app.strings.StringLookup

class CardGroup(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    var value = StringLookup.getDecodedStringCached("56655")
        private set
    /**
     * Holds at most one listener; each setOnChangeListener call replaces the previous one.
     */
    private var listener: OnChangeListener? = null

    var binding: CardGroupComponentBinding

    private val cardGroupMode: CardGroupMode

    init {
        val inflater = context.getSystemService(StringLookup.getDecodedStringCached("56656")) as LayoutInflater
        binding = CardGroupComponentBinding.inflate(inflater, this, true)
        val styledAttributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ApCardGroup,
            0,
            0
        )
        val defaultMode = CardGroupMode.RADIO_BUTTON
        val modes = CardGroupMode.values()
        // If the attribute is absent, getInt returns the default's ordinal, so the mode becomes
        // RADIO_BUTTON.
        val modeIndex = styledAttributes.getInt(
            R.styleable.ApCardGroup_cardGroupMode,
            defaultMode.ordinal
        )
        // Recycled only after the last read, since a TypedArray must not be used once recycled.
        styledAttributes.recycle()
        // The attribute holds the mode's ordinal; anything out of range falls back to the default
        cardGroupMode = if (modeIndex in modes.indices) modes[modeIndex] else defaultMode
    }

    private val cardList = mutableListOf<ApCard>()

    /**
     * Clears every ApCard child, including the one about to be checked, so one card stays checked
     * after the caller sets it.
     */
    private fun uncheckAllCards() {
        children.toList()
            .forEach {
                if (it is ApCard) {
                    it.cardRadioBtnChecked = false
                }
            }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Only children present at this point get handlers; ApCard views added later stay unwired.
        children.toList()
            .forEach { childView ->
                if (childView is ApCard) {
                    childView.setOnCardClickListener { card, _ ->
                        if (cardGroupMode == CardGroupMode.RADIO_BUTTON) {
                            uncheckAllCards()
                            card.cardRadioBtnChecked = true
                        } else {
                            // Outside RADIO_BUTTON mode a click flips this card alone, so several
                            // cards can be checked at once.
                            card.cardRadioBtnChecked = !card.cardRadioBtnChecked
                        }
                        value = childView.value
                        listener?.change(childView, childView.value)
                    }
                    // A radio click clears all cards in either mode and leaves only this card
                    // checked.
                    childView.setOnRadioClickListener { option, _ ->
                        uncheckAllCards()
                        option.isChecked = true
                        childView.cardRadioBtnChecked = option.isChecked
                        value = childView.value
                        listener?.change(childView, childView.value)
                    }
                }
            }
    }

    fun setOnChangeListener(listener: (child: ApCard, value: String) -> Unit) {
        this.listener = object : OnChangeListener {
            override fun change(view: ApCard, value: String) {
                listener.invoke(view, value)
            }
        }
    }

    interface OnChangeListener {
        fun change(view: ApCard, value: String)
    }
}
