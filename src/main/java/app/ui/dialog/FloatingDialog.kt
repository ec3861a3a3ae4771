/*
 * Shows a confirmation dialog built from a Config and reports its two buttons to a Listener.
 * showDialog stores both and shows the fragment once. onCreateView then fills the views from the
 * stored config and wires the buttons. The buttons only call the listener and leave closing the
 * dialog to it.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.di.R
import app.di.common.ui.setVisibleOrGone
import app.ui.binding.FloatingDialogBinding
import com.bumptech.glide.Glide
import javax.inject.Inject

/** Floating dialog with an optional remote image, a title, a description and two buttons. */
class FloatingDialog @Inject constructor() : DialogFragment() {

    data class Config(
        val title: String,
        val description: String,
        val hasImage: Boolean,
        val imageRemoteUrl: String,
        val useLeftAlign: Boolean,
        val btnCanceledLabel: String,
        val btnConfirmedLabel: String,
    )

    interface Listener {
        fun onBtnCanceledClick()
        fun onBtnConfirmedClick()
    }

    /** Set by showDialog; a dialog the system re-creates (a turned phone) has neither and closes. */
    private var config: Config? = null
    private var listener: Listener? = null

    override fun getTheme(): Int = R.style.ConfirmationDialogTheme

    fun showDialog(config: Config, fragmentManager: FragmentManager, listener: Listener) {
        this.config = config
        this.listener = listener
        // When the dialog is already added, the new config and listener are still stored but the
        // views are not rebuilt, so the old texts stay while clicks reach the new listener.
        if (!isAdded) show(fragmentManager, javaClass.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FloatingDialogBinding.inflate(inflater, container, false)
        if (listener == null) return binding.root.also { dismiss() }
        config?.let { cfg ->
            binding.tvTitle.text = cfg.title
            binding.tvDescription.text = cfg.description
            // Title and description share one alignment: START when useLeftAlign is set, otherwise
            // centered.
            val gravity = if (cfg.useLeftAlign) Gravity.START else Gravity.CENTER_HORIZONTAL
            binding.tvTitle.gravity = gravity
            binding.tvDescription.gravity = gravity
            binding.ivIcon.setVisibleOrGone(cfg.hasImage)
            // The remote image is loaded only when hasImage is set; otherwise the view is gone and
            // nothing is requested.
            if (cfg.hasImage) Glide.with(binding.ivIcon).load(cfg.imageRemoteUrl).into(binding.ivIcon)
            binding.btnCanceled.setBtnLabel(cfg.btnCanceledLabel)
            binding.btnConfirmed.setBtnLabel(cfg.btnConfirmedLabel)
        }
        binding.btnCanceled.setOnClick { listener?.onBtnCanceledClick() }
        binding.btnConfirmed.setOnClick { listener?.onBtnConfirmedClick() }
        return binding.root
    }
}
