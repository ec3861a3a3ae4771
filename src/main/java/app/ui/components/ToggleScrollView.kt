package app.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * ToggleScrollView extends ScrollView and provides a way to enable/disable
 * scrolling and touch events dynamically.
 *
 */
public class ToggleScrollView : ScrollView {
    /**
     * The condition is initially true, meaning scrolling is enabled.
     * When set to false, the view will block scroll gestures.
     */
    public var isEnableScrolling: Boolean = true

    /**
     * Constructor for programmatically creating this custom ScrollView.
     *
     * @param context The Context the view is running in.
     */
    public constructor(context: Context?) : super(context)

    /**
     * Constructor for inflating this ScrollView from an XML layout.
     *
     * @param context The Context the view is running in.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Constructor for inflating this ScrollView from an XML layout with style.
     *
     * @param context  The Context the view is running in.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle An attribute in the current theme that contains a reference to a style resource.
     */
    public constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Intercepts touch events before they are dispatched to child views.
     * If scrolling is disabled, this method prevents the ScrollView
     * (and its children) from intercepting touch events.
     *
     * @param ev The MotionEvent being intercepted.
     * @return True if the event should be consumed here, false to pass it down.
     */
    public override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When disabled, returning false means the ScrollView never takes a gesture away from its
        // children. Touches still reach the child views, but a drag is not turned into a scroll.
        return if (isEnableScrolling) {
            super.onInterceptTouchEvent(ev)
        } else {
            // Block all touch events when scrolling is disabled.
            false
        }
    }

    /**
     * Handles the touch events on this ScrollView.
     * If scrolling is disabled, the touch event is ignored.
     *
     * @param ev The MotionEvent being processed.
     * @return True if the event was handled, false if it should be passed on.
     */
    public override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false leaves the event unconsumed, so it goes back up to the parent and no
        // scroll happens. Changing the flag in the middle of a gesture only affects the events
        // that follow.
        return if (isEnableScrolling) {
            super.onTouchEvent(ev)
        } else {
            // Do not process touch events when scrolling is disabled.
            false
        }
    }
}
