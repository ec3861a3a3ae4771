/*
 * Shows the screen confirming a new PIN. On setup it hides the wait dialog and keyboard and logs
 * that the form opened. The continue button and back press both lead to the login PIN screen
 * through one shared method.
 */
package com.app.feature.auth.ui.newpin

import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.app.R
import app.di.common.ui.viewBinding
import app.ui.components.HolderProvider
import app.ui.dialog.WaitDialog
import app.ui.auth.FormAnalyticsViewModel
import app.ui.auth.LoginNavDirections2
import app.ui.auth.NewPinSuccessBaseFragment
import app.ui.binding.UserNewPinSuccessBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringLookup

@AndroidEntryPoint
class NewPinSuccessFragment : NewPinSuccessBaseFragment(R.layout.user_new_pin_success) {

    @Inject
    lateinit var activityHolder: HolderProvider

    @Inject
    lateinit var dlgWait: WaitDialog

    private val viewModel by viewModels<FormAnalyticsViewModel>()

    private val binding by viewBinding(UserNewPinSuccessBinding::bind)

    override fun initComponent() {
        dlgWait.hide()
        activityHolder.holder.hideKeyboard()
        // Back press continues the flow the same way as the continue button
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateToNextScreen()
        }

        viewModel.logAnalyticFormOpened()
    }

    override fun initEventListener() {
        binding.btnContinue.setOnClick { navigateToNextScreen() }
    }

    override fun initStatusBar() = applyWhiteStatusBar()

    private fun navigateToNextScreen() {
        // The looked-up string becomes the action's source argument, so both exits pass the same
        // value.
        val source = StringLookup.getDecodedStringCached("48139")
        val direction = LoginNavDirections2.actionNewPinSuccessFragmentToNavLoginPinFragment(source)
        navigate(direction)
    }
}
