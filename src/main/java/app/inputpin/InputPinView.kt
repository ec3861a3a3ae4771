/*
 * A six-field numeric PIN entry view: it inflates its binding, reads title and error text from
 * styled attributes, and gives each EditText a digit filter, a focus listener, a text watcher and
 * a key listener. Typing runs through onPinTextChanged, which tints the field, advances
 * currentFocusIndex through moveFocusToNext and, once every field holds text, passes the joined
 * PIN to the listener from setPINFilledListener. pinFilledExecuted limits that callback to once
 * until resetInputPIN clears it. Backspace reaches handleDeleteKey through PinKeyListener, and
 * setInputPINData builds pinValue one digit at a time and writes it into the fields.
 */
package app.inputpin

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.bindings.PinInputBinding
import app.resources.R
import app.strings.StringLookup

/**
 * The constructor takes a non-null AttributeSet, which init reads for the title and error message.
 */
class InputPinView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding: PinInputBinding

    // Manage PIN
    private lateinit var inputPINsList: List<EditText>
    /**
     * Within this class only setInputPINData and resetInputPIN write this; typing into the fields
     * does not, so it can differ from inputPIN.
     */
    var pinValue: String = StringLookup.getDecodedStringCached("55748")
    /**
     * moveFocusToNext advances this, and clearing a field moves it back to that field.
     * onPinTextChanged hands focus back to this field.
     */
    private var currentFocusIndex = 0
    /**
     * Set when the filled callback fires from either onPinTextChanged or updateFocusAfterInput,
     * and cleared only by resetInputPIN, so the listener runs at most once per reset.
     */
    private var pinFilledExecuted = false

    // Listen PIN inserted
    private var pinFilled: ((String) -> Unit)? = null

    // Input PIN Style
    var inputPINTitle = StringLookup.getDecodedStringCached("55747")
        set(value) {
            // The property initializer sets the backing field without running this setter, so
            // binding is not touched before init assigns it.
            field = value
            binding.pinTitle.text = value
        }

    /**
     * Holds the latest error text; showErrorText overwrites it, and it is the fallback when the
     * layout gives no error message attribute.
     */
    private var inputPINErrorMessage: String = StringLookup.getDecodedStringCached("55746")

    /**
     * Read live from the fields with no separator, unlike joinPins, which joins with a looked-up
     * separator string.
     */
    val inputPIN: String
        get() = inputPINsList.joinToString("") { it.text.toString() }

    /**
     * Order matters: binding must exist before the title setter and showErrorText write to its
     * views, and initComponent reads the six inputs from it.
     */
    init {
        val inflater =
            context.getSystemService(StringLookup.getDecodedStringCached("55749")) as LayoutInflater
        // Inflated without a parent, so the root is attached with addView below.
        binding = PinInputBinding.inflate(inflater)

        context.obtainStyledAttributes(
            attrs,
            R.styleable.ApInputPIN,
            0,
            0
        ).apply {
            // A missing title attribute falls back to another looked-up string, not the
            // initializer's value.
            inputPINTitle =
                getString(R.styleable.ApInputPIN_inputPINTitle) ?: StringLookup.getDecodedStringCached(
                    "55753"
                )
            showErrorText(getString(R.styleable.ApInputPIN_inputPINErrorMessage) ?: inputPINErrorMessage)
            // Returns the TypedArray to the system; none of its values may be read after this.
            recycle()
        }
        binding.pinTitle.text = inputPINTitle
        binding.errorMessage.text = inputPINErrorMessage
        addView(binding.root)
        initComponent()

    }

    // Modern Extensions and Helpers
    private fun List<EditText>.joinPins(): String =
        joinToString(StringLookup.getDecodedStringCached("55754")) { it.text.toString() }

    /**
     * Applies one color to every field: red for an error, blue otherwise.
     */
    private fun tintPinFields(isError: Boolean) {
        val color = if (isError) {
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_500))
        } else {
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_500))
        }
        inputPINsList.forEach { it.backgroundTintList = color }
    }

    // ====InputPIN custom ====
    // Initialize Component
    private fun initComponent() {
        // Listed from inputPin1 to inputPin6, so a list index is both the PIN position and the
        // index each listener captures.
        inputPINsList =
            listOf(
                binding.inputPin1,
                binding.inputPin2,
                binding.inputPin3,
                binding.inputPin4,
                binding.inputPin5,
                binding.inputPin6
            )

        // Blue tint that onPinTextChanged gives a field as soon as it gets a digit, replacing a
        // red error tint field by field.
        val selectedTintColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_500))

        inputPINsList.forEachIndexed { index, editText ->

            // Config the EditText for PIN
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            // Replaces any XML filters with the shared digit filter, so typed text and setText
            // calls both pass through validatePinCharacter.
            editText.filters = arrayOf(DigitInputFilter)

            // Update focus when a field gains focus
            editText.setOnFocusChangeListener(PinFocusListener(this, index))

            // Make PIN Field Movable
            addPinTextWatcher(editText, inputPINsList, index, selectedTintColor)

            // Backspace clears the current digit, or the previous one if the current is empty
            attachKeyListener(editText, inputPINsList, index)
        }
    }

    // Move focus to next empty PIN field
    private fun moveFocusToNext(
        editText: EditText,
        inputPINsList: List<EditText>,
        index: Int
    ) {
        // Callers pass the field found at index, so currentIndex equals index; the check uses
        // index and the focus target uses currentIndex.
        val currentIndex = inputPINsList.indexOf(editText)
        // Example: at index 2 with field 2 holding a digit and field 3 empty, currentFocusIndex
        // becomes 3 and field 3 takes focus; at index 5, or when field 3 has text, nothing
        // happens.
        if (index < inputPINsList.size - 1 && inputPINsList[index + 1].text.isEmpty()) {
            if (inputPINsList[index].text.isNotEmpty()) {
                currentFocusIndex = index + 1 // Update focus index
            }
            inputPINsList[currentIndex + 1].apply {
                // Focusability is switched on first because requestFocus does nothing on a field
                // that cannot take focus.
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }
        }

    }

    // Handle backspace key press
    private fun handleBackspace(inputPINsList: List<EditText>, index: Int) {
        // Called only with index above 0, so index - 1 is valid; the current digit is cleared if
        // present, otherwise the previous one, and if both are empty nothing happens. Clearing
        // fires the text watcher, which can lower currentFocusIndex.
        if (inputPINsList[index].text.isNotEmpty()) {
            inputPINsList[index].apply {
                text?.clear()
                requestFocus()
            }
        } else if (inputPINsList[index - 1].text.isNotEmpty()) {
            inputPINsList[index - 1].apply {
                text?.clear()
                requestFocus()
            }
        }

    }

    // PIN field text CHANGED PROCESS
    private fun addPinTextWatcher(
        editText: EditText,
        inputPINsList: List<EditText>,
        index: Int,
        selectedTintColor: ColorStateList
    ) {
        // Only onTextChanged does work; it runs for every edit, including the setText and clear
        // calls this class makes itself.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                onPinTextChanged(
                    editText,
                    text,
                    inputPINsList,
                    index,
                    selectedTintColor
                )
            }
        })
    }

    private fun showErrorText(message: String) {
        inputPINErrorMessage = message
        binding.errorMessage.text = message
    }

    // FOCUS SETUP AFTER INPUT PROCESS
    private fun updateFocusAfterInput(
        index: Int,
        inputPINsList: List<EditText>
    ) {
        val anyEmpty = inputPINsList.any { it.text.toString().isEmpty() }
        val allFilled = inputPINsList.all { it.text.toString().isNotEmpty() }

        when {
            // Runs whenever a field gains focus: while any field is empty, focus is cleared from
            // the first empty field and then from this container.
            anyEmpty -> {
                val emptyIndex =
                    inputPINsList.indexOfFirst { it.text.toString().isEmpty() }
                if (emptyIndex != -1){
                    inputPINsList[emptyIndex].clearFocus()
                }
                this.clearFocus()
            }

            !allFilled -> {
                val emptyIndex =
                    inputPINsList.indexOfFirst { it.text.toString().isEmpty() }

                if (emptyIndex != -1 && emptyIndex != 5) {
                    inputPINsList[emptyIndex].clearFocus()
                } else {
                    inputPINsList[inputPINsList.size - 1].clearFocus()
                }
            }

            // All PIN entered and filled callback
            else -> {
                // With every field filled, focusing any field delivers the joined PIN if
                // onPinTextChanged has not already done so.
                if (!pinFilledExecuted) {
                    pinFilledExecuted = true
                    val inputPINJoined = inputPINsList.joinPins()
                    pinFilled?.invoke(inputPINJoined)
                }
            }
        }
        return
    }

    private fun onPinTextChanged(
        editText: EditText,
        text: CharSequence?,
        inputPINsList: List<EditText>,
        index: Int,
        selectedTintColor: ColorStateList
    ) {
        // Clear focus from the current EditText
        editText.clearFocus()

        // Non-empty text means a digit arrived: hide the error, tint the field blue, try to
        // advance, and fire the callback if this completed the PIN.
        if (text.isNullOrEmpty().not()) {
            binding.errorMessage.visibility = GONE
            // Reset Tint for current digit
            editText.backgroundTintList = selectedTintColor
            // Move focus to the next empty PIN field
            moveFocusToNext(editText, inputPINsList, index)

            // Check entire filled
            val pinFilled = inputPINsList.all { pin ->
                pin.text.toString().isNotEmpty()
            }
            if (pinFilled && !pinFilledExecuted) {
                pinFilledExecuted = true
                val inputPINJoined = inputPINsList.joinPins()
                this.pinFilled?.invoke(inputPINJoined)
            }

        } else {
            // An emptied field loses its tint; currentFocusIndex only moves down, so 4 with field
            // 2 cleared becomes 2, while 1 with field 3 cleared stays 1.
            editText.backgroundTintList = null
            currentFocusIndex = minOf(currentFocusIndex, index)
        }

        // Runs on both branches, handing focus back after the clearFocus at the top.
        inputPINsList[currentFocusIndex].requestFocus()
    }

    // KEY EVENT HANDLING
    private fun handleDeleteKey(
        keyCode: Int,
        event: KeyEvent?,
        inputPINsList: List<EditText>,
        index: Int
    ): Boolean {
        // Only the key press of Delete counts; its release and every other key return false, so
        // the EditText handles them as usual.
        val isDelete = keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN

        if (isDelete) {
            if (index > 0) {
                handleBackspace(inputPINsList, index)
            } else {
                // The first field has no previous one, so it only clears itself.
                inputPINsList[index].apply {
                    text?.clear()
                    requestFocus()
                }
            }
            // Returning true consumes the press, so only the clearing above takes effect and the
            // EditText's own deletion does not run.
            return true
        }

        return false
    }

    // Turn off the keyboard input type of every PIN field
    fun disableLegacyKeyboard() {
        // TYPE_NULL replaces the TYPE_CLASS_NUMBER that initComponent gave every field.
        inputPINsList.forEach { editText ->
            editText.inputType = InputType.TYPE_NULL
        }
    }

    /** Clears the PIN input fields and the entered value */
    fun resetInputPIN() {
        // Clearing each field fires its text watcher; then pinValue is reset and pinFilledExecuted
        // cleared, so the next complete PIN fires the listener again.
        inputPINsList.forEach { editText ->
            editText.text?.clear()
            editText.backgroundTintList = null
        }
        pinValue = StringLookup.getDecodedStringCached("55778")
        pinFilledExecuted = false
        inputPINsList.firstOrNull()?.requestFocus()
    }

    /**
     * Unlike setErrorMessageVisibility, this also replaces the stored error text through
     * showErrorText.
     */
    fun setErrorMessage(error: String) {
        binding.errorMessage.visibility = VISIBLE
        tintPinFields(true)
        showErrorText(error)
        invalidate() // redraw the view
    }

    /**
     * Toggles the error line and the red or blue tint without changing the stored message.
     */
    fun setErrorMessageVisibility(error: Boolean) {
        if (error) {
            binding.errorMessage.visibility = VISIBLE
            tintPinFields(true)
        } else {
            binding.errorMessage.visibility = GONE
            tintPinFields(false)
        }
        invalidate() // redraw the view
    }

    fun setInputPINData(pin: String) {
        // Example: pinValue "12" with pin "3" becomes "123", and with pin "" it becomes "1"; at
        // six characters a non-empty pin leaves it unchanged.
        pinValue = when {
            // Deletion case
            pin.isEmpty() && pinValue.isNotEmpty() -> pinValue.dropLast(1)
            // Append case
            pinValue.length < 6 -> pinValue + pin
            else -> pinValue
        }

        // A field whose index is below pinValue's length gets that character, and the others are
        // cleared; each written field also requests focus for the one after it.
        inputPINsList.forEachIndexed { index, editText ->
            if (index < pinValue.length) {
                editText.setText(pinValue[index].toString())
                moveFocusToNext(editText, inputPINsList, index)

                if (index < inputPINsList.size - 1) {
                    inputPINsList[index + 1].requestFocus()
                }
            } else {
                editText.text?.clear()
            }
        }
    }

    fun setPINFilledListener(listener: (String) -> Unit) {
        pinFilled = listener
    }

    companion object {
        /**
         * Follows the InputFilter contract: null keeps the incoming text, and a returned value
         * replaces it. The looked-up string replaces input whose first character is not a digit,
         * and a one-character insert into a field that already holds one character.
         */
        private fun validatePinCharacter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? =
            if (source?.isNotEmpty() == true && source[0].isDigit().not()) {
                StringLookup.getDecodedStringCached("55767")
            } else if (source?.isNotEmpty() == true && dest!!.length == 1 && start == 0 && end == 1) {
                StringLookup.getDecodedStringCached("55767")
            } else null

        /**
         * Public entry for DigitInputFilter, since validatePinCharacter is private.
         */
        fun filterPinInput(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ) = validatePinCharacter(source, start, end, dest, dstart, dend)

        /**
         * Companion functions can call the private handleDeleteKey, so PinKeyListener reaches it
         * through here.
         */
        fun dispatchPinKey(
            pinView: InputPinView,
            pins: List<EditText>,
            index: Int,
            view: View?,
            keyCode: Int,
            event: KeyEvent?
        ): Boolean = pinView.handleDeleteKey(keyCode, event, pins, index)

        fun dispatchFocusChange(
            pinView: InputPinView,
            index: Int,
            view: View?,
            hasFocus: Boolean
        ) {
            // Only gaining focus reaches updateFocusAfterInput; losing focus is ignored.
            if (hasFocus) {
                pinView.updateFocusAfterInput(index, pinView.inputPINsList)
            }
        }
    }


    private fun attachKeyListener(
        editText: EditText,
        inputPins: List<EditText>,
        index: Int
    ) {
        // Each field gets its own listener holding its index, so the shared handler knows which
        // position the key came from.
        editText.setOnKeyListener(PinKeyListener(this, inputPins, index))
    }
}
