/*
 * Builds a balance card view by inflating its layout into this frame and wiring each clickable
 * child to a small listener class that calls back into this card, which then forwards the event to
 * a callback the host registered. The host pushes state in: balance text, KYC status, loading
 * shimmer, error state and scroll-driven transition progress. The isShowed flag and the
 * balance-error flag share the balance area: while an error is set, visibility toggles are stored
 * but not drawn, and clearing the error redraws from the stored flag. Each callback slot holds one
 * handler and stays null, doing nothing, until registered.
 */
package app.balance.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.R
import app.di.common.ui.hide
import app.di.common.ui.makeInvisible
import app.di.common.ui.show
import app.ui.binding.InfoCardBinding
import app.auth.model.KycStatus
import app.strings.StringLookup
import kotlin.math.abs

/**
 * The only constructor takes a non-null AttributeSet, so the card is built through XML inflation
 * rather than from a bare Context.
 */
class BalanceCard(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * While true, the balance area shows the reload layout and isShowed changes are stored without
     * being drawn.
     */
    private var isBalanceError = false
    private var kycStatus: KycStatus = KycStatus.APPROVED

    /**
     * Each slot holds a single callback; registering again replaces it, and an empty slot turns
     * the matching click into a no-op.
     */
    private var onKycButtonClick: (() -> Unit)? = null
    private var onReloadBalanceClick: (() -> Unit)? = null
    private var onTopupClick: (() -> Unit)? = null
    private var onTransferClick: (() -> Unit)? = null
    private var onHideChange: ((Boolean) -> Unit)? = null
    private var onCardPreferedKycStatusClick: (() -> Unit)? = null

    /**
     * Inflated in init and attached with addView; it is public, so hosts can reach the child views
     * directly.
     */
    val binding: InfoCardBinding

    /**
     * Starts true, so the balance is visible until something toggles it.
     */
    var isShowed: Boolean = true
        set(value) {
            field = value
            // During an error the new value is only stored; isErrorBalance(false) draws it later
            // through applyShowedState.
            if (isBalanceError) return
            applyShowedState()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfoCard, 0, 0)
        typedArray.recycle()

        // The service name comes from StringLookup, and the result is cast to LayoutInflater, so
        // any other service type would throw ClassCastException here.
        val inflater =
            context.getSystemService(StringLookup.stringValue("44817")) as LayoutInflater
        // Inflated without a parent, then attached by addView so the layout root joins this frame.
        binding = InfoCardBinding.inflate(inflater)
        addView(binding.root)

        // Each listener holds this card and calls the matching public onXxx method with the
        // clicked view.
        with(binding) {
            imgEye.setOnClickListener(BalanceEyeClickListener(this@BalanceCard))
            tvBalance.setOnClickListener(BalanceAmountClickListener(this@BalanceCard))
            tvHide.setOnClickListener(BalanceHideClickListener(this@BalanceCard))
            tvSaldo.setOnClickListener(BalanceSaldoClickListener(this@BalanceCard))
            tvTopup.setOnClickListener(TopupTextClickListener(this@BalanceCard))
            imgTopup.setOnClickListener(TopupIconClickListener(this@BalanceCard))
            tvTransfer.setOnClickListener(TransferTextClickListener(this@BalanceCard))
            imgTransfer.setOnClickListener(TransferIconClickListener(this@BalanceCard))
            btnKycStatus.setOnClickListener(KycButtonClickListener(this@BalanceCard))
            lyReloadAll.setOnClickListener(ReloadBalanceClickListener(this@BalanceCard))
            cardPreferedKycStatus.setOnClickListener(CardPreferedKycClickListener(this@BalanceCard))
        }
    }

    // Swaps the eye icon and shows either the balance or its masked text.
    private fun applyShowedState() {
        // Does not check isBalanceError itself; both callers, the isShowed setter and
        // isErrorBalance(false), decide when to run it.
        if (isShowed) {
            binding.imgEye.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_eye_open,
                ),
            )
            binding.tvBalance.show()
            binding.tvHide.makeInvisible()
        } else {
            binding.imgEye.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_close_eye,
                ),
            )
            binding.tvHide.show()
            binding.tvBalance.makeInvisible()
        }
    }

    private fun dispatchKycButtonClick(view: View) {
        onKycButtonClick?.invoke()
    }

    fun onKycButtonClick(view: View) = dispatchKycButtonClick(view)

    /**
     * Clears the error first, so the reload layout hides and the balance or its mask comes back
     * before the host starts reloading.
     */
    private fun dispatchReloadBalanceClick(view: View) {
        isErrorBalance(false)
        onReloadBalanceClick?.invoke()
    }

    fun onReloadBalanceClick(view: View) = dispatchReloadBalanceClick(view)

    /**
     * Icon and text both fire the same onTopupClick callback; the transfer pair below works the
     * same way with onTransferClick.
     */
    private fun dispatchTopupIconClick(view: View) {
        onTopupClick?.invoke()
    }

    fun onTopupIconClick(view: View) = dispatchTopupIconClick(view)

    private fun dispatchTopupTextClick(view: View) {
        onTopupClick?.invoke()
    }

    fun onTopupTextClick(view: View) = dispatchTopupTextClick(view)

    private fun dispatchTransferIconClick(view: View) {
        onTransferClick?.invoke()
    }

    fun onTransferIconClick(view: View) = dispatchTransferIconClick(view)

    private fun dispatchTransferTextClick(view: View) {
        onTransferClick?.invoke()
    }

    fun onTransferTextClick(view: View) = dispatchTransferTextClick(view)

    /**
     * Eye, balance, saldo and hide clicks all flip isShowed and then report the new value; the
     * callback fires even while an error blocks redrawing.
     */
    private fun toggleOnEyeClick(view: View) {
        isShowed = !isShowed
        onHideChange?.invoke(isShowed)
    }

    fun onEyeClick(view: View) = toggleOnEyeClick(view)

    private fun toggleOnBalanceClick(view: View) {
        isShowed = !isShowed
        onHideChange?.invoke(isShowed)
    }

    fun onBalanceClick(view: View) = toggleOnBalanceClick(view)

    private fun toggleOnSaldoClick(view: View) {
        isShowed = !isShowed
        onHideChange?.invoke(isShowed)
    }

    fun onSaldoClick(view: View) = toggleOnSaldoClick(view)

    private fun toggleOnHideClick(view: View) {
        isShowed = !isShowed
        onHideChange?.invoke(isShowed)
    }

    fun onHideClick(view: View) = toggleOnHideClick(view)

    private fun dispatchCardPreferedKycClick(view: View) {
        onCardPreferedKycStatusClick?.invoke()
    }

    fun onCardPreferedKycClick(view: View) = dispatchCardPreferedKycClick(view)

    /**
     * Each registration method overwrites the single stored callback for its event.
     */
    fun onCardPreferedKycStatusClickListener(callback: () -> Unit) {
        onCardPreferedKycStatusClick = callback
    }

    fun onHideContentChangeListener(callback: (Boolean) -> Unit) {
        onHideChange = callback
    }

    fun onKycButtonClickListener(callback: () -> Unit) {
        onKycButtonClick = callback
    }

    fun onReloadBalanceClickListener(callback: () -> Unit) {
        onReloadBalanceClick = callback
    }

    fun onTopupClickListener(callback: () -> Unit) {
        onTopupClick = callback
    }

    fun onTransferClickListener(callback: () -> Unit) {
        onTransferClick = callback
    }

    /**
     * Shows the given text as is; no formatting or parsing happens here.
     */
    fun setBalance(balanceIDR: String) {
        binding.tvBalance.text = balanceIDR
    }

    /**
     * Defaults to ERROR when called with no argument. For example, APPROVED selects
     * show_preferred, and any status other than ERROR or APPROVED selects show_classic.
     */
    fun setKycStatus(kycStatus: KycStatus = KycStatus.ERROR) {
        this.kycStatus = kycStatus
        binding.tvTitleKycStatus.text = kycStatus.getTitle()
        binding.tvDescKycStatus.text = kycStatus.getDesc()
        binding.btnKycStatus.text = kycStatus.getButtonText()
        when (kycStatus) {
            KycStatus.ERROR -> binding.cardLayoutMotion.setTransition(R.id.show_no_badge)
            KycStatus.APPROVED -> binding.cardLayoutMotion.setTransition(R.id.show_preferred)
            else -> binding.cardLayoutMotion.setTransition(R.id.show_classic)
        }
        // Jumping to start before transitionToEnd replays the animation on every call, even when
        // the status has not changed.
        binding.cardLayoutMotion.jumpToState(R.id.start)
        binding.cardLayoutMotion.transitionToEnd()
    }

    /**
     * Sets a new horizontal layout manager on every call, then the adapter; a null itemAnimator
     * turns off item change animations.
     */
    fun <A : RecyclerView.ViewHolder?> setAdapter(adapter: RecyclerView.Adapter<A>) {
        binding.rvMixContent.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvMixContent.adapter = adapter
        binding.rvMixContent.itemAnimator = null
    }

    /**
     * Only true does anything, snapping the card motion to its start state; false leaves the
     * current state as it is.
     */
    fun setStickyCard(isSticky: Boolean = false) {
        if (isSticky) {
            binding.cardLayoutMotion.jumpToState(R.id.start)
        }
    }

    /**
     * The two motion layouts move in opposite directions. For example, progress 0.25 gives mix
     * content 0.75 and card 0.25, and progress 1 gives 0 and 1.
     */
    fun setTransitionProgress(progress: Float) {
        binding.mixContentMotionLayout.progress = abs(progress - 1f)
        binding.cardLayoutMotion.progress = abs(progress)
    }

    /**
     * Error mode shows the reload layout and hides both the balance and its mask; leaving it hides
     * the reload layout and redraws from isShowed.
     */
    fun isErrorBalance(isError: Boolean) {
        isBalanceError = isError
        if (isError) {
            binding.lyReloadAll.show()
            binding.tvBalance.makeInvisible()
            binding.tvHide.hide()
        } else {
            binding.lyReloadAll.hide()
            applyShowedState()
        }
    }

    /**
     * Defaults to true; every shimmer placeholder is shown or hidden together with the top shimmer
     * effect.
     */
    fun isBalanceLoading(isLoading: Boolean = true) {
        if (isLoading) {
            binding.topCardShimmer.showShimmer(true)
            binding.amountBalanceShimmer.show()
            binding.titleShimmer.show()
            binding.imgLogoShimmer.show()
            binding.imgLogoTopupShimmer.show()
            binding.topupTextShimmer.show()
            binding.imgLogoTransferShimmer.show()
            binding.transferTextShimmer.show()
        } else {
            binding.topCardShimmer.hideShimmer()
            binding.amountBalanceShimmer.hide()
            binding.titleShimmer.hide()
            binding.imgLogoShimmer.hide()
            binding.imgLogoTopupShimmer.hide()
            binding.topupTextShimmer.hide()
            binding.imgLogoTransferShimmer.hide()
            binding.transferTextShimmer.hide()
        }
    }
}
