/*
 * Shows the KYC identity form, reads it back into an IdCardData and drives the submission through
 * KycIdentityFormViewModel's events. showCard fills every field and remembers the card, so
 * readForm can copy back the fields the form does not show. The send button starts validateForm.
 * From there the observers chain the steps: formChangedLiveData submits directly, while
 * autoPreferredValidLiveData starts compareWithPartner, formNotChangedLiveData starts
 * savePreferred, and a true savePreferredLiveData starts submitAutoPreferred. The wait dialog is
 * opened before the server steps and closed on success, on failure or on a refused save.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.app.DatePickerDialog
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.settings.ProfileDateMapper
import app.core.dialog.DatePickerFactory
import app.core.event.EventObserver
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import app.di.core.image.ImageConverter
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.di.feature.onboarding.ui.kyc.model.CatalogItem
import app.di.feature.onboarding.ui.kyc.model.IdCardData
import app.strings.StringLookup
import app.ui.binding.KycIdentityFormBinding
import app.ui.components.HolderProvider
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.WaitDialog
import com.app.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * The identity form of the KYC upgrade: the ID card data read from the photo (or sent by the partner)
 * stands in the fields, the user corrects it, picks the occupation and submits.
 */
@AndroidEntryPoint
class KycIdentityFormFragment : BaseKycFormFragment(R.layout.kyc_identity_form) {

    /**
     * Shared by every server step. It is shown in submit and on autoPreferredValid, and hidden by
     * the submitted, failure and refused-save observers.
     */
    @Inject
    lateinit var dlgWait: WaitDialog

    /**
     * Shown for any failure of the submit flow; the server's message is not passed to it.
     */
    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    /**
     * Used only to hide the keyboard before the birthdate picker opens.
     */
    @Inject
    lateinit var activityHolder: HolderProvider

    @Inject
    lateinit var dateTime: DateTimeHelper

    @Inject
    lateinit var datePickerDialogFactory: DatePickerFactory

    @Inject
    lateinit var imageHelper: ImageConverter

    @Inject
    lateinit var logAnalytic: DefaultAnalyticsPublisher

    @Inject
    lateinit var addtionalProfileLoadedEventDtoFactory: ProfileDateMapper

    @Inject
    lateinit var cacheAuth: AuthCache

    private val binding by viewBinding(KycIdentityFormBinding::bind)
    /**
     * viewModels() ties the view model to this fragment. Its state therefore survives the trip to
     * the job list and back while this entry stays on the back stack, which is what the null check
     * in initComponent relies on.
     */
    private val viewModel by viewModels<KycIdentityFormViewModel>()
    /**
     * Carries the card, the photo Uris from earlier screens and autoPreferredType. A null type
     * means a plain upgrade.
     */
    private val args by navArgs<UploadConfirmArgs>()

    /** The card as last shown; the fields the form does not show (blood type, religion ...) stay as read. */
    private var shownCard = IdCardData()

    override fun initComponent() {
        binding.toolbar.setTopAppBarTitle(getString(R.string.kyc_upgrade_account_title))
        binding.bottomBar.buttonPrimaryLabel = getString(R.string.kyc_btn_send)
        // Both error labels start hidden and appear only when the view model posts a message id.
        binding.tvErrorNik.setVisibleOrGone(false)
        binding.tvErrorDatebirth.setVisibleOrGone(false)
        // The card is loaded once; coming back from the job list keeps what was typed and the chosen job.
        if (viewModel.ocrDataLiveData.value == null) viewModel.setFormData(args.data)
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon { findNavController().popBackStack() }
        binding.actJob.setOnClickListener {
            // The chosen job does not come back as a navigation result here; it arrives through
            // the saved state observed in initObserver.
            navigate(KycIdentityFormDirections.actionKycIdentityFormFragmentToKycJobSelectionFragment())
        }
        binding.actTanggalLahir.setOnClickListener { showBirthdatePicker() }
        binding.bottomBar.onClickButtonPrimary {
            // Validation runs on what the fields hold at this moment. Its outcome arrives as one
            // of the view model's events observed in initObserver.
            viewModel.validateForm(requireContext(), readForm(), args.autoPreferredType)
        }
    }

