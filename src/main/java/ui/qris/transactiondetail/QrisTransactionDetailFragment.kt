/*
 * Shows the detail screen for one QRIS transaction and lets the user share it as an image.
 * initComponent builds the preference store, repository and view model, binds the view and
 * registers a one-time layout listener. loadData asks the view model for the detail, and
 * initObserver passes the delivered content to setData, which fills the header and both lists and
 * then replaces the loading view with the content. The share button goes through a permission
 * check, after which captureAndShare draws contentDetail into a bitmap using the stored size,
 * saves it to the image store and opens a chooser. The other hooks read binding and viewModel, so
 * they depend on initComponent having run first.
 */
package ui.qris.transactiondetail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.sdk.qris.R
import app.api.model.EventObserver
import app.strings.StringLookup
import java.io.ByteArrayOutputStream
import ui.transaction.adapter.DetailAdapter
import ui.transaction.adapter.PaymentMethodAdapter
import com.payment.app.ui.qristransactiondetail.model.DetailItem
import com.payment.app.ui.qristransactiondetail.model.KeyValueItem
import com.payment.app.ui.qristransactiondetail.model.TransactionRecord
import unnamed.BaseFragment
import unnamed.ContextHolder
import unnamed.PaymentRepository
import unnamed.PermissionHelper
import unnamed.PreferenceStore
import unnamed.TransactionDetailBinding

class QrisTransactionDetailFragment : BaseFragment(R.layout.jaldezo_sdk_qris_transaction_detail_fragment) {

