/*
 * Compound input view that inflates FormFieldBinding into itself, reads its type, texts and flags
 * from the ApFormField XML attributes, and then wires listeners onto the inner EditText. The
 * chosen FormFieldType goes to an InputFieldConfig, whose results set the input type, the text
 * appearance and which of the eye, phone-book, phone-prefix and currency views are shown. The
 * focus, text and click listeners share the isCharEmpty and isPasswordVisible flags to decide when
 * the clear icon appears and whether the text is masked. refreshState resets the background and
 * hides the clear icon whenever focus is lost or the disabled flag changes, while callers drive
 * error display, helper text and length limits through the public methods.
 */
package app.inputpin

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.ContactsContract
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.strings.StringLookup

import app.resources.styles.FormFieldType
import app.resources.R
import app.bindings.FormFieldBinding
import app.text.span.TextSpan
import app.text.span.applySpans
import app.text.span.parseHtml
import app.ui.bottomsheet.InputFieldConfig

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Only the context-and-attributes constructor is declared, so obtainStyledAttributes in init
 * always receives an attribute set.
 */
class FormField(context: Context, attributSet: AttributeSet) : FrameLayout(context, attributSet) {
    private var binding: FormFieldBinding
    private var inputField: EditText
    val iconClose: ImageView
    private val iconPhoneBook: ImageView
    private val iconEye: ImageView
    private val leadingPhoneNumber: LinearLayout
    private val textRupiah: TextView
    /**
     * Starts true and is updated only by the text watcher; the focus listener reads it to decide
     * whether gaining focus should show the clear icon.
     */
    private var isCharEmpty: Boolean = true
    /**
     * Flipped by the eye icon's listener, which exists only when the type was PASSWORD during
     * init.
     */
    private var isPasswordVisible = false
    /**
     * setType must run before its inputType, visibility and style values are read, because they
     * depend on the type passed in.
     */
    private val formFieldHelper = InputFieldConfig()

    // Custom properties
    var formFieldType: FormFieldType = FormFieldType.TEXT
        set(value) {
            field = value
            // Each assignment re-applies the input type, text appearance and icon visibilities,
            // including the assignment made from XML in init. The click listeners and the trailing
            // gravity are not redone here.
            applyFormFieldType()
        }

    var formFieldLabel: String = StringLookup.decodeStringCached("55579")
        set(value) {
            field = value
            binding.inputLabel.setText(value)
        }

    var formFieldHint: String = StringLookup.decodeStringCached("55580")
        set(value) {
            field = value
            binding.inputField.hint = value
        }

    var formFieldHelperText: String = StringLookup.decodeStringCached("55581")
        set(value) {
            field = value
            binding.infromationLabel.setText(value)
        }

    var formFieldErrorMessage: String = StringLookup.decodeStringCached("55582")
        set(value) {
            field = value
            binding.errorMessage.setText(value)
        }

    var formFieldDisabled: Boolean = false
        set(value) {
            field = value
            // Any change goes through refreshState, which hides the clear icon and replaces
            // whatever background was showing, an error background included.
            refreshState()
        }


    var formFieldHelperVisibility: Boolean = false
        set(value) {
            field = value
            binding.infromationLabel.visibility = if (value) View.VISIBLE else View.GONE
        }


