/*
 * Shows a payment QR code generated from the user's PIN, together with the account balance and a
 * three-minute validity countdown. initComponent builds the PreferenceStore-backed view model and
 * opens the PIN dialog at once; entering a PIN asks the view model for a QR code (GENERATE) and
 * the balance, and opens the loading dialog. The observers set up in initObserver receive those
 * results, draw the QR with a logo, close the dialogs and start the countdown. When the countdown
 * ends the card is hidden; tapping backgroundView repeats the PIN step with RENEW. Lock and expiry
 * callbacks from the PIN dialog arrive through PasswordLockListener and lead to messages that
 * navigate away.
 */
package app.ui.qrgenerate

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.ViewModelProvider
import app.sdk.core.R
import app.api.model.EventObserver
import app.payment.model.CredentialType
import app.ui.payment.qr.PromoCard
import app.resources.styles.BadgeColor
import kotlin.math.ceil
import unnamed.BaseFragment
import unnamed.ContextHolder
import unnamed.LoadingDialog
import unnamed.MessageBottomSheet
import unnamed.MessageDialog
import unnamed.PasswordLockListener
import unnamed.PaymentRepository
import unnamed.PinDialog2
import unnamed.PreferenceStore
import unnamed.SimpleCardBinding
import app.strings.StringDecoder

/**
 * Passes itself as the PasswordLockListener to every PIN dialog show call, so the lock and expiry
 * callbacks below are driven by that dialog.
 */
