/*
 * Converts an HTML string to a Spannable, choosing the Html.fromHtml overload by API level.
 */
package unnamed

import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned

class HtmlFormatter {
    fun toHtmlSpannable(html: String): Spannable {
        val spannedFromHtml: Spanned
        // API 24 and up need a flags argument; legacy mode separates block elements with blank
        // lines, like the older call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannedFromHtml = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            spannedFromHtml = Html.fromHtml(html)
        }
        return SpannableString.valueOf(spannedFromHtml)
    }
}
