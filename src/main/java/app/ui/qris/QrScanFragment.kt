package app.ui.qris

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.sdk.qris.core.AppConfig
import app.sdk.qris.core.ResultType
import app.api.model.EventObserver
import app.api.model.JsonUtils
import app.sdk.qris.feature.FeatureCode
import app.ui.payment.qr.PaymentRequest
import app.sdk.qris.R
import app.ui.payment.qr.PromoCard
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.strings.StringDecoder
import unnamed.ApLogAnalytic
import unnamed.BaseFragment
import unnamed.ContextHolder
import unnamed.LoadingDialog
import unnamed.MessageBottomSheet
import unnamed.PaymentRepository
import unnamed.PermissionHelper
import unnamed.PreferenceStore
import unnamed.QrScanBinding
import unnamed.SheetLauncher

/**
 * Runs a QR camera scanner, sends each scanned or gallery-picked code to QrisInquiryViewModel for
 * an inquiry, and turns each inquiry outcome into either navigation to a payment screen or a
 * dialog that lets the user resume scanning.
 */
class QrScanFragment :
    BaseFragment(R.layout.jaldezo_sdk_qr_scan_v2_fragment) {
    private lateinit var apLogAnalytic: ApLogAnalytic

    /**
     * Created in initComponent with a ViewModelProvider scoped to this fragment, so
     * initEventListener, initObserver and loadData all depend on initComponent having run first.
     */
    private lateinit var viewModel: QrisInquiryViewModel

    /**
     * Bound to requireView() in initComponent, so it is only usable once the fragment's view
     * exists.
     */
    private lateinit var binding: QrScanBinding
    /**
     * These lazy helpers call requireContext() on first use, so they must first be touched while
     * the fragment is attached.
     */
    private val dialogBottomSheet: SheetLauncher by lazy {
        SheetLauncher(requireContext())
    }
    private val dialogLoading: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }
    private val dialogPopup: MessageBottomSheet by lazy {
        MessageBottomSheet(requireContext())
    }
    private val requestPermission: PermissionHelper by lazy {
        PermissionHelper(requireContext())
    }

    /**
     * Holds the last gallery pick and is set only when the picker returns RESULT_OK.
     */
    private var imageUri: Uri? = null
    private val dataConvert: JsonUtils by lazy {
        JsonUtils()
    }
    private val sharedPreferenceFactory: ContextHolder by lazy {
        ContextHolder(requireContext())
    }
    private val args: CallbackArgs by navArgs()
    /**
     * Replaced in initComponent by the navigation argument, or by a decoded default when that
     * argument is null.
     */
    private var callback = StringDecoder.getDecodedStringCached("54975")

    /**
     * On denial nothing happens, so the preview stays off until the screen is opened again.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            binding.qrCameraScan.startCamera(requireActivity())
        }
    }

    /**
     * A cancelled or failed pick is ignored and leaves scanning as it was.
     */
    private fun onImageSelected(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            imageUri = result.data?.data
            binding.qrCameraScan.scanImage(imageUri!!)
        }

    }

    /**
     * Both launchers are registered as property initializers, during construction, because the
     * Activity Result API requires registration before the fragment is created.
     */
    private val intentRequestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onPermissionResult)
    private var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onImageSelected)

    /**
     * The button navigates to this same screen with a callback argument; the new instance's
     * initComponent then sees a non-empty callback, notifies the listener for a matching value and
     * finishes the activity.
     */
    private fun showForbiddenDialog() {
        val imageRes =
            R.drawable.jaldezo_sdk_ic_forbidden_foreground
        val btnText = getString(R.string.register_back_button)
        val title = StringDecoder.getDecodedStringCached("55002")
        val desc = StringDecoder.getDecodedStringCached("55003")
        val promoCard = PromoCard(title, desc, imageRes, btnText)
        dialogPopup.showMessage(promoCard) {
            val action =
                QrScanFragmentDirections.actionQrScanV2FragmentSelf(StringDecoder.getDecodedStringCached("54819"))
            navigate(action)
        }
    }

    /**
     * Shown for an invalid merchant; its button resumes scanning so another code can be tried.
     */
    private fun showRejectedDialog() {
        val imageRes = R.drawable.jaldezo_sdk_illustration_rejected
        val btnText = getString(R.string.register_back_button)
        val title = StringDecoder.getDecodedStringCached("54995")
        val desc = StringDecoder.getDecodedStringCached("54996")
        val promoCard = PromoCard(title, desc, imageRes, btnText)
        dialogPopup.showMessage(promoCard) {
            binding.qrCameraScan.resumeScanning()
        }
    }

    /**
     * Both actions resume scanning and differ only in the analytics event they send.
     */
    private fun showConnectionLostDialog() {
        viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("54998"))
        dialogBottomSheet.show(
            illustrationVisible = true,
            illustration = R.drawable.jaldezo_sdk_ic_connection_lost,
            title = StringDecoder.getDecodedStringCached("55000"),
            description = StringDecoder.getDecodedStringCached("55001"),
            secondaryLabel = getString(R.string.retry),
            dialogPrimaryAction = {
                binding.qrCameraScan.resumeScanning()
                viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("54717"))
            },
            dialogSecondaryAction = {
                binding.qrCameraScan.resumeScanning()
                viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("54779"))
            }

        )
    }

    /**
     * Exactly one of the two labels is visible at a time, chosen by AppConfig.isCobrand.
     */
    private fun setupView() {
        binding.lblJaldezo.visibility =
            if (AppConfig.isCobrand) View.GONE else View.VISIBLE
        binding.lblCobrand.visibility =
            if (AppConfig.isCobrand) View.VISIBLE else View.GONE
    }

    /**
     * Shared by the liveError and liveTimeout observers; the button resumes scanning and logs a
     * separate analytics event.
     */
    private fun showErrorDialog() {
        viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("54992"))
        val imageRes = R.drawable.jaldezo_sdk_illustration_rejected
        val btnText = getString(R.string.register_back_button)
        val title = StringDecoder.getDecodedStringCached("54993")
        val desc = StringDecoder.getDecodedStringCached("54994")
        val promoCard = PromoCard(title, desc, imageRes, btnText)
        dialogPopup.showMessage(promoCard) {
            binding.qrCameraScan.resumeScanning()
            viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("54622"))
        }
    }

    /**
     * Does nothing on devices whose camera has no flash unit; otherwise it flips torchOn first and
     * then sends that new value to the camera.
     */
    private fun toggleFlash(it: View) {
        if (binding.qrCameraScan.camera.cameraInfo.hasFlashUnit()) {
            binding.qrCameraScan.apply {
                torchOn = !torchOn
                camera.cameraControl.enableTorch(torchOn)
            }
        }
    }

    /**
     * Built once in initComponent and shared by the repository and the view model factory, so both
     * read the same session store.
     */
    private lateinit var cacheAuth: PreferenceStore

    override fun initComponent() {
        cacheAuth = PreferenceStore(contextHolder = sharedPreferenceFactory)
        // The session is cleared before the repository and view model are built on the same store,
        // so they start from an empty session.
        cacheAuth.clearSession()
        // Registered with this fragment as lifecycle owner, so it is removed when the fragment is
        // destroyed; system back cancels the whole flow through the listener instead of popping
        // the back stack.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppConfig.listener?.onCancel()
                activity?.finish()
            }
        })
        apLogAnalytic=aPLogAnalytic()
        val repo= PaymentRepository(cacheAuth)
        val factory =
            QrViewModelFactory(qrService = repo, cacheAuth = cacheAuth, apLogAnalytic = aPLogAnalytic())

        viewModel =
            ViewModelProvider(this, factory)[QrisInquiryViewModel::class.java]
        viewModel.requestCobrandFeatures()
        binding = QrScanBinding.bind(requireView())
        callback = args.callback ?: StringDecoder.getDecodedStringCached("55008")
        setupView()
        // A non-empty callback other than one decoded value means this instance only relays a
        // result: the matching listener method runs, and the activity finishes even when no branch
        // matches, so the camera is never started.
        if (callback.isNotEmpty() && callback != StringDecoder.getDecodedStringCached("55010")) {
            when (callback) {
                StringDecoder.getDecodedStringCached("55011") -> AppConfig.listener?.onShowHistory()
                StringDecoder.getDecodedStringCached("55012") -> AppConfig.listener?.onForbidden()
                StringDecoder.getDecodedStringCached("55013") -> AppConfig.listener?.onComplete(
                    ResultType.Detail
                )

                StringDecoder.getDecodedStringCached("55014") -> AppConfig.listener?.onProcessing()
                StringDecoder.getDecodedStringCached("55015") -> AppConfig.listener?.onFailed()
                StringDecoder.getDecodedStringCached("55016") -> AppConfig.listener?.onComplete(
                    ResultType.Home
                )
            }
            activity?.finish()
        } else {
            // When the helper reports the permission as held, the camera starts here; otherwise
            // startup is left to onPermissionResult through the launcher passed in.
            val hasCameraPermission =
                requestPermission.requestPermission(StringDecoder.getDecodedStringCached("55017"), intentRequestPermission)
            if (hasCameraPermission) {
                binding.qrCameraScan.startCamera(requireActivity())
            }
        }
        // INVISIBLE, unlike GONE, keeps the hidden button's space in the layout.
        if (FeatureCode.QRIS_CPM.visibility) {
            binding.btnQrCodeCpm.visibility = View.VISIBLE
        } else {
            if (!FeatureCode.QRIS_CPM.visibility) {
                binding.btnQrCodeCpm.visibility = View.INVISIBLE

            }

        }

    }

    override fun initEventListener() {
        // Each scan opens the loading dialog before the inquiry; most inquiry observers below
        // close it, and the invalid-token one ends the activity instead.
        binding.qrCameraScan.onScanResult = {
            dialogLoading.open()
            viewModel.requestInquiryQr(it)

        }

        binding.toolbar.apply {
            // Mirrors the system back callback: the listener is told of the cancel and the
            // activity finishes.
            setOnBackClick {
                AppConfig.listener?.onCancel()
                activity?.finish()
            }
        }
        binding.apply {
            layoutGalery.setOnClickListener { openGallery(it) }
            layoutFlash.setOnClickListener { toggleFlash(it) }
            btnQrCodeCpm.setOnClick {
                val aksi = QrScanFragmentDirections.actionQrScanV2FragmentToQrGenerateQrCpmFragment()
                navigate(aksi)
            }
        }

    }

    /**
     * The picker result goes to onImageSelected; the analytics event is sent right after launch,
     * before the user has picked anything.
     */
    private fun openGallery(it: View) {
        val intent: Intent =
            Intent(StringDecoder.getDecodedStringCached("54978"), MediaStore.Images.Media.INTERNAL_CONTENT_URI)

        resultLauncher.launch(intent)
        viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("54980"))
    }

    override fun initObserver() {
        // The three success streams differ only in their destination: adjust-amount goes to amount
        // input, the plain inquiry goes to confirmation, and the paylater one goes to confirmation
        // with the paylater component.
        viewModel.liveDataInquiryAdjustAmount.observe(
            viewLifecycleOwner,
            EventObserver {
                dialogLoading.close()
                // Scanning is paused before leaving so no further scan fires another inquiry while
                // the next screen opens.
                binding.qrCameraScan.pauseScanning()
                dataConvert
                // The content is serialized as a PaymentRequest into a JSON string with a freshly
                // built Moshi and the Kotlin reflection adapter, because it travels as a
                // navigation argument.
                val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(PaymentRequest::class.java).toJson(it.content) ?: StringDecoder.getDecodedStringCached("56201")
                val aksi = QrScanFragmentDirections.actionQrScanFragmentToQrInputAmountFragment(json)
                navigate(aksi)

            },
        )
        viewModel.liveDataInquiry.observe(
            viewLifecycleOwner,
            EventObserver {
                dialogLoading.close()
                binding.qrCameraScan.pauseScanning()
                dataConvert
                val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(PaymentRequest::class.java).toJson(it.content) ?: StringDecoder.getDecodedStringCached("56332")
                val aksi = QrScanFragmentDirections.actionQrScanFragmentToQrConfirmationFragment(json)
                navigate(aksi)
            },
        )

        viewModel.liveDataInquiryWithPaylaterComponent.observe(
            viewLifecycleOwner,
            EventObserver {
                dialogLoading.close()
                binding.qrCameraScan.pauseScanning()
                dataConvert
                val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(PaymentRequest::class.java).toJson(it.content) ?: StringDecoder.getDecodedStringCached("56467")
                val aksi = QrScanFragmentDirections.actionQrScanFragmentToQrConfirmationWithPaylaterComponentFragment(json)
                navigate(aksi)
            },
        )
        // An invalid user token ends the whole flow through onForbidden, unlike an invalid SDK
        // token below, which only shows a dialog.
        viewModel.liveInvalidToken.observe(
            viewLifecycleOwner,
            EventObserver {
                AppConfig.listener?.onForbidden()
                activity?.finish()

                viewModel.sendAnalyticsQrisWtihEventParameter(StringDecoder.getDecodedStringCached("56557"), errorMessage = it.message!!)
            },
        )

        // Error and timeout both show the same generic dialog and are told apart only by their
        // analytics event names.
        viewModel.liveError.observe(
            viewLifecycleOwner,
            EventObserver {
                dialogLoading.close()
                showErrorDialog()

                viewModel.sendAnalyticsQrisWtihEventParameter(StringDecoder.getDecodedStringCached("56602"), errorMessage = it.message!!)
            },
        )

        viewModel.liveErrorNetwork.observe(
            viewLifecycleOwner,
            EventObserver {
                dialogLoading.close()
                showConnectionLostDialog()

                viewModel.sendAnalyticsQrisWtihEventParameter(StringDecoder.getDecodedStringCached("56641"), errorMessage = it.message!!)
            },
        )
        // Maps to the rejected dialog, whose button resumes scanning.
        viewModel.liveInvalidMerchant.observe(
            viewLifecycleOwner,
            EventObserver {
                dialogLoading.close()
                showRejectedDialog()

                viewModel.sendAnalyticsQrisWtihEventParameter(StringDecoder.getDecodedStringCached("56710"), errorMessage = it.message!!)
            },
        )
        // Its dialog button reopens this screen with a callback argument, which ends in
        // onForbidden and a finished activity.
        viewModel.liveInvalidSdkToken.observe(
            viewLifecycleOwner,
            EventObserver {
                dialogLoading.close()
                showForbiddenDialog()

                viewModel.sendAnalyticsQrisWtihEventParameter(StringDecoder.getDecodedStringCached("56901"), errorMessage = it.message!!)
            },
        )
        viewModel.liveTimeout.observe(
            viewLifecycleOwner,
            EventObserver {
                dialogLoading.close()
                showErrorDialog()

                viewModel.sendAnalyticsQrisWtihEventParameter(StringDecoder.getDecodedStringCached("54420"), errorMessage = it.message!!)
            },
        )
        // Limit events carry their own prepared message content, shown as is; dismissing it
        // resumes scanning.
        viewModel.liveDataQrDynamicClassicLimit.observe(
            viewLifecycleOwner,
            EventObserver {
                dialogLoading.close()
                dialogPopup.showMessage(it.content!!) {
                    binding.qrCameraScan.resumeScanning()
                }
            })

        viewModel.liveDataQrDynamicPreferedLimit.observe(
            viewLifecycleOwner,
            EventObserver {
                dialogLoading.close()
                dialogPopup.showMessage(it.content!!) {
                    binding.qrCameraScan.resumeScanning()
                }
            })
    }

    /**
     * Sends a single analytics event and loads nothing else.
     */
    override fun loadData() {
        viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("55024"))
    }
}
