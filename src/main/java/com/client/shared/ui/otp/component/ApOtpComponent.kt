package com.client.shared.ui.otp.component

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import client.mobile.core.mechanism.OtpMechanism

/**
 * The wallet's OTP channel choice for a phone number: the user picks how the OTP is sent (SMS or
 * WhatsApp), and the choice is handed to [onOtpMechanismSelected].
 */
class ApOtpComponent(
    private val context: Context,
    private val onOtpMechanismSelected: (OtpMechanism) -> Unit,
    private val fragment: Fragment,
) {
    fun getOtpAttempt(phoneNumber: String) {
        val mechanisms = OtpMechanism.values()
        AlertDialog.Builder(context)
            .setTitle(phoneNumber)
            .setItems(mechanisms.map { it.name }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                if (fragment.isAdded) onOtpMechanismSelected(mechanisms[which])
            }
            .show()
    }
}
