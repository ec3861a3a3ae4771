/*
 * Lets the user choose an extra identity document (the SIM or passport radio card) and forwards
 * that choice to the photo-taking screen. The primary bottom-bar button's disabled flag is cleared
 * once the group selection changes. On continue, the OCR arguments this screen received are passed
 * on unchanged along with a decoded document-type string. Analytics events mark the screen opening
 * and each continue choice.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.R
import app.strings.StringDecoder
import app.resources.styles.BottomSheetStyle
import app.inputpin.AppBottomSheet
import app.ui.binding.KycAdditionalDocumentBinding
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KycAdditionalDocumentFragment : KycAdditionalFragmentBase(R.layout.kyc_additional_document) {

    private val binding: KycAdditionalDocumentBinding by viewBinding(KycAdditionalDocumentBinding::bind)
    private val viewModel: KycAdditionalViewModel by viewModels()
    /**
     * Holds the OCR outcome, data and identity URI, which are forwarded as-is to the next
     * destination.
     */
    private val args: OcrResultArgs by navArgs()

    override fun initComponent() {
        super.initComponent()

        // Runs after the base setup, so the opened event fires once per initComponent call.
        viewModel.sendAnalyticsKycAdditionalDocumentOpenedEvent()
    }

    override fun initEventListener() {
        super.initEventListener()

        binding.run {
            // Any selection change enables the primary button; nothing here disables it again.
            additionalDocumentGroup.setOnChangeListener { _, _ ->
                binding.bottomBar.buttonPrimaryDisable = false
            }

            btnShowGuide.setOnClick {
                // A new sheet is built on every tap rather than reused.
                val bottomSheet = AppBottomSheet.create(requireActivity())

                bottomSheet.run {
                    bottomSheetStyle = BottomSheetStyle.PLAIN
                    illustrationVisibility = false
                    topTitleVisibility = true
                    topTitle = StringDecoder.decode("37877")
                    // The guide layout is inflated without a parent, so no parent-based layout
                    // params are applied to its root.
                    customViewContainer = this@KycAdditionalDocumentFragment.layoutInflater
                        .inflate(R.layout.kyc_additional_document_guide, null)

                    show()
                }
            }

            bottomBar.onClickButtonPrimary {
                // With no else branch, pressing continue with neither card checked does nothing.
                // SIM is tested first, so it wins if both report checked.
                when {
                    binding.rdoSim.cardRadioBtnChecked -> {
                        navigate(
                            KycAdditionalFragmentDirections.actionKycAdditionalFragmentToKycAdditionalTakePhotoFragment(
                                args.isOcrFailed,
                                args.data,
                                args.uriIdentity,
                                StringDecoder.decode("37894")
                            )
                        )

                        // Analytics is sent after the navigate call is made.
                        viewModel.sendAnalyticsKycAdditionalDocumentSimContinueEvent()
                    }
                    binding.rdoPaspor.cardRadioBtnChecked -> {
                        navigate(
                            KycAdditionalFragmentDirections.actionKycAdditionalFragmentToKycAdditionalTakePhotoFragment(
                                args.isOcrFailed,
                                args.data,
                                args.uriIdentity,
                                StringDecoder.decode("37895")
                            )
                        )

                        viewModel.sendAnalyticsKycAdditionalDocumentPassportContinueEvent()
                    }
                }
            }
        }
    }
}
