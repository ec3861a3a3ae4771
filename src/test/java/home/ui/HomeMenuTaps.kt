package home.ui

import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.R
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Opens home in the signed-in [activity] and taps its menu entry [name], as a user does (HomeTapsTest walks them all). */
fun tapHomeMenuEntry(activity: HomeActivity, name: String) {
    val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
    host.navController.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
    fun menu(): RecyclerView? = (host.childFragmentManager.primaryNavigationFragment as? HomeFragment)?.view?.findViewById(R.id.rv_menu)
    /** The row at [index] once the list has placed it, if it is the entry named [name]. */
    fun entry(index: Int): View? {
        val list = menu() ?: return null
        list.scrollToPosition(index)
        activity.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }
        return list.findViewHolderForAdapterPosition(index)?.itemView
            ?.takeIf { it.findViewById<TextView>(R.id.tv_menu_name)?.text?.toString() == name }
    }
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        (0 until (menu()?.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { entry(it) }?.let {
            it.performClick()
            return
        }
        Thread.sleep(10)
    }
    throw AssertionError("home shows no menu entry $name")
}

/** A finger's tap on the window of [view] at ([x], [y]) in its coordinates, as a user's touch goes. */
fun tapWindowAt(view: View, x: Float, y: Float) {
    val now = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        MotionEvent.obtain(now, now, action, x, y, 0).also(view.rootView::dispatchTouchEvent).recycle()
    }
}

/** A finger's tap through the window on the middle of [view], which shows inside the window once laid out; the tap is handled. */
fun tapCentre(view: View) {
    view.rootView.requestLayout()
    shadowOf(Looper.getMainLooper()).idle()
    val at = IntArray(2).also(view::getLocationInWindow)
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    if (!view.isShown || x >= view.rootView.width || y >= view.rootView.height) throw AssertionError("$view is not in the window")
    tapWindowAt(view, x, y)
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * A finger laid on [target] near its top and drawn down by 300 px, through the window as a user's touch goes: on a
 * screen's list, a pull to refresh. The host draws no frames, and the spinner's animation starts and ends (and tells its
 * listener) only as it is drawn: its frames are drawn here for a second.
 */
fun pullDown(target: View) {
    val at = IntArray(2).also(target::getLocationInWindow)
    val x = at[0] + target.width / 2f
    val y = at[1] + minOf(target.height / 4f, 40f)
    val start = SystemClock.uptimeMillis()
    fun touch(action: Int, step: Int) = MotionEvent.obtain(start, start + step * 16L, action, x, y + step * 30f, 0)
        .also { target.rootView.dispatchTouchEvent(it) }.recycle()
    touch(MotionEvent.ACTION_DOWN, 0)
    (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it) }
    touch(MotionEvent.ACTION_UP, 10)
    val parent = target.parent as ViewGroup
    val drawChild = ViewGroup::class.java.getDeclaredMethod("drawChild", Canvas::class.java, View::class.java, Long::class.javaPrimitiveType)
        .apply { isAccessible = true }
    repeat(60) {
        (0 until parent.childCount).map(parent::getChildAt).filter { it.animation != null }
            .forEach { drawChild.invoke(parent, Canvas(), it, SystemClock.uptimeMillis()) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
}
