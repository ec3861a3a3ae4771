/*
 * Home dashboard, wired in three passes. initComponent attaches the injected adapters and sets the
 * cards' first state. initEventListener routes clicks to navigation or to the view model.
 * initObserver applies the view model's results to the views. loadData starts every request at
 * once and is reused by pull-to-refresh and the showcase start. The two copies of the info card,
 * main and sticky, get the same balance, error and KYC updates.
 */
package home.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.auth.model.AgreementConsent
import app.biller.errordialog.BillerErrorDialog
import app.banner.adapter.BannerAdapter
import app.banner.adapter.BannerAdapter2
import app.banner.adapter.MenuAdapter
import app.banner.adapter.MixMenuAdapter
import app.banner.adapter.RecentBeneficiaryAdapter
import app.config.injection.MenuItem
import app.core.common.device.LocationTracker
import app.core.event.EventObserver
import app.core.text2.CurrencyFormatter
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.R
import app.di.common.UnauthorizedEventSubscribable
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.di.core.cache.AuthCache
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem
import app.inputpin.AppBottomSheet
import app.inputpin.TopAppBarView
import app.menu.dialog.MenuBottomSheet
import app.network.di.ConfigurationManager
import app.network.di.DeepLinkScreen
import app.biller.model.BillerType
import app.ui.banner.BillDetails
import com.app.domain.category.ProductCategory
import app.notification.LoginDeviceNotifier
import app.strings.StringDecoder
import app.strings.StringLookup
import app.ui.binding.HomeBinding
import app.ui.dialog.CashoutMenuSheet
import app.ui.dialog.ConfirmBottomSheet
import app.ui.dialog.ConfirmDialog2
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.KycInfoFullscreenDialog
import app.ui.dialog.WaitDialog
import app.ui.promotion.HomeMainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.history.TransactionNavigation

/**
 * The home dashboard: the wallet balance and KYC status card, the service menu, the recent
 * beneficiaries, and the ways on to the other features (profile, full menu, PayLater, promotions).
 */
@AndroidEntryPoint
class HomeFragment : InjectableFragment(R.layout.fragment_home) {
    /**
     * Valid only while the fragment's view exists; work posted to run later, as in alignTopBar,
     * has to check view first.
     */
    private val binding by viewBinding(HomeBinding::bind)
    /**
     * Both view models use viewModels(), so they are scoped to this fragment, not the activity.
     */
    private val viewModel: HomeViewModel by viewModels()
    private val homeMainViewModel: HomeMainViewModel by viewModels()

    @Inject lateinit var infoCardAdapter: MixMenuAdapter
    @Inject lateinit var menuAdapter: MenuAdapter
    @Inject lateinit var recentBeneficiaryAdapter: RecentBeneficiaryAdapter
    @Inject lateinit var topBannerAdapter: BannerAdapter2
    @Inject lateinit var bottomBannerAdapter: BannerAdapter
    @Inject lateinit var apRemoteConfig: RemoteConfigRepository
    @Inject lateinit var cacheAuth: AuthCache
    @Inject lateinit var dlgWait: WaitDialog
    @Inject lateinit var dlgSheetInfo: DialogSheetInfo
    @Inject lateinit var dlgConfirmation: ConfirmDialog2
    lateinit var dlgSheetInfoWithTitle: DialogSheetInfo
    lateinit var dlgSheetConfirmation: ConfirmBottomSheet
    lateinit var dialogBottomSheet: DialogBottomSheet
    lateinit var unauthorizedEventSubscribe: UnauthorizedEventSubscribable
    lateinit var dlgKycInfoFullscreenInProcess: KycInfoFullscreenDialog
    lateinit var dataConvert: JsonConverter
    lateinit var newLoginDeviceService: LoginDeviceNotifier
    lateinit var gpsTracker: LocationTracker
    lateinit var dlgSheetCashoutMenu: CashoutMenuSheet
    lateinit var billerErrorDialog: BillerErrorDialog
    lateinit var configurationManager: ConfigurationManager
    /**
     * One injected sheet is reused; showTransferMenu sets its listener again on every open.
     */
    @Inject lateinit var transferDlgSheet: MenuBottomSheet
    lateinit var menuDlgSheet: MenuBottomSheet

