/*
 * Binds a list of recurring bill items to RecyclerView rows, picking one of four row kinds from
 * each item's bill status. getItemViewType maps the status to a type code, onCreateViewHolder
 * inflates the matching row layout and holder, and onBindViewHolder casts the holder back and
 * fills a freshly inflated card inside it. Click handling is left to the owner: the pay button,
 * the overflow button and the error footer pass the item to the optional listenerBtn, listenerMore
 * and listenerStatus callbacks. A pay tap is also logged through the analytics publisher.
 */
package app.ui.recurringbiller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.RawDataEvent
import app.resources.styles.CardFooter
import app.strings.StringDecoder
import app.ui.billpayment.RecurringBillItem
import app.ui.binding.BillerRepaymentItemBinding
import app.ui.binding.BillerMyRepaymentItemErrorBinding
import app.ui.binding.RepaymentItemErrorBinding
import app.ui.binding.BillerMyRepaymentItemBinding
import javax.inject.Inject

class RepaymentAdapter @Inject constructor(
    val context: Context,
    private val apLogAnalytic: DefaultAnalyticsPublisher
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for the adapter: getItemCount returns its size, and both the type lookup and
     * binding index it by position.
     */
    var datas: List<RecurringBillItem> = ArrayList()
    /**
     * Called with the bound item when the pay button of a normal row is tapped; if it is left
     * null, the tap only publishes the analytics event.
     */
    var listenerBtn: ((RecurringBillItem) -> Unit)? = null
    /**
     * Shared target of all four overflow click listener classes, each of which passes its own
     * item; a null value makes the tap do nothing.
     */
    var listenerMore: ((RecurringBillItem) -> Unit)? = null

    /**
     * Called only by the footer button of ERROR_VIEW rows; LAST_VIEW rows show footer text instead
     * of a button.
     */
    var listenerStatus: ((RecurringBillItem) -> Unit)? = null

    /**
     * Passed each NORMAL_VIEW and PAID holder together with its item during binding, after the
     * card labels are set.
     */
    var adapterType: AdapterType = AdapterType.NearestBilling

    /**
     * View type codes: getItemViewType returns one of these, and onCreateViewHolder and
     * onBindViewHolder both switch on the same values.
     */
    private companion object {
        private const val NORMAL_VIEW = 1
        private const val ERROR_VIEW = 2
        private const val LAST_VIEW = 3
        private const val PAID = 4

    }
    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Compares billStatus against three decoded status strings in order, and the first match wins.
     * Any status that matches none of them gives NORMAL_VIEW.
     */
    override fun getItemViewType(position: Int): Int {
        val data = datas[position]

        return when (data.billStatus) {
            StringDecoder.getDecodedStringCached("29186") -> LAST_VIEW
            StringDecoder.getDecodedStringCached("29187") -> ERROR_VIEW
            StringDecoder.getDecodedStringCached("29188")   -> PAID
            else          -> NORMAL_VIEW

        }
    }


    /**
     * Casts the holder according to its view type, so the pairing in onCreateViewHolder must stay
     * in step: NORMAL_VIEW and PAID need ViewHolder, and ERROR_VIEW and LAST_VIEW need
     * ErrorViewHolder, or the cast throws ClassCastException. Each bind inflates a new card
     * binding, assigns its root to the holder's custom card, and then fills that new card's views.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = datas[position]
        when (holder.itemViewType) {
           NORMAL_VIEW -> {
               val viewHolder = holder as ViewHolder
               val card = BillerRepaymentItemBinding.inflate(LayoutInflater.from(context))
               viewHolder.binding.cardCustom.apply {
                   cardCustomViewContainer = card.root
                   card.imgLogo.setImageResource(R.drawable.ic_logo_fif)
                   card.labelProductName.text = item.title
                   card.labelAmount.text = item.formattedAmount
                   card.labelBeneficiaryNumber.text = item.beneficiaryNumber
                   card.labelRecurringNumberInfo.text = item.installmentProgress
                   card.labelWarning.text = item.billStatusMessage
                   card.labelInfoDate.text = item.billStatusMessage

                   adapterType.loadData(viewHolder, item)

                   // Records the analytics event before calling listenerBtn, so the event is
                   // published even when no listener is set.
                   card.btnPay.setOnClick {
                       trackPayClicked()
                       listenerBtn?.invoke(item)
                   }
                   card.imgBtnMore.setOnClickListener(MoreClickListener(this@RepaymentAdapter, item))
               }
           }

           ERROR_VIEW -> {
               val viewHolder = holder as ErrorViewHolder
               val card = RepaymentItemErrorBinding.inflate(LayoutInflater.from(context))

               viewHolder.binding.cardCustomizeError.apply {
                   cardCustomViewContainer = card.root
                   card.imgLogo.setImageResource(R.drawable.ic_logo_fif)
                   card.labelProductName.text = item.title
                   card.labelBeneficiaryNumber.text = item.beneficiaryNumber
                   card.labelMessage.text = item.billStatusMessage

                   card.imgBtnMore.setOnClickListener(ErrorMoreClickListener(this@RepaymentAdapter, item))

                   // Only error rows get a footer button, and it reports the item through
                   // listenerStatus.
                   setOnFooterButtonClickListener {
                          listenerStatus?.invoke(item)
                   }
               }
           }

            LAST_VIEW -> {
                val viewHolder = holder as ErrorViewHolder
               val card = RepaymentItemErrorBinding.inflate(LayoutInflater.from(context))

                viewHolder.binding.cardCustomizeError.apply {
                    cardCustomViewContainer = card.root
                    card.imgLogo.setImageResource(R.drawable.ic_logo_fif)
                    card.labelProductName.text = item.title
                    card.labelBeneficiaryNumber.text = item.beneficiaryNumber
                    card.labelMessage.text = item.billStatusMessage

                    card.imgBtnMore.setOnClickListener(TagihankuMoreClickListener(this@RepaymentAdapter, item))

                    // Last-payment rows show a fixed note from resources as footer text instead of
                    // a footer button.
                    cardFooterText = this@RepaymentAdapter.context.getString(R.string.biller_recurring_fif_last_paymet_note)
                    cardFooter = CardFooter.TEXT
                }
            }

            PAID -> {
                val viewHolder = holder as ViewHolder
                val card = BillerRepaymentItemBinding.inflate(LayoutInflater.from(context))
                viewHolder.binding.cardCustom.apply {
                    cardCustomViewContainer = card.root
                    // Paid rows reuse the normal bill card but hide the amount, the warning and
                    // the pay button, since there is nothing left to pay.
                    card.labelAmount.visibility = View.GONE
                    card.labelWarning.visibility = View.GONE
                    card.btnPay.visibility = View.GONE
                    // isVisible set to false maps to GONE, so the installment line collapses
                    // whenever installmentProgress is empty.
                    card.labelRecurringNumberInfo.isVisible = item.installmentProgress.isNotEmpty()
                    card.labelProductName.text = item.title
                    card.labelBeneficiaryNumber.text = item.beneficiaryNumber
                    card.labelInfoDate.text = item.billStatusMessage


                    adapterType.loadData(viewHolder, item)

                    card.imgBtnMore.setOnClickListener(PaidMoreClickListener(this@RepaymentAdapter, item))
                }
            }
        }
    }

    // Normal and paid items use the bill layout; every other type uses the error layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NORMAL_VIEW -> {
                val msView = LayoutInflater.from(context)
                    .inflate(R.layout.biller_my_repayment_item_tagihanku, parent, false)
                msView.run {
                    ViewHolder(this)
                }
            }

            ERROR_VIEW -> {
                val msView = LayoutInflater.from(context)
                    .inflate(R.layout.biller_my_repayment_item_error, parent, false)
                msView.run {
                    ErrorViewHolder(this)
                }
            }

            LAST_VIEW -> {
                val msView = LayoutInflater.from(context)
                    .inflate(R.layout.biller_my_repayment_item_error, parent, false)
                msView.run {
                    ErrorViewHolder(this)
                }
            }

            PAID -> {
                val msView = LayoutInflater.from(context)
                    .inflate(R.layout.biller_my_repayment_item_tagihanku, parent, false)
                msView.run { ViewHolder(this) }

            }

            else -> {
                // getItemViewType returns only the four codes above, so this branch is reached
                // only if some other type is passed in, and it falls back to the error row.
                val msView = LayoutInflater.from(context)
                    .inflate(R.layout.biller_my_repayment_item_error, parent, false)
                msView.run {
                    ErrorViewHolder(this)
                }
            }
        }
    }

    /**
     * The row view must contain the layout that BillerMyRepaymentItemBinding binds to.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: BillerMyRepaymentItemBinding = BillerMyRepaymentItemBinding.bind(v)
    }

    /**
     * Holder for error and last-payment rows. It binds BillerMyRepaymentItemErrorBinding to the
     * row view, so the view must come from the error layout that onCreateViewHolder inflates for
     * those types.
     */
    inner class ErrorViewHolder(v: View): RecyclerView.ViewHolder(v){
        val binding: BillerMyRepaymentItemErrorBinding = BillerMyRepaymentItemErrorBinding.bind(v)
    }

    /**
     * Publishes a RawDataEvent whose name is a decoded cached string; only the pay button of
     * normal rows calls it.
     */
    private fun trackPayClicked() {
        apLogAnalytic.publish(RawDataEvent(StringDecoder.getDecodedStringCached("29177")))
    }
}