internal class GenerateQrCpmFragment : BaseFragment(R.layout.jaldezo_sdk_dlg_sheet_generate_qris_cpm),
    PasswordLockListener {

    lateinit var cacheAuth: PreferenceStore
    private lateinit var binding: SimpleCardBinding
    /**
     * The lazy dialogs call requireContext, so they can only be created once the fragment is
     * attached.
     */
    private val dlgPasswordFullscreen by lazy { PinDialog2(requireContext()) }
    /**
     * Holds the PIN from the most recent dialog callback, whether first generation or renewal.
     */
    private var pin: String? = null
    private val sharedPreferenceFactory by lazy { ContextHolder(requireContext()) }
    private val dialogLoading by lazy { LoadingDialog(requireContext()) }
    private val dlgInfoPopup by lazy { MessageBottomSheet(requireContext()) }
    private val dlgInfo by lazy { MessageDialog(requireContext()) }
    private lateinit var viewModel: QrCpmViewModel
    /**
     * Starts true, so the first tap on the lock icon flips it to false and takes the else branch
     * in toggleAmountVisibility.
     */
    private var isShowed = true
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created on first use; the no-argument Handler binds to the looper of the thread that creates
     * it. It is kept in a field so onDestroyView can drop pending timeout posts.
     */
    private val timeoutHandler by lazy { Handler() }

    override fun initComponent() {
        cacheAuth = PreferenceStore(contextHolder = sharedPreferenceFactory)
        viewModel = ViewModelProvider(
            this,
            QrGenerateViewModelFactory(
                PaymentRepository(cacheAuth),
                cacheAuth
            )
        ).get(QrCpmViewModel::class.java)

        // The callback starts QR generation and the balance fetch together; the empty lambda is
        // the dialog's second callback.
        dlgPasswordFullscreen.show({
            pin = it
            viewModel.generateQrCpm(it, CredentialType.GENERATE)
            viewModel.requestGetBalance()
            dialogLoading.open()
        }, {}, this)

        // binding is only assigned here, so initEventListener and initObserver, which both read
        // it, depend on this having run first.
        binding = SimpleCardBinding.bind(requireView())
    }

    override fun initEventListener() {
        binding.topAppBarView.onClickLeadingIcon {
            navigate(
                QrGenerateFragmentDirections.actionQrGenerateQrCpmFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("57318"))
            )
        }
        // Renewal puts back the card that onFinish hid and hides the secondary button before the
        // new QR arrives.
        binding.backgroundView.setOnClick {
            dlgPasswordFullscreen.show({
                pin = it
                viewModel.generateQrCpm(it, CredentialType.RENEW)
                viewModel.requestGetBalance()
                binding.buttonSecondary.visibility = View.GONE
                binding.cardRootView.visibility = View.VISIBLE
                dialogLoading.open()
            }, {}, this)
        }

        binding.ivIconLock.setOnClickListener {
            toggleAmountVisibility(it)
        }
    }

    override fun initObserver() {
        viewModel.liveDataGenerateQrCpm.observe(
            viewLifecycleOwner, EventObserver {
                // The result is null if the logo drawable cannot be loaded or the view model
                // returns no bitmap. In that case ivIcon keeps its previous image, but the dialogs
                // still close and the countdown still restarts.
                val bitmap =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.mipmap.jaldezo_sdk_ic_logo_white_border_foreground
                    )
                        ?.toBitmap()?.let { logo ->
                            viewModel.generateQRCodeWithLogo(it.content.toString(), logo)
                        }

                if (bitmap != null) {
                    binding.ivIcon.setImageBitmap(bitmap)
                }
                dlgPasswordFullscreen.dismiss()
                dialogLoading.close()
                startCountdown()
            }
        )

        viewModel.liveDataBalance.observe(viewLifecycleOwner, EventObserver {
            // The amount is formatted with a decoded pattern and given a decoded prefix. A regex
            // replacement is then applied to the whole combined string, not to the number alone.
            val amount = it.content!!.balance
            val currencyAmount =
                String.format(StringDecoder.getDecodedStringCached("57531"), amount)
            val pattern = Regex(StringDecoder.getDecodedStringCached("57534"))

            val replacedCurrencyAmount = (StringDecoder.getDecodedStringCached("57533") +
                    currencyAmount).replace(pattern, StringDecoder.getDecodedStringCached("57535"))

            showBalance(replacedCurrencyAmount)
        })

        // When the balance cannot be loaded, the amount label shows pending text instead of a
        // number; the QR flow is not affected.
        viewModel.liveDataBalanceError.observe(viewLifecycleOwner, EventObserver {
            showPendingState()
            Log.i(StringDecoder.getDecodedStringCached("57767"), StringDecoder.getDecodedStringCached("57766") + "$it")
        })

        viewModel.liveErrorGenerateQrisCpm.observe(viewLifecycleOwner, EventObserver {
            dialogLoading.close()
            showGenerateFailedDialog()
            dlgPasswordFullscreen.dismiss()
        })

        // A wrong PIN keeps the PIN dialog open and shows the error inside it, while the loading
        // dialog is closed so the user can retry.
        viewModel.livePasswordError.observe(viewLifecycleOwner, EventObserver {
            dialogLoading.close()
            dlgPasswordFullscreen.showError(it.content!!)
        })

        // On a PIN timeout, the failure dialog is shown after a 20 second delay.
        viewModel.livePINTimeout.observe(viewLifecycleOwner, EventObserver {
            // Posting through the shared timeoutHandler lets onDestroyView remove this delayed
            // call, so the failure dialog cannot appear after the view is gone.
            val handler = timeoutHandler
            handler.postDelayed({
                Log.i(
                    StringDecoder.getDecodedStringCached("58068"),
                    StringDecoder.getDecodedStringCached("58066")
                )
                showGenerateFailedDialog()
            }, 20000)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // FLAG_SECURE is set on the whole activity window, which keeps the QR code out of
        // screenshots and non-secure displays.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        return inflater.inflate(R.layout.jaldezo_sdk_dlg_sheet_generate_qris_cpm, container, false)
    }

    /**
     * The handler and timer are stopped before super, so neither a delayed post nor onTick can
     * touch binding after the view is destroyed.
     */
    override fun onDestroyView() {
        timeoutHandler.removeCallbacksAndMessages(null)
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /**
     * A permanent lock shows a message whose button navigates to the scan screen; no retry path is
     * offered.
     */
    override fun onPasswordPermanentLocked() {
        dlgPasswordFullscreen.dismiss()
        dialogLoading.close()
        val promoCard = PromoCard(
            title = getString(R.string.jaldezo_sdk_sorry),
            desc = getString(R.string.jaldezo_sdk_input_limit_pin_exceeded),
            image = R.drawable.jaldezo_sdk_pin,
        )
        dlgInfoPopup.showMessage(promoCard) {
            navigate(
                QrGenerateFragmentDirections.actionQrGenerateQrCpmFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("58135"))
            )
        }
    }

    override fun onPasswordTemporaryLocked() {
        viewModel.livePinError.observe(viewLifecycleOwner, EventObserver {
            val duration = it.message.toDouble() / 60
            val ceilDuration = ceil(duration)

            dlgPasswordFullscreen.dismiss()
            dialogLoading.close()
            val promoCard = PromoCard(
                title = getString(R.string.jaldezo_sdk_sorry),
                desc = StringDecoder.getDecodedStringCached("54449") + "${ceilDuration.toString().substringBefore(
                    StringDecoder.getDecodedStringCached("54450")
            )}" + StringDecoder.getDecodedStringCached("54451"),
                image = R.drawable.jaldezo_sdk_pin,
                button = getString(R.string.jaldezo_sdk_back_to_home)
            )
            dlgInfoPopup.showMessage(promoCard) {
                navigate(
                    QrGenerateFragmentDirections.actionQrGenerateQrCpmFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("54406"))
                )
            }
        })

    }

    /**
     * An expired transaction is treated the same as a generation failure.
     */
    override fun onPasswordTransactionExpired() {
        dlgPasswordFullscreen.dismiss()
        showGenerateFailedDialog()
    }

    private fun toggleAmountVisibility(view: View) {
        isShowed = !isShowed
        if (isShowed) {
            binding.ivIconLock.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_eye_closed
                )
            )
            // When isShowed is true, lblAmount1 (which holds the amount text) is hidden and
            // lltPageIndicator is shown. The else branch reverses both.
            binding.lblAmount1.visibility = View.GONE
            binding.lltPageIndicator.visibility = View.VISIBLE
        } else if (!isShowed) {
            binding.ivIconLock
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.ic_eye_open
                    )
                )
            binding.lblAmount1.visibility = View.VISIBLE
            binding.lltPageIndicator.visibility = View.GONE
        }
    }

    private fun showBalance(amount: String) {
        binding.lltMessages.visibility = View.VISIBLE
        // Writes into the text view inside lblAmount1, so whether the amount is seen still depends
        // on the lock-icon toggle.
        binding.lblAmount1.binding.textView.text = amount
    }

    private fun showPendingState() {
        binding.lltMessages.visibility = View.VISIBLE
        binding.lblAmount1.binding.textView.text = StringDecoder.getDecodedStringCached("54693")
        // showBalance never sets clickable back, so lltMessages stays unclickable after a
        // pending state for the life of this view.
        binding.lltMessages.isClickable = false
    }

    private fun showGenerateFailedDialog() {
        // Both buttons lead to the same scan destination and differ only in the decoded argument
        // each one passes.
        dlgInfo.setPrimaryText(true, getString(R.string.jaldezo_sdk_back_to_home))
        dlgInfo.setSecondaryText(true, getString(R.string.retry))
        dlgInfo.showTextMessage(
            title = getString(R.string.jaldezo_sdk_generate_qris_cpm_failed_title),
            message = getString(R.string.jaldezo_sdk_generate_qris_cpm_failed_message),
            onClickButtonOne =
            {
                navigate(
                    QrGenerateFragmentDirections.actionQrGenerateQrCpmFragmentToQrScanV2Fragment(
                        StringDecoder.getDecodedStringCached("54583")
                    )
                )
            },
            onClickButtonTwo = {
                navigate(
                    QrGenerateFragmentDirections.actionQrGenerateQrCpmFragmentToQrScanV2Fragment(
                        StringDecoder.getDecodedStringCached("54637")
                    )
                )
            },
        )
    }

    // The QR code is valid for three minutes; the badge turns to danger in the last 15 seconds.
    private fun startCountdown() {
        // 3 × 60 × 1000 gives 180000 ms, ticked once per second.
        val totalTime = 3 * 60 * 1000L
        val interval = 1000L
        // Cancelling first means a renewal replaces the running timer instead of leaving two
        // timers writing to the same badge.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(totalTime, interval) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 75000 ms left gives 75 s, so minutes 1 and seconds 15. Because 75000 is
                // above 15000, the badge stays LIGHT; at 15000 or below it becomes DANGER.
                val minutes = (millisUntilFinished / 1000) / 60
                val seconds = (millisUntilFinished / 1000) % 60
                val time = String.format(StringDecoder.getDecodedStringCached("56768"), minutes, seconds)
                binding.amountView1.badgeLabel = time
                if (millisUntilFinished <= 15000) {
                    binding.amountView1.badgeType = BadgeColor.DANGER
                } else {
                    binding.amountView1.badgeType = BadgeColor.LIGHT
                }
            }

            // Expiry hides the card holding the QR code and shows the secondary button. The
            // renewal click on backgroundView reverses both.
            override fun onFinish() {
                binding.amountView1.badgeLabel = StringDecoder.getDecodedStringCached("56767")
                binding.buttonSecondary.visibility = View.VISIBLE
                binding.cardRootView.visibility = View.GONE
            }
        }.start()
    }
}