    /**
     * Public wrappers so objects given this fragment can reach its view model and navigation.
     */
    fun accessViewModel() = viewModel

    fun navigateWithDirections(directions: NavDirections) = navigate(directions)

    fun goToHome() = navigateToHome()

    /**
     * The KYC card starts with the cached status, so it shows something before kycStatusLiveData
     * delivers a fresh one; only the sticky copy is marked sticky.
     */
    override fun initComponent() {
        binding.homeMenu.setAdapter(menuAdapter)
        binding.recentBeneficiary.setAdapter(recentBeneficiaryAdapter)
        binding.topBanner.setAdapter(topBannerAdapter)
        binding.bottomBanner.setAdapter(bottomBannerAdapter)
        binding.compInfoCard.setKycStatus(cacheAuth.getKycStatus())
        binding.compInfoCardSticky.setStickyCard(true)
        // The email alert is for an account whose profile says its email is not verified.
        binding.homeNotification.homeNotificationUnverifiedEmail.setVisibleOrGone(cacheAuth.getUserData()?.statusEmailVerify == false)
    }

    /**
     * The main and sticky cards get identical listeners, so the sticky copy acts like the card it
     * stands in for while scrolled.
     */
    override fun initEventListener() {
        binding.swipeRefreshHome.setOnRefreshListener(HomeRefreshListener(this))
        binding.nsHome.setOnScrollChangeListener(HomeScrollListener(this))
        binding.compInfoCard.onReloadBalanceClickListener { viewModel.requestBalance() }
        binding.compInfoCardSticky.onReloadBalanceClickListener { viewModel.requestBalance() }
        with(binding.homeNotification.homeNotificationUnverifiedEmail) {
            // Closing only hides the alert; nothing is stored, so it shows again whenever
            // initComponent runs for an unverified email.
            setOnCloseListener { setVisibleOrGone(false) }
            setOnVerifyListener { navigate(HomeNavDirections.actNewNavHomeFragmentToNavProfileChangeEmailFragment()) }
        }
        binding.topAppBar.onClickTrailingIcon {
            navigate(HomeNavDirections.actionHomeFragmentToNavProfileFragment())
        }
        menuAdapter.setOnItemClickListener(object : MenuAdapter.MenuItemClickListener {
            override fun onMenuPressed(menu: MenuItem) = onMenuSelected(menu)
        })
        listOf(binding.compInfoCard, binding.compInfoCardSticky).forEach { card ->
            card.onTopupClickListener { navigate(HomeNavDirections.actNewNavHomeFragmentToHomeTopUpFragment()) }
            card.onTransferClickListener { showTransferMenu() }
            card.onKycButtonClickListener { navigate(HomeNavDirections.actionNewNavHomeFragmentToKycNavigation(true)) }
        }
        recentBeneficiaryAdapter.setOnItemClickListener(object : RecentBeneficiaryAdapter.BeneficiaryItemClickListener {
            override fun onBeneficiaryItemClicked(data: BillDetails?) {
                // A null item, or a category name that maps to no BillerType, is ignored.
                BillerType.getCategory(data?.beneficiaryCategoryName)?.let {
                    navigate(HomeNavDirections.actNewHomeFragmentToBillerNavigation(it))
                }
            }
        })
        topBannerAdapter.setOnItemClickListener(object : BannerAdapter2.BannerItemClickListener {
            override fun onWebViewPressed(url: String, title: String) =
                navigate(MainNavDirections.actionGlobalGeneralWebviewFragment(url, title))

            // The deep link is not opened here; the view model consumes it, and any screen it
            // resolves comes back through liveDeepLink to openScreen.
            override fun onDeeplinkPressed(deeplink: String) = viewModel.consumeDeepLink(android.net.Uri.parse(deeplink))
        })
        // A banner click and View all both open the full promotion list; the clicked banner is not
        // passed on.
        bottomBannerAdapter.setOnBannerClickListener {
            navigate(HomeNavDirections.actionHomeFragmentToHomeAllPromotionFragment())
        }
        binding.bottomBanner.setOnViewAllClicked {
            navigate(HomeNavDirections.actionHomeFragmentToHomeAllPromotionFragment())
        }
    }

