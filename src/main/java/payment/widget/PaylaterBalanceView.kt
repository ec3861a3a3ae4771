/*
 * Shows a pay-later partner row with its formatted credit limit and an insufficient-balance label,
 * and reports a selection when the row is tapped. The constructor inflates the binding and routes
 * row clicks to the companion handler, which reads the binding and invokes the callback field.
 * showPayLaterList swaps the loading view for the pay-later section and fills in the limit for a
 * MAUCASH entry, while applyBalanceSufficient toggles the label and the row's clickability.
 */
package payment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.nav.query.PartnerQuery
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.payment.state.Partner
import app.payment.state.PaymentSelection
import app.strings.StringDecoder
import unnamed.PaylaterBalanceBinding
import unnamed.PaymentActivity
import java.text.NumberFormat
import java.util.Locale

class PaylaterBalanceView : FrameLayout {
    internal lateinit var binding: PaylaterBalanceBinding
    var callback: ((PaymentSelection) -> Unit)? = null
    lateinit var viewModel: PaymentActivity
    lateinit var lifecycleOwner: LifecycleOwner

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The system service found by a decoded key is cast to LayoutInflater; any other service
        // type throws ClassCastException during construction.
        binding = PaylaterBalanceBinding.inflate(context.getSystemService(StringDecoder.getDecodedStringCached("54290"))
                as LayoutInflater).apply {
            payMethodMaucash.setOnClickListener { handleClick(this@PaylaterBalanceView, it) }
        }
        addView(binding.root)
    }

    private fun applyBalanceSufficient(sufficient: Boolean) {
        binding.lblMaucashInsufficient.visibility = if (sufficient) View.GONE else View.VISIBLE
        // A non-clickable row no longer passes touch taps to handleClick.
        binding.payMethodMaucash.isClickable = sufficient
    }

    private fun showPayLaterList(paylaterList: List<PartnerQuery?>) {
        binding.payMethodWalletLoading.visibility = View.GONE
        binding.payMethodPaylater.visibility = View.VISIBLE
        // Null entries and other partners are skipped; with several MAUCASH entries, each
        // overwrites the limit text, so the last one wins.
        paylaterList.forEach {
            if (it != null && it.partnerName == Partner.MAUCASH) {
                binding.payMethodMaucash.visibility = View.VISIBLE
                val locale = Locale(StringDecoder.getDecodedStringCached("54294"),
                    StringDecoder.getDecodedStringCached("54295"))
                // The currency text for the decoded locale gets a decoded prefix and loses its
                // final character.
                val limit = try {
                    NumberFormat.getCurrencyInstance(locale)
                            .format(it.limit?.toDouble())
                        .run {
                            StringDecoder.getDecodedStringCached("54296") + substring(
                                0,length-1)
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    StringDecoder.getDecodedStringCached("54299")
                }
                binding.labelAmountMaucash.binding.textView.text = limit
                val partner = Partner.MAUCASH
                viewModel
                // The view model takes no further step for this partner.
                when (partner) {
                    Partner.MAUCASH -> Unit
                    else -> Unit
                }
            }
        }
    }

    companion object {
        private fun handleClick(view: PaylaterBalanceView, v: View) {
            // The tap selects MAUCASH only while the amount label is not visible; otherwise it
            // does nothing.
            if (view.binding.labelAmountMaucash.visibility != View.VISIBLE) {
                view.binding.checklistMaucash.visibility = View.VISIBLE
                view.callback?.invoke(PaymentSelection(PaymentMethod.PAYLATER, Partner.MAUCASH))
            }
        }
    }
}
