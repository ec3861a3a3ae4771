package app.inputpin

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import app.resources.R
import app.bindings.SearchFieldBinding
import app.strings.StringLookup

/**
 * Custom search field view with left icon, input, and optional close icon.
 */
public class SearchField(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    /**
     * Assigned in init before any setter below runs, because the setters write to it.
     */
    private val binding: SearchFieldBinding

    public val searchEditText: EditText

    private var searchIconClickListener: (() -> Unit)? = null
    private var clearIconClickListener: (() -> Unit)? = null
    private var textChangeListener: ((String) -> Unit)? = null

    private val rightIconClose: ImageView

    public var searchFieldHint: String = StringLookup.decodeStringCached("55803")
        set(value) {
            field = value
            binding.searchInputField.hint = value
        }

    init {
        val inflater = context.getSystemService(StringLookup.decodeStringCached("55804")) as LayoutInflater
        binding = SearchFieldBinding.inflate(inflater, this, true)

        context.obtainStyledAttributes(attributeSet, R.styleable.ApSearchField).apply {
            // Keeps the built-in default when the attribute is absent. This assignment goes
            // through the setter, so the binding must already exist.
            searchFieldHint = getString(R.styleable.ApSearchField_searchFieldHint) ?: searchFieldHint
            // Values must be read before recycle; the typed array is not used after this.
            recycle()
        }

        binding.searchInputField.hint = searchFieldHint

        searchEditText = binding.searchInputField
        rightIconClose = binding.rightIconClose

        // Starts hidden. The text watcher shows it only while the input holds text.
        rightIconClose.visibility = GONE

        // Focus changes swap the component background between active and inactive.
        searchEditText.setOnFocusChangeListener(SearchFieldFocusListener(this))
        // A click on the frame outside the input clears focus, which resets the background through
        // the focus listener.
        setOnClickListener(SearchFieldRootClickListener(this))

        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null and empty text both hide the close icon.
                if (!s.isNullOrEmpty()) rightIconClose.visibility = VISIBLE
                else rightIconClose.visibility = GONE
            }

            override fun afterTextChanged(s: Editable?) {
                // Passes the full current text after every edit, including the empty text produced
                // by clearing. A null Editable is skipped.
                s?.toString()?.let { textChangeListener?.invoke(it) }
            }
        })

        binding.leftIcon.setOnClickListener(SearchFieldIconClickListener(this))
        binding.rightIconClose.setOnClickListener(SearchFieldClearClickListener(this))
    }

    /**
     * Sets the background depending on the search field focus
     */
    private fun applySearchFocusBackground(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            setSearchFieldBackground(R.drawable.search_bar_active)
        } else {
            setSearchFieldBackground(R.drawable.search_bar)
        }
    }

    /**
     * Updates the background of the search field component
     */
    private fun setSearchFieldBackground(drawableRes: Int) {
        binding.searchFieldComponent.setBackgroundResource(drawableRes)
    }

    /**
     * Registers a callback to handle when text changes
     */
    public fun setTextChangeListener(listener: (String) -> Unit) {
        // Only one listener is held; a new one replaces the old.
        this.textChangeListener = listener
    }

    /**
     * Clears the focus from the search field when clicking outside
     */
    private fun resetFocus(v: View) {
        searchEditText.clearFocus()
    }

    /**
     * Clears the search field using the close icon
     */
    private fun clearSearchText(v: View) {
        // The clear callback runs before the text is cleared, so it still sees the old text.
        // Clearing then fires the text listener with an empty string and hides the close icon.
        clearIconClickListener?.invoke()
        searchEditText.text.clear()
    }

    /**
     * Registers a callback for handling the search icon click
     */
    public fun setOnSearchIconClickListener(listener: () -> Unit) {
        // Replaces any earlier listener. Clicks do nothing if none is set.
        searchIconClickListener = listener
    }

    // handles click on the search icon
    internal fun invokeSearchIconClick(v: View) {
        searchIconClickListener?.invoke()
    }

    // handles focus changes of the search input
    internal fun onFocusChange(v: View, hasFocus: Boolean) {
        applySearchFocusBackground(v, hasFocus)
    }

    // handles click outside of the search field (clears focus from the search field)
    internal fun onRootClick(v: View) {
        resetFocus(v)
    }

    // handles the close icon click
    internal fun onClearClick(v: View) {
        clearSearchText(v)
    }

    // handles click on the search icon
    internal fun onSearchIconClick(v: View){
        invokeSearchIconClick(v)
    }
}
