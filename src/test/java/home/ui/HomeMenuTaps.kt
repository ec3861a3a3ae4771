package home.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.R
import org.robolectric.Shadows.shadowOf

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
