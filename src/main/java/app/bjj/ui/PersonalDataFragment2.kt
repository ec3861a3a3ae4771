/*
 * Fills the registration's personal data form from the navigation arguments, lets the user edit
 * it, and sends it through PersonalDataViewModel. The address menus work as a chain. The view
 * model posts each level's places to livePlaces, and the observer stores them in offered.
 * showPlaces builds a menu from that store, and pickPlace records the choice, clears every lower
 * level and asks for the picked place's children. Only provinces are requested at start, so the
 * city, district and village menus stay empty until a place above them is picked from a menu.
 * Submitting shows the wait dialog, and whichever answer observer fires hides it.
 */
package app.bjj.ui

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.core.common.device.LocationTracker
import app.core.dialog.DatePickerFactory
import app.core.event.EventObserver
import app.di.R
import app.di.common.DateTimeHelper
import app.di.common.ui.viewBinding
import app.di.core.cache.AuthCache
import app.identity.data.BjjRegisteredFifMapper
import app.identity.model.IdentityCard
import app.inputpin.AppBottomSheet
import app.resources.styles.BottomSheetStyle
import app.strings.StringDecoder
import app.ui.binding.PersonalDataBinding
import app.ui.dialog.WaitDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/**
 * Personal data step of the partner registration: the ID card data read before, editable. Gender
 * and marital status are picked among the values the card and the partner's record hold; province,
 * city, district and village from the partner's address lists, each under the place picked above
 * it; the birth date from a date picker. Confirming sends the data, and the partner's answer names
 * the next step (selfie, status, or a new ID card photo in the partner's app).
 */
@AndroidEntryPoint
class PersonalDataFragment2 : HiltFragment(R.layout.bjj_personal_data_fragment) {
    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var dateTime: DateTimeHelper

    @Inject
    lateinit var gpsTracker: LocationTracker

    @Inject
    lateinit var datePickerDialogFactory: DatePickerFactory

    @Inject
    lateinit var cacheAuth: AuthCache

    internal val binding by viewBinding(PersonalDataBinding::bind)
    val viewModel: PersonalDataViewModel by viewModels()
    /**
     * Holds the read ID card (data), the partner's record (dataUserFif, which may be null), and
     * the authCode, leadsId, state and userConsent used when submitting and navigating on.
     */
    private val args by navArgs<ConsentFragmentArgs>()

    /** The place ids picked per address level, and the places last offered per level. */
    private val picked = IntArray(4) { -1 }
    /**
     * Keyed by level, PROVINCE (0) to VILLAGE (3); a level missing here opens as an empty menu.
     */
    private val offered = HashMap<Int, List<Pair<Int, String>>>()

    override fun initComponent() {
        super.initComponent()
        val card = args.data
        with(binding) {
            etNik.setText(card.idNumber)
            etFullName.setText(card.name)
            etBirthPlace.setText(card.birthPlace)
            etBirthdate.text = card.birthday
            etGender.text = card.gender
            etMaritalStatus.text = card.maritalStatus
            etAddress.setText(card.address)
            etRtrw.setText(card.rtrw)
            etProvince.text = card.province
            etCity.text = card.district
            etVillage.text = card.village
            etPostalCode.setText(card.postalCode)
            etMotherName.setText(card.motherMaidenName)
        }
        // The province request in the view model takes no parent, so the 0 passed here goes
        // unused.
        viewModel.loadPlaces(PersonalDataViewModel.PROVINCE, 0)
    }

