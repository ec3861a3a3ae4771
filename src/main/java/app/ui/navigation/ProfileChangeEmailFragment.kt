/*
 * Shows the user's current email with its verification state, lets them ask for a verification
 * email, and opens the edit screen. initComponent shows the wait dialog and asks the view model
 * for the first load. The observers set up in initObserver then either fill in the email views or
 * show a bottom sheet for the result. Every observer hides the wait dialog first, so the dialog
 * shown before each request is closed whichever result arrives.
 */
package app.ui.navigation

import android.content.Intent
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.di.R.layout
import app.R
import app.di.R.string
import app.inputpin.AppBottomSheet
import app.resources.styles.BottomSheetStyle
import app.strings.StringDecoder
import app.ui.binding.ProfileChangeEmailBinding
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.WaitDialog
import app.core.event.EventObserver
import app.di.common.ui.TextCapitalizer
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects both lateinit dialog fields; reading either before injection throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class ProfileChangeEmailFragment: ProfileChangeBaseFragment(layout.profile_change_email) {

    private val binding by viewBinding(ProfileChangeEmailBinding::bind)

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var dlgWait: WaitDialog

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but is cleared when the fragment is destroyed for good.
     */
    private val viewModel: ConnectedAppsViewModel by viewModels()

    override fun initComponent() {
        super.initComponent()
        // The wait dialog stays up until liveFirstLoadView or liveError delivers a result for this
        // load.
        dlgWait.show()
        viewModel.firstLoadChecker()
        // The callback is tied to viewLifecycleOwner, so it is removed with the view; back pops
        // the navigation stack instead of leaving the activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }

        binding.notVerifiedEmailLinearLayout.onClick {
            // Shown before the request so that one of the result observers below can hide it.
            dlgWait.show()
            viewModel.requestVerifyUserIdentity()
        }

        binding.changeEmailButton.setOnClickListener { onChangeEmailClicked(it) }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.liveFirstLoadView.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // A null content still hides the wait dialog but leaves the email views unchanged.
            val p = it.content ?: return@EventObserver

            binding.emailTextView.text = p.email
            // Exactly one row is visible: isEmailVerified = true shows the verified row and hides
            // the not-verified one.
            binding.verifiedEmailLinearLayout.setVisibleOrGone(p.isEmailVerified)
            binding.notVerifiedEmailLinearLayout.setVisibleOrGone(!p.isEmailVerified)
        })

        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // problem_message is used as a format string, with the error's message inserted.
            dialogBottomSheet.show(
                description = getString(string.problem_message).format(it.message),
            )
        })
        viewModel.liveStatus.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // The event can arrive after the fragment is detached, and requireActivity would throw
            // then, so no sheet is built in that case.
            if(context != null) {
                val dlg = AppBottomSheet.create(requireActivity())
                dlg.bottomSheetStyle = BottomSheetStyle.HORIZONTAL
                dlg.illustration = R.drawable.ic_illustration_success
                dlg.title = getString(string.profile_changeemail_kirim_email_verifikasi_berhasil)
                dlg.description = getString(string.profile_changeemail_kirim_email_verifikasi_berhasil_message)
                dlg.buttonPrimaryLabel = getString(string.profile_changeemail_kirim_email_verifikasi_buka_email)
                dlg.buttonSecondaryLabel = getString(string.profile_changeemail_kirim_email_verifikasi_verif_nanti)
                dlg.dlgBtnCallback = (object : AppBottomSheet.DialogCallback{
                    override fun onPrimaryButton(ui: AppBottomSheet) {
                        ui.dismiss()
                        // The sheet is dismissed first, then an activity is started in a new task
                        // from the decoded action and category strings.
                        val intent = Intent(StringDecoder.getDecodedStringCached("49554")).apply {
                            addCategory(StringDecoder.getDecodedStringCached("49555"))
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        startActivity(intent)
                    }

                    override fun onSecondaryButton(ui: AppBottomSheet) {
                        ui.dismiss()
                        // Uses the same navigation action as the already-used and timeout results.
                        navigate(ProfileChangeEmailNavDirections.actNavProfileChangeEmailFragmentToNavProfileChangeEmailFragment())
                    }

                })
                dlg.show()
            }
        })

        viewModel.liveStatusAlreadyUsed.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // The server's message is preferred, and the local string is used when content or its
            // message is null; the trailing lambda navigates afterwards.
            dialogBottomSheet.show(
                description = it.content?.message
                    ?: getString(string.profile_changeemail_kirim_email_verifikasi_gagal_email_sudah_terverifikasi_message),
            ) {
                navigate(ProfileChangeEmailNavDirections.actNavProfileChangeEmailFragmentToNavProfileChangeEmailFragment())
            }
        })

        viewModel.liveAttemptLimitExceeded.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // The message holds the title and the description, split by a separator
            val msg = it.message.split(StringDecoder.getDecodedStringCached("49801"))
            // For example, a message of "x", separator, "y" gives a capitalised title "x" and a
            // description "y".
            dialogBottomSheet.show(
                iconResourceId = R.drawable.ic_illustration_error,
                tittle = TextCapitalizer().capitalized(msg[0]),
                description = msg[1],
            )
        })

        viewModel.liveTimeout.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dialogBottomSheet.show(
                description = getString(string.profile_changeemail_kirim_email_verifikasi_gagal_message)
            ) {
                navigate(ProfileChangeEmailNavDirections.actNavProfileChangeEmailFragmentToNavProfileChangeEmailFragment())
            }
        })
    }

    private fun onChangeEmailClicked(view: View) {
        // The analytics event is logged before navigating to the edit screen.
        viewModel.logAnalyticMoEngage(
            StringDecoder.getDecodedStringCached("49951")
        )

        navigate(ProfileChangeEmailNavDirections.actNavProfileChangeEmailFragmentToProfileChangeEmailEditFragment())
    }
}
