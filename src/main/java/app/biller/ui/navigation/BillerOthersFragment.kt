/*
 * Builds the "others" biller screen from remote config. initComponent binds the layout and fills
 * seven four-column grids: installment, biller, insurance, tax, transportation/entertainment,
 * savings and donation. Six grids use their own BillerMenuAdapter and one uses a BjjMenuAdapter.
 * Each item's active flag comes from a child-menu config, except the two transportation items,
 * which are fixed to true. initEventListener wires back navigation and the recurring-bill entry,
 * and initObserver shows or hides the recurring card from recurringViewModel events. The binding
 * is set in initComponent and read by the other two methods, so initComponent has to run first.
 */
package app.biller.ui.navigation

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.di.HomeActivity
import com.app.R
import app.analytics.DefaultAnalyticsPublisher
import app.core.event.EventObserver
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.di.common.ui.hide
import app.di.common.ui.setVisibleOrGone
import app.ui.dialog.WaitDialog
import app.ui.binding.BillerOthersMainBinding
import com.app.feature.biller.common.domain.section.postpaid.PulsaPostpaidMenuSection
import com.app.feature.biller.common.domain.section.prepaid.DataPackageMenuSection
import com.app.feature.biller.common.domain.section.prepaid.PulsaMenuSection
import app.ui.billerhours.BillerHoursChecker
import app.ui.biller.dropdown.BillerProductViewModel
import app.ui.biller.presenter.BillerMenuAdapter
import app.feature.biller.ui.navigation.model.MenuItem2
import ui.recurringbill.RecurringBillViewModel2
import app.ui.context.BjjMenuAdapter
import app.strings.StringLookup

@AndroidEntryPoint class BillerOthersFragment : BillerOthersBaseFragment(R.layout.biller_others_main) {

    /**
     * Assigned only in initComponent, so reading it earlier throws
     * UninitializedPropertyAccessException. This is why initEventListener and initObserver depend
     * on initComponent having run.
     */
    private lateinit var binding: BillerOthersMainBinding
    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and kept across
     * configuration changes.
     */
    private val productListViewModel: BillerProductViewModel by viewModels()
    private val recurringViewModel: RecurringBillViewModel2 by viewModels()

    /**
     * Source of every section's enable flags: installment, biller, insurance, tax, bjj and
     * donation.
     */
    @Inject lateinit var apRemoteConfig: RemoteConfigRepository
    /**
     * This checker and the analytics publisher are handed to every BillerMenuAdapter built below.
     */
    @Inject lateinit var billerOperationalHoursChecker: BillerHoursChecker
    @Inject lateinit var dataConvert: JsonConverter
    @Inject lateinit var apLogAnalytic: DefaultAnalyticsPublisher
    /**
     * Shown when the recurring card is tapped, just before navigation.
     */
    @Inject lateinit var dlgWait : WaitDialog