    override fun initObserver() {
        // Formats the amount as IDR, stops the pull-to-refresh spinner, and on both cards ends
        // loading, clears the error and sets the text.
        viewModel.liveBalance.observe(viewLifecycleOwner, EventObserver {
            val balance = CurrencyFormatter.formatIdr(it.content)
            binding.swipeRefreshHome.isRefreshing = false
            listOf(binding.compInfoCard, binding.compInfoCardSticky).forEach { card ->
                card.isBalanceLoading(false)
                card.isErrorBalance(false)
                card.setBalance(balance)
            }
        })
        // An error does not call setBalance; it only ends loading and sets the error state on both
        // cards, and stops the spinner.
        viewModel.liveBalanceError.observe(viewLifecycleOwner, EventObserver {
            binding.swipeRefreshHome.isRefreshing = false
            listOf(binding.compInfoCard, binding.compInfoCardSticky).forEach { card ->
                card.isBalanceLoading(false)
                card.isErrorBalance(true)
            }
        })
        // A null status is skipped, leaving the cached one set in initComponent.
        viewModel.kycStatusLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                binding.compInfoCard.setKycStatus(it)
                binding.compInfoCardSticky.setKycStatus(it)
            }
        })
        viewModel.liveMenus.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let { menuAdapter.loadData(it) }
        })
        // A null or empty list hides the section; the adapter is still given the empty list.
        viewModel.liveRecentBeneficiaries.observe(viewLifecycleOwner, EventObserver { event ->
            val beneficiaries = event.content.orEmpty()
            recentBeneficiaryAdapter.loadData(beneficiaries)
            binding.recentBeneficiary.visibility = if (beneficiaries.isEmpty()) View.GONE else View.VISIBLE
        })
        viewModel.liveRecentBeneficiariesEmpty.observe(viewLifecycleOwner, EventObserver {
            binding.recentBeneficiary.visibility = View.GONE
        })
        // Any message closes the wait dialog and shows in the info sheet, whichever request
        // produced it.
        viewModel.liveStringEvent.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfo.showInfo(requireContext(), message = it.content)
        })
        viewModel.liveAgreementSubmitted.observe(viewLifecycleOwner, EventObserver { dlgWait.hide() })
        viewModel.logoutLiveData.observe(viewLifecycleOwner, EventObserver {
            navigate(HomeNavDirections.actHomeFragmentToNavLoginPhoneFragment())
        })
        viewModel.liveDeepLink.observe(viewLifecycleOwner, EventObserver { event -> event.content?.let { openScreen(it) } })
        // A transaction from a notification opens its detail screen, with the item, cashout info
        // and payment detail each built from that one transaction.
        homeMainViewModel.liveNotificationTransaction.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let { trx ->
                navigate(TransactionNavigation.actionGlobalNavDetailTransactionFragment(TransactionItem.fromPaymentBillerNew(requireContext(), trx),
                    CashoutDetailInfo.fromPaymentBillerService(trx), PaymentDetailData.fromPaymentBillerService(trx)))
            }
        })
    }

    /**
     * Both cards show loading until liveBalance or liveBalanceError ends it. Top banners are read
     * from configuration right away; everything else arrives through the observers.
     */
    override fun loadData() {
        listOf(binding.compInfoCard, binding.compInfoCardSticky).forEach { it.isBalanceLoading(true) }
        viewModel.requestBalance()
        viewModel.requestKycStatus()
        viewModel.requestPaylaterStatus()
        viewModel.requestMenus()
        viewModel.requestRecentBeneficiaries(true)
        topBannerAdapter.loadData(viewModel.getTopBannerConfiguration().banners)
        viewModel.requestPendingDeepLink()
        homeMainViewModel.requestNotificationTransaction()
    }

    /**
     * Pull-to-refresh and the showcase start both run the same full reload.
     */
    fun onRefreshRequested() = loadData()

    /** Deferred so that a refresh asked for while a tour step closes runs after it. */
    fun refreshDeferred() {
        // Posting to the root queues the reload behind work already waiting on the main thread.
        binding.root.post(HomeUpdateRunnable(this))
    }

    fun startShowcase() = loadData()

    /** Keeps the balance card on screen: the sticky copy shows once the card has scrolled away. */
    fun showKycShowcaseAt(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The sticky card shows once the scroll offset passes the main card's top; with a card top
        // of 240, scrollY 300 shows it and 200 hides it.
        val sticky = scrollY > binding.compInfoCard.top
        binding.lySticky.visibility = if (sticky) View.VISIBLE else View.GONE
        // The step index, 1 when sticky and 0 otherwise, goes to a runnable posted on the top bar.
        binding.topAppBar.post(ShowcaseStepRunnable(this, if (sticky) 1 else 0, binding.topAppBar))
    }

    fun alignTopBar(index: Int, topBar: TopAppBarView) {
        if (view == null) return // home was left before this posted step ran
        // A positive index sets elevation to a tenth of the sticky area's height, so 120 px gives
        // 12f; index 0 removes the shadow.
        topBar.elevation = if (index > 0) binding.lySticky.height.toFloat() / 10 else 0f
    }

    fun showUserAgreementSheet(view: View, sheet: AppBottomSheet, agreements: List<AgreementConsent>?) {
        // Does nothing if the view is not a TextView or there are no agreements; the list is only
        // checked here, not displayed.
        val text = view as? TextView ?: return
        if (agreements.isNullOrEmpty()) return
        // Two clickable lines, each with its own TermsLinkSpan on the same sheet; the Boolean
        // tells the two spans apart.
        text.text = SpannableStringBuilder()
            .append(StringLookup.getDecodedStringCached("47022"), TermsLinkSpan(sheet, true, this), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append("\n")
            .append(StringLookup.getDecodedStringCached("47023"), TermsLinkSpan(sheet, false, this), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, the spans would not receive clicks.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Logs the click first. Maintenance is checked before children and the deep link, so a menu
     * under maintenance never opens its service.
     */
    private fun onMenuSelected(menu: MenuItem) {
        viewModel.logAnalyticHomeMenuClicked(menu.name)
        // PayLater is recognised by the first path segment of the menu's deep link matching its
        // keyName. A menu with children opens the other-menu list instead of a deep link.
        when {
            // PayLater has its own maintenance notice; the other services share one.
            menu.isUnderMaintenance && android.net.Uri.parse(menu.deeplink).pathSegments.firstOrNull() == DeepLinkScreen.Paylater.keyName ->
                navigate(HomeNavDirections.actNewNavHomeFragmentToPaylaterMaintenanceFragment())
            menu.isUnderMaintenance -> navigate(HomeNavDirections.actHomeFragmentToMaintenanceNotice(menu.name))
            menu.children.isNotEmpty() -> navigate(HomeNavDirections.actionHomeFragmentToOtherMenuFragment())
            else -> viewModel.consumeDeepLink(android.net.Uri.parse(menu.deeplink))
        }
    }

    /** The transfer button's sheet: the transfer menu's entries, each opened by its deep link. */
    private fun showTransferMenu() {
        // Only the first entry of the transfer configuration is shown; with none, the transfer
        // button does nothing.
        val transfer = viewModel.getHomeService().getTransferMenuConfiguration().menu.firstOrNull() ?: return
        transferDlgSheet.setOnItemClickListener(object : MenuBottomSheet.OnMenuActionListener {
            override fun onMenuPressed(menu: MenuItem) {
                // Each choice closes the sheet first, then runs like a home menu item, maintenance
                // checks included.
                transferDlgSheet.dismiss()
                onMenuSelected(menu)
            }

            override fun onBillerReminderPressed() {
                transferDlgSheet.dismiss()
                navigate(HomeNavDirections.actNewHomeFragmentToRecurringBillStarter())
            }
        })
        transferDlgSheet.show(transfer)
    }

    /** Opens the screen a deep link names, as the full menu does, with home's own directions. */
    private fun openScreen(screen: DeepLinkScreen) {
        // Screens that carry a biller or cashout type go straight to those flows and skip the when
        // below.
        screen.billerType?.let { return navigate(HomeNavDirections.actNewHomeFragmentToBillerNavigation(it)) }
        screen.cashoutType?.let { return navigate(HomeNavDirections.actNewNavHomeFragmentToCashoutNavigation(it)) }
        // Any screen not listed falls back to its own navigateAction; if it has none, nothing
        // happens.
        when (screen) {
            // Transport screens go through the activity's goToMarket; the cast requires the
            // fragment to be hosted by HomeActivity.
            DeepLinkScreen.TransportationMrt -> (activity as HomeActivity).goToMarket(StringDecoder.getDecodedStringCached("45724"))
            DeepLinkScreen.TransportationTj -> (activity as HomeActivity).goToMarket(StringDecoder.getDecodedStringCached("45723"))
            DeepLinkScreen.GoersInApp ->
                navigate(HomeNavDirections.actionHomeFragmentToPartnerInAppNavigation(StringDecoder.getDecodedStringCached("45722")))
            DeepLinkScreen.FdrInApp ->
                navigate(HomeNavDirections.actionHomeFragmentToPartnerInAppNavigation(StringDecoder.getDecodedStringCached("45721")))
            DeepLinkScreen.TopUp -> navigate(HomeNavDirections.actNewNavHomeFragmentToHomeTopUpFragment())
            DeepLinkScreen.MyVoucher -> navigate(HomeNavDirections.actNewNavHomeFragmentToMitalorNavigation(ProductCategory.Voucher, null))
            DeepLinkScreen.Paylater -> navigate(HomeNavDirections.actNewNavHomeFragmentToPaylaterNavigation())
            DeepLinkScreen.Inbox -> navigate(HomeNavDirections.actionNewNavHomeFragmentToInboxMainFragment())
            DeepLinkScreen.Kyc -> navigate(HomeNavDirections.actionNewNavHomeFragmentToKycNavigation(true))
            DeepLinkScreen.Bjj -> navigate(HomeNavDirections.actNewNavHomeFragmentToBjjNavigation())
            DeepLinkScreen.RecurringBill -> navigate(HomeNavDirections.actNewHomeFragmentToRecurringBillStarter())
            DeepLinkScreen.AllPromotion -> navigate(HomeNavDirections.actionHomeFragmentToHomeAllPromotionFragment())
            // All products is opened by destination id rather than through a direction.
            DeepLinkScreen.AllProduct -> findNavController().navigate(R.id.navHomeAllProductFragment)
            DeepLinkScreen.Referral -> navigate(HomeNavDirections.actionHomeFragmentToProfileReferralCodeFragment())
            // The screen's keyName is passed on as the confirmation's argument.
            DeepLinkScreen.PaymentChannel -> navigate(HomeNavDirections.actToPaymentChannelConfirmation(screen.keyName))
            else -> screen.navigateAction?.let { navigate(it) }
        }
    }
}
