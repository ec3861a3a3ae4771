package kyc

import android.Manifest
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth.model.KycStatus
import app.auth.session.AuthSession
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.R
import app.di.common.components.CustomCameraImagePicker
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.inputpin.ApCard
import app.strings.StringDecoder
import app.strings.StringLookup
import app.ui.account.profile.CustomerProfile
import app.ui.dialog.KycInfoFullscreenDialog
import backend.KycRoutes
import backend.StandInBackend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.ByteArrayOutputStream
import java.time.Duration
import home.ui.assertPageAbove
import home.ui.assertAbove
import home.ui.assertLabelled
import home.ui.scrollToAndTap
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The KYC upgrade (and the partner's offline-to-online offer and its decline) by taps in the running app, from the profile's upgrade button (home's top bar opens the profile),
 * with photos the camera stand-in is handed and the stand-in backend reading the ID card. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KycScreensTest {
    private val me = "6281234567890"
    private val card = 0x4080C0
    private val activity by lazy { Robolectric.buildActivity(HomeActivity::class.java).setup().get() }

    @Before fun start() {
        StandInBackend.start()
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.CAMERA)
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext())).apply {
            saveUserData(CustomerProfile(name = "A", phoneNumber = me, email = "a@b.c"))
            saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
        }
        KycRoutes.registerCard(StandInBackend.state, card, mapOf("idNumber" to "3174000000000031", "name" to "A", "address" to "Street 1"))
    }

    // The remote configuration outlives the test's application: leave none behind.
    @After fun stop() {
        StandInBackend.stop()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap()).also { FirebaseRemoteConfig.getInstance().activate() }
    }

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment

    private fun screen(): View = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun waitFor(done: () -> Boolean) {
        repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); if (done()) return; Thread.sleep(10) }
        throw AssertionError("not reached; on ${host.navController.currentDestination}")
    }

    private fun waitOn(id: Int) = waitFor { host.navController.currentDestination?.id == id && host.childFragmentManager.primaryNavigationFragment?.view != null }

    private fun tap(id: Int) = screen().findViewById<View>(id).performClick()

    private fun button(id: Int): View = screen().findViewById<View>(id).findViewById(R.id.linearLayoutBtn)

    private fun tapButton(id: Int) = button(id).also { assertTrue("disabled", it.isEnabled) }.performClick()

    /** The one of the bottom bar's buttons [ids] (its horizontal row's or its vertical one's) that shows. */
    private fun shown(vararg ids: Int): View = ids.map { screen().findViewById<View>(it) }.first { it.isShown }.findViewById(R.id.linearLayoutBtn)

    private fun tapShown(vararg ids: Int) = shown(*ids).also { assertTrue("disabled", it.isEnabled) }.performClick()

    private fun tapContinue() = tapShown(R.id.label_button_horizontal_right, R.id.label_button_vertical_top)

    /** The identity form's Send, reached by scrolling the form and tapped by a finger. */
    private fun send() = scrollToAndTap(shown(R.id.label_button_horizontal_right, R.id.label_button_vertical_top))

    /** The screen's web page (or, if not a [page], its [content]) stands above its [buttons], whose Continue a finger taps in
     * the window. This host gives a web view its measured size but no frame: the page's room is the height it is measured to. */
    private fun continueBelow(buttons: Int, content: Int, page: Boolean = true) {
        val bar = screen().findViewById<View>(buttons)
        if (page) assertPageAbove(bar, screen().findViewById(content))
        else assertAbove(bar, screen().findViewById(content))
        tapCentre(shown(R.id.label_button_horizontal_right, R.id.label_button_vertical_top))
    }

    private fun tapSecond() = tapShown(R.id.label_button_horizontal_left, R.id.label_button_vertical_bottom)

    /** A photo's result page: its second button goes back to the [camera], where [colour] is shot again. */
    private fun retake(camera: Int, result: Int, colour: Int) {
        tapSecond()
        waitOn(camera)
        shoot(colour)
        waitOn(result)
    }

    private fun field(id: Int): TextView = screen().findViewById(id)

    /** Shoots a photo of one [colour] with the screen's shutter. */
    private fun shoot(colour: Int) {
        assertLabelled(screen().findViewById(R.id.fab_camera), screen().findViewById(R.id.fab_switch_camera))
        tap(R.id.fab_camera)
        val photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF000000.toInt() or colour) }
        CustomCameraImagePicker.handInPhoto(ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray())
    }

    private fun <T : View> find(root: View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }

    /** Signs in afresh from the start: the device keeps the number only (as after signing out), and the PIN is typed. */
    private fun signIn() {
        StandInBackend.state.records("auth")["pin:$me"] = "135790"
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(*listOf("51098", "51100", "51097", "51099").map(StringDecoder::getDecodedStringCached).toTypedArray())
        AuthCache(JsonConverter(), SharedPrefsProvider(app)).apply {
            saveFirstInstall(false)
            saveUserData(null)
            saveLoginCredential(AuthSession(account = me))
        }
        waitOn(R.id.navLoginPinFragment)
        listOf(R.id.btn_one, R.id.btn_three, R.id.btn_five, R.id.btn_seven, R.id.btn_nine, R.id.btn_zero).forEach(::tap)
        waitOn(R.id.homeFragment)
    }

    // The profile's upgrade button opens the starter, which routes an account with no upgrade to the landing page.
    private fun openUpgrade(first: Int = R.id.kycLandingPageFragment) {
        host.navController.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        waitOn(R.id.homeFragment)
        screen().findViewById<View>(R.id.topAppBar).findViewById<View>(R.id.trailingIcon).performClick()
        waitOn(R.id.profileFragment)
        // The upgrade button shows its label above the profile's rows; a finger scrolls to it and taps it.
        button(R.id.upgradeProfileKyc).also { assertLabelled(it.findViewById(R.id.labelBtn)) }.let(::scrollToAndTap)
        waitOn(first)
    }

    // From the page before the guide (the landing page, or the [rejected] page), a card of [colour] is photographed
    // (retaken after a photo of [first]), read, and its result confirmed; the guide shows its steps (unless [rejected]) first.
    private fun photographCard(colour: Int, first: Int = colour, rejected: Boolean = false) {
        if (rejected) tapContinue() else continueBelow(R.id.bottom_bar, R.id.webview)
        waitOn(R.id.kycIdentityGuideFragment)
        if (rejected) tapContinue() else continueBelow(R.id.btn_show_guide, R.id.container_steps, page = false)
        waitOn(R.id.kycIdentityTakePhotoFragment)
        shoot(first)
        waitOn(R.id.kycIdentityPhotoResultFragment)
        if (first != colour) retake(R.id.kycIdentityTakePhotoFragment, R.id.kycIdentityPhotoResultFragment, colour)
        tapContinue()
    }

    // The selfie is taken (and [retaken]) and confirmed; the identity form (or [next]) follows.
    private fun takeSelfie(retaken: Boolean = false, next: Int = R.id.kycIdentityFormFragment) {
        waitOn(R.id.kycSelfieGuideFragment)
        tapContinue()
        waitOn(R.id.kycSelfieTakePhotoFragment)
        shoot(0xE0C0A0)
        waitOn(R.id.kycSelfiePhotoResultFragment)
        if (retaken) retake(R.id.kycSelfieTakePhotoFragment, R.id.kycSelfiePhotoResultFragment, 0xE0C0A0)
        tapContinue()
        waitOn(next)
    }

    // The user types the rest of the identity form, each field reached by scrolling the form and tapped by a finger,
    // and picks a job from the job list.
    private fun fillForm() {
        field(R.id.act_tanggal_lahir).text = "01-01-1990"
        listOf(R.id.act_nama_lengkap to "Budi Santoso", R.id.act_rt to "001", R.id.act_rw to "002", R.id.act_postal_code to "12345")
            .forEach { (id, text) -> scrollToAndTap(field(id)); field(id).text = text }
        scrollToAndTap(field(R.id.act_job))
        waitOn(R.id.kycJobSelectionFragment)
        val jobs = find(screen(), RecyclerView::class.java)!!
        waitFor { jobs.layout(0, 0, 1080, 1920); jobs.findViewHolderForAdapterPosition(1) != null }
        jobs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitOn(R.id.kycIdentityFormFragment)
    }

    // A photo of another card and a selfie are retaken; the form holds the retaken card's values;
    // what the user types and the job chosen stay when coming back from the job list; the upgrade is sent.
    @Test
    fun upgradeIsSubmittedWithTheCardReadAndTheJobChosen() {
        openUpgrade()
        photographCard(card, first = 0x20C020)
        takeSelfie(retaken = true)
        waitFor { field(R.id.act_nik).text.isNotEmpty() }
        assertEquals("3174000000000031", field(R.id.act_nik).text.toString())
        assertEquals("Street 1", field(R.id.act_alamat).text.toString())
        fillForm()
        assertEquals("Budi Santoso", field(R.id.act_nama_lengkap).text.toString())
        assertEquals("JOB_2", field(R.id.act_job).text.toString())
        send()
        waitOn(R.id.kycUpgradeSubmittedFragment)
        assertEquals(KycRoutes.SUBMITTED, KycRoutes.statusOf(StandInBackend.state, me))
        // Home's KYC card reads the server's status as the starter does: the upgrade shows as submitted.
        continueBelow(R.id.bottom_bar, R.id.webview)
        waitOn(R.id.homeFragment)
        val title = screen().findViewById<View>(R.id.comp_infoCard).findViewById<TextView>(R.id.tv_title_kyc_status)
        waitFor { title.text.toString() == KycStatus.SUBMITTED.getTitle() }
        // The starter finds the upgrade in process and shows its notice; a finger's tap on its OK (no spinner beside
        // its label) closes the notice and leaves the starter for the profile.
        openUpgrade(R.id.navKycStarterFragment)
        val starter = host.childFragmentManager.primaryNavigationFragment!!
        fun notice() = starter.childFragmentManager.fragments.filterIsInstance<KycInfoFullscreenDialog>().firstOrNull()
        waitFor { notice()?.view != null }
        val notice = notice()!!
        val ok = notice.requireView().findViewById<View>(R.id.btnOkFirst)
        assertFalse(ok.findViewById<View>(R.id.progressBarBtn).isShown)
        tapCentre(ok.findViewById(R.id.linearLayoutBtn))
        waitOn(R.id.profileFragment)
        assertFalse(notice.isAdded)
    }

    // With the OCR result checked (remote configuration), a card that can't be read asks for an additional
    // document; the chosen one is photographed (and retaken), and the upgrade is sent with it after the selfie and the
    // typed form.
    @Test
    fun unreadCardAsksForAnAdditionalDocument() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("58756" to """{"ocr_result_validation":true,
            "ktp_darkness_validation":false,"ktp_dark_threshold":0,"selfie_darkness_validation":false,"selfie_dark_threshold":0,
            "additional_photo_darkness_validation":false,"additional_photo_dark_threshold":0,"min_age_submission":0,
            "max_age_submission":0,"photo_validation_threshold":1}"""))
        openUpgrade()
        photographCard(0x20C020)
        waitOn(R.id.kycAdditionalFragment)
        // Both document cards show, each with its own title and no error text under either.
        mapOf(R.id.rdo_paspor to R.string.kyc_additional_document_passport, R.id.rdo_sim to R.string.kyc_additional_document_sim).forEach { (id, title) ->
            val card = screen().findViewById<View>(id)
            assertTrue(card.isShown)
            assertFalse(card.findViewById<View>(R.id.error_message).isShown)
            assertEquals(activity.getString(title), card.findViewById<TextView>(R.id.content_title).run { assertTrue(isShown); text.toString() })
        }
        assertFalse(shown(R.id.label_button_horizontal_right, R.id.label_button_vertical_top).isEnabled)
        screen().findViewById<ViewGroup>(R.id.rdo_sim).getChildAt(0).performClick()
        tapContinue()
        waitOn(R.id.kycAdditionalTakePhotoFragment)
        shoot(0xC0C0C0)
        waitOn(R.id.kycAdditionalPhotoResultFragment)
        retake(R.id.kycAdditionalTakePhotoFragment, R.id.kycAdditionalPhotoResultFragment, 0xC0C0C0)
        tapContinue()
        takeSelfie()
        field(R.id.act_nik).text = "3174000000000032"
        field(R.id.act_alamat).text = "Street 2"
        fillForm()
        send()
        waitOn(R.id.kycUpgradeSubmittedFragment)
        assertEquals(3, ((StandInBackend.state.records("kyc")["upgrade:$me"] as Map<*, *>)["photos"] as List<*>).size)
    }

    // A user who taps the passport, then the licence, then the passport again goes on with the passport.
    @Test
    fun theAdditionalDocumentTappedLastIsTheOneChosen() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("58756" to """{"ocr_result_validation":true,
            "ktp_darkness_validation":false,"ktp_dark_threshold":0,"selfie_darkness_validation":false,"selfie_dark_threshold":0,
            "additional_photo_darkness_validation":false,"additional_photo_dark_threshold":0,"min_age_submission":0,
            "max_age_submission":0,"photo_validation_threshold":1}"""))
        openUpgrade()
        photographCard(0x20C020)
        waitOn(R.id.kycAdditionalFragment)
        listOf(R.id.rdo_paspor, R.id.rdo_sim, R.id.rdo_paspor).forEach { screen().findViewById<ViewGroup>(it).getChildAt(0).performClick() }
        assertTrue(screen().findViewById<ApCard>(R.id.rdo_paspor).cardRadioBtnChecked)
        assertFalse(screen().findViewById<ApCard>(R.id.rdo_sim).cardRadioBtnChecked)
    }

    // The partner's offline-to-online offer: the starter opens its landing page, whose Continue leads to the
    // selfie (retaken once); the form, typed as the partner holds it, is compared with the partner's record and the
    // partner's upgrade is sent. On a phone-sized window, the other tests run on the host's small one.
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @Test
    fun offlineToOnlineOfferIsSubmittedWithTheSelfieAndTheForm() {
        KycRoutes.offerOfflineToOnline(StandInBackend.state, me, mapOf("name" to "Budi Santoso", "address" to "Street 2"))
        openUpgrade(R.id.kycAutoPreferredLandingPageFragment)
        tapContinue()
        waitOn(R.id.kycAutoPreferredSelfieGuideFragment)
        tapContinue()
        waitOn(R.id.kycAutoPreferredSelfieTakePhotoFragment)
        shoot(0xE0C0A0)
        waitOn(R.id.kycAutoPreferredSelfiePhotoResultFragment)
        retake(R.id.kycAutoPreferredSelfieTakePhotoFragment, R.id.kycAutoPreferredSelfiePhotoResultFragment, 0xE0C0A0)
        tapContinue()
        waitOn(R.id.kycIdentityFormFragment)
        listOf(R.id.act_nik to "3174000000000033", R.id.act_alamat to "Street 2", R.id.act_tempat_lahir to "Jakarta",
            R.id.act_gender to "F", R.id.act_nationality to "WNI", R.id.act_province to "P", R.id.act_city to "C",
            R.id.act_district to "D", R.id.act_village to "V").forEach { (id, text) -> field(id).text = text }
        fillForm()
        send()
        waitOn(R.id.kycAutoPreferredUpgradeSubmittedFragment)
        assertEquals(KycRoutes.SUBMITTED, KycRoutes.statusOf(StandInBackend.state, me))
    }

    // The offer is declined from its landing page with a reason given on the not-consent page; the server keeps it.
    // Continue waits for a reason: a preset one, or the last option's typed text (its field is enabled by that option only).
    @Test
    fun declinedOfferIsRecordedWithTheGivenReason() {
        KycRoutes.offerOfflineToOnline(StandInBackend.state, me)
        openUpgrade(R.id.kycAutoPreferredLandingPageFragment)
        tapSecond()
        waitOn(R.id.kycAutoPreferredNotConsentFragment)
        val next = shown(R.id.label_button_horizontal_right, R.id.label_button_vertical_top)
        assertFalse(next.isEnabled)
        assertFalse(field(R.id.edt_reason).isEnabled)
        tap(R.id.rdo_reason_2)
        assertTrue(next.isEnabled)
        tap(R.id.rdo_reason_5)
        assertFalse(next.isEnabled)
        assertTrue(field(R.id.edt_reason).isEnabled)
        field(R.id.edt_reason).text = "Not now"
        tapContinue()
        waitOn(R.id.kycAutoPreferredNotConsentSubmittedFragment)
        val partner = StandInBackend.state.records("kyc")["partner:$me"] as Map<*, *>
        assertEquals(false, partner["isConsent"])
        assertEquals("Not now", partner["consentReason"])
    }

    // A reason typed in the last option, then another option, then the last one again: its typed text is sent.
    @Test
    fun declinedOfferKeepsTheTypedReasonWhenItsOptionIsPickedAgain() {
        KycRoutes.offerOfflineToOnline(StandInBackend.state, me)
        openUpgrade(R.id.kycAutoPreferredLandingPageFragment)
        tapSecond()
        waitOn(R.id.kycAutoPreferredNotConsentFragment)
        tap(R.id.rdo_reason_5)
        field(R.id.edt_reason).text = "Not now"
        tap(R.id.rdo_reason_2)
        tap(R.id.rdo_reason_5)
        tapContinue()
        waitOn(R.id.kycAutoPreferredNotConsentSubmittedFragment)
        assertEquals("Not now", (StandInBackend.state.records("kyc")["partner:$me"] as Map<*, *>)["consentReason"])
    }

    // An upgrade rejected before this sign-in (its id comes with the profile read at sign-in) is routed to the rejected
    // page, whose button leads to a new photo of the card, which is resubmitted.
    @Test
    fun rejectedUpgradeIsResubmittedWithANewCardPhoto() {
        KycRoutes.setStatus(StandInBackend.state, me, KycRoutes.REJECTED, "blurred", listOf(StringLookup.decoded("39950")))
        signIn()
        openUpgrade(R.id.kycUpgradeRejectedFragment)
        photographCard(card, rejected = true)
        waitOn(R.id.kycUpgradeSubmittedFragment)
        assertEquals(KycRoutes.RESUBMITTED, KycRoutes.statusOf(StandInBackend.state, me))
    }

    // A rejection of the selfie alone leads from the rejected page to a new selfie (retaken), which is resubmitted to
    // the rejected upgrade (no new one is made).
    @Test
    fun selfieRejectionIsResubmittedWithANewSelfie() {
        KycRoutes.setStatus(StandInBackend.state, me, KycRoutes.REJECTED, "dark", listOf(StringLookup.decoded("39951")))
        val id = KycRoutes.idOf(StandInBackend.state, me)
        signIn()
        openUpgrade(R.id.kycUpgradeRejectedFragment)
        tapContinue()
        takeSelfie(retaken = true, next = R.id.kycUpgradeSubmittedFragment)
        assertEquals(KycRoutes.RESUBMITTED, KycRoutes.statusOf(StandInBackend.state, me))
        assertEquals(id, KycRoutes.idOf(StandInBackend.state, me))
    }
}
