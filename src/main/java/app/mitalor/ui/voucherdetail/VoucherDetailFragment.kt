/*
 * Shows one voucher taken from the navigation arguments and, when opened from the buy tab, lets
 * the user purchase it with points. initComponent fills the views from args and picks a buy or
 * my-voucher layout from screenOrigin, while loadData asks the view model to check the user's
 * balance against the price. The balance observers then update the point label and store
 * balancePoint. Buying goes from a confirmation bottom sheet to the wait dialog and
 * requestBuyVoucher, and each purchase-result observer hides that dialog before showing its
 * outcome. Analytics events are sent along the way, and exits go back to the home screen with a
 * chosen VoucherTab.
 */
package app.mitalor.ui.voucherdetail

import android.graphics.Color
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import com.app.R
import app.strings.StringDecoder.getDecodedStringCached
import app.ui.binding.MitalorVoucherDetailBinding
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.StatusDialog
import app.ui.dialog.WaitDialog
import app.text.span.parseHtml
import app.resources.styles.BottomSheetStyle
import app.ui.spannable.VoucherHistoryPagerAdapter
import app.ui.voucher.VoucherTab
import app.di.common.DateTimeHelper
import app.core.event.EventObserver
import app.core.text2.CurrencyFormatter
import app.di.common.ui.HtmlConverter
import app.di.common.ui.loadImage
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding

