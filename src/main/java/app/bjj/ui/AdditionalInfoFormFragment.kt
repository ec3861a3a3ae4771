/*
 * The form is driven by the view model's events. Options arrive and bind a picker to each field.
 * Every pick or company edit triggers validation, which toggles Continue. The submission then
 * yields a next page, which leads either to a terms request or straight to the welcome page. A
 * wait dialog covers each request and is hidden by whichever result or error event ends it.
 * Location tracking starts during setup, and its coordinates are read as text at submission and at
 * the terms request.
 */
package app.bjj.ui

import android.view.Menu
import android.widget.PopupMenu
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.common.device.LocationTracker
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.identity.data.BjjRegisteredFifMapper
import app.inputpin.SelectField
import app.strings.StringDecoder
import app.ui.binding.AdditionalInfoBinding
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.WaitDialog
import app.ui.loanapplication.ItemData
import com.app.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The partner registration's additional information (after the selfie): each list is picked from
 * the partner's choices, the company is typed, and Continue submits them; the partner's terms
 * follow.
 */
@AndroidEntryPoint
class AdditionalInfoFormFragment : HiltAdditionalInfoFragment(R.layout.fragment_bjj_additional_info) {

    /**
     * Started in initComponent. Its latitude and longitude are turned into strings for the
     * submission and the terms request.
     */
    @Inject
    lateinit var gpsTracker: LocationTracker

    /**
     * Shown while options load and while a submission or terms request runs. Each result or error
     * observer hides it.
     */
    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    private val binding by viewBinding(AdditionalInfoBinding::bind)
    private val viewModel: AdditionalInfoFormViewModel by viewModels()
    /**
     * Carries the auth code, state and leads id that go with the submission, plus the FIF data
     * passed on to the terms screen.
     */
    private val args: AuthCallbackArgs2 by navArgs()

    /**
     * Read fresh on every access, so validation and submission always see the text currently in
     * the company field.
     */
    private val company: String get() = binding.inputCompany.getCurrentInputField().text.toString()

    override fun initComponent() {
        super.initComponent()
        binding.toolbar.setTopAppBarTitle(getString(R.string.bjj_pembukaan_tabungan))
        binding.additionalInfoStepbar.setStep(6)
        // Continue stays disabled until liveFormValid reports a complete form.
        binding.btnContinue.buttonPrimaryDisable = true
        gpsTracker.startFindLocation()
        dlgWait.show()
        // The wait dialog shown just before is hidden either by the options observer or by the
        // request-error observer.
        viewModel.loadOptions()
        viewModel.sendEventBjjAdditionalInfoOpened(getString(R.string.online_onboarding))
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onClickLeadingIcon { findNavController().popBackStack() }
        // Every edit of the company revalidates against the answers kept in the saved state.
        // Typing alone can therefore enable Continue once all lists are picked.
        binding.inputCompany.getCurrentInputField().doAfterTextChanged { viewModel.validate(company) }
        binding.btnContinue.onClickButtonPrimary {
            dlgWait.show()
            // The wait dialog stays up until a next-page, terms or error event arrives.
            viewModel.submit(args.authCode, args.state, args.leadsId, company, gpsTracker.latitude.toString(), gpsTracker.longitude.toString())
        }
    }

    /** A tap on [field] lists [items]; the one picked is shown in the field and kept as the answer to [name]. */
    private fun choose(field: SelectField, name: String, items: List<ItemData>) {
        // Replaces any earlier listener on the field, so rebinding with a new list takes effect on
        // the next tap. The popup is rebuilt on every tap.
        field.setOnClickListener {
            PopupMenu(requireContext(), field).apply {
                // Each menu item's id is its index in items, which is how the click handler finds
                // the picked item again.
                items.forEachIndexed { i, item -> menu.add(Menu.NONE, i, i, item.name) }
                setOnMenuItemClickListener { menuItem ->
                    val item = items[menuItem.itemId]
                    field.setText(item.name)
                    // Passes the current company text so that the form is revalidated with the new
                    // answer.
                    viewModel.select(name, item, company)
                    true
                }
            }.show()
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.liveOptions.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            val lists = it.content ?: return@EventObserver
            // FIELDS is indexed by position, so each field here must use the index of the key the
            // view model validates and submits it under. fields[2] and fields[4] are the
            // occupation and position keys.
            val fields = AdditionalInfoFormViewModel.FIELDS
            with(binding) {
                choose(inputPurpose, fields[0], lists.purposeOfOpeningAnAccount)
                choose(inputSourceOfFund, fields[1], lists.sourceOfFunds)
                choose(inputOccupation, fields[2], lists.occupation)
                choose(inputIndustri, fields[3], lists.industry)
                choose(inputPosition, fields[4], lists.jobPosition)
                choose(inputMonthlyIncome, fields[5], lists.monthlyIncome)
                choose(inputExpense, fields[6], lists.expectedOutgoing)
                choose(inputIncome, fields[7], lists.expectedIncoming)
            }
        })
        // After an occupation is picked, the position text is cleared to match the saved position
        // the view model removed. The picker is then rebound to the narrowed list; a null list
        // leaves no choices.
        viewModel.livePositions.observe(viewLifecycleOwner, EventObserver {
            binding.inputPosition.clearText()
            choose(binding.inputPosition, AdditionalInfoFormViewModel.FIELD_POSITION, it.content.orEmpty())
        })
        viewModel.liveFormValid.observe(viewLifecycleOwner, EventObserver {
            // Null content counts as invalid, so only an explicit true enables Continue.
            binding.btnContinue.buttonPrimaryDisable = it.content != true
        })
        viewModel.liveNextPage.observe(viewLifecycleOwner, EventObserver {
            val page = it.content ?: return@EventObserver
            // One specific page name leads to a terms request, made with the auth code and leads
            // id from the submission's answer. In that branch the wait dialog stays up until the
            // terms URL or an error arrives. Any other page name ends at the welcome page.
            if (page.pageName == StringDecoder.decode("31808")) {
                viewModel.requestTnc(page.authCode, page.leadsId, gpsTracker.latitude.toString(), gpsTracker.longitude.toString())
            } else {
                dlgWait.hide()
                navigate(BjjDirections.welcomePageFragmentBjj())
            }
        })
        viewModel.liveTncUrl.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            val tnc = it.content ?: return@EventObserver
            // The terms screen gets the URL and leads id from the terms answer, but the state from
            // this screen's arguments.
            navigate(
                BjjDirections.actionBjjTnc(
                    tnc.url, args.state, tnc.leadsId, BjjRegisteredFifMapper().createBjjRegisteredFifResponse(args.dataUserFif)
                )
            )
        })
        // Every failed load, submission or terms request lands here, and all of them show the same
        // connection message.
        viewModel.liveRequestError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfo.showProblem(getString(R.string.lost_connection_error))
        })
    }
}
