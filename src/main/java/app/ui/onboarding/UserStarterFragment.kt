/*
 * Runs the startup screen: after setup, loadData starts a chain of permission requests in which
 * each step, granted or not, hands off to the next, and the chain then asks the view model to
 * check the app version. The order is location permission, an explanation dialog, background
 * location, notification permission, then the version check. Observers on the view model's events
 * then decide where to go: the update dialog, the home screen, a PIN login or a phone login.
 * AuthCache holds the state shared across steps: the dialog counter, the first-install flag, the
 * stored credential and the last coordinates.
 */
package app.ui.onboarding

import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.di.MainNavDirections
import app.R
import app.auth.model.NeedUpdateStatus
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import app.core.common.device.LocationTracker
import app.core.event.EventObserver
import app.network.di.ConfigurationManager
import app.strings.StringDecoder.getDecodedStringCached
import app.ui.binding.UserStarterBinding
import app.ui.dialog.ConfirmDialog2
import app.ui.dialog.UpdateDialog
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserStarterFragment : StarterFragmentBase(R.layout.user_starter) {

    /**
     * Set to the wall-clock time in initComponent; nothing in this class reads it afterwards.
     */
    var duration: Long = 0L

    @Inject lateinit var dlgCheckUpdate: UpdateDialog
    @Inject lateinit var deviceInfo: DeviceIdentity
    @Inject lateinit var dlgConfirm: ConfirmDialog2

    @Inject lateinit var cacheAuth: AuthCache
    @Inject lateinit var gpsTracker: LocationTracker
    @Inject lateinit var configurationManager: ConfigurationManager

    private lateinit var binding: UserStarterBinding

    private val viewModel by viewModels<OnboardingViewModel>()

    /**
     * These start with a decoded default, and each need-update event overwrites them before the
     * update dialog is shown.
     */
    var updateLink: String = getDecodedStringCached("51092")
    var messageDlg: String = getDecodedStringCached("51092")
    var titleDlg: String = getDecodedStringCached("51092")
    /**
     * Assigned only in the need-update observer, so reading it before that event throws
     * UninitializedPropertyAccessException.
     */
    lateinit var enumNeedUpdate: NeedUpdateStatus

    override fun initComponent() {
        binding = UserStarterBinding.bind(requireView())
        duration = System.currentTimeMillis()
        Firebase.crashlytics.log(getDecodedStringCached("51111"))
    }

    override fun initStatusBar() {
        useTransparentStatusBar()
    }

    override fun initObserver() {
        // An eligible version and a version-check error both take the same routing path as a
        // closed update dialog.
        viewModel.liveEligibleVersion.observe(viewLifecycleOwner, EventObserver {
            routeAfterSplash()
        })

        viewModel.liveNeedUpdateVersion.observe(viewLifecycleOwner, EventObserver {
            // A missing content field falls back to a decoded default, and a missing needUpdate
            // becomes UPDATED; closing the dialog continues to routing.
            titleDlg = it.content?.title ?: getDecodedStringCached("50354")
            messageDlg = it.content?.message ?: getDecodedStringCached("50354")
            enumNeedUpdate = it.content?.needUpdate ?: NeedUpdateStatus.UPDATED
            updateLink = it.content?.linkPlaystore ?: getDecodedStringCached("50354")
            dlgCheckUpdate.show(titleDlg, messageDlg, updateLink, enumNeedUpdate) {
                routeAfterSplash()
            }
        })

        viewModel.liveErrorApiVersion.observe(viewLifecycleOwner, EventObserver {
            routeAfterSplash()
        })

        // This event follows requestForInitHome, which routeAfterSplash calls when a stored token
        // exists.
        viewModel.liveInitHome.observe(viewLifecycleOwner, EventObserver {
            navigateToHome()
        })

        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            navigate(MainNavDirections.actionGlobalToLoginPinDefault(getDecodedStringCached("50677")))
        })

        viewModel.liveInvalidToken.observe(viewLifecycleOwner, EventObserver {
            navigate(StarterDirections.actionGlobalToLoginPin(getDecodedStringCached("50825")))
        })
    }

    override fun loadData() {
        requestLocationPermission()
    }

    /**
     * The launcher is registered as a property initializer so that it exists before the fragment
     * starts, as the Activity Result API requires. The callback ignores the grant result: it reads
     * the location and then moves on to the background step.
     */
    private val intentRequestLocationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        getLocation()
        requestPermission()
    }

    // ________________________________________[LOCATION PERMISSION]
    private fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(), getDecodedStringCached("51098")) != PackageManager.PERMISSION_GRANTED) {
            intentRequestLocationPermission.launch(getDecodedStringCached("51098"))
        } else {
            requestPermission()
        }
    }

    // ________________________________________[BACKGROUND LOCATION PERMISSION]
    private val intentRequestBackgroundLocationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        requestNotificationPermission()
    }

    private fun requestPermission(){
        // Explain background location at most twice before moving on
        var totalRequest = cacheAuth.backgroundRequestCount
        // The counter is saved when the dialog is shown, not when it is answered. A stored count
        // of 0 shows the dialog and saves 1, 1 shows it and saves 2, and at 2 the flow goes
        // straight to the notification step.
        if (ContextCompat.checkSelfPermission(requireActivity(), getDecodedStringCached("51100")) != PackageManager.PERMISSION_GRANTED && totalRequest < 2 ) {
            dlgConfirm.show(confirmArg = ConfirmDialog2.ConfirmDialogArgs(
                drawableResId = R.drawable.ic_location,
                title = getString(R.string.permission_background_title),
                message = getString(R.string.permission_background_descripton),
                positiveButtonLabel = getString(R.string.permission_background_button_positif),
                negativeButtonLabel = getString(R.string.permission_background_button_negatif),
            ), fm = childFragmentManager, listener = object : ConfirmDialog2.ConfirmDialogListener {
                // Either button hides the dialog; declining skips ahead to notifications, and
                // accepting asks for the background permission.
                override fun onBtnNegativeClick() {
                    dlgConfirm.hide()
                    requestNotificationPermission()
                }
                override fun onBtnPositiveClick() {
                    dlgConfirm.hide()
                    requestBackgroundLocation()
                }
            })
            totalRequest += + 1
            cacheAuth.saveBackgroundRequestCount(totalRequest)
        }else{
            // The dialog is hidden here too, so a dialog left over from an earlier pass does not
            // stay on screen.
            dlgConfirm.hide()
            requestNotificationPermission()
        }
    }

    private fun requestBackgroundLocation() {
        if (ContextCompat.checkSelfPermission(requireActivity(), getDecodedStringCached("51097")) != PackageManager.PERMISSION_GRANTED) {
            // The launch runs only on API level 29 (Q) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                intentRequestBackgroundLocationPermission.launch(getDecodedStringCached("51097"))
            }
        } else {
            requestNotificationPermission()
        }
    }

    // ________________________________________[NOTIFICATION PERMISSION]
    private val intentRequestNotificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        checkAppVersion()
    }

    private fun requestNotificationPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(), getDecodedStringCached("51099")) != PackageManager.PERMISSION_GRANTED) {
            intentRequestNotificationPermission.launch(getDecodedStringCached("51099"))
        } else {
            checkAppVersion()
        }
    }

    // ______________[ROUTING]
    private fun routeAfterSplash() {
        // The flag is cleared before navigating, so onboarding is shown only on the first pass
        // through this screen.
        if (cacheAuth.getFirstInstall()) {
            cacheAuth.saveFirstInstall(false)
            navigate(StarterDirections.actStarterToBoarding())
            return
        }
        when {
            // The branches are checked in order: a stored token loads home data, a stored account
            // opens PIN login for that account, and anything else opens phone login.
            cacheAuth.getLoginCredential()?.newToken != null -> viewModel.requestForInitHome()
            cacheAuth.getLoginCredential()?.account != null -> navigate(MainNavDirections.actionGlobalToLoginPinDefault(cacheAuth.getLoginCredential()?.account!!))
            else -> navigate(MainNavDirections.actionGlobalToLoginPhone())
        }
    }

    // ______________[USE CASE]
    private fun getLocation() {
        // If the tracker returns null, the safe call makes toString() produce the text "null", and
        // that text is cached as the coordinate.
        val location =  gpsTracker.startFindLocationStarter()
        cacheAuth.saveLatitude(location?.latitude.toString())
        cacheAuth.saveLongitude(location?.longitude.toString())
    }

    /**
     * Each permission step hands off toward this call, which ends the permission chain and starts
     * the version request.
     */
    private fun checkAppVersion() {
        viewModel.requestCheckVersion()
    }
}
