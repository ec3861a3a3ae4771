/*
 * showInfo stores the notice's content and close action, then shows the fragment once.
 * onCreateView reads those fields and the remote config's contacts into the views. It wires the
 * two buttons through ClickForwarderOne and ClickForwarderTwo and hides the second button. The
 * companion handlers decide whether the stored close action or a plain dismiss ends the notice.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.di.R
import app.di.data.model.RemoteConfigRepository
import app.ui.binding.InfoFullscreenKycDialogBinding
import javax.inject.Inject

/**
 * Full-screen KYC notice (upgrade in process, delayed): an illustration, a title, a message and the
 * customer care contacts from the remote config. The first button runs the caller's close action.
 */
class KycInfoFullscreenDialog @Inject constructor(
    private val apRemoteConfig: RemoteConfigRepository
) : DialogFragment() {

    @DrawableRes
    private var icon: Int = 0
    private var title: String = ""
    private var message: String = ""
    private var onClose: (() -> Unit)? = null

    /**
     * The theme is set here because setStyle only takes effect before the dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_JaldeZo)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = InfoFullscreenKycDialogBinding.inflate(inflater, container, false)
        binding.imgIcon.setImageResource(icon)
        binding.labelTitle.text = title
        binding.description.text = message
        // The contacts are read from the remote config each time the view is built.
        binding.customerCareContact.text = apRemoteConfig.contacts.callCenter
        binding.customerCareEmail.text = apRemoteConfig.contacts.email
        binding.btnOkFirst.setOnClick { ClickForwarderOne(this).onClick(binding.btnOkFirst) }
        binding.btnOkSecond.setOnClick { ClickForwarderTwo(this).onClick(binding.btnOkSecond) }
        // The second button is always hidden, whatever the layout says.
        binding.btnOkSecond.visibility = View.GONE
        return binding.root
    }

    /** Shows the notice in [fragmentManager]; [onClose] runs when the user closes it. */
    fun showInfo(
        @DrawableRes icon: Int,
        title: String,
        message: String,
        fragmentManager: FragmentManager,
        onClose: () -> Unit
    ) {
        this.icon = icon
        this.title = title
        this.message = message
        this.onClose = onClose
        // When the dialog is already added, only the fields change and the open view keeps its old
        // texts.
        if (!isAdded) show(fragmentManager, KycInfoFullscreenDialog::class.java.name)
    }

    companion object {
        fun onPrimaryClick(owner: KycInfoFullscreenDialog, v: View) {
            // The safe call yields Unit when onClose is set, so dismiss runs only when there is no
            // close action; a given close action must close the notice itself.
            owner.onClose?.invoke() ?: owner.dismiss()
        }

        fun onSecondaryClick(owner: KycInfoFullscreenDialog, v: View) {
            owner.dismiss()
        }

        fun onCloseClick(owner: KycInfoFullscreenDialog, v: View) {
            owner.onClose?.invoke() ?: owner.dismiss()
        }
    }
}
