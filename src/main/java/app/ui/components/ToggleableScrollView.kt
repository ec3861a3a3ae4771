/*
 * A NestedScrollView whose scrolling can be switched off through scrollable. When it is false, the
 * view neither intercepts touches nor handles them itself, so the events go on to its children.
 */
package app.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class ToggleableScrollView(context: Context, attrs: AttributeSet) :
    NestedScrollView(context, attrs) {

    var scrollable: Boolean = true

    override fun performClick(): Boolean {
        return super.performClick()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // super runs before the flag is checked, so the parent still tracks each gesture while
        // scrolling is off.
        return super.onInterceptTouchEvent(ev) && scrollable
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollable && super.onTouchEvent(ev)
    }
}
