/*
 * Handles the sheet's primary button: reports a click event through the fragment's view model,
 * opens an external intent, then dismisses the sheet.
 */
package app.bjj.ui

import android.content.Intent
import android.net.Uri

import app.di.R
import app.inputpin.AppBottomSheet
import app.strings.StringDecoder

class PhotoGuideSheetListener(private val fragment: PersonalDataFragment2) : AppBottomSheet.DialogCallback {
    override fun onPrimaryButton(bottomSheet: AppBottomSheet) = with(fragment) {
        viewModel.sendEventBjjEktpPhotoBukaAplikasiClicked(
            requireContext().getString(R.string.online_onboarding)
        )
        // If no activity can handle this intent, startActivity throws and the dismiss below never
        // runs, leaving the sheet open.
        startActivity(Intent(StringDecoder.getDecodedStringCached("31745"), Uri.parse(StringDecoder.getDecodedStringCached("31744"))))
        bottomSheet.dismiss()
    }
}