    /**
     * The defaults are captured before the XML values overwrite them, so an attribute that is
     * absent (getString returns null) keeps the property's initial value.
     */
    init {
        val defaultLabel = formFieldLabel
        val defaultHint = formFieldHint
        val defaultHelperText = formFieldHelperText
        val defaultErrorMessage = formFieldErrorMessage

        // Inflate the layout
        val inflater =
            context.getSystemService(StringLookup.decodeStringCached("55583")) as LayoutInflater
        // Inflation must come first because every property setter below writes to binding views.
        binding = FormFieldBinding.inflate(inflater, this, true)

        // Get attributes from XML
        val styledAttributes = context.obtainStyledAttributes(
            attributSet,
            R.styleable.ApFormField,
            0, 0
        )

        // A stored index that is out of range falls back to TEXT instead of throwing; for example,
        // index 99 yields TEXT.
        formFieldType = styledAttributes.getInt(
            R.styleable.ApFormField_formFieldType,
            FormFieldType.TEXT.ordinal
        ).let { index ->
            FormFieldType.values().getOrElse(index) { FormFieldType.TEXT }
        }

        formFieldLabel = styledAttributes.getString(R.styleable.ApFormField_formFieldLabel)
            ?: defaultLabel
        formFieldHint = styledAttributes.getString(R.styleable.ApFormField_formFieldHint)
            ?: defaultHint
        formFieldHelperText = styledAttributes.getString(R.styleable.ApFormField_formFieldHelperText)
            ?: defaultHelperText
        formFieldErrorMessage =
            styledAttributes.getString(R.styleable.ApFormField_formFieldErrorMessage)
                ?: defaultErrorMessage
        formFieldHelperVisibility =
            styledAttributes.getBoolean(R.styleable.ApFormField_formFieldHelperVisibility, false)
        formFieldDisabled =
            styledAttributes.getBoolean(R.styleable.ApFormField_formFieldDisabled, false)

        // Recycling hands the TypedArray back, so it may only happen after the last attribute
        // read.
        styledAttributes.recycle()

        // Setup inputField after inflation

        inputField = binding.inputField
        binding.inputField.setId(id)
        iconClose = binding.iconClose
        iconPhoneBook = binding.iconPhoneBook
        iconEye = binding.iconEye
        leadingPhoneNumber = binding.leadingPhoneNumber
        textRupiah = binding.textRupiah

        binding.inputLabel.setText(formFieldLabel)
        binding.inputField.hint = formFieldHint
        binding.infromationLabel.setText(formFieldHelperText)
        binding.errorMessage.setText(formFieldErrorMessage)

        // Order matters here: the type must already be applied before setOnClickListener checks
        // for PASSWORD, and refreshState sets the starting background and enabled state.
        applyFormFieldType()
        setupFocusListener()
        setOnClickListener()
        addTextChangedListener()
        refreshState()
        inputField.setHintTextColor(ContextCompat.getColor(context, R.color.gray_400))
        if (formFieldHelperVisibility) {
            binding.infromationLabel.visibility = VISIBLE
        }
        // For TEXT_AREA the trailing icons are pinned to the top, and reassigning layoutParams
        // makes the layout pick up the changed gravity.
        val trailingLayout = findViewById<View>(R.id.trailing_layout)
        val params =
            trailingLayout.layoutParams as LinearLayout.LayoutParams

        if (formFieldType == FormFieldType.TEXT_AREA) {
            params.gravity = Gravity.TOP
        }

        trailingLayout.layoutParams = params
    }

    private fun openContacts() {
        val intent = Intent(
            StringLookup.decodeStringCached("55597"),
            ContactsContract.Contacts.CONTENT_URI
        )
        context.startActivity(intent)
    }


    private fun addTextChangedListener() {
        inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Computed from the text before any currency reformatting below.
                isCharEmpty = s.isNullOrEmpty()

                // When the default locale yields a grouping DecimalFormat, typing 12345 is
                // rewritten as 12.345 and the cursor is moved to the end of the new text.
                if (formFieldType == FormFieldType.CURRENCY) {
                    if (inputField.text.isNotEmpty()) {
                        val input = inputField.text.toString()
                        val formattedAmount = formatThousands(input)

                        inputField.removeTextChangedListener(this) // Prevent infinite loop
                        inputField.setText(formattedAmount)
                        inputField.setSelection(formattedAmount.length) // Maintain cursor at the end
                        inputField.addTextChangedListener(this) // Re-add listener
                    }
                }

                // In PASSWORD mode typing never shows the clear icon; empty text always hides it.
                if (isCharEmpty) {
                    iconClose.visibility = View.GONE
                } else if (formFieldType != FormFieldType.PASSWORD) {
                    iconClose.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setFieldBackground(drawableRes: Int) {
        // States such as empty, active, disabled and error are shown by swapping the drawable on
        // contentFormFieldMinusPhoneBook rather than on the EditText.
        binding.contentFormFieldMinusPhoneBook.setBackgroundResource(
            drawableRes
        )
    }


    /**
     * Listeners are installed once, during init. The eye toggle is wired only if the type is
     * PASSWORD at that point, and the field then starts masked.
     */
    private fun setOnClickListener() {
        iconClose.setOnClickListener {
            // Clearing fires the text watcher, which sees empty text and hides the clear icon.
            inputField.text.clear()
        }
        iconPhoneBook.setOnClickListener {
            openContacts()
        }

        if (formFieldType == FormFieldType.PASSWORD) {
            setPasswordVisible(false)
            iconEye.setOnClickListener {
                isPasswordVisible = !isPasswordVisible
                setPasswordVisible(isPasswordVisible)
            }
        }
    }

    private fun setPasswordVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.inputField.transformationMethod = null // Show text
            iconEye.setImageResource(R.drawable.ic_eye_open)
        } else {
            binding.inputField.transformationMethod =
                PasswordTransformationMethod.getInstance() // Hide text
            iconEye.setImageResource(R.drawable.ic_eye_closed)
        }
        inputField.setSelection(inputField.text.toString().length) // Keep cursor at end
    }

