/*
 * Shows the details of one QR payment and lets the user share them as an image. The navigation
 * argument is turned into a TransactionReceipt once in initComponent, and populateDetails copies
 * its fields into the bound views. A one-shot layout listener records the content area's size into
 * width and height. Sharing renders that area at this recorded size, saves it through MediaStore
 * and opens a chooser, possibly after a runtime permission grant. Both the toolbar and the back
 * action go to the scan screen instead of popping the back stack.
 */
package ui.qrtransaction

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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs

import app.strings.StringLookup

import java.io.ByteArrayOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import app.sdk.qris.R
import app.sdk.qris.core.AppConfig
import app.api.model.JsonUtils
import w816f886e.h1d91113c.mfd9dce72.ui.receipt.TransactionReceipt

import unnamed.AmountFormatter
import unnamed.BaseFragment
import unnamed.PermissionHelper

class QrTransactionDetailFragment: BaseFragment(R.layout.jaldezo_sdk_qr_transaction_detail_fragment){

    private val args: TransactionDetailArgs by navArgs()
    private lateinit var binding: QrTransactionDetailBinding
    private val dataConverter : JsonUtils by lazy { JsonUtils() }
    lateinit var qrTransactionData: TransactionReceipt

    private val permissionHelper: PermissionHelper by lazy { PermissionHelper(requireContext()) }

