/*
 * A transparent surface that wipes itself clear on every size or format change and prints the new
 * size with the focusRect edges.
 */
package app.ui.overlay

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.RectF
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

import app.strings.StringLookup

class FocusOverlayView(context: Context, attributeSet: AttributeSet) : SurfaceView(context, attributeSet) {

    /**
     * Callers change its edges in place; until they do, all four read 0.0.
     */
    val focusRect = RectF()

    init {

        holder.apply {
            // A transparent format lets the views beneath show through wherever nothing is drawn.
            setFormat(PixelFormat.TRANSPARENT)
            addCallback(object : SurfaceHolder.Callback {
                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                    val canvas = holder.lockCanvas()
                    // CLEAR mode sets every pixel to fully transparent, erasing anything drawn
                    // before.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    println("${StringLookup.getDecodedStringCached("53996")}$width${StringLookup.getDecodedStringCached("53997")}$height${StringLookup.getDecodedStringCached("53998")}${focusRect.left}${StringLookup.getDecodedStringCached("53999")}${focusRect.top}${StringLookup.getDecodedStringCached("54000")}${focusRect.right}${StringLookup.getDecodedStringCached("54001")}${focusRect.bottom}")
                    // Posting releases the lock, so the canvas must not be touched after this
                    // call.
                    holder.unlockCanvasAndPost(canvas)
                }

                override fun surfaceCreated(holder: SurfaceHolder) {
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                }

            })
        }
    }
}
