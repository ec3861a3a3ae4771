/*
 * Builds styled, tappable text. buildSpannable finds each TextSpan's text in the source, styles
 * the chosen matches and makes them clickable. applySpans then puts the result into a TextView so
 * that taps reach the handlers. Helpers also parse HTML, convert values to pixels with the system
 * density and read enum attributes by ordinal.
 */
package app.text.span

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.strings.StringLookup

/**
 * Uses legacy HTML mode from API 24 up, and compact mode below that.
 */
fun CharSequence.parseHtml(): CharSequence =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) HtmlCompat.fromHtml(this.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    else HtmlCompat.fromHtml(this.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)

@JvmName("parseHtmlOf") fun parseHtml(text: CharSequence): CharSequence = text.parseHtml()

private val scale = Resources.getSystem().displayMetrics.density

/**
 * Rounds to the nearest pixel by adding 0.5 before truncating: 10 at density 2.75 gives 27.5 + 0.5
 * = 28.
 */
val Int.toPx get() = (this * scale + 0.5f).toInt()

fun Int.toPx(): Int = toPx

fun CharSequence.toSpannable(
    spans: List<TextSpan>,
    context: Context
): SpannableString = buildSpannable(this, spans, context)

fun buildSpannable(
    textValue: CharSequence,
    spans: List<TextSpan>,
    context: Context
): SpannableString {

    val spannable = SpannableString(textValue)

    for (span in spans) {
        var found = textValue.indexOf(span.text)

        var occurrence = 0
        while (found != -1) {
            // Occurrences are counted from 1 across all matches, whether or not they are styled.
            occurrence++

            // An empty occurrence list means every match gets styled
            val shouldApply = (span.occurrences.isNotEmpty()
                    && span.occurrences.contains(occurrence))
                    || span.occurrences.isEmpty()

            if (shouldApply) {
                val start = found
                val end = found + span.text.length

                var customColor: Int? = null

                for (style in span.styles) {
                    // An Int style is read as a color resource id and becomes a foreground color.
                    // If several are given, the last one also colors the clickable span.
                    if (style is Int) {
                        customColor = ContextCompat.getColor(context, style)
                        spannable.setSpan(
                            ForegroundColorSpan(customColor!!),
                            start, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        continue
                    }
                    spannable.setSpan(
                        style,
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // Every styled match gets a ClickableSpan, even with the default no-op onClick. It
                // drops the underline and keeps the custom color, or uses the paint's link color
                // when there is none.
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            span.onClick()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color =
                                customColor ?: ds.linkColor
                        }
                    },
                    start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Resuming one past the last start finds overlapping matches: "aa" in "aaa" matches at
            // 0 and at 1.
            found = textValue.indexOf(span.text, found + 1)
        }
    }
    return spannable
}


inline fun <reified T : Enum<T>> TypedArray.getEnumAttr(
    index: Int,
    default: T
): T {
    val values = enumValues<T>()
    // Ordinals outside the enum's range fall back to default.
    val ordinal = getInt(index, default.ordinal)
    return if (ordinal in values.indices) values[ordinal] else default
}

inline fun TextView.applySpans(
    spans: List<TextSpan>
) {
    setText(
        (text ?: StringLookup.lookup("57022"))
            .toSpannable(spans, context)
    )
    // Without LinkMovementMethod, the ClickableSpans would not receive taps.
    movementMethod = LinkMovementMethod.getInstance()
}
