/*
 * Shows a web page in a WebView screen, giving the base webview fragment its toolbar, title and
 * URL (from the navigation arguments). Toolbar back taps, the page's close message and the page's
 * file-chooser requests all go to FileChooserViewModel. The fragment then watches that model's
 * one-shot events to go back in the page, leave the screen, open the camera or move to the result
 * screen. The WebView's file callback goes into the view model and comes back inside the camera
 * events, and each camera path here answers it with one URI or with null.
 */
package app.ui.paylater

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.R
import app.inputpin.TopAppBarView
import app.strings.StringDecoder
import app.ui.binding.ProfileWebviewBinding
import app.ui.dialog.SheetInfoDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.di.common.AppLogger
import app.di.common.DateTimeHelper
import app.core.event.EventObserver
import app.di.common.components.CameraImagePicker
import app.di.common.components.fragmentLazy
import app.di.common.ui.viewBinding

@AndroidEntryPoint
class PaylaterWebviewFragment : BasePaylaterRegisterWebviewFragment(R.layout.profile_webview) {
    @Inject
    lateinit var dateTime: DateTimeHelper

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    private val binding by viewBinding(ProfileWebviewBinding::bind)

    private val args by navArgs<PaylaterRegisterWebviewArgs>()
    private val viewModel by viewModels<FileChooserViewModel>()

    /**
     * Built on first use, so the injected dateTime is only read after Hilt has filled it in.
     */
    private val cameraImagePicker by fragmentLazy { CameraImagePicker(dateTime) }

    override val toolbar: TopAppBarView get() = binding.toolbar
    override val title: String get() = getString(R.string.paylater)
    override val url: String get() = args.url
    override val webviewView: WebView get() = binding.webview

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon {
            // The current canGoBack state is handed over so the view model can choose between
            // going back in the page and leaving the screen, which arrive as separate events
            // below.
            viewModel.requestGoBack(binding.webview.canGoBack())
        }
    }

    override fun initObserver() {
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver { showErrorDialog() })
        viewModel.liveRequestGoBackWebview.observe(viewLifecycleOwner, EventObserver { binding.webview.goBack() })
        viewModel.liveRequestGoBackScreen.observe(viewLifecycleOwner, EventObserver { findNavController().popBackStack() })
        // The event content is the WebView file callback; the non-null assertion throws if an
        // event arrives without one.
        viewModel.liveTakeVideo.observe(viewLifecycleOwner, EventObserver { openCameraForVideo(it.content!!) })
        viewModel.liveTakeImage.observe(viewLifecycleOwner, EventObserver { openCameraForImage(it.content!!) })
        viewModel.liveNavigateToResult.observe(viewLifecycleOwner, EventObserver {
            navigate(PaylaterWebviewResultDirections.actNavPaylaterRegisterWebviewFragmentToNavPaylaterRegisterWebviewResultFragment())
        })
    }

    // dapat pesan close dari web
    override fun onReceiveClose(jsonData: String) {
        // The JSON payload is not read; any close message leads to the same result-screen
        // navigation.
        viewModel.onRequestNavigateToResult()
    }

    override fun onRequestShowFileChooser(
        webview: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ) {
        // Only the first accept type decides which camera mode is requested, so a page asking for
        // several types gets just the first, and an empty accept list throws here.
        val s = fileChooserParams.acceptTypes[0]
        viewModel.requestLaunchCamera(s, filePathCallback)
    }

    private fun openCameraForVideo(filePathCallback: ValueCallback<Array<Uri>>) {
        // If launching the camera fails, the callback is still answered with null before the error
        // dialog, so the WebView is not left waiting on an unanswered chooser.
        runCatching {
            cameraImagePicker.openCameraForVideo(
                requireContext(),
                { filePathCallback.onReceiveValue(arrayOf(it)) },
                { filePathCallback.onReceiveValue(null) }
            )
        }.onFailure {
            AppLogger.e(StringDecoder.decode("43531") + it.localizedMessage)
            filePathCallback.onReceiveValue(null)
            showErrorDialog()
        }
    }

    private fun openCameraForImage(filePathCallback: ValueCallback<Array<Uri>>) {
        runCatching {
            cameraImagePicker.openCameraForImage(
                requireContext(),
                { filePathCallback.onReceiveValue(arrayOf(it)) },
                { filePathCallback.onReceiveValue(null) }
            )
        }.onFailure {
            AppLogger.e(StringDecoder.decode("43530") + it.localizedMessage)
            filePathCallback.onReceiveValue(null)
            showErrorDialog()
        }
    }

    /**
     * Used by both the view model's error event and the camera launch failures.
     */
    private fun showErrorDialog() = dlgSheetInfo.showInfo(message = getString(R.string.msg_something_went_wrong))
}
