package app.ui.qris

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.paylater.tenor.PaylaterTenorViewModel
import app.payment.dialog.InfoDialog
import app.paylater.tenor.PaymentInquiry
import app.payment.transfer.EventCode
import app.payment.transfer.EventWrapper
import app.qris.ui.confirm.QrConfirmationFragmentDirections
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.api.PaylaterFlowListener
import app.api.model.SessionConfig
import app.jaldezo.QrMainActivity
import app.payment.common.enums.AcquirerName
import app.payment.method.config.AppConfigHolder
import app.sdk.qris.R
import app.sdk.qris.component.QrScanComponent
import app.sdk.qris.core.AppConfig
import app.sdk.qris.core.ResultType
import app.session.model.CacheAuthData
import app.strings.StringDecoder
import app.ui.payment.shared.paymentmethod.PaymentMethod
import backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import unnamed.PaylaterRepository
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import payment.method.ui.PaylaterPaymentViewModel
import payment.method.ui.PaymentMethodFragment

/**
 * The QRIS SDK's payment-method module (PaymentMethodFragment hosted by the confirmation screen, its
 * PaylaterPaymentViewModel, the data source its service mode creates) offers balance and PayLater for a QRIS
 * inquiry, from the stand-in backend's balance and the account's PayLater status.
 * Paying with PayLater opens the tenor screen (PayLaterTenorFragment) with the partner's
 * tenors for the amount; a tenor is chosen for the PIN entry, and an account offered none is sent back.
 */
@RunWith(RobolectricTestRunner::class)
class SdkPaymentMethodTest {
    private val account = "081200004444"
    private lateinit var controller: ActivityController<QrMainActivity>
    private val activity: QrMainActivity get() = controller.get()

    private val listener = object : PaylaterFlowListener {
        override fun onComplete(type: ResultType) {}
        override fun onForbidden() {}
        override fun onShowHistory() {}
        override fun onFailed() {}
        override fun onCancel() {}
        override fun onProcessing() {}
        override fun onUnregisteredPaylaterAccount() {}
        override fun onPaylaterWrongPinAccountLocked() {}
    }

    private fun tlv(tag: String, value: String) = tag + "%02d".format(value.length) + value

