package app.ui.paylater

import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.core.event.Event
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.history.model.PaymentMethodType
import app.ui.account.profile.CustomerProfile
import app.paylater.history.ui.PaylaterHistoryDetailViewModel
import app.auth.model.KycStatus
import app.core.features.paylater.util.StatusType
import androidx.core.graphics.ColorUtils
import backend.PaylaterRoutes
import backend.StandInBackend
import com.app.ui.webview.JsBridge
import home.ui.assertReadsDown
import home.ui.assertLabelled
import home.ui.tapCentre
import home.ui.tapHomeMenuEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** PayLater's product page, account linking and history detail, in the running app against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PaylaterRegistrationTest {
    private val me = "081255556666"
    private lateinit var activity: HomeActivity

    @Before fun start() {
        StandInBackend.start()
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext())).apply {
            saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
            saveUserData(CustomerProfile(name = "Ani Putri", phoneNumber = "62" + me.drop(1), statusKyc = KycStatus.APPROVED))
        }
    }

    @After fun stop() = StandInBackend.stop()

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment

    private fun <T : ViewModel> vm(type: Class<T>): T = ViewModelProvider(activity)[type]

    private fun until(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun <T> await(live: LiveData<Event<T>>): Event<T> {
        until { live.value != null }
        return live.value!!
    }

    /** Taps [view] once it is shown and enabled. */
    private fun tap(view: () -> android.view.View?) {
        until { view()?.run { isShown && isEnabled } == true }
        view()!!.performClick()
    }

    private val screen get() = host.childFragmentManager.primaryNavigationFragment

    /** Home's PayLater entry tapped by an account not registered at the partner: its product page. */
    private fun openProductPage(): PayLaterAdvertisementFragment {
        tapHomeMenuEntry(activity, "PayLater")
        until { screen is PayLaterAdvertisementFragment && screen!!.isResumed }
        return screen as PayLaterAdvertisementFragment
    }

    /** The product page's Register tapped (upgraded account): the form, which shows the account's number. */
    private fun openForm(): androidx.fragment.app.Fragment {
        val product = openProductPage()
        tap { product.view?.findViewById(R.id.btn_register) }
        until { screen is PaylaterRegisterFragment }
        val form = screen!!
        until { form.view?.findViewById<android.widget.TextView>(R.id.tv_phone)?.text?.toString() == me }
        assertLabelled(form.requireView().findViewById(R.id.btn_register))
        return form
    }

    // An account not registered at the partner enters PayLater and is shown the product page.
    @Test fun unregisteredAccountEnteringPaylaterSeesTheProductPage() {
        assertLabelled(openProductPage().requireView().findViewById(R.id.btn_register))
    }

    // For an upgraded account the product page's Register opens the form, which shows the account's number; its
    // Register and the sheet's Continue send a new customer to the partner's registration page for this account; the page
    // closed, the result screen hands the registration in.
    @Test fun aNewCustomerRegistersOnThePartnersPage() {
        val form = openForm()
        tap { form.view?.findViewById(R.id.btn_register) }
        tap { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<android.view.View>(R.id.btnYes) } }
        until { screen is PaylaterWebviewFragment }
        val page = screen as PaylaterWebviewFragment
        assertTrue(page.url, page.url.contains("/paylater/partner/register") && page.url.contains(me))
        (shadowOf(page.webviewView).getJavascriptInterface("59051") as JsBridge).receiveClose("58789") // the page's close message
        until { screen is PayLaterRegisterResultFragment }
        until { StandInBackend.state.records("paylater")["status:$me"] == "IN_PROCESS" }
    }

    // The partner's registration page asks for a photo and the user cancels the camera: the page's file input is
    // answered with nothing, so the page can ask again.
    @Test fun aCancelledPhotoAnswersThePartnersPage() {
        val form = openForm()
        tap { form.view?.findViewById(R.id.btn_register) }
        tap { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<android.view.View>(R.id.btnYes) } }
        until { (screen as? PaylaterWebviewFragment)?.isResumed == true }
        val page = screen as PaylaterWebviewFragment
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        val answers = mutableListOf<Array<android.net.Uri>?>()
        val photo = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = true
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent(): android.content.Intent? = null
        }
        shadowOf(page.webviewView).webChromeClient!!.onShowFileChooser(page.webviewView, { answers += it }, photo)
        until { shadowOf(activity).peekNextStartedActivityForResult() != null }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_CANCELED, null)
        until { answers.isNotEmpty() }
        assertNull(answers.single())
    }

    // The form's Register tells a rejected customer in a dialog at the window's width (picture, title, message,
    // then OK, which a finger's tap closes), and takes a customer the partner holds to the account sync screen, whose Sync
    // sends the OTP that links the account.
    @Test fun aCustomerHeldAtThePartnerLinksAndARejectedOneIsTold() {
        val form = openForm()
        StandInBackend.state.records("paylater")["status:$me"] = "REJECTED"
        tap { form.view?.findViewById(R.id.btn_register) }
        until { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.btnPositive) != null } }
        val told = ShadowDialog.getShownDialogs().last { it.isShowing }
        val parts = assertReadsDown(told, activity, R.id.iv_dialog_kyc, R.id.title_dialog_custom, R.id.desc_dialog_custom, R.id.btnPositive)
        tapCentre(parts.last())
        assertFalse(told.isShowing)
        StandInBackend.state.records("paylater")["status:$me"] = "ACTIVE"
        tap { form.view?.findViewById(R.id.btn_register) }
        until { (screen as? AccountSyncFragment)?.view != null }
        val sync = screen!!.requireView()
        assertLabelled(sync.findViewById(R.id.btn_sync), sync.findViewById(R.id.btn_cancel))
        tap { sync.findViewById(R.id.btn_sync) }
        until { StandInBackend.state.records("paylater")["sms:$me"] != null }
    }

    // An OTP is sent for this device; a wrong one is refused, the right one links the account, which is then active.
    @Test fun theOtpSentLinksTheAccountAtThePartner() {
        val sync = vm(AccountSyncViewModel::class.java)
        sync.requestSyncAccount()
        await(sync.liveContinueSyncAccount)
        sync.requestUserOtp()
        assertEquals(1, await(sync.liveOtpRequestSuccess).content)
        val code = StandInBackend.state.records("paylater")["sms:$me"] as String

        sync.requestSubmitSyncAccount(if (code == "000000") "111111" else "000000", "-6.2", "106.8")
        until { sync.liveSyncOtpError.value != null || sync.liveSyncError.value != null }
        assertNull(sync.liveSyncSuccess.value)
        assertNull(StandInBackend.state.records("paylater")["status:$me"])

        sync.requestSubmitSyncAccount(code, "-6.2", "106.8")
        await(sync.liveSyncSuccess)
        assertEquals("ACTIVE", StandInBackend.state.records("paylater")["status:$me"])
    }

    @Test fun otpRequestsOverTheLimitAreRefused() {
        val sync = vm(AccountSyncViewModel::class.java)
        repeat(3) { sync.requestUserOtp(); until { sync.liveOtpRequestSuccess.value?.content == it + 1 } }
        sync.requestUserOtp()
        until { sync.liveContinueSyncAccountNotAllowed.value != null || sync.liveError.value != null }
        assertEquals(3, sync.liveOtpRequestSuccess.value!!.content)
    }

    // A PayLater purchase's detail shows its tenor, its instalments and how it was paid; each status's label reads
    // on its own background (4.5:1).
    @Test fun historyDetailShowsTheInstalmentsAndThePaymentMethod() {
        StandInBackend.state.records("paylater")["status:$me"] = "ACTIVE"
        val order = "PL${StandInBackend.state.nextId()}"
        StandInBackend.state.records("paylater")["loans:$me"] = mutableListOf(PaylaterRoutes.Order(order, "QRIS", "3",
            (1..3).map { PaylaterRoutes.Instalment(it, java.time.LocalDate.now().plusMonths(it.toLong()), 100_000, 5_000) }))
        val detail = vm(PaylaterHistoryDetailViewModel::class.java)
        detail.requestHistoryDetail("/paylater-service/v1/me/transactions/$order")
        val state = await(detail.liveData).content!!
        assertEquals("QRIS", state.transactionData.title)
        assertEquals("Rp300.000", state.transactionData.amount)
        assertEquals(R.color.jaldezo_trx_status_approve, state.transactionData.statusColor)
        StatusType.values().forEach { assertTrue(it.key, ColorUtils.calculateContrast(activity.getColor(it.color()), activity.getColor(it.backgroundColor())) >= 4.5) }
        assertEquals(listOf("Rp105.000", "Rp105.000", "Rp105.000"), state.transactionDetailData.map { it.value })
        assertEquals(PaymentMethodType.Paylater, state.paymentDetailData.single().type)
    }
}
