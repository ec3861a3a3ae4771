/*
 * Builds and shows biller error bottom sheets through the injected DialogBottomSheet, optionally
 * logging a BillerInquiryCheckEvent2 first. Two public entry points fill the dialog from fixed
 * ErrorType values. The inquiry path builds its content from an ErrorResponse through handleError
 * and setData. Every path ends in showDialog, which maps an ErrorDialogProperties onto the bottom
 * sheet's parameters, and the only shared state is the lookup keys resolved once per instance.
 */
package app.biller.errordialog

import android.content.Context
import app.di.R
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.BillerInquiryCheckEvent2
import app.main.feature.events.presentation.model.BillerInquiryCheckViewData
import app.di.data.network.model.ErrorResponse
import app.biller.model.ErrorType
import app.resources.styles.BottomSheetStyle
import app.strings.StringLookup
import app.ui.dialog.DialogBottomSheet
import java.util.Locale
import javax.inject.Inject

class BillerErrorDialog @Inject constructor(
    private val context: Context,
    private val dialogBottomSheet: DialogBottomSheet,
    private val apLogAnalytic: DefaultAnalyticsPublisher
) {

    /**
     * Resolved once when the instance is built; setData compares each additionalData key against
     * these, ignoring case.
     */
    private val title = StringLookup.getDecodedStringCached("21241")
    private val description =
        StringLookup.getDecodedStringCached("21242")
    private val buttonStyle =
        StringLookup.getDecodedStringCached("21243")
    private val buttonLabel =
        StringLookup.getDecodedStringCached("21244")
    private val icon = StringLookup.getDecodedStringCached("21245")

    /**
     * Carries everything showDialog needs; the ErrorType paths leave illustrationFromUrl at this
     * default and set only the drawable.
     */
    data class ErrorDialogProperties(
        val title: String,
        val description: String,
        val illustrationFromUrl: String = StringLookup.getDecodedStringCached("21028"),
        val illustration: Int? = R.drawable.ic_illustration_error,
        val bottomSheetStyle: BottomSheetStyle,
        val buttonLabel: String
    )

    private fun handleError(defaultApiErrorResponseV2: ErrorResponse?): ErrorDialogProperties {
        return setData(defaultApiErrorResponseV2)
    }

    private fun showDialog(errorDialogProperties: ErrorDialogProperties) {
        // Animation is on whenever illustrationFromUrl is non-empty, so the class default URL also
        // decides this for the ErrorType paths; a null illustration falls back to the generic
        // error drawable.
        dialogBottomSheet.show(
            title = errorDialogProperties.title,
            animation = if (errorDialogProperties.illustrationFromUrl.isNotEmpty()) true else false,
            image = errorDialogProperties.illustration ?: R.drawable.ic_illustration_error,
            imageUrl = errorDialogProperties.illustrationFromUrl,
            subtitle = errorDialogProperties.description,
            button = errorDialogProperties.bottomSheetStyle,
            firstButtonTitle = errorDialogProperties.buttonLabel
        )
    }

    fun showErrorConnectionLost(
        billerInquiryCheckViewData: BillerInquiryCheckViewData? = null
    ) {
        // The event is sent only when view data is passed; the dialog shows either way.
        billerInquiryCheckViewData?.let {
            apLogAnalytic.publish(
                BillerInquiryCheckEvent2(
                    it
                )
            )
        }
        showDialog(
            ErrorDialogProperties(
                title = ErrorType.CONNECTION_LOST.getTitle(context),
                illustration = ErrorType.CONNECTION_LOST.icon,
                description = ErrorType.CONNECTION_LOST.getMessage(context),
                buttonLabel = ErrorType.CONNECTION_LOST.getFirstButtonTitle(context),
                bottomSheetStyle = BottomSheetStyle.SINGLE
            )
        )
    }

    // Reads the dialog content from the first error detail's additional data, falling back to defaults.
    fun setData(defaultApiErrorResponseV2: ErrorResponse?): ErrorDialogProperties {
        // Only details.firstOrNull() is read, and each field falls back on its own when the
        // response is null, details is empty or the key is absent. For example, additionalData
        // holding only the title key gives the server title with the generic message and the OK
        // button.
        val customErrorDialogProperties = ErrorDialogProperties(
            title = defaultApiErrorResponseV2?.details?.firstOrNull()?.additionalData?.find { it.key.equals(title, true) }?.value
                ?: context.getString(R.string.msg_general_error_title),
            description = defaultApiErrorResponseV2?.details?.firstOrNull()?.additionalData?.find { it.key.equals(description, true) }?.value
                ?: context.getString(R.string.msg_general_error),
            bottomSheetStyle = try {
                // The matched value is uppercased in the default locale and must equal a
                // BottomSheetStyle constant name, so "single" becomes "SINGLE"; an unknown name
                // makes valueOf throw.
                BottomSheetStyle.valueOf(
                    defaultApiErrorResponseV2?.details?.firstOrNull()?.additionalData?.find {
                        it.key.equals(
                            buttonStyle,
                            true
                        )
                    }?.value?.uppercase(Locale.getDefault()) ?: StringLookup.getDecodedStringCached("21249")
                )
            } catch (e: IllegalArgumentException) {
                // Any name valueOf rejects, including the lookup fallback if it is not a constant
                // name, gives SINGLE.
                BottomSheetStyle.SINGLE
            },
            buttonLabel = defaultApiErrorResponseV2?.details?.firstOrNull()?.additionalData?.find { it.key.equals(buttonLabel, true) }?.value
                ?: context.getString(R.string.button_ok),
            illustrationFromUrl = defaultApiErrorResponseV2?.details?.firstOrNull()?.additionalData?.find { it.key.equals(icon, true) }?.value
                ?: StringLookup.getDecodedStringCached("21250")
        )
        return customErrorDialogProperties
    }

    /**
     * Same flow as showErrorConnectionLost, but with GENERAL_ERROR content.
     */
    fun showErrorGeneral(
        billerInquiryCheckViewData: BillerInquiryCheckViewData? = null
    ) {
        billerInquiryCheckViewData?.let {
            apLogAnalytic.publish(
                BillerInquiryCheckEvent2(
                    it
                )
            )
        }
        showDialog(
            ErrorDialogProperties(
                title = ErrorType.GENERAL_ERROR.getTitle(context),
                illustration = ErrorType.GENERAL_ERROR.icon,
                description = ErrorType.GENERAL_ERROR.getMessage(context),
                buttonLabel = ErrorType.GENERAL_ERROR.getFirstButtonTitle(context),
                bottomSheetStyle = BottomSheetStyle.SINGLE
            )
        )
    }

    fun showErrorInquiry(
        data: ErrorResponse?,
        billerInquiryCheckViewData: BillerInquiryCheckViewData? = null
    ) {
        // Unlike the other two entry points, the event is published even when
        // billerInquiryCheckViewData is null.
        apLogAnalytic.publish(
            BillerInquiryCheckEvent2(
                billerInquiryCheckViewData
            )
        )
        // Content comes from the response through setData, so a null data shows the resource
        // defaults with a SINGLE or lookup-derived style.
        showDialog(
            handleError(data)
        )
    }
}