    override fun initComponent() {
        // requireView throws IllegalStateException if the fragment has no view yet, so this must
        // run after the view is created. bind wraps that existing view and does not inflate a new
        // one.
        binding = BillerOthersMainBinding.bind(requireView())

        // Sets the same pop-back-stack handler that initEventListener sets again later.
        binding.toolbar.onClick { findNavController().popBackStack() }
        /**
         * END TOOLBAR
         */

        val installmentMenu = apRemoteConfig.installment
        // Holds one enable flag per installment item added below.
        val childMenuInstallmentConfig = installmentMenu.installmentChildMenu
        val billerMenuAdapterBillerInstallment = BillerMenuAdapter(requireContext(), apLogAnalytic, apRemoteConfig, billerOperationalHoursChecker)
        // Passes BillerType.Other to the product view model before any grid is built.
        productListViewModel.billerTypeIsOther(BillerType.Other)
        // The recurring-bill flag reaches the screen only through liveRecurringBillShown, which
        // initObserver handles.
        recurringViewModel.recurringShown(apRemoteConfig.biller.isRecurringBillEnabled)

        // Only active follows config. The item is added whatever fifEnabled holds.
        billerMenuAdapterBillerInstallment.datas.add(MenuItem2(
            menuType = BillerType.InstallmentFif,
            icon = R.drawable.ic_logo_fif,
            name = getString(R.string.other_installment_fif),
            active = childMenuInstallmentConfig.fifEnabled
        ))

        billerMenuAdapterBillerInstallment.datas.add(MenuItem2(
            menuType = BillerType.InstallmentAcc,
            icon = R.drawable.ic_acc_astra,
            name = getString(R.string.other_installment_acc),
            active = childMenuInstallmentConfig.accEnabled
        ))

        billerMenuAdapterBillerInstallment.datas.add(MenuItem2(
            menuType = BillerType.InstallmentMaucash,
            icon = R.drawable.ic_maucash_menu,
            name = getString(R.string.other_installment_maucach),
            active = childMenuInstallmentConfig.maucashEnabled
        ))

        billerMenuAdapterBillerInstallment.datas.add(MenuItem2(
            menuType = BillerType.InstallmentTaf,
            icon = R.drawable.ic_menu_taf,
            name = getString(R.string.other_installment_taf),
            active = childMenuInstallmentConfig.tafEnabled
        ))

        // Every section keeps the same order: add all items, call validateData once, then attach
        // the adapter to its RecyclerView.
        billerMenuAdapterBillerInstallment.validateData()

        binding.rvInstallment.apply {
            // Tells RecyclerView that changes to the adapter's contents do not change its own
            // size, so it can skip a full relayout on item updates.
            setHasFixedSize(true)
            // Four columns, so the four installment items fill exactly one row.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = billerMenuAdapterBillerInstallment
        }
        /**
         * END BILLER INSTALLMENT
         */


        val billerMenu = apRemoteConfig.biller
        val childMenuConfig = billerMenu.billerChildMenu
        // Each section gets a new adapter, so the datas lists are never shared between grids.
        val billerMenuAdapter = BillerMenuAdapter(requireContext(), apLogAnalytic, apRemoteConfig, billerOperationalHoursChecker)

        // The section object is created and passed to let, but only the MenuItem2 it adds reaches
        // the adapter.
        PulsaMenuSection().let {
            billerMenuAdapter.datas.add(MenuItem2(
                menuType = BillerType.PulsaPrepaid,
                icon = R.drawable.icon_dashboard_pulsa_prepaid,
                name = getString(R.string.pulsa_title),
                active = childMenuConfig.pulsaEnabled
            ))
        }
        // Same pattern as above: the section object is unused, and only the added item matters.
        PulsaPostpaidMenuSection().let {
            billerMenuAdapter.datas.add(MenuItem2(
                menuType = BillerType.PulsaPostpaidRenov,
                icon = R.drawable.ic_menu_pulsa_postpaid,
                name = getString(R.string.payment_menu_postpaid),
                active = childMenuConfig.pulsaPostpaidEnabled
            ))
        }
        DataPackageMenuSection().let {
            billerMenuAdapter.datas.add(MenuItem2(
                menuType = BillerType.MobilePacketData,
                icon = R.drawable.ic_menu_paket_data,
                name = getString(R.string.payment_menu_telco_data_package),
                active = childMenuConfig.dataPackageEnabled
            ))
        }
        // From here on, items are added directly without a section wrapper.
        billerMenuAdapter.datas.add(MenuItem2(
            menuType = BillerType.PlnToken,
            icon = R.drawable.ic_menu_pln,
            name = getString(R.string.payment_menu_pln),
            active = childMenuConfig.plnEnabled
        ))
        billerMenuAdapter.datas.add(MenuItem2(
            menuType = BillerType.Telkom,
            icon = R.drawable.ic_menu_telkom,
            name = getString(R.string.payment_menu_telkom),
            active = childMenuConfig.telkomEnabled
        ))
        billerMenuAdapter.datas.add(MenuItem2(
            menuType = BillerType.Pdam,
            icon = R.drawable.ic_menu_pdam,
            name = getString(R.string.payment_menu_pdam),
            active = childMenuConfig.pdamEnabled
        ))
        billerMenuAdapter.datas.add(MenuItem2(
            menuType = BillerType.PayTv,
            icon = R.drawable.ic_menu_pay_tv,
            name = getString(R.string.payment_menu_pay_tv),
            active = childMenuConfig.payTvEnabled
        ))
        // The icon comes from BillerType.Gas.icon() rather than a drawable id. comingSoon is fixed
        // to true, while active still follows gasEnabled.
        billerMenuAdapter.datas.add(MenuItem2(
                menuType = BillerType.Gas,
                icon = BillerType.Gas.icon(),
                name = getString(R.string.payment_menu_gas),
                active = childMenuConfig.gasEnabled,
                comingSoon = true
        ))
        billerMenuAdapter.validateData()

        binding.rvBiller.apply {
            setHasFixedSize(true)
            // Eight biller items in four columns give two full rows.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = billerMenuAdapter
        }
        /**
         * END BILLER
         */

        val insuranceMenu = apRemoteConfig.insurance
        val childMenuInsuranceConfig = insuranceMenu.insuranceChildMenu
        // Three insurance items fill one row, with one empty cell.
        val billerMenuAdapterBillerInsurance = BillerMenuAdapter(requireContext(), apLogAnalytic, apRemoteConfig, billerOperationalHoursChecker)

        billerMenuAdapterBillerInsurance.datas.add(MenuItem2(
            menuType = BillerType.InsuranceAstralife,
            icon = R.drawable.ic_astralife,
            name = getString(R.string.payment_menu_astralife),
            active = childMenuInsuranceConfig.astralifeEnabled
        ))

        billerMenuAdapterBillerInsurance.datas.add(MenuItem2(
            menuType = BillerType.InsuranceBpjs,
            icon = R.drawable.ic_bpjs,
            name = getString(R.string.payment_menu_bpjs),
            active = childMenuInsuranceConfig.bpjsEnabled
        ))

        // Like Gas, the icon is taken from the enum instead of a drawable resource.
        billerMenuAdapterBillerInsurance.datas.add(MenuItem2(
            menuType = BillerType.InsuranceBpjsTk,
            icon = BillerType.InsuranceBpjsTk.icon(),
            name = getString(R.string.payment_menu_bpjs_tk),
            active = childMenuInsuranceConfig.bpjsTkEnabled
        ))

        billerMenuAdapterBillerInsurance.validateData()

        binding.rvInsurance.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = billerMenuAdapterBillerInsurance
        }

