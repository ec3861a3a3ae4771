/*
 * Builds a PIN entry screen as a FrameLayout around an inflated PinBinding layout: a PIN field fed
 * by an on-screen keyboard, two buttons, a version label and a top app bar. The constructor reads
 * labels, the bar's leading content and four visibility flags from XML attributes, falling back to
 * decoded default strings. It applies them to the views, then attaches the layout. Callers then
 * read or reset the PIN, show errors and register click and PIN-filled listeners, each forwarded
 * to a child view.
 */
package app.inputpin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.bindings.PinBinding
import app.resources.R
import app.strings.StringDecoder
import app.resources.styles.TopAppBarLeading

class PinInputView(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {
    /**
     * Declared before the other properties so the binding exists when the property setters and the
     * init block run, since Kotlin runs initializers in declaration order.
     */
    private val binding = run {
        val inflater = context.getSystemService(StringDecoder.getDecodedStringCached("55442"))
        PinBinding.inflate(inflater as LayoutInflater)
    }

    /**
     * The initializer writes the backing field without running the setter, so the button only gets
     * this default when init assigns the property or sets the label at 76.
     */
    var pinBtnInputLabel = StringDecoder.getDecodedStringCached("55439")
        set(value) {
            field = value
            binding.btnInput.setButtonLabel(field)
        }

    var pinChangeNumberBtnLabel = StringDecoder.getDecodedStringCached("55440")
        set(value) {
            field = value
            binding.btnChangeNumber.setButtonLabel(field)
        }

    var pinVersion = StringDecoder.getDecodedStringCached("55441")
        set(value) {
            field = value
            binding.versiLabel.text = field
        }

    var pinTopAppBarLeading = TopAppBarLeading.BACK
        set(value) {
            field = value
            updateTopAppBarLeading()
        }

    /**
     * These four flags have no setters and are read only in init, so changing them after
     * construction does not change any view.
     */
    var pinBtnInputVisibility = false
    var pinChangeNumberBtnVisibility = false
    var pinVersionVisibility = false
    var pinTopAppBarVisibility = false

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ApPIN, 0, 0
        )
        // getString returns null when the attribute is absent, so the decoded default is kept.
        pinBtnInputLabel = typedArray.getString(R.styleable.ApPIN_pinBtnInput)
            ?: pinBtnInputLabel
        pinChangeNumberBtnLabel = typedArray.getString(R.styleable.ApPIN_pinBtnChangeNumber)
            ?: pinChangeNumberBtnLabel
        pinVersion = typedArray.getString(R.styleable.ApPIN_pinVersion)
            ?: pinVersion
        // getOrElse keeps the current value when the XML integer is not a valid ordinal, for
        // example a negative number. The assignment also runs the setter, which pushes the leading
        // content to the top app bar.
        pinTopAppBarLeading = TopAppBarLeading.values().getOrElse(
            index = typedArray.getInt(
                R.styleable.ApPIN_pinTopAppBarLeading,
                pinTopAppBarLeading.ordinal
            )
        ) { pinTopAppBarLeading }

        pinBtnInputVisibility = typedArray.getBoolean(R.styleable.ApPIN_pinBtnInputVisibility, false)
        pinChangeNumberBtnVisibility = typedArray.getBoolean(R.styleable.ApPIN_pinChangeNumberBtnVisibility, false)
        pinVersionVisibility = typedArray.getBoolean(R.styleable.ApPIN_pinVersionVisibility, false)
        pinTopAppBarVisibility = typedArray.getBoolean(R.styleable.ApPIN_pinTopAppBarVisibility, false)
        // Every attribute is read before this line, since the TypedArray must not be used after
        // recycle.
        typedArray.recycle()

        binding.apply {
            btnInput.setButtonLabel(pinBtnInputLabel)
            btnChangeNumber.setButtonLabel(pinChangeNumberBtnLabel)
            versiLabel.text = pinVersion

            // A false flag maps to GONE rather than INVISIBLE, so the hidden view takes no space
            // in the layout.
            if (pinBtnInputVisibility) {
                btnInput.visibility = View.VISIBLE
            } else {
                btnInput.visibility = View.GONE
            }

            if (pinChangeNumberBtnVisibility) {
                btnChangeNumber.visibility = View.VISIBLE
            } else {
                btnChangeNumber.visibility = View.GONE
            }

            if (pinVersionVisibility) {
                versiLabel.visibility = View.VISIBLE
            } else {
                versiLabel.visibility = View.GONE
            }

            if (pinTopAppBarVisibility) {
                topAppBarPIN.visibility = View.VISIBLE
            } else {
                topAppBarPIN.visibility = View.GONE
            }
        }

        // The binding was inflated without a parent, so its root only becomes part of this view
        // here.
        addView(binding.root)
        initComponent()
        disableLegacyKeyboard()
    }

    private fun initComponent() {
        // Every key press is passed as-is to the PIN field, which builds the value returned by
        // getApInputPIN.
        binding.keyboard.onKeyPressed { keyInput ->
            binding.apInputPIN.setInputPINData(keyInput)
        }
    }

    private fun updateTopAppBarLeading() {
        binding.topAppBarPIN.setTopAppBarLeadingContent(pinTopAppBarLeading)
    }

    private fun disableLegacyKeyboard(){
        binding.apInputPIN.disableLegacyKeyboard()
    }

    fun getApInputPIN(): String {
        return binding.apInputPIN.pinValue
    }

    fun resetApInputPIN(){
        binding.apInputPIN.resetInputPIN()
    }

    fun setErrorMessageOnApPIN(errorMessage: String){
        binding.apInputPIN.setErrorMessage(errorMessage)
    }

    fun setErrorMessageVisibility(error: Boolean){
        binding.apInputPIN.setErrorMessageVisibility(error)
    }

    /**
     * Wraps the listener so it receives the button view itself as the click source.
     */
    fun setOnBtnChangeNumberClickListener(listener: OnClickListener) {
        binding.btnChangeNumber.setOnClick {
            listener.onClick(binding.btnChangeNumber)
        }
    }

    fun setOnBtnLupaPINClickListener(listener: OnClickListener) {
        binding.btnInput.setOnClick {
            listener.onClick(binding.btnInput)
        }
    }

    fun setOnTopAppBarClickListener(onTopAppBarClicked: () -> Unit){
        binding.topAppBarPIN.onClickLeadingIcon(
            onTopAppBarClicked
        )
    }

    fun setPINFilledListenerOnApPIN(listener: (String) -> Unit){
        binding.apInputPIN.setPINFilledListener(listener)
    }

}