    override fun initEventListener() {
        super.initEventListener()
        with(binding) {
            // Most clicks go through forwarder objects that hold this fragment; only the village
            // field uses a lambda straight into showPlaces.
            etGender.setOnClickListener(ClickForwarderA(this@PersonalDataFragment2))
            btnConfirm.setOnClickListener(ClickForwarderB(this@PersonalDataFragment2))
            etDistrict.setOnClickListener(ClickForwarderC(this@PersonalDataFragment2))
            btnProvince.setOnClickListener(ClickForwarderD(this@PersonalDataFragment2))
            etBirthdate.setOnClickListener(ClickForwarderE(this@PersonalDataFragment2))
            etProvince.setOnClickListener(ClickForwarderF(this@PersonalDataFragment2))
            etCity.setOnClickListener(ClickForwarderG(this@PersonalDataFragment2))
            etMaritalStatus.setOnClickListener(ClickForwarderH(this@PersonalDataFragment2))
            etVillage.setOnClickListener { showPlaces(it, PersonalDataViewModel.VILLAGE, MenuItemForwarderC(this@PersonalDataFragment2)) }
            toolbar.onClickLeadingIcon { showExitDialog() }
        }
        // The callback is bound to the view's lifecycle, so it is dropped with the view; until
        // then a back press opens the exit confirmation instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { showExitDialog() }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.livePlaces.observe(viewLifecycleOwner, EventObserver {
            // This replaces the level's list, and the next showPlaces call for that level shows
            // it. A failed load still arrives here with an empty list, right after its error
            // event.
            offered[it.content!!.level] = it.content.places
        })
        viewModel.liveSubmitted.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            val answer = it.content!!
            when (answer.pageName) {
                // The page name is compared with strings decoded from fixed keys. On the first
                // match, the next screen gets the auth code, state and lead id from the answer
                // rather than from this page's arguments, plus the partner record mapped for the
                // later steps.
                StringDecoder.getDecodedStringCached("31811") -> navigate(
                    PersonalDataFragmentDirections.actionPersonalDataFragmentToSelfiePreparationFragment(
                        answer.authCode, answer.state, answer.leadsId, args.userConsent,
                        BjjRegisteredFifMapper().createBjjRegisteredFifResponse(args.dataUserFif),
                    )
                )
                // On the second match, a single-button sheet is shown, and PhotoGuideSheetListener
                // handles its button.
                StringDecoder.getDecodedStringCached("31832") -> AppBottomSheet.create(requireActivity()).apply {
                    bottomSheetStyle = BottomSheetStyle.SINGLE
                    title = this@PersonalDataFragment2.getString(R.string.bjj_dialog_confirmation_title)
                    buttonPrimaryLabel = this@PersonalDataFragment2.getString(R.string.button_ok)
                    dlgBtnCallback = PhotoGuideSheetListener(this@PersonalDataFragment2)
                    show()
                }
                else -> navigate(PersonalDataFragmentDirections.actionPersonalDataFragmentToBjjStatusPendingFragment())
            }
        })
        // loadPlaces also posts here when an address list fails, so this sheet can appear without
        // any submission.
        viewModel.liveSubmitError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            AppBottomSheet.create(requireActivity()).apply {
                bottomSheetStyle = BottomSheetStyle.SINGLE
                illustrationVisibility = false
                title = this@PersonalDataFragment2.getString(R.string.general_error_title)
                description = this@PersonalDataFragment2.getString(R.string.response_error)
                buttonPrimaryLabel = this@PersonalDataFragment2.getString(R.string.button_ok)
                dlgBtnCallback = object : AppBottomSheet.DialogCallback {
                    override fun onPrimaryButton(bottomSheet: AppBottomSheet) = bottomSheet.dismiss()
                }
                show()
            }
        })
    }

    private fun showExitDialog() {
        AppBottomSheet.create(requireActivity()).apply {
            bottomSheetStyle = BottomSheetStyle.SINGLE
            illustrationVisibility = false
            title = this@PersonalDataFragment2.getString(R.string.bjj_dialog_confirmation_title)
            description = this@PersonalDataFragment2.getString(R.string.bjj_dialog_confirmation_description)
            buttonPrimaryLabel = this@PersonalDataFragment2.getString(R.string.bjj_dialog_button_positive)
            dlgBtnCallback = SecondarySheetListener(this@PersonalDataFragment2)
            show()
        }
    }

    /** A menu of [values] (blank and repeated ones left out) under [anchor]. */
    private fun showMenu(anchor: View, values: List<String?>, listener: PopupMenu.OnMenuItemClickListener) {
        PopupMenu(requireContext(), anchor).apply {
            // Blank and null values are dropped and repeats merged. If the card and the record
            // hold the same value, or the record is null, one item shows; if both are blank, the
            // menu is empty. Item ids are only positions, and the handlers read back just the
            // title.
            values.filterNot { it.isNullOrBlank() }.distinct().forEachIndexed { i, v -> menu.add(Menu.NONE, i, i, v) }
            setOnMenuItemClickListener(listener)
            show()
        }
    }

    /** The places of [level] under the one picked above it; item ids are the places' ids. */
    private fun showPlaces(anchor: View, level: Int, listener: PopupMenu.OnMenuItemClickListener) {
        PopupMenu(requireContext(), anchor).apply {
            // The group id carries the level and the item id the place id; pickPlace reads both
            // back, so these two arguments must keep that meaning.
            offered[level].orEmpty().forEachIndexed { i, (id, name) -> menu.add(level, id, i, name) }
            setOnMenuItemClickListener(listener)
            show()
        }
    }

    /** Takes the picked place of its level, clears the levels below and asks for the next one's places. */
    private fun pickPlace(item: MenuItem, field: TextView): Boolean {
        // Example: picking a city (group 1) runs the loop for levels 2 and 3, clearing district
        // and village, then loads districts under the city's id. Picking a village (group 3) runs
        // the loop zero times and loads nothing.
        val level = item.groupId
        picked[level] = item.itemId
        field.text = item.title
        // This list is indexed by level, so its order must follow PROVINCE=0 through VILLAGE=3.
        val below = listOf(binding.etProvince, binding.etCity, binding.etDistrict, binding.etVillage)
        for (l in level + 1..PersonalDataViewModel.VILLAGE) {
            picked[l] = -1
            offered.remove(l)
            below[l].text = ""
        }
        if (level < PersonalDataViewModel.VILLAGE) viewModel.loadPlaces(level + 1, item.itemId)
        return true
    }

    fun onGenderClick(view: View) =
        showMenu(view, listOf(args.data.gender, args.dataUserFif?.gender), MenuItemForwarderD(this))

    fun onMaritalStatusClick(view: View) =
        showMenu(view, listOf(args.data.maritalStatus, args.dataUserFif?.maritalStatus), MenuItemForwarderA(this))

    fun onProvinceClick(view: View) = showPlaces(view, PersonalDataViewModel.PROVINCE, MenuItemForwarderF(this))

    /**
     * This handler is for the separate province button; its menu opens under the province field
     * whatever view was clicked.
     */
    fun onProvinceClick2(view: View) = showPlaces(binding.etProvince, PersonalDataViewModel.PROVINCE, MenuItemForwarderF(this))

    fun onCityClick(view: View) = showPlaces(view, PersonalDataViewModel.CITY, MenuItemForwarderB(this))

    fun onDistrictClick(view: View) = showPlaces(view, PersonalDataViewModel.DISTRICT, MenuItemForwarderE(this))

    fun onBirthdateClick(view: View) {
        // The field's text is parsed with the locale of the ID country code so that the picker
        // opens on the shown date. Text that does not parse gives null, and the picker then opens
        // on today.
        val date = dateTime.parseBirthdateTextAsCalendarWithLocale(
            binding.etBirthdate.text.toString(), DateTimeHelper.CountryCode.ID.locale
        ) ?: Calendar.getInstance()
        // Calendar.MONTH is zero-based, which the picker takes as is and hands back unchanged to
        // onBirthdateSet and viewModel.birthdate.
        datePickerDialogFactory.create(
            requireContext(), date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
            DateSetForwarder(this), true
        ).show()
    }

    fun onBirthdateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        binding.etBirthdate.text = viewModel.birthdate(year, month, dayOfMonth)
    }

    fun onGenderMenuItem(item: MenuItem): Boolean {
        binding.etGender.text = item.title
        return true
    }

    fun onMaritalStatusMenuItem(item: MenuItem): Boolean {
        binding.etMaritalStatus.text = item.title
        return true
    }

    fun handleMenuItem(item: MenuItem) = pickPlace(item, binding.etProvince)

    fun onCityMenuItem(item: MenuItem) = pickPlace(item, binding.etCity)

    fun onDistrictMenuItem(item: MenuItem) = pickPlace(item, binding.etDistrict)

    fun onVillageMenuItem(item: MenuItem) = pickPlace(item, binding.etVillage)

    /** Sends the form when every field is filled and the NIK has its 16 digits; else the data stays here. */
    fun onConfirmationClick(view: View) {
        // Typed fields are trimmed, while fields filled from menus or the picker are taken as
        // shown. Nationality, religion, blood type, expiry date and issue date cannot be edited
        // here and come straight from the card argument.
        val card = with(binding) {
            IdentityCard(
                nik = etNik.text.toString().trim(),
                fullName = etFullName.text.toString().trim(),
                birthDay = etBirthdate.text.toString(),
                birthPlace = etBirthPlace.text.toString().trim(),
                nationality = args.data.nationality,
                religion = args.data.religion,
                gender = etGender.text.toString(),
                maritalStatus = etMaritalStatus.text.toString(),
                province = etProvince.text.toString(),
                district = etCity.text.toString(),
                subDistrict = etDistrict.text.toString(),
                urbanVillage = etVillage.text.toString(),
                address = etAddress.text.toString().trim(),
                bloodType = args.data.bloodType,
                neighborhood = etRtrw.text.toString().trim(),
                expiryDate = args.data.expiryDate,
                motherMaidenName = etMotherName.text.toString().trim(),
                zipCode = etPostalCode.text.toString().trim(),
                dateIssuing = args.data.dateIssuing,
                fifSalesId = args.dataUserFif?.salesCode,
            )
        }
        val filled = listOf(card.nik, card.fullName, card.birthDay, card.birthPlace, card.gender, card.maritalStatus,
            card.province, card.district, card.subDistrict, card.urbanVillage, card.address, card.neighborhood,
            card.motherMaidenName, card.zipCode).all { it.isNotBlank() }
        // Failing input returns without any message. Example: a 15-digit NIK fails on length, 16
        // characters with one letter fail the digit check, and a field of only spaces fails the
        // blank check.
        if (!filled || card.nik.length != 16 || !card.nik.all { it.isDigit() }) return
        dlgWait.show()
        // The coordinates are read from the tracker at tap time and sent as text, longitude before
        // latitude as submit's parameters expect.
        viewModel.submit(card, args.authCode, args.leadsId, args.state,
            gpsTracker.longitude.toString(), gpsTracker.latitude.toString())
    }

    fun goToHome() = navigateToHome()
}
