/*
 * Shows a referral code that the view model loads, and lets the user share it through a general
 * share action or send it by text to a picked contact's phone. Taps on the phone-book icon go to
 * the view model along with the result of a permission check. The view model answers with events
 * that either request the permission or launch the contact picker. The picked contact returns as
 * another event, and its phone numbers are then read in a coroutine tied to the view lifecycle.
 */
package app.ui.navigation

import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.R
import app.strings.StringDecoder
import app.ui.binding.ReferralCodeBinding
import app.ui.dialog.SheetInfoDialog
import app.di.common.ContentResolverHelper
import app.di.common.ShareHelper
import app.core.event.EventObserver
import app.di.common.components.ContactPickerComponent
import app.di.common.components.fragmentLazy
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReferralCodeFragment : ProfileReferralCodeFragmentBase(R.layout.profile_kode_referral) {
    private val binding: ReferralCodeBinding by viewBinding(ReferralCodeBinding::bind)

    @Inject
    lateinit var shareIntentHelper: ShareHelper

    private val viewModel: ContactPickerViewModel by viewModels()

    @Inject
    lateinit var contentResolverHelper: ContentResolverHelper

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    /**
     * The message is built from a string resource with the code filled in, and it goes to the
     * share helper along with the send-to label.
     */
    private fun shareReferralCode(referralCode: String) {
        shareIntentHelper.shareTextToOtherApp(
            requireActivity(),
            getString(R.string.referral_code_share_message, referralCode),
            getString(R.string.label_send_to)
        )
    }

    private val contactPicker by fragmentLazy { ContactPickerComponent() }

    /**
     * Passes the text the code view holds at the moment of the tap, which is the referral code
     * only after liveReferralCode has delivered it.
     */
    private fun openReferralHelp() {
        navigate(
            ReferralNavDirections.actNavProfileReferralCodeFragmentToNavProfileReferralCodeHelpFragment(
                binding.tvKodeReferral.text.toString()
            )
        )
    }

    override fun initEventListener() {
        with(binding) {
            toolbar.onClickLeadingIcon { findNavController().popBackStack() }
            btnHelp.setOnClick { openReferralHelp() }
            // The method reference works because onPickContactClicked takes a View, matching the
            // click-listener signature.
            imvPhoneBook.setOnClickListener(::onPickContactClicked)
            btnShare.setOnClick { shareReferralCode(binding.tvKodeReferral.text.toString()) }
        }
    }

    /**
     * Only reports the permission check result to the view model, which replies through the picker
     * or permission-request event observed in initObserver.
     */
    private fun onPickContactClicked(view: View) = with(viewModel) {
        onRequestOpenContactPicker(
            ContextCompat.checkSelfPermission(
                requireContext(),
                StringDecoder.decode("49448")
            )
        )
    }

    private fun shareReferralWithContact(targetPhoneNumber: String, referralCode: String) {
        shareIntentHelper.sendTextToPhoneNumber(
            requireActivity(),
            targetPhoneNumber,
            getString(R.string.referral_code_share_message, referralCode)
        )
    }

    private fun launchContactPicker() {
        // The picked result goes back to the view model instead of being handled here, and it
        // comes back to this fragment as liveContactPickerResult.
        contactPicker.launch {
            viewModel.onContactPicked(it)
        }
    }

    // Sends the referral code to the first phone number of the picked contact
    private fun readContactPhone(data: Uri) = viewLifecycleOwner.lifecycleScope.launch {
        val phoneNumber = contentResolverHelper.getPhoneNumbersFromContactContractsResult(
            requireActivity().contentResolver,
            data
        )

        // For example, a failed lookup gives getOrNull() == null and skips the send, while the
        // list ["a", "b"] sends to "a". The getOrThrow call only runs after this check passes.
        if (!phoneNumber.getOrNull().isNullOrEmpty())
            shareReferralWithContact(
                phoneNumber.getOrThrow().first(), binding.tvKodeReferral.text.toString()
            )

        // Exactly one of these two branches runs: the send above or, for a failure or a contact
        // without numbers, this generic error sheet.
        if (phoneNumber.getOrNull().isNullOrEmpty()) {
            val errorMessage = getString(R.string.msg_general_error)
            dlgSheetInfo.showInfo(
                R.drawable.ic_illustration_error,
                message = errorMessage
            )
        }
    }

    private fun requestContactPermission() {
        // The grant result goes to the view model, which decides whether the picker may now open.
        contactPicker.requestPermission(requireContext()) { isGranted: Boolean ->
            viewModel.onContactPickerPermissionResult(isGranted)
        }
    }

    override fun initObserver() {
        // An event whose content is null leaves the displayed code unchanged.
        viewModel.liveReferralCode.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                binding.tvKodeReferral.setText(it.referralCode)
            }
        })

        viewModel.liveOpenContactPicker.observe(viewLifecycleOwner, EventObserver {
            launchContactPicker()
        })

        viewModel.liveOpenContactPickerPermissionRequest.observe(
            viewLifecycleOwner,
            EventObserver { requestContactPermission() }
        )

        // The job returned by readContactPhone is not kept, so nothing here waits for it or
        // cancels it.
        viewModel.liveContactPickerResult.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let(::readContactPhone)
        })
    }

    /**
     * Only starts the request, and the code reaches the screen through the liveReferralCode
     * observer.
     */
    override fun loadData() = with(viewModel) {
        requestReferralCode()
    }
}