    /**
     * Registered as a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires; a grant starts the share, a denial does nothing.
     */
    private val intentRequestPermission: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            shareLayoutAsImage(binding.contentDetail)
        }
    }

    /**
     * Stay 0 until the layout listener has run once; shareLayoutAsImage relies on them for the
     * bitmap size.
     */
    private var width = 0
    private var height = 0

    override fun initComponent() {
        // Passing the fragment as lifecycle owner removes this callback with the fragment, and it
        // replaces the default back behaviour with a navigation to the scan screen.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigate(QrTransactionDetailFragmentDirections.actionQrTransactionDetailFragmentToQrScanV2Fragment(StringLookup.getDecodedStringCached("56954")))
            }
        })

        // The binding must exist before populateDetails and registerLayoutListener, which both
        // read it.
        binding = QrTransactionDetailBinding.bind(requireView())

        // Throws if the argument cannot be turned into a receipt, so the screen never shows with
        // empty data.
        qrTransactionData = dataConverter.toData<TransactionReceipt>(args.transactionData)!!

        populateDetails()
        registerLayoutListener()
    }

    override fun initEventListener() {
        binding.toolbar.setOnClickListener(::onScanClick)
        binding.btnShare.setOnClickListener(::onShareClick)
    }

    private fun populateDetails() {

        if (AppConfig.isCobrand) {
            binding.toolbar.showCobrand()
        }

        // The amount gets a looked-up prefix; a null totalPrice throws here.
        binding.lblPaymentPrice.text =  StringLookup.getDecodedStringCached("57137")+ AmountFormatter.formatAmount(qrTransactionData.totalPrice!!)
        var transactionDate = qrTransactionData.transactionDate!!
        val responseFormat = StringLookup.getDecodedStringCached("57138")
        val format = StringLookup.getDecodedStringCached("57139") + getString(R.string.jaldezo_sdk_bullet) + StringLookup.getDecodedStringCached("57140")
        val lang = StringLookup.getDecodedStringCached("57144")
        val country = StringLookup.getDecodedStringCached("57145")
        // On a ParseException the raw transactionDate string is displayed unchanged.
        try {
            val sdf = SimpleDateFormat(responseFormat, Locale(lang, country))
            val date = sdf.parse(transactionDate)
            transactionDate = SimpleDateFormat(format, Locale(lang, country)).format(date!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        binding.lblPaymentDate.text =  transactionDate
        binding.lblPaymentStatus.text = qrTransactionData.status
        // statusColor is used as a colour resource id, not as a colour value.
        binding.lblPaymentStatus.setTextColor(resources.getColor(qrTransactionData.statusColor))
        binding.detailLayout.lblNoTransaksi.text = qrTransactionData.transactionNumber

        binding.detailLayout.lblNoReferensi.text = qrTransactionData.reconcileCode
        binding.detailLayout.lblIdMerchant.text = qrTransactionData.refNationalMerchantId
        binding.detailLayout.lblKodeMerchant.text = qrTransactionData.refMerchantId
        binding.detailLayout.lblIdCustomer.text = qrTransactionData.refCustomerPan
        binding.detailLayout.lblIdTerminal.text = qrTransactionData.terminalLabel
        binding.detailLayout.lblMerchantName.text = qrTransactionData.merchantName
        binding.detailLayout.lblMerchantLocation.text = qrTransactionData.merchantCity

        binding.detailLayout.lblTransactionNominal.text = AmountFormatter.formatAmount(qrTransactionData.totalPrice!!)
        // Same prefixed amount as the header label, shown again in the total row.
        binding.lblPaymentTotal.text =  StringLookup.getDecodedStringCached("57137")+ AmountFormatter.formatAmount(qrTransactionData.totalPrice!!)
        binding.lblPaymentType.text = qrTransactionData.paymentMethod
    }

    private fun shareLayoutAsImage(layout: LinearLayout) {
        try {
            // If no layout pass has happened yet, these are 0, createBitmap throws, the inner
            // catch yields null and nothing is shared.
            val layoutWidth = width
            val layoutHeight = height
            val bitmap: Bitmap? = try {
                layout.isDrawingCacheEnabled = true
                layout.buildDrawingCache()
                val layoutBitmap = Bitmap.createBitmap(
                    layoutWidth,
                    layoutHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(layoutBitmap)
                val background = layout.background
                // The bitmap starts transparent, so either the layout's background or plain white
                // is painted first to give the image an opaque base.
                if (background != null) {
                    background.draw(canvas)
                } else {
                    canvas.drawColor(Color.WHITE)
                }
                layout.draw(canvas)
                layoutBitmap
            } catch (e: Exception) {
                null
            }
            // A null bitmap throws here, and the outer catch turns that into a silent return.
            bitmap!!

            val shareIntent = Intent()
            shareIntent.action = StringLookup.getDecodedStringCached("57153")
            val extraTitle = StringLookup.getDecodedStringCached("57151")
            val path = StringLookup.getDecodedStringCached("57154")
            val context = requireContext()
            var imagePath: Uri? = null
            try {
                val bytes = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                // If inserting into the gallery fails, the share ends here without opening the
                // chooser.
                imagePath = Uri.parse(
                    MediaStore.Images.Media.insertImage(
                        context.contentResolver,
                        bitmap,
                        extraTitle,
                        extraTitle
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            // The extra carries the content Uri returned by MediaStore, so the receiving app reads
            // the saved gallery image.
            shareIntent.putExtra(path, imagePath)
            shareIntent.type = StringLookup.getDecodedStringCached("57158")
            startActivity(Intent.createChooser(shareIntent, StringLookup.getDecodedStringCached("57159")))
        } catch (e: Exception) {
            // Any other exception, from rendering through starting the chooser, ends the method
            // without sharing.
            e.message
        }
    }

    private fun  onScanClick(view:View){
        // Uses a different looked-up argument than the back action does.
        navigate(QrTransactionDetailFragmentDirections.actionQrTransactionDetailFragmentToQrScanV2Fragment(StringLookup.getDecodedStringCached("57131")))
    }

    private fun onShareClick(view: View) {
        // Shares at once only when the helper returns true; the launcher passed in is the one
        // whose grant callback also shares.
        if (permissionHelper.requestPermission(StringLookup.getDecodedStringCached("57133"), intentRequestPermission)) {
            shareLayoutAsImage(binding.contentDetail)
        }
    }

    private fun registerLayoutListener() {
        val observer = binding.contentDetail.viewTreeObserver
        // If the observer is no longer alive, no listener is added and width and height stay 0.
        if (observer.isAlive) {
            observer.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // remove listener to avoid continuous callback
                        binding.contentDetail.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // get height and width of binding.contentDetail after drawn
                        height = binding.contentDetail.height
                        width = binding.contentDetail.width
                    }

                }
            )
        }
    }

}
