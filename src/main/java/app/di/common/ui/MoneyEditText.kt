/*
 * Currency handling for EditText. parseCurrency strips unwanted characters from the field's text
 * and reads the rest as a Double. formatMoney installs a watcher that strips the text on each
 * edit, rewrites it through CurrencyFormatter.formatIdr and passes the parsed number to the
 * caller. The setText helpers write only when their condition holds.
 */
package app.di.common.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.core.text2.CurrencyFormatter
import app.strings.StringLookup

fun EditText.parseCurrency(): Double {
    if (text.toString().isNotEmpty()) {
        val replaceMinus = this.text.toString().replace(
            Regex(StringLookup.getDecodedStringCached("59659")),
            StringLookup.getDecodedStringCached("59660")
        )
        val replaceDots = replaceMinus.replace(
            StringLookup.getDecodedStringCached("59661"),
            StringLookup.getDecodedStringCached("59662"),
            false
        )
        val replaceCharTwo = replaceDots.replace(
            Regex(StringLookup.getDecodedStringCached("59663")),
            StringLookup.getDecodedStringCached("59662")
        )
        return if (replaceCharTwo.trim().isNotEmpty()) replaceCharTwo.trim().toDouble() else 0.0
    }
    return 0.0
}

/**
 * action receives the parsed numeric value after each edit, not the formatted text shown in the
 * field.
 */
fun EditText.formatMoney(action: (v: Double) -> Unit) {
    val editText = this
    val CURRENCY_SYMBOL = StringLookup.getDecodedStringCached("59656")
    val EMPTY_STRING = StringLookup.getDecodedStringCached("59657")
    addTextChangedListener(object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // ignore
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // ignore
        }

        override fun afterTextChanged(s: Editable?) {
            // Detached while the text is rewritten so setText doesn't re-enter this watcher
            editText.removeTextChangedListener(this)
            // When the field is empty, nothing is rewritten and action is not called.
            if (editText.text.toString().isNotEmpty()) {
                val replaceMinus = editText.text.toString().replace(
                    Regex(StringLookup.getDecodedStringCached("59586")),
                    StringLookup.getDecodedStringCached("59587")
                )
                val replaceDots = replaceMinus.replace(
                    CURRENCY_SYMBOL,
                    EMPTY_STRING,
                    false
                )
                val replaceCharTwo = replaceDots.replace(
                    Regex(StringLookup.getDecodedStringCached("59588")),
                    EMPTY_STRING
                )
                if (replaceCharTwo.trim().isNotEmpty()) {
                    val finalResult = replaceCharTwo.trim().toDouble()
                    val newFormat = CurrencyFormatter.formatIdr(finalResult)
                    editText.setText(newFormat)
                    // setText moves the cursor, so it is placed at the end of the formatted text
                    // so that typing continues after it.
                    editText.setSelection(newFormat.length)
                    action.invoke(finalResult)
                } else {
                    // Text that is blank after stripping clears the field and reports 0.0.
                    editText.setText(EMPTY_STRING)
                    editText.setSelection(0)
                    action.invoke(0.0)
                }
            }
            // Reattached only after the rewrite so that the next user edit is formatted again.
            editText.addTextChangedListener(this)
        }

    })
}

/**
 * Skips setText for identical text, so watchers do not fire and the cursor position is not
 * disturbed.
 */
fun EditText.setTextIfChanged(newText: String) {
    if (this.text.toString() != newText) {
        this.setText(newText)
    }
}

fun EditText.setTextIfEmpty(newText: String) {
    if (this.text.isEmpty()) {
        this.setText(newText)
    }
}

/**
 * An empty newText leaves the current contents unchanged.
 */
fun EditText.setTextIfNotEmpty(newText: String) {
    if (newText.isNotEmpty()) {
        this.setText(newText)
    }
}
