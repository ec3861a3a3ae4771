/*
 * Shows the KYC upgrade rejection screen: the rejection note from the navigation arguments is
 * shown as a bulleted list, and the help rows are filled from remote config contacts. The fragment
 * overrides the base class hooks initComponent, initEventListener and initObserver. Toolbar and
 * primary-button clicks only call KycRejectedViewModel. The view model answers through LiveData
 * events observed here, which navigate to the landing, selfie guide or identity guide screens or
 * pop the back stack. Contact rows open external apps through IntentLauncher.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.strings.StringDecoder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import com.app.R
import app.di.feature.onboarding.ui.kyc.model.IdCardData2
import app.core.event.EventObserver
import app.di.core.cache.AuthCache
import app.di.data.model.RemoteConfigRepository
import app.di.common.components.IntentLauncher
import app.di.common.ui.viewBinding
import app.ui.dialog.DialogBottomSheet
import app.ui.binding.KycUpgradeRejectedBinding

@AndroidEntryPoint
class KycUpgradeRejectedFragment :
    KycUpgradeRejectedBaseFragment(R.layout.kyc_upgrade_rejected) {

    private val binding: KycUpgradeRejectedBinding by viewBinding(KycUpgradeRejectedBinding::bind)
    private val viewModel: KycRejectedViewModel by viewModels()
    /**
     * Supplies rejectionNote for display and isFromHome, which decides how the back action ends.
     */
    private val args: KycRejectedFragmentArgs by navArgs()

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var apRemoteConfig: RemoteConfigRepository

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    // ========================================
    // UI HELPER FUNCTIONS
    // ========================================

    /**
     * Format rejection notes menjadi bullet points
     * @param rejectionNote catatan penolakan
     * @return SpannableStringBuilder dengan bullet points
     */
    private fun formatRejectionNotes(rejectionNote: String): SpannableStringBuilder {
        // Replaces one decoded token with another, then splits on a third; split returns at least
        // one element, so an empty note still yields one empty bulleted line.
        val rejectNote = rejectionNote.replace(
            StringDecoder.getDecodedStringCached("39434"),
            StringDecoder.getDecodedStringCached("39435")
        )
        val lines = rejectNote
            .split(StringDecoder.getDecodedStringCached("39436"))

        val builder = SpannableStringBuilder()
        // For example, a note splitting into three lines gives three bullet spans joined by two
        // separators, with no separator after the last line.
        lines.forEachIndexed { index, line ->
            // Add line with bullet span
            builder.append(
                line,
                BulletSpan(15),
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Add separator if not last line
            if (index < lines.size - 1) {
                // The separator is appended outside any span, so it carries no bullet of its own.
                builder.append(StringDecoder.getDecodedStringCached("39437"))
            }
        }

        return builder
    }


    /**
     * Open WhatsApp link from remote config
     */
    private fun openWhatsapp(view: View) {
        // The link is read from remote config on each click, so a refreshed config applies without
        // recreating the view.
        val whatsappLink = apRemoteConfig.contacts.whatsappLink
        IntentLauncher.openUrl(requireContext(), whatsappLink)
    }

    /**
     * Send email using default email app
     */
    private fun sendEmail(view: View) {
        val email = apRemoteConfig.contacts.email
        IntentLauncher.sendEmail(requireContext(), email)
    }

    /**
     * Dial call center number
     */
    private fun dialCallCenter(view: View) {
        val callCenter = apRemoteConfig.contacts.callCenter
        IntentLauncher.dialPhone(requireContext(), callCenter)
    }

    // ========================================
    // LIFECYCLE
    // ========================================

    override fun initComponent() {
        super.initComponent()

        binding.description.text = args.rejectionNote
        binding.compHelpAndQuestions.tvCallcenter.text = apRemoteConfig.contacts.callCenter
        // The visible WhatsApp text comes from contacts.whatsapp, while the click opens
        // contacts.whatsappLink, so the two values can differ.
        binding.compHelpAndQuestions.tvWhatsapp.text = apRemoteConfig.contacts.whatsapp
        binding.compHelpAndQuestions.tvEmail.text = apRemoteConfig.contacts.email
        // Sets the description to the bulleted version built from the same rejectionNote argument.
        binding.description.text = formatRejectionNotes(args.rejectionNote)

        // Fires each time initComponent runs, so recreating the view sends the event again.
        viewModel.sendAnalyticsKycRejectedOpenedEvent()
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon {
            // The view model uses isFromHome to pick which of the two back-stack events below it
            // emits.
            viewModel.onCheckArgs(args.isFromHome)
        }

        binding.bottomBar.onClickButtonPrimary {
            // The view model picks among the benefit, selfie and KTP navigation events observed
            // below.
            viewModel.onCheckNextNavigation()
        }

        binding.compHelpAndQuestions.containerCallcenter.setOnClickListener { dialCallCenter(it) }
        binding.compHelpAndQuestions.containerWhatsapp.setOnClickListener { openWhatsapp(it) }
        binding.compHelpAndQuestions.containerEmail.setOnClickListener { sendEmail(it) }
    }

    override fun initObserver() {
        // Observing with viewLifecycleOwner detaches these observers when the fragment's view is
        // destroyed.
        viewModel.liveNavigationBenefit.observe(viewLifecycleOwner, EventObserver {
            navigate(KycUpgradeRejectedFragmentDirections
                .actionKycUpgradeRejectedFragmentToKycLandingPageFragment())
        })

        // Opens the selfie guide with OCR marked as not failed, a fresh IdCardData2, and URIs and
        // a document type built from decoded strings.
        viewModel.liveNavigationSelfie.observe(viewLifecycleOwner, EventObserver {
            navigate(
                KycUpgradeRejectedFragmentDirections
                    .actionKycUpgradeRejectedFragmentToKycSelfieGuideFragment(
                        isOcrFailed = false,
                        data = IdCardData2(),
                        uriIdentity = Uri.parse(StringDecoder.getDecodedStringCached("38926")),
                        uriAdditionalDocument = Uri.parse(StringDecoder.getDecodedStringCached("38926")),
                        additionalDocumentType = StringDecoder.getDecodedStringCached("38928")
                    )
            )
        })

        viewModel.liveNavigationKtp.observe(viewLifecycleOwner, EventObserver {
            navigate(KycUpgradeRejectedFragmentDirections
                .actionKycUpgradeRejectedFragmentToKycIdentityGuideFragment())
        })

        // When the user came from home, back shows a bottom sheet first, and only its primary
        // reapply button pops the back stack.
        viewModel.liveBackStackIsFromHome.observe(viewLifecycleOwner, EventObserver {
            dialogBottomSheet.show(
                drawableIcon = R.drawable.ic_kyc_upgrade_logo,
                title = getString(R.string.kyc_upgrade_account_title),
                primaryButtonText = getString(R.string.dlg_kyc_rejected_reapply),
                isCancelImage = true,
                primaryButtonAction = {
                    findNavController().popBackStack()
                },
            )
        })

        viewModel.liveBackStackIsNotFromhome.observe(viewLifecycleOwner, EventObserver {
            // When the user did not come from home, back pops the stack with no confirmation.
            findNavController().popBackStack()
        })

    }

}
