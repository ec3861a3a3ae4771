/*
 * Shows a biller's outside-operational-hours screen: a message built from a string resource and
 * the provider code, with part of it in bold, under a toolbar titled with the biller name. All
 * biller data comes from the navigation arguments. initComponent fills the message, styles it,
 * sets the views and publishes an analytics event with the category and provider.
 * initEventListener makes toolbar clicks leave the screen.
 */
package app.ui.billerhours

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.R
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.SubCategoryProviderEvent
import app.ui.binding.BillerOutsideHoursBinding
import app.di.common.ui.viewBinding
import app.ui.components.ToolbarView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BillerOutsideHoursFragment : BillerBaseFragment(R.layout.biller_outside_operational_hours) {

    @Inject
    lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    /**
     * Set only in initComponent, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var message: String
    private val binding by viewBinding(BillerOutsideHoursBinding::bind)
    private val billerOperationalHoursViewModel: OperationalTimeFormatter by viewModels()
    private val args by navArgs<BillerTypeArgs>()

    // Character range of the message that is shown in bold
    private var firstChar = 40
    private var lastChar = 61

    private val toolbar: ToolbarView
        get() = binding.toolbar

    override fun initComponent() {
        message = billerOperationalHoursViewModel.setOperationalTimeInformation(
            providerCode = args.billerType.provider,
            message = requireContext().getString(R.string.outside_operational_time_message)
        )
        // A 50-character message gets bold from 40 to 50; a 30-character message clamps both ends
        // to 30, giving an empty span.
        val spannableString = SpannableString(message)
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Both indices refer to the formatted message and are limited to its length. The bold
        // range stays fixed whatever text the provider inserts.
        spannableString.setSpan(
            boldSpan,
            firstChar.coerceAtMost(message.length),
            lastChar.coerceAtMost(message.length),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        toolbar.title = args.billerType.billerName
        binding.operationalHoursMessageInformation.text = spannableString
        apLogAnalytic.publish(
            SubCategoryProviderEvent(
                args.billerType.categoryName,
                args.billerType.provider
            )
        )
    }

    override fun initEventListener() {
        binding.toolbar.onClick {
            // Returns to the previous navigation destination instead of opening a new one.
            findNavController().popBackStack()
        }
    }
}
