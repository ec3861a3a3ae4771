/*
 * The screen reads the signed-in user through loadData and fills the name, phone number,
 * membership and upgrade offer from the view model's events. Each menu row navigates to its own
 * screen. The biometric row switches the setting held in the auth cache through the view model.
 * Signing out is asked of the view model, and the screen moves to phone login only when the view
 * model's logout event arrives.
 */
package app.ui.navigation

import androidx.fragment.app.viewModels
import app.core.event.EventObserver
import app.auth.model.KycStatus
import app.di.R
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.di.core.cache.AuthCache
import app.di.data.model.RemoteConfigRepository
import app.strings.StringLookup
import app.ui.binding.ProfileFragmentBinding
import app.ui.components.BiometricAuthHelper
import app.ui.components.PinDialog
import app.ui.dialog.ConfirmBottomSheet
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.OtpDialog
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.SuccessDialog
import app.ui.dialog.WaitDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The profile tab: who is signed in, and the account menu (name, email, PIN, referral code,
 * connected apps, help, terms) with signing out.
 */
@AndroidEntryPoint
class ProfileFragment : ProfileFragmentBase(R.layout.fragment_profile) {
    private val binding by viewBinding(ProfileFragmentBinding::bind)
    private val viewModel: ProfileViewModel by viewModels()

    @Inject lateinit var cacheAuth: AuthCache
    @Inject lateinit var dlgSheetInfoWithTitle: DialogSheetInfo
    @Inject lateinit var apRemoteConfig: RemoteConfigRepository
    lateinit var dlgSheetConfirmation: ConfirmBottomSheet
    lateinit var dlgOtp: OtpDialog
    @Inject lateinit var compBiometric: BiometricAuthHelper
    lateinit var dlgWait: WaitDialog
    lateinit var dlgSheetInfo: SheetInfoDialog
    lateinit var dlgInfoFullscreen: SuccessDialog
    lateinit var compInputPin: PinDialog
    lateinit var dialogBottomSheet: DialogBottomSheet

    override fun initComponent() {
        // The version name of this app's own installed package.
        binding.tvAppVersion.text = requireContext().packageManager
            .getPackageInfo(requireContext().packageName, 0).versionName
    }

    override fun initEventListener() {
        binding.itChangeName.setOnClickListener {
            navigate(ProfileFragmentDirections.actNavProfileFragmentToNavProfileChangeNameFragment())
        }
        binding.itChangeEmail.setOnClickListener {
            navigate(ProfileFragmentDirections.actNavProfileFragmentToNavProfileChangeEmailFragment())
        }
        binding.itChangePin.setOnClickListener {
            navigate(ProfileFragmentDirections.actNavProfileFragmentToProfileChangePinFragment())
        }
        binding.itReferralCode.setOnClickListener {
            navigate(ProfileFragmentDirections.actNavProfileFragmentToNavProfileReferralCodeFragment())
        }
        binding.itConnectedApps.setOnClickListener {
            navigate(ProfileFragmentDirections.actNavProfileFragmentToNavProfileConnectedAppsFragment())
        }
        binding.itFaq.setOnClickListener {
            // The FAQ page gets its title from the profile_faq string.
            navigate(ProfileFragmentDirections.actNavProfileFragmentToNavProfileWebviewFaqFragment(getString(R.string.profile_faq)))
        }
        // Biometric sign-in goes on only where the device holds an enrolled biometric; a second tap turns it off.
        binding.itBiometric.setOnClickListener {
            // The current state is read from the auth cache at each tap, so the row reflects
            // changes made elsewhere.
            if (cacheAuth.profileActivateBiometric) viewModel.setBiometric(false)
            else compBiometric.checkBiometric(onAvailable = { viewModel.setBiometric(true) })
        }
        binding.itContactUs.setOnClickListener {
            navigate(ProfileFragmentDirections.actNavProfileFragmentToNavProfileContactUsFragment())
        }
        binding.itTermConditions.setOnClickListener {
            navigate(ProfileFragmentDirections.actNavProfileFragmentToNavProfileWebviewFragment(
                getString(R.string.home_tnc), StringLookup.getDecodedStringCached("47022")))
        }
        binding.itPrivacyPolicy.setOnClickListener {
            navigate(ProfileFragmentDirections.actNavProfileFragmentToNavProfileWebviewFragment(
                getString(R.string.home_privacy), StringLookup.getDecodedStringCached("47023")))
        }
        binding.upgradeProfileKyc.setOnClick {
            navigate(ProfileFragmentDirections.actNavProfileFragmentToKycNavigation())
        }
        // No navigation here; the move to phone login waits for the logout event below.
        binding.itLogout.setOnClickListener { viewModel.logout() }
    }

    override fun initObserver() {
        viewModel.liveViewData.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                binding.tvName.text = it.userName
                binding.tvPhoneNumber.text = it.phoneNumber
            }
        })
        // The membership the KYC status gives; the upgrade offer stays until the upgrade is approved.
        viewModel.liveKycStatus.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                binding.tvMembership.text = it.getTitle()
                binding.llClassicUpgradeMenu.setVisibleOrGone(it != KycStatus.APPROVED)
            }
        })
        viewModel.liveLogout.observe(viewLifecycleOwner, EventObserver {
            // Fired only after the view model has cleared the stored session.
            navigate(ProfileFragmentDirections.actNavProfileFragmentToNavLoginPhoneFragment())
        })
    }

    /**
     * The profile is re-read each time the base class loads data.
     */
    override fun loadData() = viewModel.loadProfile()
}
