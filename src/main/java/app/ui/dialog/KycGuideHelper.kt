/*
 * Shows a bottom sheet that guides the user in photographing either an identity card or a selfie.
 * Each public method builds a GuideContent from string and drawable resources and passes it to
 * showGuide. showGuide asks the injected DialogBottomSheet to show the guide layout. Its decorator
 * callback hands the inflated view to bindGuide, which fills two example images and three
 * instruction lines. dialogBottomSheet is field-injected, so injection must finish before either
 * show method runs.
 */
package app.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.di.R
import app.resources.styles.BottomSheetStyle
import javax.inject.Inject

/**
 * Helper untuk menampilkan KYC guide bottom sheet.
 */
class KycGuideHelper @Inject constructor() {
    
    /**
     * Being lateinit, any show call made before injection throws
     * UninitializedPropertyAccessException instead of showing a sheet.
     */
    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    // === DATA MODEL ===

    data class GuideContent(
        val title: String,
        val iconCorrect: Int,
        val iconWrong: Int,
        val instruction1: String,
        val instruction2: String,
        val instruction3: String
    )

    // === PUBLIC API ===

    /**
     * Menampilkan guide untuk foto identitas/KTP.
     */
    fun showIdentityGuide(context: Context) {
        /**
         * All texts are resolved here with the caller's context, so they follow that context's
         * configuration, and the finished strings travel in GuideContent.
         */
        showGuide(
            GuideContent(
                title = context.getString(R.string.kyc_dialog_guide_identity_take_photo),
                iconCorrect = R.drawable.ic_kyc_ktp_correct,
                iconWrong = R.drawable.ic_kyc_ktp_wrong,
                instruction1 = context.getString(R.string.kyc_dialog_guide_identity_instruction_1),
                instruction2 = context.getString(R.string.kyc_dialog_guide_identity_instruction_2),
                instruction3 = context.getString(R.string.kyc_dialog_guide_identity_instruction_3)
            )
        )
    }

    /**
     * Menampilkan guide untuk foto selfie.
     */
    fun showSelfieGuide(context: Context) {
        showGuide(
            GuideContent(
                title = context.getString(R.string.kyc_dialog_guide_selfie_take_photo),
                iconCorrect = R.drawable.ic_kyc_selfie_instructions_correct,
                iconWrong = R.drawable.ic_kyc_selfie_instructions_wrong,
                instruction1 = context.getString(R.string.kyc_dialog_guide_selfie_without_ktp_instruction_1),
                instruction2 = context.getString(R.string.kyc_dialog_guide_selfie_without_ktp_instruction_2),
                instruction3 = context.getString(R.string.kyc_dialog_guide_selfie_without_ktp_instruction_3)
            )
        )
    }

    // === PRIVATE HELPERS ===

    private fun showGuide(data: GuideContent) {
        // Binding happens in the decorator because the guide views exist only after the sheet
        // inflates layoutRes; the decorator's second argument is ignored.
        dialogBottomSheet.show(
            title = data.title,
            titleNumber = false,
            cancelable = true,
            style = BottomSheetStyle.PLAIN,
            layoutRes = R.layout.dlg_sheet_kyc_guide_v2,
            decorator = { view, _ ->
                bindGuide(view, data)
            }
        )
    }

    /**
     * Every lookup is assigned to a non-null type, so a layout missing any of these five ids makes
     * this method throw a NullPointerException.
     */
    private fun bindGuide(customView: View, data: GuideContent) {
        val imgCorrect: ImageView = customView.findViewById(R.id.img_icon_correct)
        val imgWrong: ImageView = customView.findViewById(R.id.img_icon_wrong)
        val tvInstruction1: TextView = customView.findViewById(R.id.tvInstruction1)
        val tvInstruction2: TextView = customView.findViewById(R.id.tvInstruction2)
        val tvInstruction3: TextView = customView.findViewById(R.id.tvInstruction3)

        // Only resource ids are stored in GuideContent, so the drawables are loaded here at bind
        // time.
        imgCorrect.setImageResource(data.iconCorrect)
        imgWrong.setImageResource(data.iconWrong)
        tvInstruction1.text = data.instruction1
        tvInstruction2.text = data.instruction2
        tvInstruction3.text = data.instruction3
    }
}
