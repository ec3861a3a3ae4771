/*
 * A FrameLayout that shows two payment rows, balance and paylater, inflated from
 * PaymentMethodBinding and filled in by the host through setter calls. Both rows start hidden
 * behind shimmer placeholders. Each setter that loads a row's content ends by stopping that row's
 * shimmer. That reveals the row according to its enable flag and hides the shared amount container
 * once both shimmers are done. Row clicks and the activate button only forward to callbacks the
 * host registers; the check marks and selectedPayment change only when the host calls
 * setBalanceSelected or setPaylaterSelected.
 */
package payment.method.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.strings.StringLookup
import app.sdk.qris.R
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.sdk.qris.core.AppConfig
import app.payment.method.domain.enums.PaylaterStatus
import unnamed.PaymentMethodBinding

class PaymentMethodView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Single listener slot: a later onPaymentSelected call replaces it, and row clicks are dropped
     * while it is null.
     */
    private var callback: ((method: PaymentMethod) -> Unit)? = null
    private var userStatusCallback: ((userStatus: String) -> Unit)? = null
    /**
     * Updated only by setBalanceSelected and setPaylaterSelected, never by the row click handlers.
     */
    var selectedPayment: PaymentMethod? = PaymentMethod.BALANCE

    /*Show or hide balance payment method (default: true) */
    private var jaldezoEnable = true

    /*Show or hide paylater payment method (default: true) */
    private var paylaterEnable = true

    /*Used to track current status paylater view on clicking Aktifkan button*/
    var currentStatus: String? = PaylaterStatus.UNREGISTERED.name

    /**
     * Inflated with the LayoutInflater fetched from a system service whose name comes from
     * StringLookup; no parent is passed, so init attaches root itself.
     */
    private val binding = let {
        val layoutInflater =
            context.getSystemService(StringLookup.decodeStringForUsage("53643")) as LayoutInflater
        PaymentMethodBinding.inflate(layoutInflater)
    }

    init {
        // Both flags default to true when the attribute is absent; the TypedArray is recycled
        // right after the reads, so any new attribute must be read before the recycle call.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ModulePaymentMethod, 0, 0)
        jaldezoEnable = typedArray.getBoolean(R.styleable.ModulePaymentMethod_paymentJaldezo, true)
        paylaterEnable = typedArray.getBoolean(R.styleable.ModulePaymentMethod_paymentPaylater, true)
        typedArray.recycle()

        binding.apply {

            // Rows stay hidden and the amount shimmer shows until stopShimmerBalance or
            // stopShimmerPaylater sets each row's visibility from its enable flag.
            radiobuttonBalance.isVisible = true
            radiobuttonPaylater.isVisible = true
            payMethodBalance.isVisible = false
            payMethodPaylater.isVisible = false
            shimmerLayout.shimmerAmountContainer.isVisible = true

            addView(root)

            payMethodBalance.setOnClickListener {
                onBalanceSelectClicked(it)
            }

            payMethodPaylater.setOnClickListener {
                onPaylaterSelectClicked(it)
            }

            btnActivate.setOnClickListener {
                notifyUserStatus(it)
            }
        }
    }

    private fun onBalanceSelectClicked(v: View) {
        callback?.invoke(PaymentMethod.BALANCE)
    }

    private fun onPaylaterSelectClicked(v: View) {
        callback?.invoke(PaymentMethod.PAYLATER)
    }

    private fun notifyUserStatus(view: View) {
        // currentStatus must be non-null when the activate button is clicked, because it is passed
        // here with !!.
        userStatusCallback?.invoke(currentStatus!!)
    }

    /*Adds an event listener for the 'Aktifkan' button click*/
    fun onBtnAktifkanPressed(userStatusCallback: (cstatus: String) -> Unit) {
        // Replaces any earlier listener; only the latest one receives activate clicks.
        this.userStatusCallback = userStatusCallback
    }

    /*Adds an event listener for the payment method click event*/
    fun onPaymentSelected(callback: (method: PaymentMethod) -> Unit) {
        this.callback = callback
    }

    fun setBalanceAmount(amount: Int) {

        // Builds the label from a looked-up prefix plus the amount formatted as a Double, then
        // runs a looked-up regex replacement over the whole text, prefix included; for amount
        // 15000 the format receives 15000.0.
        val amountText = StringBuilder()
            .append(StringLookup.decodeStringForUsage("53653"))
            .append(
                String.format(
                    StringLookup.decodeStringForUsage("53651"),
                    amount.toDouble()
                )
            ).toString()
            .replace(
                Regex(StringLookup.decodeStringForUsage("53654")),
                StringLookup.decodeStringForUsage("53655")
            )

        binding.apply {
            // Restores the normal icon and text colors, hides the error line and shows the amount;
            // row clickability is left as earlier calls set it.
            iconBalanceLogo.setImageResource(R.drawable.jaldezo_sdk_jaldezo_logo_color)
            labelBalanceTitle.setTextColor(resources.getColor(R.color.jaldezo_sdk_black_272727))
            labelAmountBalance.binding.textView.setTextColor(resources.getColor(R.color.jaldezo_sdk_black_272727))
            labelAmountBalance.isVisible = true
            errorAmountBalance.isGone = true
            labelAmountBalance.setText(amountText)
            // Also shows the balance row when jaldezoEnable is set.
            stopShimmerBalance()
        }
    }

    /**
     * Same label building as setBalanceAmount but with its own looked-up strings; it also keeps
     * the error line visible with errorMsg and makes the balance row clickable.
     */
    fun setBalanceError(amount: Int, errorMsg: String) {

        val amountText = StringBuilder()
            .append(StringLookup.decodeStringForUsage("53659"))
            .append(
                String.format(
                    StringLookup.decodeStringForUsage("53657"),
                    amount.toDouble()
                )
            ).toString()
            .replace(
                Regex(StringLookup.decodeStringForUsage("53660")),
                StringLookup.decodeStringForUsage("53661")
            )

        binding.apply {
            iconBalanceLogo.setImageResource(R.drawable.jaldezo_sdk_jaldezo_logo_color)
            labelBalanceTitle.setTextColor(resources.getColor(R.color.jaldezo_sdk_black_272727))
            labelAmountBalance.binding.textView.setTextColor(resources.getColor(R.color.jaldezo_sdk_black_272727))
            labelAmountBalance.isVisible = true
            errorAmountBalance.isVisible = true
            payMethodBalance.isClickable = true
            labelAmountBalance.setText(amountText)
            errorAmountBalance.text = errorMsg
            stopShimmerBalance()
        }
    }

    fun setBalanceSelected() {
        selectedPayment = PaymentMethod.BALANCE
        // The paylater check becomes INVISIBLE rather than GONE, so it still takes up its space.
        binding.radiobuttonCheckBalance.isVisible = true
        binding.radiobuttonCheckPaylater.isInvisible = true
    }

    /*Adds an event listener for the 'Topup now' button click*/
    fun setOnTopUpButtonClickListener(onClickListener: () -> Unit) {
        binding.topUpButton.setOnClick { onClickListener() }
    }

    fun setPaylaterCobrandEnable(status: Boolean) {
        // Unlike setPaylaterEnable, this also stops the paylater shimmer, so the row is revealed
        // at once with its visibility taken from status.
        paylaterEnable = status
        binding.payMethodPaylater.isVisible = status
        stopShimmerPaylater()
    }

    fun setPaylaterEnable(status: Boolean) {
        paylaterEnable = status
        // The shimmer keeps running; the stored flag decides the row's visibility again when
        // stopShimmerPaylater later runs.
        binding.payMethodPaylater.isVisible = status
    }

    fun setPaylaterInfoAskActivate() {
        binding.apply {
            // Shows the activate button and footer and hides the radio. The row is made
            // non-clickable, so row taps no longer reach onPaylaterSelectClicked and only the
            // button reacts.
            paylaterTitle.setTextColor(resources.getColor(R.color.jaldezo_sdk_gray_800))
            limitAmount.setTextColor(resources.getColor(R.color.jaldezo_gray_444444))
            btnActivate.isVisible = true
            paylaterErrorMessage.isVisible = false
            radiobuttonPaylater.isVisible = false
            llFooterInfo.isVisible = true
            payMethodPaylater.isClickable = false
            icPaylater.setImageResource(R.drawable.jaldezo_sdk_ic_maucash_large)
            stopShimmerPaylater()
        }
    }


    fun setPaylaterInfoError(errorMessage: String? = null) {

        binding.apply {
            // Greys the row and switches to the disabled icon. Clickability and the radio are not
            // changed, and a null errorMessage leaves the error line shown but empty.
            paylaterTitle.setTextColor(resources.getColor(R.color.jaldezo_sdk_gray_500))
            limitAmount.setTextColor(resources.getColor(R.color.jaldezo_sdk_gray_400))
            btnActivate.isVisible = false
            paylaterErrorMessage.text = errorMessage
            paylaterErrorMessage.isVisible = true
            llFooterInfo.isVisible = false
            icPaylater.setImageResource(R.drawable.jaldezo_sdk_ic_maucash_disabled)
            stopShimmerPaylater()
        }
    }

    /*Indicates that the paylater is active and in ready state*/
    fun setPaylaterInfoReady() {

        binding.apply {
            // Clears the activate button, error and footer but leaves the icon, radio and
            // clickability as earlier calls set them.
            paylaterTitle.setTextColor(resources.getColor(R.color.jaldezo_sdk_gray_800))
            limitAmount.setTextColor(resources.getColor(R.color.jaldezo_gray_444444))
            btnActivate.isVisible = false
            paylaterErrorMessage.isVisible = false
            llFooterInfo.isVisible = false
            stopShimmerPaylater()
        }
    }

    fun setPaylaterSelected() {
        selectedPayment = PaymentMethod.PAYLATER
        binding.radiobuttonCheckPaylater.isVisible = true
        binding.radiobuttonCheckBalance.isInvisible = true
    }

    fun setPaylaterTransactionIsNotAllowed(errorMessage: String? = null) {
        binding.apply {
            // Normal colors and icon with the error line visible; the row stays clickable, so a
            // tap still reaches the selection callback.
            paylaterTitle.setTextColor(resources.getColor(R.color.jaldezo_sdk_gray_800))
            limitAmount.setTextColor(resources.getColor(R.color.jaldezo_gray_444444))
            btnActivate.isVisible = false
            paylaterErrorMessage.text = errorMessage
            paylaterErrorMessage.isVisible = true
            llFooterInfo.isVisible = false
            payMethodPaylater.isClickable = true
            icPaylater.setImageResource(R.drawable.jaldezo_sdk_ic_maucash_large)
            stopShimmerPaylater()
        }
    }

    fun setTopUpInstructionEnable(status: Boolean) {

        // Cobrand builds ignore this call. Otherwise status true shows the radio container and
        // hides the top-up button, and false does the reverse.
        if (!AppConfig.isCobrand) {
            binding.topUpButton.isVisible = !status
            binding.radiobuttonBalanceContainer.isVisible = status
        }
    }

    fun stopShimmer() {
        // Either order works; whichever call runs second finds both shimmer containers INVISIBLE
        // and hides the amount container.
        stopShimmerBalance()
        stopShimmerPaylater()
    }

    fun stopShimmerBalance() {
        binding.apply {
            shimmerLayout.shimmerBalanceAmountLabel.stopShimmer()
            shimmerLayout.shimmerBalanceIcon.stopShimmer()
            shimmerLayout.shimmerBalanceTitle.stopShimmer()
            shimmerLayout.shimmerBalanceCheck.stopShimmer()
            // hideShimmerAmountContainerIfIdle checks for INVISIBLE, so this must be set before
            // that call.
            shimmerLayout.shimmerContainerBalance.visibility = View.INVISIBLE
            // Example: with paymentJaldezo false in XML, the row becomes GONE here even after
            // setBalanceAmount has filled it.
            payMethodBalance.visibility = if (jaldezoEnable) View.VISIBLE else View.GONE
            hideShimmerAmountContainerIfIdle()
        }
    }

    fun stopShimmerPaylater() {

        binding.apply {
            shimmerLayout.shimmerPaylaterTitle.stopShimmer()
            shimmerLayout.shimmerPaylaterErrorMsg.stopShimmer()
            shimmerLayout.shimmerPaylaterLabelInfo.stopShimmer()
            shimmerLayout.shimmerPaylaterVerified.stopShimmer()
            shimmerLayout.shimmerPaylaterLimitInfo.stopShimmer()
            shimmerLayout.shimmerPaylaterIcon.stopShimmer()
            shimmerLayout.shimmerPaylaterCheck.stopShimmer()
            shimmerLayout.shimmerContainerPaylater.visibility = View.INVISIBLE
            // paylaterEnable may have been changed at runtime by setPaylaterEnable or
            // setPaylaterCobrandEnable, not only by the XML attribute.
            payMethodPaylater.visibility = if (paylaterEnable) View.VISIBLE else View.GONE
            hideShimmerAmountContainerIfIdle()
        }
    }

    private fun hideShimmerAmountContainerIfIdle() {
        // The container is hidden only when both shimmer labels are INVISIBLE.
        if (binding.shimmerLayout.shimmerContainerBalance.visibility == View.INVISIBLE &&
            binding.shimmerLayout.shimmerContainerPaylater.visibility == View.INVISIBLE
        ) {
            // Example: after stopShimmerBalance alone, the amount container stays visible unless
            // the paylater shimmer container is already INVISIBLE; the later stopShimmerPaylater
            // call then hides it.
            binding.shimmerLayout.shimmerAmountContainer.visibility = View.GONE
        }
    }
}
