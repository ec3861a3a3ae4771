/*
 * A text span that draws and measures its text in a given Typeface. Both paint callbacks go
 * through one shared applier, so drawing and measuring always set up the paint the same way.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

internal class CustomTypefaceSpan(family: String?, private val typeface: Typeface) :
    TypefaceSpan(family) {

    companion object {
        /**
         * One applier serves every span; it has no fields, so sharing it carries no state between
         * spans.
         */
        private val helper = FontStyleApplier()
    }

    override fun updateDrawState(ds: TextPaint) {
        helper.applyStyle(helper, ds, typeface, null)
    }

    override fun updateMeasureState(paint: TextPaint) {
        helper.applyStyle(helper, paint, typeface, null)
    }

    private class FontStyleApplier {
        fun applyStyle(
            applier: FontStyleApplier,
            paint: Paint,
            typeface: Typeface,
            color: Int?
        ) {
            // Styles the typeface lacks are faked on the paint
            val oldStyle = paint.typeface?.style ?: 0
            // Example: the paint's old typeface is bold-italic (3) and the new one is bold (1); 3
            // and not 1 gives 2, so only italic is faked by skewing.
            val fakeStyle = oldStyle and typeface.style.inv()
            if (fakeStyle and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fakeStyle and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = typeface
            // A null or zero color leaves the paint's color unchanged. Both span callbacks pass
            // null.
            if (color != null && color != 0) {
                paint.color = color
            }
        }
    }
}
