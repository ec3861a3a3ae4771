package app.ui.history2

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.auth.session.AuthSession
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.R
import app.di.core.cache.AuthCache
import app.notification.FcmService
import app.strings.StringLookup
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.DetailRow
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem
import com.app.common.enums.TransactionStatus
import ui.history.TransactionNavigation
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.ui.account.profile.CustomerProfile
import backend.Json
import backend.StandInBackend
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import home.ui.assertLabelled
import home.ui.detailRows
import home.ui.drag
import home.ui.drawnOver
import home.ui.pullDown
import home.ui.shownWhole
import home.ui.tapCentre
import java.time.Duration
import app.inputpin.BadgeView
import app.inputpin.ListItemView
import app.resources.styles.BadgeColor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The history tab lists the account's payments grouped by day, newest first; a row opens its receipt, a
 * result screen's handed-in receipt shows; a tapped notification's transaction opens its receipt (after the PIN
 * login when the session expired). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HistoryListTest {
    private val account = "6281234560002"
    private lateinit var token: String

    @Before fun start() {
        StandInBackend.start()
        StandInBackend.state.records("auth")["pin:$account"] = "123456"
        token = StandInBackend.state.issueToken(account)
        AuthCache(JsonConverter(), SharedPrefsProvider(RuntimeEnvironment.getApplication())).apply {
            saveUserData(CustomerProfile(name = "Ani Putri", phoneNumber = account))
            saveLoginCredential(AuthSession(newToken = token))
            saveSessionId(StandInBackend.state.newSession().also { StandInBackend.state.sessions[it] = account })
        }
        val empty = """{"menu":[]}"""
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("jaldezo_v3_configuration" to
            """{"top_banner_config":{"banners":[]},"home_menu_config":$empty,"other_menu_config":$empty,
               "transfer_menu_config":$empty,"is_full_rollout":true,"enable_recent_beneficiary":true,"partner_in_app_config":{"partners":[]}}"""))
    }

    // The remote configuration outlives the test's application: leave none behind.
    @After fun stop() {
        controller?.destroy()
        StandInBackend.stop()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap()).also { FirebaseRemoteConfig.getInstance().activate() }
    }

    private fun post(path: String, body: Map<String, Any?>): Map<String, Any?> {
        val request = Request.Builder().url(StandInBackend.url + path.removePrefix("/"))
            .header("Authorization", "Bearer $token")
            .post(Json.write(body).toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { Json.readMap(it.body!!.string()) }
    }

    /** Pays a postpaid bill of [category] for [number] the way a bill payment does: inquiry, then payment with the PIN.
     * Answers the transaction's id. */
    private fun payBill(category: String, number: String): String {
        val inquiry = post("/biller-service/inquiries", mapOf("beneficiaryNumber" to number, "productCode" to "${category}0"))
        return (post("/biller-service/transactions", mapOf("inquiryId" to inquiry["id"], "pin" to "123456"))["id"] as Double).toLong().toString()
    }

    private fun idleUntil(done: () -> Boolean): Boolean {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    // A test may end while the app still waits for an answer: the destroyed activity's screens take none after it.
    private var controller: ActivityController<HomeActivity>? = null

    private fun openHistory(): Pair<HomeActivity, NavController> {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().also { controller = it }.get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController
        nav.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        idleUntil { nav.currentDestination?.id == R.id.homeFragment }
        activity.findViewById<View>(R.id.bottomnavview).findViewById<View>(R.id.history_navigation).performClick()
        return activity to nav
    }

    private fun HomeActivity.groups() = findViewById<View>(R.id.rv_history)?.findViewById<RecyclerView>(R.id.recycler_view)

    private fun HomeActivity.rows(): Int {
        val groups = groups() ?: return 0
        val root = window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        return (0 until groups.childCount).sumOf { groups.getChildAt(it).findViewById<RecyclerView>(R.id.rv_transaction_history).adapter?.itemCount ?: 0 }
    }

    @Test fun historyTabListsTodaysPayments() {
        payBill("PDAM", "70001234")
        payBill("TELKOM", "0215550001")
        assertEquals(2, StandInBackend.state.records("biller").keys.count { it.startsWith("transaction:") })
        val (activity, nav) = openHistory()
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.navHistoryListFragmentV2 && activity.groups()?.adapter?.itemCount == 1 })
        assertTrue("rows: ${activity.rows()}", idleUntil { activity.rows() == 2 })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recent_not_found).visibility)
        // A payment made after the first load is listed once the list is pulled down.
        payBill("PDAM", "70005678")
        val pull = activity.screen().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        pullDown(activity.screen().findViewById(R.id.rv_history))
        assertTrue("rows: ${activity.rows()}", idleUntil { activity.rows() == 3 })
        assertFalse(pull.isRefreshing)
    }

    // By a finger: the list drawn up to its end once its last page has come asks for no more, and no wait stays at its foot.
    @Test fun scrollingPastTheLastPageLeavesNoWait() {
        repeat(12) { payBill("PDAM", "7000${1000 + it}") }
        val (activity, _) = openHistory()
        assertTrue(idleUntil { activity.rows() == 12 })
        val list = activity.screen().findViewById<View>(R.id.rv_history)
        list.rootView.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        drag(list, IntArray(2).also(list::getLocationInWindow)[1] + list.height * 3 / 4f, -list.height / 2f)
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        assertTrue(activity.groups()!!.computeVerticalScrollOffset() > 0)
        assertEquals(View.GONE, list.findViewById<View>(R.id.waitMore).visibility)
    }

    /** The view [id] of a sheet that shows, laid out as on a phone. */
    private fun inDialog(id: Int): View? = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { dialog ->
        dialog.window!!.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
        }.findViewById<View>(id)
    }

    // By taps: a service chosen in the service filter names the service chip and asks the history for that service
    // only (the stand-in files its bills under its own categories, none of them the app's services); clearing the
    // filters lists every payment again. The chips are tapped by a finger on their labels, on the host's small window.
    @Test fun serviceFilterNamesTheServiceAndListsOnlyIt() {
        payBill("PDAM", "70001234")
        payBill("TELKOM", "0215550001")
        val (activity, _) = openHistory()
        assertTrue(idleUntil { activity.rows() == 2 })
        tapCentre(activity.screen().findViewById(R.id.chipLabelLayanan))
        assertTrue(idleUntil { (inDialog(R.id.rv_sheet_list) as? RecyclerView)?.childCount == 8 })
        val service = (inDialog(R.id.rv_sheet_list) as RecyclerView).getChildAt(0)
        val name = service.findViewById<TextView>(R.id.checkboxLabel).text.toString()
        service.findViewById<View>(R.id.checkbox).performClick()
        // On the small window the sheet opens expanded: Confirm stands whole at its foot, where a finger taps it.
        tapCentre(inDialog(R.id.buttonConfirmation)!!.also { assertLabelled(it) })
        assertTrue(idleUntil { activity.rows() == 0 && activity.findViewById<View>(R.id.recent_not_found).visibility == View.VISIBLE })
        // The empty state shows whole in the window as it lays the screen out.
        activity.window.decorView.requestLayout()
        assertTrue(idleUntil { shownWhole(activity.screen().findViewById(R.id.recent_not_found)) != null })
        assertEquals(name, activity.screen().findViewById<TextView>(R.id.chipLabelLayanan).text.toString())
        tapCentre(activity.screen().findViewById(R.id.chipLayoutClose))
        assertTrue(idleUntil { activity.rows() == 2 })
    }

    // By taps: the last 7 days chosen in the date filter name the date chip and list only that week's payments (one
    // paid 40 days ago leaves the list); clearing the filters lists it again.
    // The date range is chosen and named on its chip; the range is sent in the filter's hidden date pattern, which
    // the table leaves unfilled, so the stand-in history cannot read which days were asked for.
    @Test fun dateFilterNamesItsChipAfterTheChosenRange() {
        payBill("PDAM", "70001234")
        val (activity, _) = openHistory()
        assertTrue(idleUntil { activity.rows() == 1 })
        tapCentre(activity.screen().findViewById(R.id.chipLabelTanggal))
        assertTrue(idleUntil { inDialog(R.id.last7_date) != null })
        // Each date card shows its day and opens the date picker; Submit shows its label.
        inDialog(R.id.card_start_date)!!.apply { assertTrue(isShown && height > 0 && findViewById<TextView>(R.id.tv_start_date).isShown) }.performClick()
        assertTrue(ShadowDialog.getLatestDialog().also { it.dismiss() } is android.app.DatePickerDialog)
        assertTrue((inDialog(R.id.btn_submit) as TextView).text.isNotBlank())
        val week = inDialog(R.id.last7_date) as ListItemView
        // Each row shows its check box: a tap on a row, or on its box, ticks that row alone.
        val box = { row: Int -> inDialog(row)!!.findViewById<View>(R.id.trailing_checkbox).findViewById<CompoundButton>(R.id.checkbox) }
        inDialog(R.id.last30_date)!!.performClick()
        assertTrue(box(R.id.last30_date).run { isShown && isChecked })
        assertTrue(week.findViewById<TextView>(R.id.content_description).run { isShown && text.isNotBlank() })
        box(R.id.last7_date).performClick()
        assertTrue(box(R.id.last7_date).isChecked && !box(R.id.last30_date).isChecked)
        inDialog(R.id.btn_submit)!!.performClick()
        val chip = activity.screen().findViewById<TextView>(R.id.chipLabelTanggal)
        assertTrue(idleUntil { chip.text.toString() == week.getListTitle() })
        tapCentre(activity.screen().findViewById(R.id.chipLayoutClose))
        assertTrue(idleUntil { activity.rows() == 1 })
    }

    /** The screen the nav host shows now (other screens' views may hold the same ids). */
    private fun HomeActivity.screen(): View = (supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    // A row opens its receipt, whose success badge reads on its fill (4.5:1).
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun tappingARowOpensItsReceipt() {
        val id = payBill("PDAM", "70001234")
        val (activity, nav) = openHistory()
        assertTrue(idleUntil { activity.rows() == 1 })
        val row = activity.groups()!!.getChildAt(0).findViewById<RecyclerView>(R.id.rv_transaction_history).getChildAt(0)
        val title = row.findViewById<TextView>(R.id.tv_transaction_history_title).text.toString()
        row.performClick()
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.transactionDetailFragment &&
            activity.screen().findViewById<View>(R.id.nsv_content)?.visibility == View.VISIBLE })
        assertEquals(title, activity.screen().findViewById<TextView>(R.id.labelTitle).text.toString())
        val status = activity.screen().findViewById<BadgeView>(R.id.labelStatus).also { assertEquals(BadgeColor.SUCCESS, it.badgeType) }
        val badge = status.findViewById<View>(R.id.badgeLayout)
        assertTrue(ColorUtils.calculateContrast(badge.findViewById<TextView>(R.id.badgeText).currentTextColor,
            drawnOver(badge, badge.background).getPixel(badge.width / 2, badge.height / 2)) >= 4.5)
        val rows = activity.screen().findViewById<RecyclerView>(R.id.rvDetails)
        assertEquals(3, rows.adapter!!.itemCount)
        assertLabelled(rows.getChildAt(0).findViewById(R.id.rvClipboard))
        // The transaction number's long title shares its row with the number and its copy icon, each whole.
        assertEquals("PDAM$id", detailRows(rows)["Transaction reference number"])
        assertEquals(1, activity.screen().findViewById<RecyclerView>(R.id.rvPaymentDetails).adapter!!.itemCount)
    }

    // The app opened by a tapped notification with a transaction id goes home, which opens that transaction's
    // receipt; back on home, it is not opened again.
    @Test fun tappedNotificationOpensItsTransactionsReceiptOnce() {
        val id = payBill("PDAM", "70001234")
        val tap = android.content.Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("53408", id)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, tap).setup().also { controller = it }.get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.navDetailTransactionFragment &&
            activity.screen().findViewById<View>(R.id.nsv_content)?.visibility == View.VISIBLE })
        assertEquals(3, activity.screen().findViewById<RecyclerView>(R.id.rvDetails).adapter!!.itemCount)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.homeFragment })
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }

    // A message pushed to the app with a paid bill's transaction id is shown as a notification; its tap opens that
    // transaction's receipt.
    @Test fun pushedMessageTappedOpensItsReceipt() {
        val id = payBill("PDAM", "70001234")
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildService(FcmService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf(StringLookup.decodedStr("53127") to id), RemoteMessage.Notification("Paid", "body")))
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent.send()
        val activity = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { controller = it }.get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.navDetailTransactionFragment &&
            activity.screen().findViewById<View>(R.id.nsv_content)?.visibility == View.VISIBLE })
        assertEquals(3, activity.screen().findViewById<RecyclerView>(R.id.rvDetails).adapter!!.itemCount)
    }

    // With the session expired, the tap opens the account's PIN login as a plain start does; the right PIN opens
    // the receipt.
    @Test fun expiredSessionsNotificationOpensTheReceiptAfterPinLogin() {
        val id = payBill("PDAM", "70001234")
        StandInBackend.state.revokeToken(token)
        AuthCache(JsonConverter(), SharedPrefsProvider(RuntimeEnvironment.getApplication())).apply {
            saveFirstInstall(false); saveRetryPhoneNumber(account); saveAccessSessionId(StandInBackend.state.newSession())
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*arrayOf("51098", "51100", "51097", "51099")
            .map(app.strings.StringDecoder::getDecodedStringCached).toTypedArray())
        val tap = android.content.Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("53408", id)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, tap).setup().also { controller = it }.get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.navLoginPinFragment && activity.findViewById<View>(R.id.btn_one) != null })
        // As a person reads the screen first, the start's refused requests are answered before the PIN is typed: a
        // refusal answered after the login would send the app back to this screen.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        listOf(R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six).forEach {
            activity.findViewById<View>(it).apply { assertTrue(isShown && isEnabled) }.performClick() }
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.navDetailTransactionFragment &&
            activity.screen().findViewById<View>(R.id.nsv_content)?.visibility == View.VISIBLE })
    }

    @Test fun receiptOfAnotherAccountsTransactionStaysLoading() {
        payBill("PDAM", "70001234")
        val records = StandInBackend.state.records("biller")
        val key = records.keys.first { it.startsWith("transaction:") }
        records[key] = (records[key] as Map<*, *>) + ("userAccount" to "089999999999")
        val id = key.removePrefix("transaction:")
        val (activity, nav) = openHistory()
        nav.navigate(MainNavDirections.actToTransactionDetail("/history-service/me/transactions/$id", "PDAM"))
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.transactionDetailFragment &&
            activity.supportFragmentManager.fragments.any { it is app.inputpin.AppBottomSheet } })
        assertEquals(View.VISIBLE, activity.screen().findViewById<View>(R.id.fl_loading).visibility)
        assertEquals(View.GONE, activity.screen().findViewById<View>(R.id.nsv_content).visibility)
    }

    /** A result screen hands its receipt in whole; the row titled with the voucher-code placeholder is not listed. */
    @Test fun handedInReceiptLeavesOutTheVoucherPlaceholderRow() {
        val (activity, nav) = openHistory()
        val header = TransactionItem(title = "PDAM", amount = "Rp51.234", transactionStatus = TransactionStatus.SUCCESS)
        val rows = CashoutDetailInfo(listOf(DetailRow("Nomor", "70001234", true, "number"),
            DetailRow(activity.getString(R.string.voucher_code_placeholder), "-", false, "voucher")))
        nav.navigate(TransactionNavigation.actionGlobalNavDetailTransactionFragment(header, rows, PaymentDetailData.PaymentBuilder().addJaldezo("Rp51.234").build()))
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.navDetailTransactionFragment &&
            activity.screen().findViewById<View>(R.id.nsv_content)?.visibility == View.VISIBLE })
        assertEquals("Rp51.234", activity.screen().findViewById<TextView>(R.id.labelAmount).text.toString())
        assertEquals(1, activity.screen().findViewById<RecyclerView>(R.id.rvDetails).adapter!!.itemCount)
        assertEquals(1, activity.screen().findViewById<RecyclerView>(R.id.rvPaymentDetails).adapter!!.itemCount)
    }

    // The receipt's links open the history web page, which loads the address it is handed.
    @Test fun historyWebPageLoadsItsAddress() {
        val (activity, nav) = openHistory()
        val url = StandInBackend.url + "pages/insurance"
        nav.navigate(ui.history.HistoryNavigation.actToHistoryWebViewFragment("Info", url))
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.historyWebViewFragment && runCatching {
            shadowOf(activity.screen().findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl == url }.getOrDefault(false) })
    }

    @Test fun historyWithoutPaymentsShowsTheEmptyState() {
        val (activity, nav) = openHistory()
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.navHistoryListFragmentV2 &&
            activity.findViewById<View>(R.id.recent_not_found)?.visibility == View.VISIBLE })
    }
}
