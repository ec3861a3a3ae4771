/*
 * Hosts the main screen: it inflates the layout, configures the QRIS payment SDK once remote
 * config arrives, stores deep links and notification extras from launching intents, and ties the
 * bottom navigation bar to the navigation controller. Each resume reruns validateNewHomeUI. That
 * call resets the graph's start, the tab handling and a destination listener that sets padding and
 * bottom-bar visibility for each screen. Unauthorized events from the shared subscribable are
 * collected while the activity is started and, after a debounce, lead to phone login or to PIN
 * login with the cached session. The activity is also the SDK's result listener: a forbidden
 * result sets a flag on the auth cache, and the PayLater results set flags on the view model.
 */
package app.di

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import app.analytics.DefaultAnalyticsPublisher
import analytics.payloads.ThreatFirebasePayload
import app.config.injection.FirebaseRemoteConfigWrapper
import app.di.common.DateTimeHelper
import app.di.common.UnauthorizedEventSubscribable
import app.di.core.cache.AuthCache
import app.di.data.model.RemoteConfigRepository
import app.core.event.EventObserver
import app.di.common.ui.getBottomInset
import app.di.common.ui.getTopInset
import app.ui.binding.ActivityMainBinding
import app.di.cache.DeepLinkHandler
import app.auth.session.AuthSession
import app.feature.home.main.ui.HomeViewModel
import app.notification.IntentDataHandler
import app.notification.LoginDeviceNotifier
import app.service.di.NotificationRouter
import app.sdk.qris.core.AppConfig
import app.api.PaylaterFlowListener
import app.sdk.qris.core.ResultType
import app.api.model.SessionConfig
import app.ui.security.SecurityThreatNoticeActivity
import app.ui.security.ThreatEventReceiver
import app.ui.security.model.ThreatEventReport
import app.session.model.CacheAuthData
import app.ui.components.HolderProvider
import app.ui.dialog.DialogSheetInfo
import app.ui.listener.KeyboardHider

import app.bootstrap.ActivityLifecycleHooks
import app.broadcast.BroadcastPermissions
import app.strings.StringDecoder
import app.di.data.model.ApplyStatus

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Hilt fills the lateinit fields below inside the generated parent's onCreate, so none of them may
 * be read before super.onCreate has returned.
 */
@AndroidEntryPoint
class HomeActivity : BaseActivity(), KeyboardHider, PaylaterFlowListener {

    /**
     * Created lazily on first access and scoped to the activity, so it outlives configuration
     * changes, unlike the binding.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding

    @Inject lateinit var cacheAuth: AuthCache
    @Inject lateinit var deepLinkService: DeepLinkHandler

    @Inject lateinit var activityHolder: HolderProvider
    @Inject lateinit var remoteConfig: FirebaseRemoteConfigWrapper
    @Inject lateinit var unauthorizedEventSubscribable: UnauthorizedEventSubscribable
    @Inject lateinit var newLoginDeviceService: LoginDeviceNotifier
    @Inject lateinit var apLogAnalytic: DefaultAnalyticsPublisher
    @Inject lateinit var dateTime: DateTimeHelper
    @Inject lateinit var apRemoteConfig: RemoteConfigRepository
    @Inject lateinit var dlgSheetInfoWithTitle: DialogSheetInfo
    @Inject lateinit var transactionNotificationIntentService: IntentDataHandler
    @Inject lateinit var notificationRouter: NotificationRouter

    /**
     * Set by the first back press on a tab screen and cleared 2000 ms later; a second press while
     * it is true finishes the activity.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Limits the notice screen to one start per activity instance, while every threat report is
     * still published to analytics.
     */
    private var threatEventHandled = false
    private lateinit var threatEventReceiver: ThreatEventReceiver

