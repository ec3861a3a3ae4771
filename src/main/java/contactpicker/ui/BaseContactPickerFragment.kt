/*
 * Connects a biller-inquiry screen to contact picking. A request first publishes an analytics
 * event and asks for contact permission. The view model then answers with events that launch the
 * picker, load the picked contact's phone numbers, and deliver either a single number or a list to
 * choose from. Each successful path, including the user's own number, ends in
 * onPhoneNumberSelected. Permission denial shows a toast and a loading error shows an info sheet.
 */
package contactpicker.ui

import android.widget.Toast
import androidx.fragment.app.viewModels
import com.app.R
import app.analytics.payload.events.SubCategoryTypeEvent
import app.ui.dialog.OptionListDialog
import app.ui.dialog.SheetInfoDialog
import app.di.common.ContentResolverHelper
import app.core.event.EventObserver
import app.di.common.components.ContactPickerComponent
import app.di.common.components.fragmentLazy
import javax.inject.Inject

abstract class BaseContactPickerFragment(layout: Int) :
    BillerInquiryBaseFragment(layout) {

    /**
     * Being open, a subclass can supply its own view model, and every observer below reads this
     * property.
     */
    protected open val viewModel: ContactPickerViewModel by viewModels()

    @Inject
    lateinit var contentResolverHelper: ContentResolverHelper
    @Inject lateinit var dlgOptions: OptionListDialog
    @Inject lateinit var dlgSheetInfo: SheetInfoDialog
    /**
     * Serves both the permission request and the picker launch.
     */
    private val contactPicker by fragmentLazy { ContactPickerComponent() }

    override fun initObserver() {
        super.initObserver()
        // The event is handed to loadPhoneNumbers together with the fragment's content resolver
        // once the picker returns.
        viewModel.liveRequestOpenContactPicker.observe(viewLifecycleOwner, EventObserver {
            contactPicker.launch {
                val contentResolver = requireContext().contentResolver
                viewModel.loadPhoneNumbers(contentResolver, it)
            }
        })
        viewModel.liveRequestOpenContactPickerDenied.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), getString(R.string.error_toast_permission_contact), Toast.LENGTH_SHORT).show()
        })
        viewModel.liveContactPickerResult.observe(viewLifecycleOwner, EventObserver {
            // The !! requires the posted content to be non-null, or it throws.
            onPhoneNumberSelected(it.content!!)
        })
        viewModel.liveContactPickerResultError.observe(viewLifecycleOwner, EventObserver {
            dlgSheetInfo.showInfo(R.drawable.ic_illustration_error, message = getString(R.string.msg_general_error))
        })
        viewModel.liveRequestPhoneNumberSelector.observe(viewLifecycleOwner, EventObserver {
            // The chosen option goes to the same callback as a directly picked number.
            dlgOptions.show(requireContext(), it.content!!) { number ->
                onPhoneNumberSelected(number)
            }.show()
        })
        viewModel.liveUseMyNumber.observe(viewLifecycleOwner, EventObserver {
            onPhoneNumberSelected(it.content!!)
        })
    }

    protected fun requestContactPickerForCategory(
        categoryName: String, productType: String
    ) {
        // This is logged before the permission request, so it is recorded even if the user then
        // denies access.
        apLogAnalytic.publish(SubCategoryTypeEvent(categoryName, productType))
        contactPicker.requestPermission(requireContext()) {
            viewModel.requestOpenContactPicker(it)
        }
    }

    protected fun useMyNumber() {
        viewModel.requestUseMyNumber()
    }

    // Receives the phone number picked from contacts, the option list or the user's own number.
    abstract fun onPhoneNumberSelected(selected: String)

}