    /** The picker opens on the date typed (today when none reads as a date); the picked day is written back in the form's pattern. */
    private fun showBirthdatePicker() {
        activityHolder.holder.hideKeyboard()
        val shown = dateTime.parseBirthdateTextAsCalendarWithLocale(binding.actTanggalLahir.text.toString().trim(), Locale.getDefault())
            ?: Calendar.getInstance()
        val picker = datePickerDialogFactory.create(
            requireContext(), shown[Calendar.YEAR], shown[Calendar.MONTH], shown[Calendar.DAY_OF_MONTH],
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                val picked = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
                // The picker's month is 0-based like Calendar's, so set(year, month, dayOfMonth)
                // needs no shift. The day is then written as text in BIRTHDATE_PATTERN.
                binding.actTanggalLahir.setText(dateTime.format(picked.time, DateTimeHelper.BIRTHDATE_PATTERN, Locale.getDefault()))
            },
            false
        )
        // Future days cannot be picked. The minimum and maximum ages are still checked by the view
        // model during validation.
        picker.datePicker.maxDate = System.currentTimeMillis()
        picker.show()
    }

    /**
     * Starting from shownCard keeps the fields the form lacks. Each shown field is trimmed, so a
     * field holding only spaces becomes an empty string. occupation is the job name as shown in
     * actJob.
     */
    private fun readForm(): IdCardData = with(binding) {
        shownCard.copy(
            name = actNamaLengkap.text.toString().trim(),
            idNumber = actNik.text.toString().trim(),
            birthPlace = actTempatLahir.text.toString().trim(),
            birthDate = actTanggalLahir.text.toString().trim(),
            gender = actGender.text.toString().trim(),
            nationality = actNationality.text.toString().trim(),
            occupation = actJob.text.toString().trim(),
            address = actAlamat.text.toString().trim(),
            rt = actRt.text.toString().trim(),
            rw = actRw.text.toString().trim(),
            province = actProvince.text.toString().trim(),
            city = actCity.text.toString().trim(),
            district = actDistrict.text.toString().trim(),
            village = actVillage.text.toString().trim(),
            postalCode = actPostalCode.text.toString().trim()
        )
    }

    private fun showCard(card: IdCardData) = with(binding) {
        // Recorded before the fields are set, so a later readForm copies from this card.
        shownCard = card
        actNamaLengkap.setText(card.name)
        actNik.setText(card.idNumber)
        actTempatLahir.setText(card.birthPlace)
        actTanggalLahir.setText(card.birthDate)
        actGender.setText(card.gender)
        actNationality.setText(card.nationality)
        actJob.setText(card.occupation)
        actAlamat.setText(card.address)
        actRt.setText(card.rt)
        actRw.setText(card.rw)
        actProvince.setText(card.province)
        actCity.setText(card.city)
        actDistrict.setText(card.district)
        actVillage.setText(card.village)
        actPostalCode.setText(card.postalCode)
    }

    /**
     * A null id hides the label and leaves its old text in place; a non-null id shows the label
     * with that message.
     */
    private fun showError(view: TextView, messageId: Int?) {
        view.setVisibleOrGone(messageId != null)
        messageId?.let { view.text = getString(it) }
    }

    private fun submit() {
        dlgWait.show()
        // The form is read again at submit time. The photo Uris and the additional document type
        // come from the navigation args, not from the form.
        viewModel.submitKyc(
            contentResolver = requireActivity().contentResolver,
            data = readForm(),
            uriIdentity = args.uriIdentity,
            uriSelfie = args.uriSelfie,
            uriAdditionalDocument = args.uriAdditionalDocument,
            additionalDocumentType = args.additionalDocumentType,
            autoPreferredType = args.autoPreferredType
        )
    }

    /**
     * Both error events end here, and the message they carry is not shown.
     */
    private fun showFailure() {
        dlgWait.hide()
        dialogBottomSheet.show()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so all of them are registered again each time
     * the view is rebuilt, for example on return from the job list.
     */
    override fun initObserver() {
        // The job picked on the job selection screen comes back through this entry's saved state.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<CatalogItem>(StringLookup.decode("39366"))
            ?.observe(viewLifecycleOwner) { job ->
                viewModel.selectedJob = job
                // The view model keeps the job for its id on submission, and the field shows its
                // name, which readForm then takes as the occupation.
                binding.actJob.setText(job.name)
            }

        // Fills the form each time a card is posted; an event with null content leaves the fields
        // as they are.
        viewModel.ocrDataLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let { showCard(it) }
        })
        viewModel.liveNikError.observe(viewLifecycleOwner, EventObserver { showError(binding.tvErrorNik, it.content) })
        viewModel.liveBirthdateError.observe(viewLifecycleOwner, EventObserver { showError(binding.tvErrorDatebirth, it.content) })

        viewModel.formChangedLiveData.observe(viewLifecycleOwner, EventObserver { submit() })
        // The dialog is opened here because the partner comparison is a server call. It stays up
        // through savePreferred until the auto-preferred submit succeeds, fails, or the save is
        // refused.
        viewModel.autoPreferredValidLiveData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.show()
            viewModel.compareWithPartner(readForm())
        })
        viewModel.formNotChangedLiveData.observe(viewLifecycleOwner, EventObserver {
            viewModel.savePreferred(requireContext(), readForm())
        })
        viewModel.savePreferredLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            if (event.content == true) {
                viewModel.submitAutoPreferred(requireActivity().contentResolver, args.uriSelfie)
            } else {
                // A refused save only closes the dialog; the user stays on the form with no
                // message from this observer.
                dlgWait.hide()
            }
        })

        viewModel.liveSubmitted.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // A null type leads to the plain submitted screen; any other value leads to the
            // auto-preferred one, which receives that type.
            val type = args.autoPreferredType
            navigate(
                if (type == null) KycIdentityFormDirections.actionKycIdentityFormFragmentToKycUpgradeSubmittedFragment()
                else KycIdentityFormDirections.actionKycIdentityFormFragmentToKycAutoPreferredUpgradeSubmittedFragment(type)
            )
        })
        viewModel.liveAutoPreferredSubmitted.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // orEmpty gives the destination a non-null type even when the args carry none.
            navigate(KycIdentityFormDirections.actionKycIdentityFormFragmentToKycAutoPreferredUpgradeSubmittedFragment(args.autoPreferredType.orEmpty()))
        })

        viewModel.errorLiveData.observe(viewLifecycleOwner, EventObserver { showFailure() })
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver { showFailure() })
    }
}
