package app.biller

import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.biller.model.BillerType
import app.biller.ui.navigation.BillerOthersFragment
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.inputpin.FormField
import app.ui.biller.presenter.BillerMenuAdapter
import backend.StandInBackend
import com.app.modules.biller.ui.viewmodel.InquiryBillerViewModel
import home.ui.tapHomeMenuEntry
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog

/**
 * The program as the biller tests drive it: HomeActivity from the manifest's Application on the stand-in backend, signed in
 * as [me] (PIN 123456), its screens reached by taps.
 */
class BillerHost(val me: String = "081277770000") {
    private lateinit var controller: ActivityController<HomeActivity>
    val activity: HomeActivity get() = controller.get()

    fun start() {
        StandInBackend.start()
        StandInBackend.state.records("auth")["pin:$me"] = "123456"
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
    }

    // A test may end while the app still waits for an answer: the destroyed activity's screens take none after it.
    fun stop() {
        controller.destroy()
        StandInBackend.stop()
    }

    /** Re-creates the activity with its saved state, as a turned phone does. */
    fun recreate() {
        controller.recreate()
    }

    val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
    val fragment get() = host.childFragmentManager.primaryNavigationFragment!!
    val screen: View get() = fragment.requireView()
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(done: () -> Boolean) {
        repeat(300) { idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("not reached; on ${host.navController.currentDestination}; dialog: " +
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::texts))
    }

    fun on(id: Int) = waitFor { host.navController.currentDestination?.id == id }

    /** Waits until the open inquiry screen has the product code it asked for on opening, which "check bill" sends. */
    fun productCodeLoaded() = waitFor { ViewModelProvider(fragment)[InquiryBillerViewModel::class.java].liveProductFound.value != null }

    /** A biller opened from home by taps (see [tapBiller]), on its first screen [destination]. */
    fun open(type: BillerType, destination: Int) {
        tapBiller(activity, type)
        on(destination)
    }

    /** The primary button of the bottom bar [bar], in the layout (stacked or side by side) that the bar shows. */
    fun primary(bar: Int): View = screen.findViewById<View>(bar).let { b ->
        listOf(R.id.label_button_vertical_top, R.id.label_button_horizontal_right).map { b.findViewById<View>(it) }
            .firstOrNull { it?.isShown == true } ?: b.findViewById(R.id.label_button_vertical_top)
    }.findViewById(R.id.linearLayoutBtn)

    fun press(bar: Int) {
        waitFor { primary(bar).isEnabled }
        primary(bar).performClick()
    }

    fun type(field: Int, text: String) {
        screen.findViewById<FormField>(field).getCurrentInputField().setText(text)
        idle()
    }

    fun enterPin(
        keys: List<Int> = listOf(R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six),
        dialog: Dialog = ShadowDialog.getLatestDialog(),
    ) = keys.forEach { dialog.findViewById<View>(it).performClick() }

    /** Pays the confirmation that is open with the right PIN. */
    fun pay() {
        press(R.id.btn_continue)
        enterPin()
        on(R.id.billerPaymentResultFragment)
        waitFor { !waitDialogShown() }
    }

    /** The texts shown under [root]. */
    private fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first row of the first list under [root]. */
    fun firstRow(root: View): View? = when {
        root is RecyclerView && root.childCount > 0 -> root.getChildAt(0)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { firstRow(root.getChildAt(it)) }
        else -> null
    }
}

/** Home's menu entry of each biller that the stand-in configuration puts there; the others are under its Other Bills. */
private val homeEntries = mapOf(BillerType.PulsaPostpaid to "Pulsa Postpaid", BillerType.PlnPostpaid to "PLN Postpaid",
    BillerType.Telkom to "Telkom", BillerType.Pdam to "PDAM", BillerType.PayTv to "Pay TV", BillerType.Gas to "Gas",
    BillerType.InsuranceBpjs to "BPJS", BillerType.InsuranceBpjsTk to "BPJS TK", BillerType.InsuranceAstralife to "Astralife",
    BillerType.TaxPbb to "PBB", BillerType.InstallmentTaf to "TAF", BillerType.VoucherGame to "Voucher Game",
    BillerType.ZakatFitrah to "Zakat", BillerType.Other to "Other Bills")

/** Opens biller [type] in the signed-in [activity] as a user does: its home menu entry, else its shown row under Other Bills. */
fun tapBiller(activity: HomeActivity, type: BillerType) {
    tapHomeMenuEntry(activity, homeEntries[type] ?: "Other Bills")
    if (type in homeEntries) return
    val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
    fun lists(v: View): List<RecyclerView> =
        if (v is RecyclerView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } }.orEmpty()
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        val grids = (host.childFragmentManager.primaryNavigationFragment as? BillerOthersFragment)?.view?.let(::lists).orEmpty()
        grids.firstNotNullOfOrNull { grid ->
            (grid.adapter as? BillerMenuAdapter)?.datas?.indexOfFirst { it.menuType == type }?.takeIf { it >= 0 }
                ?.let { grid.findViewHolderForAdapterPosition(it)?.itemView }?.takeIf { it.isShown }
        }?.let { it.performClick(); return }
        Thread.sleep(10)
    }
    throw AssertionError("Other Bills shows no $type")
}

/** Whether a wait dialog (dlg_wait, an empty frame) is showing. */
fun waitDialogShown() = ShadowDialog.getShownDialogs().any { it.isShowing && (it.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ViewGroup)?.childCount == 0 }

/** The phone book as the picker leaves it: the contact at the address returned is found and holds no phone number. */
fun contactWithoutPhoneNumber(): Uri {
    ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, object : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply { if (projection!![0] == ContactsContract.Contacts._ID) addRow(arrayOf("7")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    })
    return Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")
}