/**
 * Hilt fills the lateinit fields below; reading one before injection throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class VoucherDetailFragment :
    InjectableVoucherDetailFragment(R.layout.mitalor_voucher_detail) {
    // view model

    private val binding by viewBinding(MitalorVoucherDetailBinding::bind)
    /**
     * Scoped to this fragment through viewModels(); its LiveData streams are observed in
     * initObserver.
     */
    private val viewModel: VoucherViewModel by viewModels()
    /**
     * Holds the voucher and screenOrigin; every method reads them from here rather than keeping
     * copies.
     */
    private val args: VoucherArgs by navArgs()
    /**
     * Last balance delivered by either balance observer; it stays 0.0 until one fires and is read
     * only as a truncated Int for analytics.
     */
    private var balancePoint: Double = 0.0

    // utils
    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var dateTime: DateTimeHelper

    @Inject
    lateinit var spannableHelper: HtmlConverter

    @Inject
    lateinit var dlgInfoFullscreen: StatusDialog

    @Inject
    lateinit var dlgWait: WaitDialog

    override fun initComponent() {
        // Pages are built from the voucher's tnc and howTo, and tab titles come from the adapter's
        // string resource for each position.
        val adapterViewPager = VoucherHistoryPagerAdapter(args.voucher.tnc, args.voucher.howTo, requireActivity())
        binding.mitalorDetailViewpager.adapter = adapterViewPager
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        binding.mitalorDetailViewpager.offscreenPageLimit = 2
        // attach() links tab selection with pager position; the callback sets each tab's title
        // from the same adapter.
        TabLayoutMediator(
            binding.mitalorDetailTabLayout.getTabLayout(),
            binding.mitalorDetailViewpager,
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = getString(adapterViewPager.getTabAt(position).title)
        }.attach()

        // Country and language are combined into the one Locale used to format both dates.
        val country = getDecodedStringCached("41409")
        val language = getDecodedStringCached("41410")
        // A null or blank start date skips parsing and falls back to the 41413 text; for example
        // "" fails takeIf, so the fallback is shown.
        val startPeriod = args.voucher.startDate?.takeIf { it.isNotBlank() }?.let {
            dateTime.ParseAndFormatWithLocale(
                it,
                getDecodedStringCached("41412"),
                getDecodedStringCached("41411"),
                Locale(language, country)
            )
        } ?: getDecodedStringCached("41413")
        // Same parse-and-fallback path as the start date, with the same two pattern strings and
        // Locale.
        val expiryPeriod = args.voucher.expiryDate?.takeIf { it.isNotBlank() }?.let {
            dateTime.ParseAndFormatWithLocale(
                it,
                getDecodedStringCached("41412"),
                getDecodedStringCached("41411"),
                Locale(language, country)
            )
        } ?: getDecodedStringCached("41413")
        // The start text fills the first placeholder of the period resource and the expiry text
        // the second.
        val dateFormatterVoucherDuration =
            getString(R.string.mitalor_myvoucher_formatted_period, startPeriod, expiryPeriod)

        binding.toolbar.setTopAppBarTitle(args.voucher.name)
        binding.tvMitalorDetailContentPeriod.text = dateFormatterVoucherDuration
        // The description passes through HtmlConverter, so any markup it contains is rendered.
        binding.tvMitalorDetailDesc.text = spannableHelper.fromString(args.voucher.description)

        // set image voucher
        binding.layoutVoucher.mitalorBuyVoucherTitle.text = args.voucher.name
        binding.layoutVoucher.ivBuyVoucher.loadImage(
            args.voucher.imageThumbnail,
            placeholder = R.drawable.ic_logo_blue
        )

        // set color
        if (args.voucher.backgroundColor != null) {
            // Runs only when backgroundColor is non-null; SRC_ATOP tints the drawable while
            // keeping its shape and transparency, and the same colour is then applied to the
            // header card and header layout.
            binding.layoutVoucher.llMitalorVoucherDetail.background.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    Color.parseColor(args.voucher.backgroundColor),
                    BlendModeCompat.SRC_ATOP
                )

            binding.layoutVoucher.cardHeaderVoucher.setCardBackgroundColor(
                Color.parseColor(
                    args.voucher.backgroundColor
                )
            )
            binding.layoutVoucher.cardHeaderLayout.setBackgroundColor(
                Color.parseColor(
                    args.voucher.backgroundColor
                )
            )
        }

        // In buy mode a null price is shown as formatted 0.0, and the point label starts from
        // currentBalance until a balance observer overwrites it.
        if (args.screenOrigin == VoucherTab.BuyVoucher) {
            binding.cardBuyVoucher.setVisibleOrGone(true)
            binding.cardBtnClose.setVisibleOrGone(false)
            binding.mitalorDetailPoin.text =
                getString(R.string.mitalor_user_point, CurrencyFormatter.format(args.voucher.price ?: 0.0))
            binding.jumlahPointText.text = getString(
                R.string.label_number_of_points,
                CurrencyFormatter.format(viewModel.currentBalance)
            )
            binding.layoutVoucher.mitalorBuyVoucherPoin.text =
                getString(R.string.mitalor_user_point, CurrencyFormatter.format(args.voucher.price ?: 0.0))

            // hide detail
            binding.tvMitalorDetailPeriod.setVisibleOrGone(false)
            binding.tvMitalorDetailContentPeriod.setVisibleOrGone(false)
            binding.mitalorGrayLine.setVisibleOrGone(false)
        }

        // This check is separate from the buy-mode one, so an origin matching neither leaves the
        // layout's defaults untouched.
        if (args.screenOrigin == VoucherTab.MyVoucher) {
            binding.layoutVoucher.mitalorBuyVoucherPoin.setVisibleOrGone(false)
            binding.btnCloseVoucherDetail.setVisibleOrGone(true)
            binding.mitalorGrayLine.setVisibleOrGone(false)
            // The opened analytic is sent each time initComponent runs in my-voucher mode.
            viewModel.sendMyVoucherOpenedAndClickedAnalytic(
                getDecodedStringCached("41425"),
                args.voucher.name
            )
        }
    }

    override fun initEventListener() {
        // The leading icon just pops this screen off the back stack.
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }

        // The click analytic is sent first; if price is null, nothing more happens and no dialog
        // appears.
        binding.btnBuy.setOnClick {
            viewModel.sendMitalorEventAnalytic(getDecodedStringCached("41914"))
            args.voucher.price?.let {
                // The formatted price is placed between two fixed strings, and the result is
                // parsed as HTML for the sheet message.
                val dialogContent = "${getDecodedStringCached("41916")}${CurrencyFormatter.format(it)}${
                    getDecodedStringCached("41917")
                }"
                // Confirming shows the wait dialog before the request so a result observer can
                // hide it; dismissing only sends an analytic.
                dialogBottomSheet.show(
                    title = getString(R.string.mitalor_label_confirm_purchase),
                    illustration = R.drawable.ic_illustration_discount,
                    message = dialogContent.parseHtml(),
                    style = BottomSheetStyle.HORIZONTAL,
                    btnPrimaryText = getString(R.string.mitalor_buyvoucher_now),
                    btnSecondaryText = getString(R.string.cancel),
                    onClickButtonPrimary = {
                        dlgWait.show()
                        viewModel.requestBuyVoucher(args.voucher.id)
                        viewModel.sendMitalorEventAnalytic(getDecodedStringCached("41815"))
                    },
                    onClickDismiss = {
                        viewModel.sendMitalorEventAnalytic(getDecodedStringCached("41898"))
                    }
                )
            }
        }

        // Sends its analytic, then returns home on the My Voucher tab.
        binding.btnCloseVoucherDetail.onClickButtonPrimary {
            viewModel.sendMitalorEventAnalytic(getDecodedStringCached("41929"))
            navigateToMyVoucherHome()
        }
    }

    override fun initObserver() {
        // Handle error
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            // The wait dialog was shown on confirm, so each result handler hides it first.
            dlgWait.hide()
            dialogBottomSheet.show(
                title = getString(R.string.buy_voucher_response_error),
                message = getString(R.string.buy_voucher_network_error),
                btnPrimaryText = getString(R.string.btn_buyvoucher_retry),
                onClickButtonPrimary = {
                    viewModel.sendMitalorEventAnalytic(getDecodedStringCached("40797"))
                }
            )
            // Sent as soon as the sheet opens, apart from the retry analytic sent when its button
            // is pressed.
            viewModel.sendMitalorEventAnalytic(getDecodedStringCached("40825"))
        }
        )

        // Handle response error
        viewModel.liveBuyVoucherError.observe(viewLifecycleOwner, EventObserver {
            // When the voucher is unavailable, the primary button goes home through actToHome
            // rather than through the tab-choosing helpers below.
            dlgWait.hide()
            dialogBottomSheet.show(
                title = getString(R.string.buy_voucher_response_error),
                message = getString(R.string.voucher_not_available),
                btnPrimaryText = getString(R.string.btn_buyvoucher_error),
                onClickButtonPrimary = {
                    navigate(VoucherDetailDirections.actToHome())
                    viewModel.sendMitalorEventAnalytic(getDecodedStringCached("40831"))
                }
            )
            viewModel.sendMitalorEventAnalytic(getDecodedStringCached("40850"))
        })

        // Handle success response
        viewModel.liveRedeemVoucherSuccess.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            viewModel.sendMitalorEventAnalytic(getDecodedStringCached("40961"))
            // Both buttons are configured before show() so the dialog displays them with these
            // labels.
            dlgInfoFullscreen.setButtonFirst(true, getString(R.string.mitalor_see_myvoucher))
            dlgInfoFullscreen.setButtonSecond(true, getString(R.string.mitalor_see_buyvoucher))
            // The first button and cancelling both lead to My Voucher; only the button sends an
            // analytic.
            dlgInfoFullscreen.show(
                icon = R.drawable.ic_illustration_voucher_redeem_success,
                title = getString(R.string.thank_you),
                message = getString(R.string.mitalor_voucher_redeem_success_description),
                btnOkFirstCallback = {
                    navigateToMyVoucherHome()
                    viewModel.sendMitalorEventAnalytic(getDecodedStringCached("40895"))
                },
                btnOkSecondCallback = {
                    navigateToBuyVoucherHome()
                    viewModel.sendMitalorEventAnalytic(getDecodedStringCached("40919"))
                },
                onCancelCallback = {
                    navigateToMyVoucherHome()
                }
            )
        })

        // In the sufficient path the buy button is enabled only here; price and balance are
        // truncated for analytics, so a price of 1500.9 is sent as 1500 and a null price as 0.
        viewModel.liveSufficientBalancePoint.observe(viewLifecycleOwner) {
            binding.jumlahPointText.text =
                getString(R.string.label_number_of_points, CurrencyFormatter.format(it!!))
            binding.btnBuy.setBtnDisabled(false)
            this.balancePoint = it
            viewModel.sendBuyVoucherProductDetailOpenedAnalytic(
                getDecodedStringCached("41033"),
                args.voucher.name,
                args.voucher.price?.toInt() ?: 0,
                balancePoint.toInt()
            )
        }

        // The insufficient path shows the warning text but leaves the buy button's state as it is.
        viewModel.liveInsufficientBalancePoint.observe(viewLifecycleOwner) {
            binding.jumlahPointText.text =
                getString(R.string.label_number_of_points, CurrencyFormatter.format(it!!))
            binding.notEnoughPointText.text =
                getString(R.string.mitalor_voucher_not_enough_point)
            binding.notEnoughPointText.setVisibleOrGone(true)

            this.balancePoint = it
            viewModel.sendBuyVoucherProductDetailOpenedAnalytic(
                getDecodedStringCached("41039"),
                args.voucher.name,
                args.voucher.price?.toInt() ?: 0,
                balancePoint.toInt()
            )
        }
    }

    /**
     * A null price is checked as 0.0, so a voucher without a price is compared against zero
     * points.
     */
    override fun loadData() {
        viewModel.requestCheckBalance(
            args.voucher.price ?: 0.0
        )
    }

    /**
     * Builds the same home action as navigateToMyVoucherHome, differing only in the BuyVoucher tab
     * argument.
     */
    private fun navigateToBuyVoucherHome() {
        val action =
            VoucherDetailDirections.actionMitalorVoucherDetailFragmentToNavMitalorHomeFragment(
                VoucherTab.BuyVoucher
            )
        navigate(action)
    }

    /**
     * Used by the close button and by the success dialog's first button and its cancel.
     */
    private fun navigateToMyVoucherHome() {
        val action =
            VoucherDetailDirections.actionMitalorVoucherDetailFragmentToNavMitalorHomeFragment(
                VoucherTab.MyVoucher
            )
        navigate(action)
    }
}
