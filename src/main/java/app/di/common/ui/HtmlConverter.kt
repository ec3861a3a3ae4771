/*
 * Turns an HTML string into a Spannable, parsing in legacy mode on API 24 and later and with the
 * one-argument call below that.
 */
package app.di.common.ui

import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import javax.inject.Inject

class HtmlConverter @Inject constructor() {

    fun fromString(text: String): Spannable {
        val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
        return SpannableString.valueOf(spanned)
    }

}
