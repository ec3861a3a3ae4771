package app.ui.dialog

import android.content.Intent
import android.graphics.PixelFormat
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.auth.model.NeedUpdateStatus
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.R
import app.inputpin.AppBottomSheet
import app.inputpin.ButtonView
import app.ui.components.ProfileWebViewFragment
import app.ui.security.SecurityThreatNoticeActivity
import app.ui.security.event.SecurityEvent
import backend.PageRoutes
import backend.StandInBackend
import okhttp3.OkHttpClient
import okhttp3.Request
import home.ui.assertAbove
import home.ui.assertLabelled
import home.ui.tapCentre
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The shared dialogs and the web page screen, opened from the running program (HomeActivity). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SharedDialogsTest {
    private lateinit var controller: ActivityController<HomeActivity>
    private lateinit var activity: HomeActivity

    @Before
    fun start() {
        StandInBackend.start()
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        activity = controller.get()
    }

    @After
    fun stop() = StandInBackend.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The info sheet shows its message, and its button closes it and runs the caller's callback.
    @Test
    fun infoSheetShowsMessageAndClosesOnConfirm() {
        val sheet = SheetInfoDialog(activity)
        var confirmed = false
        sheet.showProblem("no connection") { confirmed = true }
        idle()
        val root = sheet.requireView()
        assertEquals("no connection", root.findViewById<TextView>(R.id.labelMsg).text.toString())
        assertTrue(sheet.isCancelable)

        root.findViewById<View>(R.id.btnConfirm).performClick()
        idle()
        assertTrue(confirmed)
        assertFalse(sheet.isAdded)
    }

    // An info sheet shown while another is up replaces it, so hide() leaves none on screen.
    @Test
    fun infoSheetShownAgainReplacesTheEarlierOne() {
        fun shown() = activity.supportFragmentManager.fragments.count { it is AppBottomSheet }
        val before = shown()
        val sheets = DialogSheetInfo()
        sheets.showInfo(activity, "first", "no connection")
        idle()
        sheets.showInfo(activity, "second", "try again")
        idle()
        assertEquals(before + 1, shown())
        sheets.hide()
        idle()
        assertEquals(before, shown())
    }

    // A device turned while an info sheet shows re-creates the activity, and the sheet with it.
    @Test
    fun infoSheetComesBackWhenTheActivityIsRecreated() {
        DialogSheetInfo().showInfo(activity, "first", "no connection")
        idle()
        controller.recreate()
        idle()
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is AppBottomSheet && it.isAdded })
    }

    // The history filter sheet open as the activity is re-created (the phone turned): the sheet, whose listener is not
    // kept, closes.
    @Test
    fun historyFilterSheetOpenAsTheActivityIsRecreatedCloses() {
        HistoryFilterDialog(activity).showDialog(object : HistoryFilterDialog.FilterSubmitListener { override fun submitFilter() {} })
        idle()
        controller.recreate()
        idle()
        assertEquals(0, controller.get().supportFragmentManager.fragments.count { it is HistoryFilterDialog })
    }

    // A locked account can only leave the sheet through its button.
    @Test
    fun accountLockedSheetIsNotCancelable() {
        val sheet = SheetInfoDialog(activity)
        sheet.showAccountLocked("locked") {}
        idle()
        assertFalse(sheet.isCancelable)
        assertEquals("locked", sheet.requireView().findViewById<TextView>(R.id.labelMsg).text.toString())
    }

    // A forced update offers no close button; upgrading opens the update link.
    @Test
    fun forcedUpdateCannotBeClosedAndUpgradeOpensTheLink() {
        val dialog = UpdateDialog(activity)
        dialog.show("update", "new version", "https://example.invalid/app", NeedUpdateStatus.UPDATEFORCE) {}
        val shown = ShadowDialog.getLatestDialog()
        assertTrue(shown.isShowing)
        assertEquals(View.GONE, shown.findViewById<View>(R.id.btnClose).visibility)
        assertEquals("new version", shown.findViewById<TextView>(R.id.desc_dialog_custom).text.toString())

        tapCentre(shown.findViewById(R.id.btnUpgrade))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("https://example.invalid/app", intent.dataString)
        assertTrue(shown.isShowing)
    }

    // An optional update can be closed, which hands control back to the caller.
    @Test
    fun optionalUpdateClosesAndCallsBack() {
        val dialog = UpdateDialog(activity)
        var dismissed = false
        dialog.show("update", "new version", "https://example.invalid/app", NeedUpdateStatus.UPDATED) { dismissed = true }
        val shown = ShadowDialog.getLatestDialog()
        idle()
        assertLabelled(shown.findViewById(R.id.btnClose), shown.findViewById(R.id.btnUpgrade))
        tapCentre(shown.findViewById(R.id.btnClose))
        assertTrue(dismissed)
        assertFalse(shown.isShowing)
    }

    // The general web page screen opens from the main graph and loads the stand-in backend's page.
    @Test
    fun webPageScreenLoadsTheBackendPage() {
        val url = PageRoutes.url("tnc")
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        host.navController.navigate(MainNavDirections.actionGlobalGeneralWebviewFragment(url, "tnc"))
        idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as ProfileWebViewFragment
        val web = screen.requireView().findViewById<WebView>(R.id.webview)
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
        assertEquals(200, page.code)
        assertTrue(page.body!!.string().contains("<title>tnc</title>"))
        assertEquals(404, OkHttpClient().newCall(Request.Builder().url(PageRoutes.url("none")).build()).execute().code)
    }

    // The OTP sheet submits a complete six-digit code only, and refuses a resend past the limit.
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @Test
    fun otpSheetSubmitsSixDigitsAndRefusesResendsPastTheLimit() {
        val sheet = OtpBottomSheet()
        val calls = mutableListOf<String>()
        sheet.showSheet(3, object : OtpListener {
            override fun onOtpError(msg: String) { calls += "error" }
            override fun onOtpRequest() { calls += "request" }
            override fun onOtpSubmit(inputOtp: String) { calls += inputOtp }
        }, activity.supportFragmentManager)
        idle()
        val root = sheet.requireView()
        assertEquals(PixelFormat.OPAQUE, root.background?.opacity) // the sheet hides the page beneath it
        val submit = root.findViewById<ButtonView>(R.id.btn_submit)
        assertAbove(submit, root.findViewById(R.id.otp))
        tapCentre(root.findViewById(R.id.otp))
        root.findViewById<EditText>(R.id.otp).setText("12345")
        assertTrue(submit.btnDisabled)
        root.findViewById<EditText>(R.id.otp).setText("123456")
        assertFalse(submit.btnDisabled)
        tapCentre(submit.findViewById(R.id.linearLayoutBtn))
        assertEquals(listOf("123456"), calls)

        // The resend unlocks when the countdown ends; the third request is one too many.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        tapCentre(root.findViewById<ButtonView>(R.id.label_resend_otp).findViewById(R.id.linearLayoutBtn))
        assertEquals(listOf("123456", "error"), calls)
    }

    // A security broadcast makes the launcher open the threat notice, whose button closes the app.
    @Test
    fun securityThreatOpensTheNoticeThatClosesTheApp() {
        shadowOf(activity.application).grantPermissions("56488")
        activity.sendBroadcast(Intent(SecurityEvent.ROOTED_DEVICE.key).putExtra("56496", "rooted"))
        idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SecurityThreatNoticeActivity::class.java.name, intent.component!!.className)

        val notice = Robolectric.buildActivity(SecurityThreatNoticeActivity::class.java, intent).setup().get()
        idle()
        val sheet = notice.supportFragmentManager.fragments.single()
        assertTrue(sheet.isAdded)
        // A one-button (SINGLE) sheet shows its primary button alone.
        val view = sheet.requireView()
        assertFalse(view.findViewById<View>(R.id.vertical_button_secondary).isShown || view.findViewById<View>(R.id.horizontal_double_button).isShown)
        val ok = view.findViewById<ButtonView>(R.id.vertical_button_primary).findViewById<View>(R.id.linearLayoutBtn)
        assertTrue(ok.isShown)
        ok.performClick()
        idle()
        assertTrue(notice.isFinishing)
    }

    // The fraud notice of a transaction keeps its dialog open on the help link; "no" closes it for the phone form.
    @Test
    fun fraudTransactionNoticeOpensTheLinkOrClosesForThePhoneForm() {
        var toPhoneForm = false
        FraudDialogHelper(activity).showFraudErrorTransaction(activity) { toPhoneForm = true }
        val shown = ShadowDialog.getLatestDialog()
        fun press(id: Int) = shown.findViewById<ButtonView>(id).findViewById<View>(R.id.linearLayoutBtn).performClick()
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.vertical_button_secondary).visibility)
        press(R.id.vertical_button_primary)
        assertTrue(shadowOf(activity).nextStartedActivity != null)
        assertTrue(shown.isShowing)
        assertFalse(toPhoneForm)
        press(R.id.vertical_button_secondary)
        assertTrue(toPhoneForm)
        assertFalse(shown.isShowing)
    }
}