    /**
     * Created in initComponent through a factory that receives the same repository and preference
     * store.
     */
    private lateinit var viewModel: TransactionDetailViewModel
    /**
     * Lazy so requireContext is called only on first use, once the fragment is attached.
     */
    private val sharedPreferenceFactory by lazy { ContextHolder(requireContext()) }
    private lateinit var binding: TransactionDetailBinding
    private lateinit var cacheAuth : PreferenceStore
    private val qrTransactionDetailListAdapter by lazy { DetailAdapter(requireContext()) }
    private val qrTransactionDetailPaymentAdapter by lazy { PaymentMethodAdapter(requireContext()) }
    private val requestPermission by lazy { PermissionHelper(requireContext()) }
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. A granted result retries the share, and a denied one does
     * nothing.
     */
    private val intentRequestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted)
            captureAndShare(binding.contentDetail)
    }
    /**
     * Size of contentDetail in pixels, written by measureContentOnLayout. Both values stay 0 until
     * the first global layout of that view.
     */
    private var height = 0
    private var width = 0

    override fun initComponent() {
        cacheAuth = PreferenceStore(contextHolder = sharedPreferenceFactory)
        // The callback is bound to this fragment's lifecycle, so back presses go to the scan
        // screen only while this fragment is active. It is enabled from creation.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigate(
                    QrisTransactionDetailFragmentDirections.actionQrisTransactionDetailFragmentToQrScanV2Fragment(
                        StringLookup.getDecodedStringCached("54580")
                    )
                )
            }
        })
        // The repository and the view model factory use the same cacheAuth, so both read the same
        // stored preferences.
        val repository = PaymentRepository(cacheAuth)
        viewModel = ViewModelProvider(this, QrisTransactionViewModelFactory(repository,cacheAuth)).get(
            TransactionDetailViewModel::class.java)

        // Bound from the already inflated root view, so requireView must be non-null when
        // initComponent runs.
        binding = TransactionDetailBinding.bind(requireView())
        measureContentOnLayout()
    }

    override fun initEventListener() {
        binding.toolbar.setOnClickListener {
            val directions = QrisTransactionDetailFragmentDirections.actionQrisTransactionDetailFragmentToQrScanV2Fragment(StringLookup.getDecodedStringCached("55032"))
            navigate(directions)
        }
        binding.btnShare.setOnClick {
            // When requestPermission returns true, the share starts immediately. Otherwise only
            // the launcher callback can start it, once the permission is granted.
            if (requestPermission.requestPermission(StringLookup.getDecodedStringCached("54624"), intentRequestPermission))
                captureAndShare(binding.contentDetail)
        }
    }

    override fun initObserver() {
        // If the event has null content, setData is skipped and the loading view stays visible.
        viewModel.liveDataDetailTransaction.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { data ->
                setData(data.transactionData, data.transactionDetailData, data.paymentDetailData)
            }
        })
    }

    override fun loadData() {
        viewModel.getTransactionQrDetail()
    }

    // Stores the content size once it has been laid out; it is used when rendering the share image.
    private fun measureContentOnLayout() {
        val viewTreeObserver = binding.contentDetail.viewTreeObserver
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so the size is taken once,
                    // from the first layout pass.
                    binding.contentDetail.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    height = binding.contentDetail.height
                    width = binding.contentDetail.width
                }
            })
        }
    }

    private fun setData(
        transactionDetailHeaderViewData: TransactionRecord,
        transactionDetailListViewData: List<KeyValueItem>,
        transactionDetailPaymentViewData: List<DetailItem>
    ) {
        binding.labelStatus.background = AppCompatResources.getDrawable(requireContext(), R.drawable.jaldezo_sdk_shape_white_rounded_bg)
        binding.labelTitle.text = transactionDetailHeaderViewData.title
        binding.labelAmount.text = transactionDetailHeaderViewData.amountFormated
        binding.labelDate.text = transactionDetailHeaderViewData.dateTime
        binding.labelStatus.badgeType = transactionDetailHeaderViewData.statusColor
        binding.labelStatus.badgeLabel = transactionDetailHeaderViewData.statusTitle
        binding.rvDetails.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        qrTransactionDetailListAdapter.replaceData(transactionDetailListViewData)
        qrTransactionDetailListAdapter.reloadDataWithoutNotify(transactionDetailListViewData)
        binding.rvDetails.adapter = qrTransactionDetailListAdapter
        binding.rvPaymentDetails.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        qrTransactionDetailPaymentAdapter.replaceData(transactionDetailPaymentViewData)
        binding.rvPaymentDetails.adapter = qrTransactionDetailPaymentAdapter
        // The loading frame is hidden and llHistory shown only here, so the content appears only
        // after data has arrived.
        binding.flLoading.visibility = View.GONE
        binding.llHistory.visibility = View.VISIBLE
    }

    // Renders the view into a bitmap and shares it through the system chooser.
    private fun captureAndShare(view: LinearLayout) {
        val title = StringLookup.getDecodedStringCached("55038")
        // These local copies shadow the fields, so the bitmap uses the size captured at first
        // layout rather than the view's current size.
        val width = this.width
        val height = this.height
        val b = view.run {
            try {
                isDrawingCacheEnabled = true
                buildDrawingCache()
                // For example, a 1080 by 2400 content area gives 2,592,000 pixels at 4 bytes each
                // in ARGB_8888, which is about 10.4 MB.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                val drawable = view.background
                // With no background drawable, the canvas is filled white first so that
                // transparent parts of the view have a backdrop in the saved image.
                drawable?.draw(canvas) ?: canvas.drawColor(Color.WHITE)
                view.draw(canvas)
                bitmap
            } catch (e: Exception) {
                null
            }
        }!!
        val intent = Intent()
        intent.action = StringLookup.getDecodedStringCached("55040")
        val context = requireContext()
        var imagePath: Uri? = null

        // If inserting into the gallery fails, the share ends here without opening the chooser.
        try {
            val bytes = ByteArrayOutputStream()
            b.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            // insertImage returns the new item's URI as a string, which is parsed into the Uri
            // that is attached to the intent.
            imagePath = Uri.parse(
                MediaStore.Images.Media.insertImage(
                    context.contentResolver,
                    b,
                    title,
                    title
                )
            )

        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // The extra key, the MIME type and the chooser title all come from StringLookup, so their
        // values cannot be seen in this file.
        intent.putExtra(StringLookup.getDecodedStringCached("55044"), imagePath)
        intent.type = StringLookup.getDecodedStringCached("55045")
        // Wrapping the intent in createChooser shows the system picker every time instead of a
        // remembered default app.
        startActivity(Intent.createChooser(intent, StringLookup.getDecodedStringCached("55046")))
    }
}