    @Before
    fun start() {
        StandInBackend.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(StringDecoder.getDecodedStringCached("55017"))
        AppConfig.execute(SessionConfig(app, StandInBackend.state.issueToken(account), listener), CacheAuthData("", 0.0))
        controller = Robolectric.buildActivity(QrMainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    @After
    fun stop() {
        StandInBackend.stop()
        AppConfig.setup("", "", false, false)
        AppConfigHolder.setup(AppConfigHolder.AppConfig(activity, null, AppConfigHolder.ServiceModeConfig.Qris, null))
    }

    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Scans a dynamic QRIS code with PayLater turned on for the SDK: the confirmation that opens hosts the
     *  payment-method module, which shares its view model with it. */
    private fun openModule(): Pair<PaymentMethodFragment, PaylaterPaymentViewModel> {
        // The host app turns PayLater on for the SDK (home does, from the account's PayLater status).
        AppConfig.setup("", "", true, false)
        val qr = tlv("00", "01") + tlv("01", "12") + tlv("26", tlv("00", "ID.CO.QRIS.WWW") + tlv("01", "936000140000000123") + tlv("02", "ID1020000000123")) +
            tlv("53", "360") + tlv("54", "25000") + tlv("58", "ID") + tlv("59", "WARUNG SARI") + tlv("60", "JAKARTA") + tlv("63", "1A2B")
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<QrScanComponent>(R.id.qrCameraScan).handIn(qr))
        await { host.navController.currentDestination!!.id == R.id.qrConfirmationWithPaylaterComponentFragment }
        val confirmation = host.childFragmentManager.primaryNavigationFragment!!
        val module = confirmation.childFragmentManager.findFragmentById(R.id.payment_method_view) as PaymentMethodFragment
        return module to ViewModelProvider(confirmation)[PaylaterPaymentViewModel::class.java]
    }

    private fun Fragment.find(id: Int): View = requireView().findViewById(id)

    /** From the confirmation of a dynamic QRIS code, PayLater's payment as the confirmation starts it. */
    private fun openTenors(): NavController {
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController
        val qr = tlv("00", "01") + tlv("01", "12") + tlv("26", tlv("00", "ID.CO.QRIS.WWW") + tlv("01", "936000140000000123")) +
            tlv("53", "360") + tlv("54", "300000") + tlv("58", "ID") + tlv("59", "WARUNG SARI") + tlv("60", "JAKARTA") + tlv("63", "1A2B")
        val scanner = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<QrScanComponent>(R.id.qrCameraScan)
        assertTrue(scanner.handIn(qr))
        await { nav.currentDestination!!.id == R.id.qrConfirmationFragment }
        AppConfigHolder.setup(AppConfigHolder.AppConfig(activity, null, AppConfigHolder.ServiceModeConfig.Qris,
            AppConfigHolder.ServiceMode.findByName("qris")))
        val token = StandInBackend.state.records("qris")["latest:$account"] as String
        nav.navigate(QrConfirmationFragmentDirections.actionConfirmationFragmentToModulePaymentMethod(
            PaymentInquiry(token, "QRIS", 300000.0, "0", "QRIS", 300000.0, null, null)))
        shadowOf(Looper.getMainLooper()).idle()
        return nav
    }

    private fun current(nav: NavController): Fragment = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer)
        as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    @Test
    fun paylaterTenorIsChosenFromThePartnersOffers() {
        StandInBackend.state.records("paylater")["status:$account"] = "ACTIVE"
        val nav = openTenors()
        assertEquals(R.id.paylaterTenorFragment, nav.currentDestination!!.id)
        val tenorScreen = current(nav)
        val list = tenorScreen.find(R.id.tenorList) as RecyclerView
        await { (list.adapter?.itemCount ?: 0) == 4 }
        // The first offer is shown at once; picking another shows its detail and makes it the one paid with.
        assertEquals("1", (tenorScreen.find(R.id.tvTenor) as TextView).text.toString())
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.radio_button).performClick()
        assertEquals("6", (tenorScreen.find(R.id.tvTenor) as TextView).text.toString())
        assertEquals("6", ViewModelProvider(tenorScreen)[PaylaterTenorViewModel::class.java].selectedTenor.value)
    }

    // An account that PayLater offers no tenor (not registered) is sent back to the confirmation, told why.
    @Test
    fun noTenorSendsTheErrorBackToTheConfirmation() {
        val nav = openTenors()
        await { nav.currentDestination!!.id == R.id.qrConfirmationFragment }
        val result = nav.currentBackStackEntry!!.savedStateHandle.get<EventWrapper>(StringDecoder.getDecodedStringCached("52723"))
        assertEquals(EventCode.ON_ERROR_TENOR, result!!.eventCode)
        // The confirmation hands it to its module, which tells the user that PayLater is not available for it.
        val notAvailable = activity.getString(R.string.jaldezo_sdk_currently_not_available)
        await { ShadowDialog.getShownDialogs().any { it.isShowing &&
            it.findViewById<TextView>(R.id.lblDescDialogCustom)?.text?.toString() == notAvailable } }
    }

    @Test
    fun activePaylaterAccountChoosesPaylaterAndPays() {
        StandInBackend.state.records("paylater")["status:$account"] = "ACTIVE"
        val (module, vm) = openModule()
        val token = StandInBackend.state.records("qris")["latest:$account"] as String
        var paylaterPaid = false
        vm.livePaylaterPaymentSelected.observeForever { paylaterPaid = it.content == true }
        vm.loadData(token, 25000.0, AcquirerName.BILLER_PAYLATER.name)
        await { module.isPayWithBalanceOk && module.isPayWithPaylaterOk }
        assertEquals(View.VISIBLE, module.find(R.id.pay_method_paylater).visibility)
        assertEquals(View.GONE, module.find(R.id.btn_activate).visibility)
        // The picker reports the row tapped; the confirmation screen takes it as the selection.
        var picked: PaymentMethod? = null
        vm.livePaymentPaylaterSelected.observeForever { picked = it.content }
        module.find(R.id.pay_method_paylater).performClick()
        assertEquals(PaymentMethod.PAYLATER, picked)
        vm.setSelectedPayment(PaymentMethod.PAYLATER)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, module.find(R.id.radiobuttonCheckPaylater).visibility)
        vm.doPayment()
        assertTrue(paylaterPaid)
    }

    // The PayLater check of an inquiry the backend does not know (a 404, no body) comes back as a failed response.
    @Test
    fun paylaterCheckOfAnUnknownInquiryFails() = runBlocking {
        AppConfigHolder.setup(AppConfigHolder.AppConfig(activity, null, AppConfigHolder.ServiceModeConfig.Qris, null))
        assertFalse(PaylaterRepository(Dispatchers.IO).fetchDetail("unknown", 25000.0).isSuccessful)
    }

    // The notice of an account whose PayLater application is being checked, open as the app is re-created (the phone
    // turned), closes: its texts and its button's action are not kept.
    @Test fun paylaterNoticeOpenAsTheAppIsRecreatedCloses() {
        StandInBackend.state.records("paylater")["status:$account"] = "IN_PROCESS"
        val (module, vm) = openModule()
        await { vm.inquiryErrorMessageData != null }
        vm.isBtnActivatePressed()
        await { module.childFragmentManager.fragments.any { it is InfoDialog } }
        controller.recreate()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        await { host.childFragmentManager.primaryNavigationFragment?.childFragmentManager?.findFragmentById(R.id.payment_method_view)?.view != null }
        val again = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.payment_method_view)!!
        assertTrue(again.childFragmentManager.fragments.none { it is InfoDialog })
    }

    // Once balance and PayLater have both loaded, the loading placeholder under them is gone.
    @Test
    fun loadedMethodsHideTheLoadingPlaceholder() {
        StandInBackend.state.records("paylater")["status:$account"] = "ACTIVE"
        val (module, vm) = openModule()
        vm.loadData(StandInBackend.state.records("qris")["latest:$account"] as String, 25000.0, AcquirerName.BILLER_PAYLATER.name)
        await { module.isPayWithBalanceOk && module.isPayWithPaylaterOk }
        assertEquals(View.GONE, module.find(R.id.layoutPaymentMethodShimmer).visibility)
    }

    // An account that has not registered PayLater is refused by the inquiry: PayLater is turned off, and its
    // activate button leads to registration; a total over the balance is flagged on the balance row.
    @Test
    fun unregisteredAccountAndShortBalanceAreRefused() {
        val (module, vm) = openModule()
        val token = StandInBackend.state.records("qris")["latest:$account"] as String
        // The confirmation's own load (its total, within the balance) is in first, so its answer cannot come last.
        await { module.isPayWithBalanceOk }
        var unregistered = false
        vm.livePaylaterUnregistered.observeForever { unregistered = true }
        vm.loadData(token, 50_000_000.0, AcquirerName.BILLER_PAYLATER.name)
        await { module.find(R.id.pay_method_paylater).visibility == View.GONE &&
            module.find(R.id.errorAmountJaldezo).visibility == View.VISIBLE }
        assertTrue(!module.isPayWithBalanceOk && !module.isPayWithPaylaterOk)
        vm.isBtnActivatePressed()
        assertTrue(unregistered)
    }
}