    private fun setupFocusListener() {
        // Gaining focus shows the active outline, plus the clear icon when there is text. Losing
        // focus goes back through refreshState, which also replaces any error background.
        inputField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setFieldBackground(R.drawable.formfield_shape_background_active)
                if (!isCharEmpty) {
                    iconClose.visibility = VISIBLE
                }
            } else {
                // When focus is lost, check the current state and update the UI
                refreshState()
            }
        }
    }

    private fun refreshState() {
        // Always hidden first; the focus listener shows it again on focus, and the text watcher
        // shows it on the next non-empty edit outside PASSWORD mode.
        binding.iconClose.visibility = GONE
        if (formFieldDisabled) {
            setFieldBackground(R.drawable.formfield_shape_background_disabled)
            binding.inputField.isEnabled = false
        } else {
            setFieldBackground(R.drawable.formfield_shape_background_empty)
            binding.inputField.isEnabled = true
        }

    }

    /**
     * Replaces one looked-up string with another, parses the result as a Double and reformats it.
     * Input that does not parse, such as abc, is returned unchanged.
     */
    private fun formatThousands(userInput: String): String {
        val unformattedString = userInput.replace(
            StringLookup.decodeStringCached("55594"),
            StringLookup.decodeStringCached("55595")
        )
        val parsedValue = unformattedString.toDoubleOrNull() ?: return userInput

        val formatter = NumberFormat.getInstance(Locale.getDefault())
        // Only a DecimalFormat exposes its symbols; any other formatter keeps the locale's own
        // grouping separator.
        if (formatter is DecimalFormat) {
            val symbols = formatter.decimalFormatSymbols
            // The grouping separator is forced to a dot whatever the locale, so 1234567 formats as
            // 1.234.567.
            symbols.groupingSeparator = '.'
            formatter.decimalFormatSymbols = symbols
        }

        return formatter.format(parsedValue)
    }

    private fun applyFormFieldType() {
        formFieldHelper.setType(formFieldType) // Set type
        binding.inputField.inputType = formFieldHelper.inputType
        binding.iconEye.visibility = formFieldHelper.iconEye
        binding.iconPhoneBook.visibility = formFieldHelper.iconPhoneBook
        binding.leadingPhoneNumber.visibility = formFieldHelper.leadingPhoneNumber
        binding.textRupiah.visibility = formFieldHelper.textRupiah
        // The single-argument setTextAppearance exists only from API 23, so older devices use the
        // Context overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.inputField.setTextAppearance(
                formFieldHelper.inputFieldStyle
            )
        } else {
            binding.inputField.setTextAppearance(context, formFieldHelper.inputFieldStyle)
        }

    }

    /**
     * Returns the inner EditText itself, so callers can read its text or attach their own
     * listeners.
     */
    fun getCurrentInputField(): EditText {
        return inputField
    }

    /**
     * Passing true shows the message and the error outline. Passing false switches to the active
     * outline even when the field is not focused, and that outline lasts until the next focus loss
     * or refreshState.
     */
    fun setErrorMessageVisibility(error: Boolean) {
        if (error) {
            setFieldBackground(R.drawable.formfield_shape_background_error)
            binding.errorMessage.visibility = VISIBLE
        } else {
            setFieldBackground(R.drawable.formfield_shape_background_active)
            binding.errorMessage.visibility = GONE
        }
        invalidate()
    }

    fun setFormFieldHTMLHelperText(text: String) {
        // Only the label's text is replaced; whether it shows is still governed by
        // formFieldHelperVisibility.
        binding.infromationLabel.text = text.parseHtml()
    }

    fun setFormFieldSpannableHelperText(spans: List<TextSpan>) {
        binding.infromationLabel.applySpans(spans)
    }

    fun setupMaxChar(maxChar: Int) {
        // The whole filter array is replaced, so any filters set earlier on the EditText are
        // dropped; for example, setupMaxChar(10) rejects an eleventh character.
        inputField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxChar))
    }
}