    /**
     * The destinations where the bottom bar is shown; the destination listener checks this array
     * for membership.
     */
    private val listBottomMenu: IntArray = intArrayOf(
        R.id.homeFragment,
        R.id.navHomeAllPromotionFragment,
        R.id.navHistoryListFragmentV2,
        R.id.profileFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // The hook runs before super.onCreate, so it must not touch injected fields.
        ActivityLifecycleHooks.onCreateHook(this, savedInstanceState)
        val crashlytics = Firebase.crashlytics
        crashlytics.log(StringDecoder.getDecodedStringCached("24391"))
        // From here on the injected fields are usable; the SDK setup and the receiver below depend
        // on them.
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // AppConfig is initialized before setCoBrand and setup are called on it.
        AppConfig.initialize(StringDecoder.getDecodedStringCached("24394"), StringDecoder.getDecodedStringCached("24395"))
        AppConfig.setCoBrand(this)
        // The callback runs only after the remote values are fetched, so setup reads the current
        // PayLater flags; executeQrisSdk later calls setup again with the account's own PayLater
        // status.
        remoteConfig.fetchData {
            AppConfig.setup(
                StringDecoder.getDecodedStringCached("23524"),
                StringDecoder.getDecodedStringCached("23525"),
                apRemoteConfig.qrisPaylaterEnabledStatus,
                apRemoteConfig.paylaterComponentSwitcher
            )
        }

        // Every threat the receiver reports goes to reportThreat; the receiver is unregistered in
        // onDestroy.
        threatEventReceiver = ThreatEventReceiver(this) { threatData ->
            reportThreat(threatData)
        }
        // Intents that arrive after creation are handled in onNewIntent instead.
        intent?.data?.let { deepLinkService.saveDeepLink(it) }
        intent?.extras?.let { transactionNotificationIntentService.saveIntentData(it) }
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts on the next start, so
            // login navigation happens only while the UI is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // debounce(300) collapses a burst of events (for example, several requests failing
                // together at t=0, 100 and 250 ms) into one navigation at about 550 ms.
                unauthorizedEventSubscribable.onUnAuthorizedException
                    .debounce(300)
                    .collect {
                        navigateToLoginIfNeeded()
                    }
            }
        }

        // Each routed notification event sends the user to the new home destination through the
        // global action.
        notificationRouter.liveData.observe(this, EventObserver {
            findNavController(R.id.mainFragmentContainer).navigate(
                MainNavDirections.actionGlobalNewNavHomeFragment()
            )
        })
        // Only the launching intent is handled here; later intents go through handleFromNewIntent.
        notificationRouter.handleFromBackground(intent)

        // The token is fetched asynchronously; on failure the exception is logged and nothing is
        // stored, and a null or empty token is never saved.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                crashlytics.log(StringDecoder.getDecodedStringCached("24347") + task.exception)
                return@addOnCompleteListener
            }
            val token = task.result
            if (!token.isNullOrEmpty()) {
                cacheAuth.saveFcmId(token)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is released only here, at the end of the activity's life.
        BroadcastPermissions.unregisterReceiver(this, threatEventReceiver)
    }

    /**
     * Missing user data, or a missing field, falls back to decoded defaults; phone number and name
     * share the same default.
     */
    private fun reportThreat(threatData: ThreatEventReport) {
        val phoneNumber = cacheAuth.getUserData()?.phoneNumber ?: StringDecoder.getDecodedStringCached("24348")
        val name = cacheAuth.getUserData()?.name ?: StringDecoder.getDecodedStringCached("24348")
        val email = cacheAuth.getUserData()?.email ?: StringDecoder.getDecodedStringCached("24349")

        val payload = ThreatFirebasePayload(phoneNumber, name, email, threatData)
        apLogAnalytic.publish(payload)
        Firebase.crashlytics.log(StringDecoder.getDecodedStringCached("24350"))
        // The first report opens the notice screen; later reports only log.
        if (!threatEventHandled) {
            threatEventHandled = true
            SecurityThreatNoticeActivity.start(this, threatData)
        }
    }

    /**
     * Override onNewIntent method to extract deep link from intent
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the deep link and notification routing are handled here; unlike onCreate, the
        // extras are not passed to saveIntentData.
        intent?.data?.let { deepLinkService.saveDeepLink(it) }
        notificationRouter.handleFromNewIntent(intent)
    }

    /**
     * A visible bottom bar marks a tab screen, where back needs two presses to exit; elsewhere the
     * default handling pops the navigation stack.
     */
    @Deprecated("Deprecated in Java, please change this immediately")
    override fun onBackPressed() {
        if (this.binding.bottomAppbar.visibility == View.VISIBLE) {
            if (doubleBackToExitPressedOnce) {
                finish()
                return
            }

            doubleBackToExitPressedOnce = true
            Toast.makeText(this, getString(R.string.main_menu_tap_one_more_to_exit), Toast.LENGTH_SHORT).show()

            // Example: a press at 0 s shows the toast, and a press at 1.5 s finishes; if the
            // second press comes at 2.5 s instead, the flag has already reset and the toast shows
            // again.
            Handler(Looper.getMainLooper()).postDelayed({
                doubleBackToExitPressedOnce = false
            }, 2000)
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        ActivityLifecycleHooks.onPauseHook(this)
        super.onPause()
    }

    /**
     * Because validateNewHomeUI runs on every resume, coming back from another activity reapplies
     * the tab and inset setup.
     */
    override fun onResume() {
        ActivityLifecycleHooks.onResumeHook(this)
        super.onResume()
        // Always execute validateNewHomeUI
        validateNewHomeUI {}
    }

    /**
     * The navigation bar color is set to black here; hideBottomBar leaves it as it is.
     */
    fun showBottomBar() {
        binding.bottomAppbar.visibility = View.VISIBLE
        binding.bottomnavview.visibility = View.VISIBLE
        binding.imgIcon.visibility = View.VISIBLE
        binding.iconQris.visibility = View.VISIBLE
        binding.backgroundQris.visibility = View.VISIBLE
        window.navigationBarColor = Color.BLACK
    }

    fun hideBottomBar() {
        binding.bottomAppbar.visibility = View.GONE
        binding.bottomnavview.visibility = View.GONE
        binding.imgIcon.visibility = View.GONE
        binding.iconQris.visibility = View.GONE
        binding.backgroundQris.visibility = View.GONE
    }

    /**
     * The callback runs first, before any navigation setup; onResume passes an empty one.
     */
    fun validateNewHomeUI(callback: () -> Unit) {
        callback()
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        val navController = navHostFragment.navController

        // The tabs pop back to the graph's start: home, since every way in takes the starter off the stack.
        navController.graph.setStartDestination(R.id.home_navigation)
        // This installs NavigationUI's default item listener and destination sync; the listener
        // below replaces the item part. For the home tab, popBackStack returning true ends the
        // handling, and if home is not on the stack the default tab navigation runs instead.
        NavigationUI.setupWithNavController(binding.bottomnavview, navController)
        // NavigationUI keeps what stood above home (promotions or profile opened from home) as the home tab's saved
        // stack and brings it back on the home tab; the home tab goes back to home itself.
        binding.bottomnavview.setOnItemSelectedListener { item ->
            item.itemId == R.id.home_navigation && navController.popBackStack(R.id.homeFragment, false) ||
                NavigationUI.onNavDestinationSelected(item, navController)
        }
        // With edge-to-edge drawing, the destination listener adds the system insets by hand as
        // padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // A null tint list lets the icons show their own colors instead of the selection tint.
        binding.bottomnavview.itemIconTintList = null
        // The top and bottom padding are cleared on every insets pass, and the insets are returned
        // unconsumed, so the bar does not pad itself for the system bars.
        binding.bottomnavview.setOnApplyWindowInsetsListener { v, insets ->
            v.setPadding(v.paddingLeft, 0, v.paddingRight, 0)
            insets
        }
        // Each click listener logs analytics and returns false, which leaves the click unconsumed,
        // so tab selection still takes place.
        for (i in 0 until binding.bottomnavview.menu.size()) {
            val menuItem = binding.bottomnavview.menu.getItem(i)
            menuItem.setOnMenuItemClickListener { item: MenuItem ->
                logHomeMenuAnalytic(item.itemId)
                false
            }
        }

        binding.flContainer.background = ContextCompat.getDrawable(this.applicationContext, R.color.white)

        // The map pairs destination ids with menu item ids; the current tab's item is disabled, so
        // tapping it again does nothing.
        navController.addOnDestinationChangedListener { _, des, _ ->
            // Disable the menu item that leads to the current destination
            mapOf(
                R.id.homeFragment to R.id.home_navigation,
                R.id.navHomeAllPromotionFragment to R.id.navHomeAllPromotionFragment,
                R.id.navHistoryListFragmentV2 to R.id.history_navigation,
                R.id.profileFragment to R.id.profileFragment
            ).forEach { (destinationId, menuItemId) ->
                binding.bottomnavview.menu.findItem(menuItemId).isEnabled = des.id != destinationId
            }

            val isList = listBottomMenu.contains(des.id)
            if(isList){
                // Promotions and history keep a top inset and no bottom padding; home and profile
                // draw under the status bar and pad the container for the bar instead.
                if (des.id != R.id.homeFragment && des.id != R.id.profileFragment) {
                    binding.root.setPadding(
                        binding.root.paddingLeft,
                        binding.root.getTopInset(),  // Add top padding here
                        binding.root.paddingRight,
                        0
                    )
                    binding.mainFragmentContainer.setPadding(
                        binding.mainFragmentContainer.paddingLeft,
                        binding.mainFragmentContainer.paddingTop,
                        binding.mainFragmentContainer.paddingRight,
                        0
                    )
                }else{
                    binding.root.setPadding(
                        binding.root.paddingLeft,
                        0,
                        binding.root.paddingRight,
                        0
                    )

                    // Converted with the system display metrics, for example 46 dp at density 2.75
                    // gives 126.5, truncated to 126 px.
                    val bottomPaddingDp = 46f
                    val bottomPaddingPx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, bottomPaddingDp, Resources.getSystem().displayMetrics
                    ).toInt()

                    binding.mainFragmentContainer.setPadding(
                        binding.mainFragmentContainer.paddingLeft,
                        binding.mainFragmentContainer.paddingTop,
                        binding.mainFragmentContainer.paddingRight,
                        bottomPaddingPx
                    )
                }
                showBottomBar()
            }else if (des.id == R.id.navStarterFragment || des.id == R.id.navBoardingFragment) {
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    0,
                    binding.root.paddingRight,
                    binding.root.getBottomInset(),
                )

                binding.mainFragmentContainer.setPadding(
                    binding.mainFragmentContainer.paddingLeft,
                    binding.mainFragmentContainer.paddingTop,
                    binding.mainFragmentContainer.paddingRight,
                    0
                )
            }else{
                // Every other screen gets both insets and no bottom bar.
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    binding.root.getTopInset(),  // Set top padding
                    binding.root.paddingRight,
                    binding.root.getBottomInset()
                )
                hideBottomBar()
                binding.mainFragmentContainer.setPadding(
                    binding.mainFragmentContainer.paddingLeft,
                    binding.mainFragmentContainer.paddingTop,
                    binding.mainFragmentContainer.paddingRight,
                    0
                )
            }
        }

        // The center icon loops the raw animation; a tap logs analytics and then launches the SDK.
        binding.imgIcon.setAnimation(R.raw.qris_gradient)
        binding.imgIcon.playAnimation()
        binding.imgIcon.setOnClickListener {
            homeViewModel.logAnalyticHomeMenuClicked(StringDecoder.getDecodedStringCached("24365"))
            executeQrisSdk()
        }
    }

    /**
     * Any id without a branch here logs nothing.
     */
    private fun logHomeMenuAnalytic(menuId: Int) {
        when (menuId) {
            R.id.homeFragment -> {
                homeViewModel.logAnalyticHomeMenuClicked(StringDecoder.getDecodedStringCached("24354"))
            }
            R.id.navHomeAllPromotionFragment -> {
                homeViewModel.logAnalyticHomeMenuClicked(StringDecoder.getDecodedStringCached("24352"))
            }
            R.id.navHistoryListFragmentV2 -> {
                homeViewModel.logAnalyticHomeMenuClicked(StringDecoder.getDecodedStringCached("24353"))
            }
            R.id.profileFragment -> {
                homeViewModel.logAnalyticHomeMenuClicked(StringDecoder.getDecodedStringCached("24351"))
            }
        }
    }


    /**
     * With no view passed, the focused view's token is used; with no focus either, a new detached
     * view supplies the token.
     */
    override fun hideKeyboard(view: View?) {
        val imm: InputMethodManager =
            getSystemService(StringDecoder.getDecodedStringCached("24386")) as InputMethodManager
        if (view != null) imm.hideSoftInputFromWindow(
            view.windowToken,
            0
        ) else imm.hideSoftInputFromWindow(
            (this.currentFocus ?: View(this)).windowToken,
            0
        )
    }

    /**
     * Without a login credential, the SDK gets the decoded default token; the activity passes
     * itself as the listener for the result callbacks below.
     */
    fun executeQrisSdk(){
        val sessionInfo = SessionConfig(
            context = this,
            authorizationToken = cacheAuth.getLoginCredential()?.newToken ?: StringDecoder.getDecodedStringCached("24366"),
            listener = this,
            newOtp = apRemoteConfig.flagOtp
        )

        val cacheData = CacheAuthData(
            token = StringDecoder.getDecodedStringCached("24366"),
            expiredTime = 0.0
        )

        // The SDK offers PayLater as the account's PayLater status stands (home keeps it from its status request).
        AppConfig.setup(StringDecoder.getDecodedStringCached("23524"), StringDecoder.getDecodedStringCached("23525"), cacheAuth.paylaterStatus?.status == ApplyStatus.ACTIVE, apRemoteConfig.paylaterComponentSwitcher)
        // execute runs after setup, so the SDK sees the flags just set.
        AppConfig.execute(sessionInfo, cacheData)
    }

    private fun navigateToLoginIfNeeded() {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController
        // Nothing happens if the PIN screen is already showing, so repeated events do not stack
        // login screens.
        if (navController.currentDestination?.id != R.id.navLoginPinFragment) {
            val retryNum = cacheAuth.getUserData()?.phoneNumber ?: StringDecoder.getDecodedStringCached("24343")
            val accessSessionId = cacheAuth.getAccessSessionId()
            // An empty session id means there is no session to resume, so the user goes to phone
            // login.
            if (accessSessionId.isEmpty()) {
                navController.navigate(
                    MainNavDirections.actionGlobalToLoginPhone()
                )
            } else {
                // The phone number was read before saveUserData(null), so clearing the user data
                // does not lose it; the credential is replaced by one holding only that number.
                cacheAuth.saveRetryPhoneNumber(retryNum)
                cacheAuth.saveAccessSessionId(accessSessionId)
                cacheAuth.saveLoginCredential(AuthSession(retryNum))
                cacheAuth.saveUserData(null)

                val action = MainNavDirections.actToNavLoginPinFragment(retryNum, accessSessionId)
                newLoginDeviceService.clearNewLoginDevice()
                navController.navigate(action)
            }
        }
    }

    /**
     * Exposes the QRIS card so other screens can reach it.
     */
    fun getQrisBinding(): CardView {
        return binding.backgroundQris
    }

    /**
     * An installed app is launched directly; otherwise the first store URI is tried, then the
     * second, and if neither resolves, nothing happens.
     */
    fun goToMarket(appId: String) {

        val intent = packageManager.getLaunchIntentForPackage(appId)
        if (intent != null) {
            this.startActivity(intent)
        } else {
            try {
                this.startActivity(
                    Intent(
                        StringDecoder.getDecodedStringCached("24381"), Uri.parse(
                            StringDecoder.getDecodedStringCached("24383") + appId
                        )
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                try {
                    this.startActivity(
                        Intent(
                            StringDecoder.getDecodedStringCached("24381"),
                            Uri.parse(
                                StringDecoder.getDecodedStringCached("24384") + appId
                            )
                        )
                    )
                } catch (anfe: ActivityNotFoundException){}
            }
        }
    }

    override fun onComplete(type: ResultType) {
    }

    override fun onForbidden() {
        // Only the cache flag is set; no navigation happens here.
        cacheAuth.saveNeedLogout(true)
    }

    override fun onShowHistory() {
    }

    override fun onFailed() {
    }

    override fun onCancel() {
    }

    override fun onProcessing() {
    }


    override fun onUnregisteredPaylaterAccount() {
        // Only the flag is set on the shared view model; nothing here navigates.
        homeViewModel.navigateToPaylaterLandingPage = true
    }

    override fun onPaylaterWrongPinAccountLocked() {
        // Only the view model's logout flag is set; the cache and navigation are left unchanged
        // here.
        homeViewModel.logout = true
    }
}
