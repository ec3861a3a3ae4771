package app.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.di.R
import app.inputpin.ApCard
import app.resources.styles.CardMode
import app.resources.styles.CardTrailing
import app.ui.binding.PaymentMethodBinding

/**
 * Choice between paying from the JaldeZo balance and from paylater, as radio cards of one
 * group; a third card offers paylater activation when the user has none.
 */
class PaymentMethodView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    enum class PaymentMethod { JaldeZo, Paylater }

    val binding: PaymentMethodBinding =
        PaymentMethodBinding.inflate(LayoutInflater.from(context), this, true)

    private var showSelectedCheckmark = true

    init {
        binding.payMethodJaldezo.value = PaymentMethod.JaldeZo.name
        binding.payMethodJaldezo.cardMode = CardMode.DOUBLE
        binding.payMethodPaylater.value = PaymentMethod.Paylater.name
        binding.payMethodPaylater.cardMode = CardMode.DOUBLE
        binding.payMethodPaylater.cardTitle = context.getString(R.string.paylater)
        binding.payMethodPaylaterInfo.cardTrailing = CardTrailing.BUTTON
        binding.payMethodPaylaterInfo.cardTitle = context.getString(R.string.paylater)
        binding.payMethodPaylaterInfo.visibility = View.GONE
    }

    /** Without the checkmark the cards show no radio button. */
    fun setShowSelectedCheckmark(show: Boolean) {
        showSelectedCheckmark = show
        val trailing = if (show) CardTrailing.RADIO_BUTTON else CardTrailing.NONE
        binding.payMethodJaldezo.cardTrailing = trailing
        binding.payMethodPaylater.cardTrailing = trailing
    }

    /**
     * Shows the balance card (enable) and the paylater card (paylater); the balance card starts
     * selected.
     */
    fun setPaymentMethod(enable: Boolean, paylater: Boolean) {
        binding.payMethodJaldezo.visibility = if (enable) View.VISIBLE else View.GONE
        binding.payMethodPaylater.visibility = if (paylater) View.VISIBLE else View.GONE
        if (paylater) binding.payMethodPaylaterInfo.visibility = View.GONE
        setShowSelectedCheckmark(showSelectedCheckmark)
        binding.payMethodJaldezo.cardRadioBtnChecked = enable
        binding.payMethodPaylater.cardRadioBtnChecked = false
    }

    fun setBalance(amount: String) {
        binding.payMethodJaldezo.cardDescriptionText = amount
        binding.payMethodJaldezo.setErrorMessageVisibility(false)
    }

    fun setJaldezoSelectable(selectable: Boolean) {
        setSelectable(binding.payMethodJaldezo, selectable)
    }

    fun showErrorJaldezo(errorMessage: String) {
        showError(binding.payMethodJaldezo, errorMessage)
    }

    /** Marks the balance card as the chosen method. */
    fun setJaldezoSelected() {
        binding.payMethodJaldezo.cardRadioBtnChecked = true
        binding.payMethodPaylater.cardRadioBtnChecked = false
    }

    /** With the instruction on, the balance card offers a top-up button in place of its radio button. */
    fun setTopUpInstructionEnable(enable: Boolean) {
        binding.payMethodJaldezo.cardBtnLabel = context.getString(R.string.topup)
        binding.payMethodJaldezo.cardTrailing = if (enable) CardTrailing.BUTTON
        else if (showSelectedCheckmark) CardTrailing.RADIO_BUTTON else CardTrailing.NONE
    }

    fun setOnTopUpButtonClickListener(onClick: () -> Unit) {
        binding.payMethodJaldezo.setOnTrailingButtonClickListener(onClick)
    }

    fun setAmountPaylater(amount: String) {
        binding.payMethodPaylater.cardDescriptionText = amount
        binding.payMethodPaylater.setErrorMessageVisibility(false)
    }

    fun showErrorPaylater(errorMessage: String) {
        showError(binding.payMethodPaylater, errorMessage)
    }

    fun hidePaylaterMethod() {
        binding.payMethodPaylater.visibility = View.GONE
        binding.payMethodPaylater.cardRadioBtnChecked = false
    }

    /** Offers paylater activation; the button is enabled only when the user can activate. */
    fun showPaylaterInfo(canActivate: Boolean, buttonLabel: String, onActivate: () -> Unit) {
        binding.payMethodPaylaterInfo.visibility = View.VISIBLE
        binding.payMethodPaylaterInfo.cardBtnLabel = buttonLabel
        binding.payMethodPaylaterInfo.cardBtnDisabled = !canActivate
        binding.payMethodPaylaterInfo.setOnTrailingButtonClickListener(onActivate)
    }

    /** Reports the method of the card the user picks. */
    fun onPaymentSelected(callback: (method: PaymentMethod) -> Unit) {
        binding.paymentMethodGroup.setOnChangeListener { _, value ->
            PaymentMethod.values().firstOrNull { it.name == value }?.let(callback)
        }
    }

    private fun setSelectable(card: ApCard, selectable: Boolean) {
        card.cardDisabled = !selectable
        card.cardRadioBtnDisabled = !selectable
        if (!selectable) card.cardRadioBtnChecked = false
    }

    private fun showError(card: ApCard, message: String) {
        card.cardErrorMessage = message
        card.setErrorMessageVisibility(true)
    }
}
