package home.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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

/** Each of [controls] shows a user its label (a button) or its picture (an image), with room on the screen. */
fun assertLabelled(vararg controls: View) = controls.forEach {
    val shows = (it as? TextView)?.text?.isNotBlank() ?: ((it as? ImageView)?.drawable != null)
    assertTrue("${it.resources.getResourceEntryName(it.id)} shows nothing", it.isShown && it.width > 0 && it.height > 0 && shows)
}

/** Each of [views] is shown in the window above [keypad], as a PIN or amount screen shows them. */
fun assertAbove(keypad: View, vararg views: View) = views.forEach {
    fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
    assertTrue("${it.resources.getResourceEntryName(it.id)} lies outside the window above the keypad",
        it.isShown && top(it) >= 0 && top(it) + it.height <= top(keypad))
}

/** A finger's tap on the window of [view] at ([x], [y]) in its coordinates, as a user's touch goes. */
fun tapWindowAt(view: View, x: Float, y: Float) {
    val now = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        MotionEvent.obtain(now, now, action, x, y, 0).also(view.rootView::dispatchTouchEvent).recycle()
    }
}

/** A finger's tap through the window on the middle of [view], once laid out it lies whole in the window. */
fun tapCentre(view: View) {
    view.rootView.requestLayout()
    shadowOf(Looper.getMainLooper()).idle()
    val at = IntArray(2).also(view::getLocationInWindow)
    check(view.isShown && view.width > 0 && at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= view.rootView.width &&
        at[1] + view.height <= view.rootView.height) { "$view lies outside the window: ${at.toList()} ${view.width}x${view.height} in ${view.rootView.width}x${view.rootView.height}" }
    tapWindowAt(view, at[0] + view.width / 2f, at[1] + view.height / 2f)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The text views of [v] and the views inside it, in their order. */
fun textViews(v: View): List<TextView> =
    if (v is TextView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textViews(g.getChildAt(it)) } }.orEmpty()

/** A finger's tap on the key of [keypad] that shows [label] (a digit, Delete), once it lies whole in the window. */
fun tapKeyShowing(keypad: View, label: String) = tapCentre(textViews(keypad).single { it.isShown && it.text.toString() == label })

/**
 * A finger laid on [target] near its top and drawn down by 300 px, through the window as a user's touch goes: on a
 * screen's list, a pull to refresh. The host draws no frames, and the spinner's animation starts and ends (and tells its
 * listener) only as it is drawn: its frames are drawn here for a second.
 */
fun pullDown(target: View) {
    drag(target, IntArray(2).also(target::getLocationInWindow)[1] + minOf(target.height / 4f, 40f), 300f)
    val parent = target.parent as ViewGroup
    val drawChild = ViewGroup::class.java.getDeclaredMethod("drawChild", Canvas::class.java, View::class.java, Long::class.javaPrimitiveType)
        .apply { isAccessible = true }
    repeat(60) {
        (0 until parent.childCount).map(parent::getChildAt).filter { it.animation != null }
            .forEach { drawChild.invoke(parent, Canvas(), it, SystemClock.uptimeMillis()) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
}

/** A finger laid on [target]'s middle at the window's height [y], drawn by [dy] px (up if negative), held still, lifted. */
fun drag(target: View, y: Float, dy: Float) {
    val x = IntArray(2).also(target::getLocationInWindow)[0] + target.width / 2f
    val start = SystemClock.uptimeMillis()
    fun touch(action: Int, step: Int) = MotionEvent.obtain(start, start + step * 16L, action, x, y + minOf(step, 10) * dy / 10, 0)
        .also { target.rootView.dispatchTouchEvent(it) }.recycle()
    touch(MotionEvent.ACTION_DOWN, 0)
    (1..30).forEach { touch(MotionEvent.ACTION_MOVE, it) }
    touch(MotionEvent.ACTION_UP, 30)
}

/** The part of the window that shows [view], when it shows the whole of its height; else null. */
fun shownWhole(view: View): Rect? =
    Rect().takeIf { view.isShown && view.height > 0 && view.getGlobalVisibleRect(it) && it.height() == view.height }

/**
 * A finger that drags the screen's scrolling content (the nearest scrolling view around [target]) through the window, a
 * slow half-height drag at a time, until [target] is shown whole; then it taps [target]'s middle.
 */
fun scrollToAndTap(target: View) {
    val looper = shadowOf(Looper.getMainLooper())
    repeat(20) {
        shownWhole(target)?.let { shown ->
            tapWindowAt(target, shown.exactCenterX(), shown.exactCenterY())
            looper.idle()
            return
        }
        val scroller = generateSequence(target.parent as? View) { it.parent as? View }
            .first { it.canScrollVertically(1) || it.canScrollVertically(-1) }
        val area = Rect().also(scroller::getGlobalVisibleRect)
        val dy = (if (IntArray(2).also(target::getLocationInWindow)[1] < area.top) area.height() else -area.height()) / 2f
        drag(scroller, area.exactCenterY() - dy / 2, dy)
        looper.idleFor(Duration.ofMillis(500))
    }
    throw AssertionError("$target is not scrolled into its window")
}

/** [picture] (a background or foreground of [view]) as it is drawn at the size of [view]: native graphics only. */
fun drawnOver(view: View, picture: Drawable): Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    .also { picture.setBounds(0, 0, view.width, view.height); picture.draw(Canvas(it)) }

/** [dialog] is at the width of [activity]'s window and shows the views [ids] whole, top to bottom in that order: those views. */
fun assertReadsDown(dialog: Dialog, activity: Activity, vararg ids: Int): List<View> {
    assertEquals(activity.window.decorView.width, dialog.window!!.decorView.width)
    val parts = ids.map { dialog.findViewById<View>(it) }
    parts.forEach { assertNotNull(shownWhole(it)) }
    assertEquals(parts, parts.sortedBy { IntArray(2).also(it::getLocationInWindow)[1] })
    return parts
}

/** The web [page] has room above [buttons]: this host gives a web view its measured height but no frame. */
fun assertPageAbove(buttons: View, page: View) = assertTrue(page.measuredHeight in 1..IntArray(2).also(buttons::getLocationInWindow)[1])

/** The rows of a receipt's detail [list], title to value: each title beside its value, both texts whole in the window's width. */
fun detailRows(list: RecyclerView): Map<String, String> = (0 until list.childCount).associate { i ->
    val (name, value) = listOf(R.id.labelName, R.id.labelValue).map { list.getChildAt(i).findViewById<TextView>(it) }
    listOf(name, value).forEach {
        val x = IntArray(2).also(it::getLocationInWindow)[0]
        assertTrue("${it.text} is cut", it.isShown && x >= 0 && x + it.width <= it.rootView.width && it.layout.height <= it.height)
    }
    assertTrue("${name.text} overlaps its value", name.right <= value.left)
    name.text.toString() to value.text.toString()
}

/** The view [id] in the dialogs showing now, if one of them holds it. */
fun inDialog(id: Int): View? = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<View>(id) }