        /**
         * END BILLER INSURANCE
         */

        val taxMenu = apRemoteConfig.tax
        val childMenuTaxConfig = taxMenu.taxChildMenu
        // The tax grid holds a single item, so its one row has three empty cells.
        val billerMenuAdapterBillerTax = BillerMenuAdapter(requireContext(), apLogAnalytic, apRemoteConfig, billerOperationalHoursChecker)

        billerMenuAdapterBillerTax.datas.add(MenuItem2(
            menuType = BillerType.TaxPbb,
            icon = R.drawable.ic_dashboard_pbb,
            name = getString(R.string.payment_menu_pbb),
            active = childMenuTaxConfig.pbbEnabled
        ))

        billerMenuAdapterBillerTax.validateData()

        binding.rvTax.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = billerMenuAdapterBillerTax
        }
        /**
         * END BILLER TAX
         */

        val transportationAdapter = BillerMenuAdapter(
            context = requireContext(),
            apLogAnalytic = apLogAnalytic,
            apRemoteConfig = apRemoteConfig,
            billerOperationalHoursChecker = billerOperationalHoursChecker
        )
        // Of all the grids, only this adapter gets a click listener. External menus go to
        // HomeActivity.goToMarket, and the cast throws if the fragment is detached or hosted by
        // any other activity.
        transportationAdapter.setOnItemClickListener(object: BillerMenuAdapter.OnItemClickListener{
            override fun onExternalMenuPressed(menu: String) {
                (activity as HomeActivity).goToMarket(menu)
            }
        })
        // MRT and TJ have active fixed to true, so no remote flag can disable them. Their names
        // come from the cached StringLookup keyed by the given ids, not from string resources.
        transportationAdapter.datas.add(MenuItem2(
            menuType = BillerType.TransportationMrt,
            icon = R.drawable.ic_icon_train,
            name = StringLookup.getDecodedStringCached("27017"),
            active = true
        ))

        transportationAdapter.datas.add(MenuItem2(
            menuType = BillerType.TransportationTj,
            icon = R.drawable.ic_icon_bus,
            name = StringLookup.getDecodedStringCached("27018"),
            active = true
        ))

        // Voucher game sits in this grid, but its flag is read from the biller child menu
        // (childMenuConfig), not from a transportation config.
        transportationAdapter.datas.add(MenuItem2(
            menuType = BillerType.VoucherGame,
            icon = R.drawable.ic_menu_voucher_game,
            name = getString(R.string.payment_menu_voucher_game),
            active = childMenuConfig.voucherGameEnabled
        ))

        transportationAdapter.validateData()
        binding.rvTransportationEntertainment.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = transportationAdapter
        }

        /**
         * END BILLER VOUCHER GAME
         */

        val bjjMenu = apRemoteConfig.bjj
        // Unlike the other grids, this adapter takes only a context, with no analytics, config or
        // hours checker.
        val bjjAdapter = BjjMenuAdapter(
            context = requireContext(),
        )
        // The item is marked new and explicitly not coming soon. Its active flag is the same
        // showBjj value that controls visibility below.
        bjjAdapter.datas.add(MenuItem2(
            menuType = BillerType.TabunganBjj,
            icon = R.drawable.ic_menu_tabungan_bjj,
            name = getString(R.string.menu_tabungan),
            active = bjjMenu.showBjj,
            isNew = true,
            comingSoon = false
        ))

        // When showBjj is false, both the list and its title become GONE, so the section takes no
        // space in the layout.
        binding.rvTabungan.setVisibleOrGone(bjjMenu.showBjj)
        binding.titleTabungan.setVisibleOrGone(bjjMenu.showBjj)
        binding.rvTabungan.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = bjjAdapter
        }

        val donationConfig = apRemoteConfig.donation
        // Reads the donation config a second time, straight from apRemoteConfig.donation, for the
        // child flags.
        val donationChildMenuConfig = apRemoteConfig.donation.donationChildMenu
        val donationAdapter = BillerMenuAdapter(requireContext(), apLogAnalytic, apRemoteConfig, billerOperationalHoursChecker)

        // Only the disabled case is handled here: the segment is hidden. The donation adapter is
        // still filled and attached below either way.
        if (!donationConfig.isEnabled) {
            binding.donationSegment.hide()
        }

        // The donation names come from each enum's billerName, not from string resources.
        donationAdapter.datas.add(MenuItem2(
            menuType = BillerType.ZakatFitrah,
            icon = BillerType.ZakatFitrah.icon(),
            name = BillerType.ZakatFitrah.billerName,
            active = donationChildMenuConfig.fitrahEnabled,
            isNew = true
        ))

        donationAdapter.datas.add(MenuItem2(
            menuType = BillerType.ZakatMaal,
            icon = BillerType.ZakatMaal.icon(),
            name = BillerType.ZakatMaal.billerName,
            active = donationChildMenuConfig.maalEnabled,
            isNew = true
        ))

        donationAdapter.datas.add(MenuItem2(
            menuType = BillerType.ZakatProfesi,
            icon = BillerType.ZakatProfesi.icon(),
            name = BillerType.ZakatProfesi.billerName,
            active = donationChildMenuConfig.profesiEnabled,
            isNew = true
        ))

        donationAdapter.datas.add(MenuItem2(
            menuType = BillerType.Infaq,
            icon = BillerType.Infaq.icon(),
            name = BillerType.Infaq.billerName,
            active = donationChildMenuConfig.infaqEnabled,
            isNew = true
        ))

        donationAdapter.datas.add(MenuItem2(
            menuType = BillerType.Wakaf,
            icon = BillerType.Wakaf.icon(),
            name = BillerType.Wakaf.billerName,
            active = donationChildMenuConfig.wakafEnabled,
            isNew = true
        ))

        // Qurban is the only donation item that is both new and coming soon.
        donationAdapter.datas.add(MenuItem2(
            menuType = BillerType.Qurban,
            icon = BillerType.Qurban.icon(),
            name = BillerType.Qurban.billerName,
            active = donationChildMenuConfig.qurbanEnabled,
            isNew = true,
            comingSoon = true
        ))

        donationAdapter.validateData()

        binding.rvDonation.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = donationAdapter
        }
    }

    /**
     * Uses binding, so initComponent must already have assigned it.
     */
    override fun initEventListener() {
        binding.toolbar.onClick {
            findNavController().popBackStack()
        }

        // The wait dialog is shown first so it is visible while navigation to the recurring-bill
        // start runs.
        binding.recurring.setOnClickListener {
            dlgWait.show()
            navigate(BillerNavActions.actBillerStarterToRecurringBillStarter())
        }
    }

    override fun initObserver() {
        // The base observers are registered before this fragment adds its own.
        super.initObserver()

        // Observing with viewLifecycleOwner ties the subscription to the view's lifecycle, so it
        // stops when the view is destroyed and does not stack on a recreated view.
        recurringViewModel.liveRecurringBillShown.observe(viewLifecycleOwner, EventObserver<Boolean> { event ->
            binding.recurring.apply {
                // setup runs on every event, resetting the title, fill text and icon each time the
                // flag arrives.
                setup(
                    titleRecurring = getString(R.string.other_title_recurring),
                    fillTextRecurring = getString(R.string.other_fill_text_recurring),
                    iconRecurring = R.drawable.ic_kelola_tagihan_new
                )
                // content must be non-null, because !! throws NullPointerException otherwise. A
                // value of true makes the card VISIBLE, and false makes it GONE.
                visibility = if (event.content!!) View.VISIBLE else View.GONE
            }
        })
    }
}
