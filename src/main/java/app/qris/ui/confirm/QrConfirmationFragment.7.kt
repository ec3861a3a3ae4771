/*
 * Confirms a QR payment: the fragment sends an analytics event on load, passes OTP input and retry
 * requests to its view model, and reacts to OTP and password lock or expiry callbacks. On OTP
 * request or submit limits and on permanent lock, it hides loading and shows an info popup whose
 * action navigates to the QR scan screen with a looked-up argument. Both expiry callbacks close
 * the password and OTP views before handling the expiry. qrTransactionData must be set before any
 * OTP callback, since each of those calls passes it on.
 */
package app.qris.ui.confirm

import android.os.Bundle
import app.billing.ui.otp.viewmodel.OtpComponent
import app.payment.method.config.AppConfigHolder
import app.qris.R
import app.qris.api.ApiConstants
import app.api.model.EventObserver
import app.ui.payment.qr.PromoCard
import app.qris.ui.payment.qr.QrTransactionData
import app.strings.StringLookup
import unnamed.BaseFragment
import unnamed.OtpEventListener
import unnamed.PasswordLockListener
import unnamed.PreferenceStore

class QrConfirmationFragment : BaseFragment(), OtpEventListener, PasswordLockListener,
    OtpComponent.MechanismCallback {

    /**
     * Must be assigned before onOtpSubmit or onOtpRequest run, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var qrTransactionData: QrTransactionData

    lateinit var cacheAuth: PreferenceStore
    private lateinit var viewModel: QrTransactionViewModel
    override fun loadData()  {
        // Only reports an analytics event with a looked-up string; it fetches no data.
        viewModel.sendAnalyticsQris( StringLookup.getDecodedStringCached("55356"))
    }

    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)

        // Sets the shared app config to QRIS service mode when the fragment is created, with the
        // service mode found by the lowercased flag name.
        AppConfigHolder.setup(
            AppConfigHolder.AppConfig(
                context = requireContext(),
                apiVersion = ApiConstants.AppFlags.apiVersion,
                serviceModeConfig = AppConfigHolder.ServiceModeConfig.Qris,
                serviceMode = AppConfigHolder.ServiceMode
                    .findByName(ApiConstants.AppFlags.serviceMode.lowercase())
            )
        )
    }

    override fun onOtpSubmit(inputOtp: String) {
        // The loading dialog is shown before the payment request; the limit and lock handlers
        // below hide it again.
        getDialogLoading().show()
        viewModel.doTransactionPaymentOtpQr(qrTransactionData, inputOtp)
    }

    override fun onOtpRequest() {
        viewModel.getRetryOtp(qrTransactionData)
    }

    override fun onOtpRequestLimit() {
        // Hides loading so the popup is not covered; the popup's action then leaves confirmation
        // for the scan screen.
        getDialogLoading().hide()
        getInfoPopup().show(
            PromoCard(
                getString(R.string.jaldezo_sdk_sorry),
                StringLookup.getDecodedStringCached(
                    "55361"
                ),
                R.drawable.jaldezo_sdk_pin,
            )
        ) {
            navigateTo(
                this,
                QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(
                    StringLookup.getDecodedStringCached(
                        "57808"
                    )
                )
            )
        }
    }

    override fun onOtpSubmitLimit() {
        getDialogLoading().hide()
        getInfoPopup().show(
            PromoCard(
                StringLookup.getDecodedStringCached(
                    "55364"
                ),
                StringLookup.getDecodedStringCached(
                    "55365"
                ),
                R.drawable.jaldezo_sdk_pin,
            )
        ) {
            navigateTo(
                this,
                QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(
                    StringLookup.getDecodedStringCached(
                        "57869"
                    )
                )
            )
        }
    }

    override fun onPasswordTransactionExpired() {
        hidePasswordFullscreen()
        dismissOtpDialog()
        // Password and OTP expiry share the same teardown order: both input views close before the
        // expiry handling runs.
        handleTransactionExpired()
    }

    override fun onPasswordTemporaryLocked() {
        // The popup is built only when livePinError emits, and the observer is bound to
        // viewLifecycleOwner rather than to the fragment.
        viewModel.livePinError.observe(
            viewLifecycleOwner,
            EventObserver {
                // Lock duration rounded up to whole minutes
                val minutes = kotlin.math.ceil(it.message.toDouble()/60)
                hidePasswordFullscreen()
                getDialogLoading().hide()
                getInfoPopup().show(
                    PromoCard(
                        getString(R.string.jaldezo_sdk_sorry),
                        StringLookup.getDecodedStringCached(
                            "54494"
                        ) + minutes.toString()
                            .substringBefore(
                                StringLookup.getDecodedStringCached(
                                    "54495"
                                )
                            ) + StringLookup.getDecodedStringCached(
                            "54496"
                        ),
                        R.drawable.jaldezo_sdk_pin,
                        getString(R.string.jaldezo_sdk_back_to_home)
                    ),
                    QrConfirmNavigation(
                        this
                    )
                )
            },
        )
    }

    override fun onPasswordPermanentLocked() {
        hidePasswordFullscreen()
        // Unlike the temporary lock, the permanent lock shows its popup at once, with a fixed
        // message and no duration.
        getDialogLoading().hide()
        getInfoPopup().show(
            PromoCard(
                getString(R.string.jaldezo_sdk_sorry),
                getString(R.string.jaldezo_sdk_input_limit_pin_exceeded),
                R.drawable.jaldezo_sdk_pin,
            )
        ) {
            navigateTo(
                this,
                QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(
                     StringLookup.getDecodedStringCached(
                         "54370"
                     )
                )
            )
        }
    }

    override fun onOtpTransactionExpired() {
        hidePasswordFullscreen()
        dismissOtpDialog()
        handleTransactionExpired()
    }


    override fun onResume() {
        super.onResume()
        // Payment data is reloaded on every resume, so returning to this screen refreshes it.
        loadPaymentData()
    }
}
