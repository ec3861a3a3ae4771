/*
 * Shows a contact screen with call, email and WhatsApp cards whose texts and tap actions come from
 * the injected remote config's contacts. initComponent copies the contact values into each card's
 * description, and initEventListener wires the toolbar back icon and the three card taps. Each tap
 * reads the contact value again and passes it to a private helper that builds an Intent from
 * StringDecoder strings and starts it.
 */
package app.ui.navigation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.R
import app.strings.StringDecoder
import app.ui.binding.ProfileContactUsBinding
import app.di.data.model.RemoteConfigRepository
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactUsFragment : HiltFragmentBase(R.layout.profile_contact_us) {
    private val binding : ProfileContactUsBinding by viewBinding(ProfileContactUsBinding::bind)
    private val viewModel by viewModels<ProfileActionHandler>()

    /**
     * Hilt fills this field, and both init methods read its contacts.
     */
    @Inject
    lateinit var apRemoteConfig: RemoteConfigRepository

    override fun initComponent() {
        // Inside with, callCenter, email and whatsapp resolve against the contacts object.
        with(apRemoteConfig.contacts){
            binding.apply {
                cardCall.binding.apply {
                    contentDescription.text = callCenter
                }
                cardEmail.binding.apply {
                    contentDescription.text = email
                }
                cardWhatsapp.binding.apply {
                    contentDescription.text = whatsapp
                }
            }
        }
    }

    override fun initEventListener() {
        binding.apply {
            toolbar.onClickLeadingIcon {
                findNavController().popBackStack()
            }
            cardCall.setOnCardClickListener { view, url ->
                startDialer(apRemoteConfig.contacts.callCenter)
            }
            cardEmail.setOnCardClickListener { view, url ->
                startEmailChooser(apRemoteConfig.contacts.email)
            }
            // This card shows whatsapp but opens whatsappLink, so the two values can differ.
            cardWhatsapp.setOnCardClickListener { view, url ->
                openUrl(apRemoteConfig.contacts.whatsappLink)
            }

        }

    }

    private fun startDialer(phoneNumber: String) {
        val callIntent = Intent(StringDecoder.decode("50138"))
        // The phone number is appended to the decoded prefix as is, without encoding.
        callIntent.data = Uri.parse(StringDecoder.decode("50139") + phoneNumber)
        startActivity(callIntent)
    }

    // Function to start email chooser
    private fun startEmailChooser(emailAddress: String) {
        val intent = Intent(StringDecoder.decode("50135"))
        intent.data = Uri.parse(StringDecoder.decode("50136") + emailAddress)
        // Wrapping the intent in a chooser lets the user pick the email app each time.
        startActivity(Intent.createChooser(intent, StringDecoder.decode("50137")))
    }
    private fun openUrl(url: String) {
        val intent = Intent(StringDecoder.decode("50140"))
        // The url is parsed unchanged, so whatsappLink must already be a complete URI.
        intent.data = Uri.parse(url)
        startActivity(intent)
    }


}
