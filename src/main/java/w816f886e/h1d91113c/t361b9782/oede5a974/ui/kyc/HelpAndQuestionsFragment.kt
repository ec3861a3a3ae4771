/*
 * Fills a fullscreen KYC help screen with contact details from the injected remote config and
 * wires up its actions. initComponent sets the three contact labels, and initEventListener sends
 * both the bottom button and the back press home. It also hands each contact row to
 * IntentLauncher.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.activity.addCallback
import com.app.R
import app.di.core.cache.AuthCache
import app.di.data.model.RemoteConfigRepository
import app.di.common.ui.viewBinding
import app.di.common.components.IntentLauncher
import app.ui.binding.KycInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class HelpAndQuestionsFragment : BaseKycFullscreenFragment(R.layout.kyc_info_fullscreen) {

    @Inject lateinit var apRemoteConfig: RemoteConfigRepository
    @Inject lateinit var cacheAuth: AuthCache

    val binding: KycInfoBinding by viewBinding(KycInfoBinding::bind)

    override fun initComponent() {
        super.initComponent()
        binding.compHelpAndQuestions.tvCallcenter.text = apRemoteConfig.contacts.callCenter
        binding.compHelpAndQuestions.tvWhatsapp.text   = apRemoteConfig.contacts.whatsapp
        binding.compHelpAndQuestions.tvEmail.text      = apRemoteConfig.contacts.email
    }

    override fun initEventListener() {
        super.initEventListener()

        // Back & bottom → ke Home
        binding.bottomBar.onClickButtonPrimary { navigateToHome() }
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Tied to viewLifecycleOwner, so the callback is dropped when the view is destroyed
        // instead of piling up each time the view is recreated.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateToHome()
        }

        binding.compHelpAndQuestions.containerCallcenter.setOnClickListener {
            // Read at click time rather than at init, so the current config value is used.
            val callCenter = apRemoteConfig.contacts.callCenter
            IntentLauncher.dialPhone(requireContext(), callCenter)
        }

        binding.compHelpAndQuestions.containerWhatsapp.setOnClickListener {
            // Opens whatsappLink, which is a separate field from the whatsapp text shown in the
            // label.
            val whatsappLink = apRemoteConfig.contacts.whatsappLink
            IntentLauncher.openUrl(requireContext(), whatsappLink)
        }

        binding.compHelpAndQuestions.containerEmail.setOnClickListener {
            val email = apRemoteConfig.contacts.email
            IntentLauncher.sendEmail(requireContext(), email)
        }
    }
}
