package app.bjj.ui

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.R
import app.strings.StringDecoder
import app.ui.binding.OtpVerificationErrorPageBinding
import app.ui.dialog.WaitDialog
import app.di.core.cache.AuthCache
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * OTP Error Fragment - Shows the OTP verification error page with the wait time
 * and provides navigation back to home
 */
@AndroidEntryPoint
class OtpErrorFragment :
    OtpErrorFragmentBase(R.layout.bjj_comp_otp_verification_error_page) {

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dlgWait: WaitDialog

    private val args: WaitFragmentArgs by navArgs()

    private val binding by viewBinding(OtpVerificationErrorPageBinding::bind)

    /**
     * Formats the wait time in hours when it is at least one hour, otherwise in minutes
     * @param waitTime: Wait time in seconds
     */
    private fun formatWaitTime(waitTime: Int): String {
        // Both divisions truncate and work from the full seconds. 5400 s gives 1 hour, dropping
        // the extra 30 minutes. 3599 s gives 59 minutes, and anything under 60 s gives 0 minutes.
        val waitTimeHour = waitTime / 3600
        val waitTimeMinute = waitTime / 60
        val formattedTime: String = if (waitTimeHour > 0) {
            String.format(StringDecoder.getDecodedStringCached("33779"), waitTimeHour)
        } else {
            String.format(StringDecoder.getDecodedStringCached("33780"), waitTimeMinute)
        }
        return formattedTime
    }

    override fun initComponent() {
        super.initComponent()
        // args.waitTime is taken as seconds. The formatted text is appended right after the
        // description, and no separator is added here.
        val formattedWaitTime = formatWaitTime(args.waitTime)
        with(binding) {
            val description = StringDecoder.getDecodedStringCached("33783")
            bjjOtpErrorDescription.text = description + formattedWaitTime
        }
    }

    override fun initEventListener() {
        super.initEventListener()
        with(binding) {
            primaryButtonHome.setOnClick {
                navigateToHome()
            }
            toolbar.onClickLeadingIcon {
                findNavController().popBackStack()
            }
        }
    }
}
