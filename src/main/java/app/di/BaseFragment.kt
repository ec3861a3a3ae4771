/*
 * Supplies a common base for fragments: onViewCreated sets the pan keyboard mode and the status
 * bar, then runs four overridable hooks in a fixed order, and the defaults of those hooks only
 * write a debug log. Subclasses then call the protected helpers to navigate through the
 * NavController, switch the status bar color and icon contrast, change keyboard resizing, or show
 * the keyboard. The double-back exit state is held in one flag, which a delayed main-thread task
 * clears.
 */
package app.di

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.device.id.ContextUtils
import app.di.common.SdkVersionChecker
import app.di.core.cache.AuthCache
import app.ui.components.HolderProvider
import javax.inject.Inject
import app.strings.StringDecoder

open class BaseFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {


    /**
     * Both fields are filled by field injection; because they are lateinit, reading one before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var activityholderlistener: HolderProvider
    @Inject
    lateinit var cache: AuthCache

    /**
     * True only in the window after a first back press; a second press while it is set finishes
     * the activity.
     */
    private var doubleBackToExitPressedOnce: Boolean = false
    private val delayInSeconds = 2L
    /**
     * The reset delay is delayInSeconds times this value, so 2 x 1000 = 2000 ms.
     */
    private val delayInMilis = 1000L

    /**
     * Sets a white bar with dark icons so the icons stay readable against it.
     */
    protected fun applyWhiteStatusBar() {

        val window = requireActivity().window
        window.statusBarColor = ContextCompat.getColor(
            requireContext(),
            R.color.white
        )

        // From SDK 30 the insetsController sets the light-bar appearance, with value and mask both
        // set to that flag; older versions OR the light-status-bar flag into the decor view's
        // visibility, keeping the other flags.
        if (SdkVersionChecker().isSdk30Orhigher()) {
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            val flags = window.decorView.systemUiVisibility
            window.decorView.systemUiVisibility =
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
    /**
     * Defaults to the white bar; override it to pick another style, since it runs before
     * initComponent.
     */
    protected open fun initStatusBar() {
        applyWhiteStatusBar()
    }
    /**
     * The default only logs; the hooks below follow the same pattern and are run in order from
     * onViewCreated.
     */
    protected open fun initComponent() {
        Log.d(StringDecoder.getDecodedStringCached("14157"), StringDecoder.getDecodedStringCached("14158"))
    }

    protected open fun initEventListener() {
        Log.d(StringDecoder.getDecodedStringCached("14159"), StringDecoder.getDecodedStringCached("14160"))
    }

    protected open fun initObserver() {
        Log.d(StringDecoder.getDecodedStringCached("14161"), StringDecoder.getDecodedStringCached("14162"))
    }

    protected open fun loadData() {
        Log.d(StringDecoder.getDecodedStringCached("14163"), StringDecoder.getDecodedStringCached("14164"))
    }

    /**
     * findNavController throws IllegalStateException when the fragment is not hosted by a
     * NavHostFragment.
     */
    protected fun navigate(id: NavDirections) {
        findNavController().navigate(id)
    }

    protected fun navigate(id: NavDirections, option: NavOptions) {
        findNavController().navigate(id,option)

    }

    protected fun navigateToHome() {

        navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
    }



    /**
     * The first call sets the flag, shows the tap-again toast and schedules a reset; a second call
     * before the 2000 ms pass finishes the host activity. Fragment has no onBackPressed to
     * override, so this runs only when called explicitly.
     */
    fun onBackPressed(){
        if (doubleBackToExitPressedOnce) {
            // If the fragment is detached, activity is null, so nothing is finished, but the
            // method still returns.
            activity?.finish()
            return
        }

        this.doubleBackToExitPressedOnce = true
        Toast.makeText(activity,
            getString(R.string.main_menu_tap_one_more_to_exit), Toast.LENGTH_SHORT).show()
        // Runs on the main looper, so the flag is reset on the UI thread that reads it.
        Handler(Looper.getMainLooper()).postDelayed({
            doubleBackToExitPressedOnce = false
        }, delayInSeconds * delayInMilis)
    }


    /**
     * Order matters here. The keyboard mode and status bar are set before the hooks, so a hook
     * that calls softKeyAdjustSize or a status-bar helper replaces these defaults. loadData runs
     * last, after the observers are registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        softKeyDefault()
        initStatusBar()
        initComponent()
        initEventListener()
        initObserver()
        loadData()
    }

    /**
     * Pans the window so the focused field stays visible, instead of resizing the layout.
     */
    protected fun softKeyDefault() {
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    /**
     * To use resize, call this after super.onViewCreated, because onViewCreated resets the mode to
     * pan.
     */
    protected fun softKeyAdjustSize() {
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    protected fun showSoftKeyboard(inputView: View) {
        inputView.requestFocus() // Ensure the view has focus

        // The service is fetched by a looked-up name and then cast; if it is not an
        // InputMethodManager, the cast throws ClassCastException.
        val inputMethodManager = ContextUtils.getSystemService(
            requireContext(),
            StringDecoder.getDecodedStringCached("14172")
        )
        (inputMethodManager as InputMethodManager).showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Posts the call 100 ms later on the main looper. The isAdded check skips it if the fragment
     * was detached in the meantime, when requireContext would throw.
     */
    protected fun showSoftKeyboardWithDelay(inputView: View) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) showSoftKeyboard(inputView)
        }, 100) // 100ms delay
    }

    protected fun useTransparentStatusBar() {
        val window = requireActivity().window
        window.statusBarColor = ContextCompat.getColor(
            requireContext(),
            R.color.transparent
        )

        // A value of 0 with the light-bar mask clears only that bit, so the icons turn light.
        if (SdkVersionChecker().isSdk30Orhigher()) {
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            // XOR toggles the bit, so it is applied only when the bit is set, which makes it a
            // clear; flags that already lack the bit are left unchanged.
            if ((window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    /**
     * Shows a blue background with light icons, clearing the light-bar appearance the same way as
     * the transparent bar.
     */
    protected fun useBlueStatusBar() {
        val window = requireActivity().window
        window.statusBarColor = ContextCompat.getColor(
            requireContext(),
            R.color.jaldezo_blue
        )

        if (SdkVersionChecker().isSdk30Orhigher()) {
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            if ((window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

}
