package ui.recurringbill

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.session.AuthSession
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.inputpin.FormField
import app.ui.dialog.RecurringMenuDialog
import app.ui.account.profile.CustomerProfile
import backend.StandInBackend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import home.ui.assertAbove
import home.ui.assertLabelled
import home.ui.tapCentre
import home.ui.tapHomeMenuEntry
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Recurring bills from home: the landing page, checking a FIF contract, saving, listing, editing, paying. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RecurringBillsTest {
    private val account = "081234560001"
    private val contract = "5550001234"

    @Before fun start() {
        StandInBackend.start()
        StandInBackend.state.records("auth")["pin:$account"] = "123456"
        AuthCache(JsonConverter(), SharedPrefsProvider(RuntimeEnvironment.getApplication())).apply {
            saveUserData(CustomerProfile(name = "Ani Putri", phoneNumber = account))
            saveLoginCredential(AuthSession(newToken = StandInBackend.state.issueToken(account)))
        }
        val empty = """{"menu":[]}"""
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("jaldezo_v3_configuration" to
            """{"top_banner_config":{"banners":[]},"home_menu_config":$empty,"other_menu_config":$empty,
               "transfer_menu_config":$empty,"is_full_rollout":true,"enable_recent_beneficiary":true,"partner_in_app_config":{"partners":[]}}"""))
    }

    // The remote configuration outlives the test's application: leave none behind.
    @After fun stop() {
        StandInBackend.stop()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap()).also { FirebaseRemoteConfig.getInstance().activate() }
    }

    private fun idleUntil(done: () -> Boolean): Boolean {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Lets the calls in flight come back and their answers reach the screen. */
    private fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    private fun View.pressPrimary() = listOf(R.id.label_button_vertical_top, R.id.label_button_horizontal_right)
        .map { findViewById<View>(it) }.first { it.isShown }.findViewById<View>(R.id.linearLayoutBtn)
        .also { assertTrue("pressed a disabled button", it.isEnabled) }.performClick()

    private fun HomeActivity.field(id: Int) = findViewById<FormField>(id).getCurrentInputField()

    /** Signs in and taps home's Recurring Bills entry; without saved bills the landing page shows, else the list. */
    private fun openRecurring(activity: HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()): Pair<HomeActivity, NavController> {
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController
        tapHomeMenuEntry(activity, "Recurring Bills")
        return activity to nav
    }

    private fun View.withText(text: String): View? = if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    /** From the landing page: Check bill (pressed [taps] times), then FIF in the one billers' sheet, opens the contract check. */
    private fun HomeActivity.openFifCheck(nav: NavController, taps: Int = 1) {
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.recurringLandingFragment && findViewById<View>(R.id.btnCheckBill) != null })
        repeat(taps) { findViewById<View>(R.id.btnCheckBill).pressPrimary() }
        val billers = { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_menu_installment)?.getChildAt(0) }
        assertTrue(idleUntil { billers() != null })
        assertEquals(1, supportFragmentManager.fragments.count { it is RecurringMenuDialog })
        assertLabelled(ShadowDialog.getLatestDialog().findViewById(R.id.close_button))
        billers()!!.performClick()
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.recurringBillFifFragment && findViewById<View>(R.id.form) != null })
    }

    /**
     * Days after today: a day not after today is written in a hidden date pattern (27906) that parses nothing.
     * The reminder of a bill saved on [saveDay] is moved to [editDay], a late day of the calendar (28) while it is still ahead.
     */
    private val saveDay = LocalDate.now().dayOfMonth + 1
    private val editDay = maxOf(saveDay + 1, 28)

    /** Opens the screen's reminder calendar, taps [day] and then Choose, below the calendar, by a finger. */
    private fun HomeActivity.chooseReminderDay(day: Int) {
        assumeTrue(editDay <= LocalDate.now().lengthOfMonth())
        findViewById<View>(R.id.reminder_date_picker).performClick()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        tapCentre(sheet.withText("$day")!!)
        // The last days stand in the columns of the days above them.
        val cell = { d: String -> sheet.withText(d)!!.let { listOf(IntArray(2).also(it::getLocationInWindow)[0], it.width) } }
        assertEquals(cell("22"), cell("29"))
        val choose = sheet.findViewById<View>(R.id.btnChoose).findViewById<View>(R.id.linearLayoutBtn).also { assertTrue(it.isEnabled) }
        assertAbove(choose, sheet.findViewById(R.id.calendar))
        tapCentre(choose)
    }

    /**
     * From the landing page: checks the FIF contract (paid this month, so its reminder calendar opens without a due date),
     * picks its reminder day and saves it as a recurring bill ([onSave] runs after Save is pressed); then opens Recurring
     * Bills from home again.
     */
    private fun HomeActivity.saveContract(nav: NavController, number: String = contract, onSave: () -> Unit = {}) {
        StandInBackend.state.records("biller")["paid:INSTALLMENTFIF0:$number"] = 0L
        openFifCheck(nav)
        field(R.id.form).setText(number)
        findViewById<View>(R.id.btnValidateBill).pressPrimary()
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.recurringBillConfirmationFragment && findViewById<View>(R.id.reminder_name) != null })
        chooseReminderDay(saveDay)
        field(R.id.reminder_name).setText("Cicilan motor")
        field(R.id.reminder_period).setText("3")
        findViewById<View>(R.id.btnAddBill).pressPrimary()
        onSave()
        assertTrue(idleUntil { saved().isNotEmpty() })
        // The saved sheet reads the day back out of the date with a hidden delimiter (29675): the screen stays.
        openRecurring(this)
    }

    @Suppress("UNCHECKED_CAST")
    private fun saved() = StandInBackend.state.records("recurring")["bills:$account"] as? List<Map<String, Any?>> ?: emptyList()

    private fun HomeActivity.listedBills() = listOf(R.id.nearest_recycler, R.id.incoming_recycler)
        .sumOf { findViewById<RecyclerView>(it)?.adapter?.itemCount ?: 0 }

    @Test fun withoutBillsTheStarterOpensTheLanding() {
        val (_, nav) = openRecurring()
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.recurringLandingFragment })
    }

    /** Back from the landing page returns home, whose menu then opens the full menu. */
    @Test fun backFromTheLandingReturnsHome() {
        val (activity, nav) = openRecurring()
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.recurringLandingFragment })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.homeFragment })
        tapHomeMenuEntry(activity, "All Menu")
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.otherMenuFragment })
    }

    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @Test fun checkedContractIsSavedAndListed() {
        val (activity, nav) = openRecurring()
        activity.saveContract(nav)
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.navRecurringBillsFragment && activity.listedBills() == 1 })
        val saved = saved()
        assertEquals("Cicilan motor", saved.single()["reminderName"])
        assertEquals(LocalDate.now().withDayOfMonth(saveDay), saved.single()["reminderDate"])
        // The list's add button opens the menu of billers to add another.
        activity.findViewById<View>(R.id.trailingButton).findViewById<View>(R.id.linearLayoutBtn).performClick()
        assertTrue(idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals(3, saved.single()["reminderPeriod"])
    }

    /** With the app's notifications off: Save asks for them on a sheet, whose second button saves the bill without. */
    @Test fun withNotificationsOffTheSheetStillSaves() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val (activity, nav) = openRecurring()
        activity.saveContract(nav) {
            val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.vertical_button_secondary)?.takeIf { it.isShown } }
            assertTrue(idleUntil { sheet() != null })
            assertEquals(activity.getString(R.string.biller_recurring_no_notif_title),
                ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title).text.toString())
            assertTrue(saved().isEmpty())
            sheet()!!.findViewById<View>(R.id.linearLayoutBtn).performClick()
        }
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.navRecurringBillsFragment && activity.listedBills() == 1 })
    }

    @Test fun savedBillIsEditedFromItsMoreButton() {
        val (activity, nav) = openRecurring()
        activity.saveContract(nav)
        assertTrue(idleUntil { activity.listedBills() == 1 && activity.findViewById<View>(R.id.imgBtnMore) != null })
        activity.findViewById<View>(R.id.imgBtnMore).also { assertLabelled(it) }.performClick()
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.recurringBillEditorFragment && activity.findViewById<View>(R.id.reminder_name) != null })
        // The calendar's top (its close icon) closes it by a finger's tap.
        activity.findViewById<View>(R.id.reminder_date_picker).performClick()
        tapCentre(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.topMenu).getChildAt(1))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        activity.chooseReminderDay(editDay)
        activity.field(R.id.reminder_name).setText("Motor baru")
        activity.findViewById<View>(R.id.btnAddBill).pressPrimary()
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.navRecurringBillsFragment })
        assertEquals("Motor baru", saved().single()["reminderName"])
        assertEquals(LocalDate.now().withDayOfMonth(editDay), saved().single()["reminderDate"])
    }

    /** A listed bill's Pay inquires it, its nominal screen hands the full amount to the confirmation, and it is paid. */
    @Test fun listedBillIsPaidThroughItsNominal() {
        val (activity, nav) = openRecurring()
        activity.saveContract(nav)
        // A month on: the contract's next installment is open.
        StandInBackend.state.records("biller").remove("paid:INSTALLMENTFIF0:$contract")
        assertTrue(idleUntil { activity.listedBills() == 1 && activity.findViewById<View>(R.id.btnPay) != null })
        activity.findViewById<View>(R.id.btnPay).findViewById<View>(R.id.linearLayoutBtn).performClick()
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.navInstallmentFifNominalFragment && activity.findViewById<View>(R.id.btnContinue) != null })
        activity.findViewById<View>(R.id.btnContinue).pressPrimary()
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.confirmationWithComponentFragment && activity.findViewById<View>(R.id.btn_continue)?.isShown == true })
        settle()
        activity.findViewById<View>(R.id.btn_continue).pressPrimary()
        val pin = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        listOf(R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six).forEach { pin.findViewById<View>(it).performClick() }
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.billerPaymentResultFragment })
    }

    /** A contract number the biller does not accept is refused: the screen stays and saves nothing. */
    @Test fun invalidContractIsRefused() {
        val (activity, nav) = openRecurring()
        activity.openFifCheck(nav)
        activity.field(R.id.form).setText("12ab")
        activity.findViewById<View>(R.id.btnValidateBill).pressPrimary()
        settle()
        assertEquals(R.id.recurringBillFifFragment, nav.currentDestination!!.id)
        assertTrue((StandInBackend.state.records("recurring")["bills:$account"] as? List<*>).isNullOrEmpty())
    }

    // The billers' sheet open as the app is re-created (the phone turned): the sheet, whose billers and callback are not
    // kept, closes, and Check bill, pressed twice before it shows, opens it again once, whose FIF opens the contract check.
    @Test fun billersSheetOpenAsTheAppIsRecreatedClosesAndOpensAgain() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val (activity, nav) = openRecurring(controller.get())
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.recurringLandingFragment && activity.findViewById<View>(R.id.btnCheckBill) != null })
        activity.findViewById<View>(R.id.btnCheckBill).pressPrimary()
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is RecurringMenuDialog } })
        val again = controller.recreate().get()
        val navAgain = (again.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController
        settle()
        assertEquals(0, again.supportFragmentManager.fragments.count { it is RecurringMenuDialog })
        again.openFifCheck(navAgain, taps = 2)
    }
}
