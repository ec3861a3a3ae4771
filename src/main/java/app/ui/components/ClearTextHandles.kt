/*
 * Extension functions that show an AutoCompleteTextView's compound drawables only while it holds
 * text, and that turn a tap in its right padding area into a clear action. Each setup call
 * snapshots the current drawables and adds a TextWatcher that switches between that snapshot and a
 * reduced set. It also installs a DrawableTouchListener, whose touches pass through
 * dispatchDrawableTouch into handleDrawableTouch.
 */
package app.ui.components

import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView

/**
 * Sets the drawable as clear text handle
 */
fun AutoCompleteTextView.setClearTextHandle() {
    val editText = this
    // The snapshot is in start, top, end, bottom order. Call this after the drawables are set,
    // because each later text edit reapplies this copy.
    val drawables = compoundDrawablesRelative
    val editTextString = text
    val drawableStart = 0
    val drawableTop = 1
    val drawableEnd = 2
    val drawableBottom = 3

    // Hides all four drawables at setup when the field starts empty; the snapshot still holds them
    // for restoring later.
    if (editTextString.isNullOrEmpty()) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, null, null
        )
    }

    addTextChangedListener(object : android.text.TextWatcher {
        override fun afterTextChanged(editable: android.text.Editable?) {
            if (editable.isNullOrEmpty()) {
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, null, null
                )
            } else {
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawables[drawableStart], drawables[drawableTop],
                    drawables[drawableEnd], drawables[drawableBottom]
                )
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })

    // Clearing the text makes afterTextChanged see empty content, which hides the drawables again.
    setDrawableClickListener {
        text.clear()
        requestFocus()
    }
}

/**
 * Sets the click listener for the end drawable of the AutoCompleteTextView
 */
fun AutoCompleteTextView.setDrawableClickListener(
    onClicked: (editText: AutoCompleteTextView) -> Unit,
) {
    setOnTouchListener(DrawableTouchListener(onClicked, this))
}

/**
 * Sets the drawable as clear text handle for search box
 */
fun AutoCompleteTextView.setClearSearchBoxHandle() {
    val drawables = compoundDrawablesRelative
    val editTextString = text
    val drawableStart = 0
    val drawableTop = 1
    val drawableEnd = 2
    val drawableBottom = 3

    // Unlike setClearTextHandle, this keeps the start drawable shown while the field is empty;
    // only top, end and bottom are dropped.
    if (editTextString.isNullOrEmpty()) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawables[drawableStart], null, null, null
        )
    }

    addTextChangedListener(object : android.text.TextWatcher {
        override fun afterTextChanged(editable: android.text.Editable?) {
            if (editable.isNullOrEmpty()) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawables[drawableStart], null, null, null
                )
            } else {

                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawables[drawableStart], drawables[drawableTop],
                    drawables[drawableEnd], drawables[drawableBottom]
                )
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })

    setDrawableClickListener {
        text.clear()
        requestFocus()
    }
}


fun dispatchDrawableTouch(
    onClicked: (editText: AutoCompleteTextView) -> Unit,
    editText: AutoCompleteTextView, view: View,
    motionEvent: MotionEvent
): Boolean {
    return handleDrawableTouch(onClicked, editText, view, motionEvent)
}

private fun handleDrawableTouch(
    onClicked: (editText: AutoCompleteTextView) -> Unit,
    editText: AutoCompleteTextView, view: View,
    motionEvent: MotionEvent
): Boolean {
    if (view is AutoCompleteTextView) {
        // Despite its name, this is the x coordinate where the right total padding begins, which
        // covers a right drawable and its padding. For example, width 400 and totalPaddingRight 60
        // give 340, so a touch at x 350 matches and one at x 200 falls through to the field.
        val drawableWidth = view.width - view.totalPaddingRight
        if (motionEvent.x >= drawableWidth) {
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                onClicked.invoke(editText)
            }
            // Every action inside the area is consumed, so the field gets no down or move events
            // there; the callback fires only on release.
            return true
        }
    }
    return false
}
