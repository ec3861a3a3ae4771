/*
 * Shows a configurable Material bottom sheet dialog whose content, button styling and dismissal
 * rules come from public properties that are read once while the view is built. onCreateDialog
 * builds the dialog and registers a show listener, which runs setupBehavior and then
 * configureBottomSheet to set the drag, hide and cancel rules once the sheet container exists.
 * onCreateView inflates the layout and fills in text and images. It then passes visibility and
 * button settings to the lazily built BottomSheetController and copies the values it computes onto
 * the views. The close button, a swipe to hidden and a cancel each call onDismissed on both
 * DialogCallback and PlainCallback.
 */
package app.inputpin

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

import app.R
import app.bindings.BottomSheetBinding
import app.resources.styles.BottomBarStyle
import app.resources.styles.BottomSheetStyle
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import app.strings.StringLookup
import app.text.span.toPx
import app.ui.bottomsheet.BottomSheetController

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Set the properties before the view is created, because onCreateView reads them once and nothing
 * here pushes later changes to the views. show() needs activityCtx to be an AppCompatActivity and
 * does nothing otherwise.
 */
class AppBottomSheet(
    private val activityCtx: Context? = null,
    private val tag: String? = null
) : BottomSheetDialogFragment() {

    private var binding: BottomSheetBinding? = null
    /**
     * Built on first use from activityCtx, or from the attached context when activityCtx is null.
     * In that case, using it before the fragment is attached makes requireContext throw.
     */
    private val bottomSheetHelper by lazy { BottomSheetController(activityCtx ?: requireContext()) }

    // General properties
    var title: CharSequence = StringLookup.get("55689")
    /**
     * Only PLAIN style uses it, by putting it in the top title view.
     */
    var topTitle: CharSequence = StringLookup.get("55690")
    /**
     * The controller decides the final top title visibility from this value together with
     * closeVisibility, illustrationVisibility and the style.
     */
    var topTitleVisibility: Boolean = false
    var description: CharSequence = StringLookup.get("55691")
    var buttonPrimaryLabel: String = StringLookup.get("55692")
    var buttonSecondaryLabel: String = StringLookup.get("55693")
    /**
     * Drawable resource id. When it is null no image is set, and illustrationUrl is never loaded
     * even if it is set.
     */
    var illustration: Int? = null
    var illustrationUrl: String? = null
    /**
     * When true and illustration is set, Glide loads the image from illustrationUrl and shows the
     * illustration resource if the URL is null or loading fails.
     */
    var illustrationUrlVisibility: Boolean = false
    /**
     * PLAIN turns on the top title, the close button, the custom view, the bottom bar and the
     * hideable sheet setup in configureBottomSheet. Any other value gets none of these, and
     * outside taps do not cancel it.
     */
    var bottomSheetStyle: BottomSheetStyle = BottomSheetStyle.SINGLE
    var buttonPrimaryDisable: Boolean = false
    var buttonSecondaryDisable: Boolean = false
    var buttonPrimaryType: ButtonType = ButtonType.PRIMARY
    var buttonSecondaryType: ButtonType = ButtonType.PRIMARY
    var buttonPrimaryStyle: ButtonStyle = ButtonStyle.FILLED
    var buttonSecondaryStyle: ButtonStyle = ButtonStyle.OUTLINE
    var illustrationVisibility: Boolean = true // Visibility
    /**
     * Read only for PLAIN sheets; when false the sheet can neither be cancelled nor dragged.
     */
    var isDismissable: Boolean = true
    var closeVisibility: Boolean = false

    // This is for custom child views
    var customViewContainer: View? = null

    // Action callback
    var dlgBtnCallback: DialogCallback? = null
    /**
     * Receives bottom bar clicks, which are wired only when bindBottomBar actually binds the bar.
     */
    var plainBtnCallback: PlainCallback? = null

    // Bottom Bar

    // Property
    var bottomBarVisibility: Boolean = false
    /**
     * Takes effect only when bottomBarVisibility is true and the style is PLAIN.
     */
    var bottomBarStyle: BottomBarStyle = BottomBarStyle.SINGLE

    // Buttons
    var bottomBarBtnPrimaryStyle: ButtonStyle = ButtonStyle.FILLED
    var bottomBarBtnSecondaryStyle: ButtonStyle = ButtonStyle.OUTLINE
    var bottomBarBtnPrimaryType: ButtonType = ButtonType.PRIMARY
    var bottomBarBtnSecondaryType: ButtonType = ButtonType.PRIMARY
    var bottomBarBtnPrimaryDisable: Boolean = false
    var bottomBarBtnSecondaryDisable: Boolean = false

    /**
     * Copies the default primary label at construction time, so assigning buttonPrimaryLabel later
     * does not change this value.
     */
    var bottomBarBtnPrimaryLabel = buttonPrimaryLabel
    var bottomBarBtnSecondaryLabel = buttonSecondaryLabel

    /**
     * Every method has an empty default, so implementers override only the events they need.
     * Clicks do not dismiss the sheet; a handler that wants it closed must call dismiss on the
     * sheet it receives.
     */
    interface DialogCallback {
        fun onPrimaryButton(bottomSheet: AppBottomSheet) {}
        fun onSecondaryButton(bottomSheet: AppBottomSheet) {}
        fun onDismissed() {}
    }

    /**
     * Uses the same empty-default pattern, for PLAIN sheets that show a bottom bar.
     */
    interface PlainCallback {
        fun onDismissed() {}

        // Bottom Bar
        fun onBottomBarBtnPrimary(bottomSheet: AppBottomSheet) {}
        fun onBottomBarBtnSecondary(bottomSheet: AppBottomSheet) {}
    }

    companion object {
        /**
         * The default tag appends the current time in milliseconds, so sheets created in different
         * milliseconds get different fragment tags.
         */
        fun create(
            activityCtx: Context,
            tag: String = StringLookup.get("55389") + System.currentTimeMillis()
        ): AppBottomSheet {
            return AppBottomSheet(activityCtx, tag)
        }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme passed here is the one getTheme returns.
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Behavior setup waits for the show event because the sheet container is looked up by id.
        // If it isn't found, neither the state rules nor the hide callback are installed.
        dialog.setOnShowListener { di ->
            setupBehavior(dialog, this, di)
        }

        // Apply keyboard behavior
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            // From Android R on, the window stops fitting system windows and no longer resizes for
            // the keyboard; the insets listener below shifts the content instead.
            dialog?.window?.let { window ->
                // Tell the window we want full control over insets
                WindowCompat.setDecorFitsSystemWindows(window, false)
                // Don't resize the window; the insets listener moves the content instead
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

                // Move the content above the keyboard or the navigation bar
                val rootView = window.decorView.findViewById<View>(android.R.id.content)
                rootView.setOnApplyWindowInsetsListener { view, insets ->
                    val isImeVisible = insets.isVisible(WindowInsets.Type.ime())
                    val systemBarsInsets = insets.getInsets(WindowInsets.Type.navigationBars())
                    val imeInsets = insets.getInsets(WindowInsets.Type.ime())

                    // Example: the keyboard appears with a 900 px bottom inset, so the content
                    // animates to translationY -900 over 200 ms. When it hides with a 48 px
                    // navigation bar, the content moves back to -48.
                    if (isImeVisible) {
                        view.animate()
                            .setDuration(200)
                            .translationY(-imeInsets.bottom.toFloat())
                            .start()
                    } else {
                        view.animate()
                            .setDuration(200)
                            .translationY(-systemBarsInsets.bottom.toFloat())
                            .start()
                    }
                    // Insets are returned unconsumed so child views still receive them.
                    insets
                }
            }
        } else {
            // Below Android R
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.activity_component_bottomsheet, container, false)
        // The binding is kept in a field because the private update methods below read it and skip
        // their view work when it is null.
        binding = BottomSheetBinding.bind(view)

        // Set icon
        if (illustration != null) {
            val resourceId = illustration!!
            if (!illustrationUrlVisibility) {
                binding!!.illustration.setImageResource(resourceId)
            } else {
                Glide.with(this)
                    .load(illustrationUrl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .fallback(resourceId)
                    .error(resourceId)
                    .into(binding!!.illustration)
            }
        }

        // Title and description are always filled in; the controller decides in applyVisibility
        // whether they are shown.
        binding!!.title.text = title
        binding!!.subTitle.text = description
        binding!!.verticalButtonPrimary.btnLabel = buttonPrimaryLabel
        binding!!.verticalButtonSecondary.btnLabel = buttonSecondaryLabel
        binding!!.horizontalButtonPrimary.btnLabel = buttonPrimaryLabel
        binding!!.horizontalButtonSecondary.btnLabel = buttonSecondaryLabel

        // These VISIBLE settings and the PLAIN block below run before applyVisibility, which
        // reassigns every one of these views from the controller's values. The controller
        // therefore decides what is finally shown.
        binding!!.verticalDoubleButton.visibility = View.VISIBLE
        binding!!.horizontalDoubleButton.visibility = View.VISIBLE
        binding!!.illustration.visibility = View.VISIBLE

        if (bottomSheetStyle == BottomSheetStyle.PLAIN) {
            binding!!.topTitle.visibility = View.VISIBLE
            binding!!.topTitle.text = topTitle
            binding!!.closeButton.visibility = View.VISIBLE
            // The custom view is added only in PLAIN style; the controller then sets its
            // container's visibility.
            customViewContainer?.let { binding!!.customViewContainer.addView(it) }
        }

        // Order matters. applyVisibility sets the bottom bar's visibility from the controller, and
        // bindBottomBar then overrides it with VISIBLE or GONE by its own rule.
        applyVisibility()
        updatePrimaryButton()
        updateSecondaryButton()
        bindBottomBar()

        // Dismisses first, then notifies both callbacks.
        binding!!.closeButton.setOnClickListener {
            this.dismiss()
            dlgBtnCallback?.onDismissed()
            plainBtnCallback?.onDismissed()
        }

        // The vertical and horizontal rows carry the same labels and callbacks; the controller
        // decides which row is visible.
        binding!!.verticalButtonPrimary.setOnClick {
            dlgBtnCallback?.onPrimaryButton(this)
        }

        binding!!.verticalButtonSecondary.setOnClick {
            dlgBtnCallback?.onSecondaryButton(this)
        }

        binding!!.horizontalButtonPrimary.setOnClick {
            dlgBtnCallback?.onPrimaryButton(this)
        }

        binding!!.horizontalButtonSecondary.setOnClick {
            dlgBtnCallback?.onSecondaryButton(this)
        }

        return view
    }

    // Back presses and outside taps cancel the dialog. A swipe to STATE_HIDDEN also cancels it,
    // but that path already notified the callbacks.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The container is looked up again to read the behavior state. If it can't be found, the
        // callbacks are always notified.
        val sheet = (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (sheet != null && BottomSheetBehavior.from(sheet).state == BottomSheetBehavior.STATE_HIDDEN) return
        dlgBtnCallback?.onDismissed()
        plainBtnCallback?.onDismissed()
    }

    private fun setupBehavior(
        bottomSheetDialog: BottomSheetDialog,
        fragment: AppBottomSheet,
        di: DialogInterface?
    ) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?: return

        val behavior = BottomSheetBehavior.from(bottomSheet)

        // Apply dynamic behavior configuration
        fragment.configureBottomSheet(bottomSheetDialog)

        // On a change to STATE_HIDDEN this dismisses the fragment and notifies both callbacks;
        // onCancel skips its own notification in that state.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Do nothing
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    fragment.dismiss()
                    fragment.dlgBtnCallback?.onDismissed()
                    fragment.plainBtnCallback?.onDismissed()
                }
            }
        })
    }

    /**
     * The controller computes every visibility plus the top margins of the close button and top
     * title from four inputs; this method copies them onto the views.
     */
    private fun applyVisibility() {
        bottomSheetHelper.setVisibility(
            topTitleVisibility,
            closeVisibility,
            illustrationVisibility,
            bottomSheetStyle
        )

        if (binding != null) {
            binding!!.illustration.visibility = bottomSheetHelper.modeIllustrationVisibility
            binding!!.topTitle.visibility = bottomSheetHelper.modeTopTitleVisibility
            binding!!.title.visibility = bottomSheetHelper.titleVisibility
            binding!!.subTitle.visibility = bottomSheetHelper.subTitleVisibility
            binding!!.horizontalDoubleButton.visibility =
                bottomSheetHelper.modeHorizontalDoubleButton
            binding!!.verticalButtonSecondary.visibility =
                bottomSheetHelper.modeVerticalButtonSecondary
            binding!!.verticalButtonPrimary.visibility =
                bottomSheetHelper.modeVerticalButtonPrimary
            binding!!.verticalDoubleButton.visibility =
                bottomSheetHelper.modeVerticalDoubleButton
            binding!!.topHandle.visibility = bottomSheetHelper.topHandleVisibility
            binding!!.customViewContainer.visibility =
                bottomSheetHelper.customViewContainerVisibility
            binding!!.closeButton.visibility = bottomSheetHelper.closeHandleVisibility
            binding!!.bottomBar.visibility = bottomSheetHelper.bottomBarVisibility

            // for close button
            val closeButtonParams =
                binding!!.closeButton.layoutParams as ViewGroup.MarginLayoutParams
            // Each margin is changed on the existing layout params, which are then reassigned so
            // the view picks up the new value.
            closeButtonParams.topMargin = bottomSheetHelper.closeButtonTopMargin
            binding!!.closeButton.layoutParams = closeButtonParams

            // for top title
            val topTitleTopMargin =
                binding!!.topTitle.layoutParams as ViewGroup.MarginLayoutParams
            topTitleTopMargin.topMargin = bottomSheetHelper.topTitleTopMargin
            binding!!.topTitle.layoutParams = topTitleTopMargin
        }
    }

    /**
     * Both orientations' primary buttons get the same disabled flag and the text and background
     * colors the controller derives from style, disabled state and type.
     */
    private fun updatePrimaryButton() {
        bottomSheetHelper.setPrimaryButton(
            buttonPrimaryStyle,
            buttonPrimaryDisable,
            buttonPrimaryType
        )
        if (binding != null) {
            binding!!.verticalButtonPrimary.setButtonDisabled(buttonPrimaryDisable)
            binding!!.horizontalButtonPrimary.setButtonDisabled(buttonPrimaryDisable)
            binding!!.verticalButtonPrimary.setTextColor(bottomSheetHelper.buttonPrimaryTextColor)
            binding!!.horizontalButtonPrimary.setTextColor(bottomSheetHelper.buttonPrimaryTextColor)
            binding!!.verticalButtonPrimary.setBackgroundButton(bottomSheetHelper.buttonPrimaryLayoutColor)
            binding!!.horizontalButtonPrimary.setBackgroundButton(bottomSheetHelper.buttonPrimaryLayoutColor)
        }
    }

    /**
     * Mirrors updatePrimaryButton for the secondary buttons in both orientations.
     */
    private fun updateSecondaryButton() {
        bottomSheetHelper.setSecondaryButton(
            buttonSecondaryStyle,
            buttonSecondaryDisable,
            buttonSecondaryType
        )
        if (binding != null) {
            binding!!.verticalButtonSecondary.setButtonDisabled(buttonSecondaryDisable)
            binding!!.horizontalButtonSecondary.setButtonDisabled(buttonSecondaryDisable)
            binding!!.verticalButtonSecondary.setTextColor(bottomSheetHelper.buttonSecondaryTextColor)
            binding!!.horizontalButtonSecondary.setTextColor(bottomSheetHelper.buttonSecondaryTextColor)
            binding!!.verticalButtonSecondary.setBackgroundButton(bottomSheetHelper.buttonSecondaryLayoutColor)
            binding!!.horizontalButtonSecondary.setBackgroundButton(bottomSheetHelper.buttonSecondaryLayoutColor)
        }
    }

    /**
     * Shows through the activity's support fragment manager under tag. If activityCtx isn't an
     * AppCompatActivity, nothing is shown and no error is raised.
     */
    fun show() {
        if (activityCtx is AppCompatActivity) {
            this.show(activityCtx.supportFragmentManager, tag)
        }
    }

    private fun bindBottomBar() {
        if (binding == null) return

        // The bar is bound only for PLAIN sheets with bottomBarVisibility true, and the scroll
        // content then gets bottom padding equal to the controller's margin converted with toPx.
        // Otherwise the bar is hidden, whatever applyVisibility set.
        if (bottomSheetStyle == BottomSheetStyle.PLAIN && bottomBarVisibility) {
            binding!!.bottomBar.visibility = View.VISIBLE
            binding!!.bottomBar.bottomBarStyle = bottomBarStyle
            binding!!.bottomBar.buttonPrimaryLabel = bottomBarBtnPrimaryLabel
            binding!!.bottomBar.buttonSecondaryLabel = bottomBarBtnSecondaryLabel
            binding!!.bottomBar.buttonPrimaryStyle = bottomBarBtnPrimaryStyle
            binding!!.bottomBar.buttonSecondaryStyle = bottomBarBtnSecondaryStyle
            binding!!.bottomBar.buttonPrimaryType = bottomBarBtnPrimaryType
            binding!!.bottomBar.buttonSecondaryType = bottomBarBtnSecondaryType
            binding!!.bottomBar.buttonPrimaryDisable = bottomBarBtnPrimaryDisable
            binding!!.bottomBar.buttonSecondaryDisable = bottomBarBtnSecondaryDisable

            // Bottom bar clicks go only to plainBtnCallback and do not dismiss the sheet.
            binding!!.bottomBar.onClickButtonPrimary {
                plainBtnCallback?.onBottomBarBtnPrimary(this)
            }
            binding!!.bottomBar.onClickButtonSecondary {
                plainBtnCallback?.onBottomBarBtnSecondary(this)
            }

            // Keep the content clear of the bottom bar
            binding!!.nscBottomSheetContent.setPaddingRelative(
                0,
                0,
                0,
                bottomSheetHelper.nestedScrollViewBottomMargin.toPx
            )
        } else {
            binding!!.bottomBar.visibility = View.GONE
        }
    }

    /**
     * Runs from setupBehavior after the dialog is shown. PLAIN sheets open expanded and can be
     * swiped away; because skipCollapsed is false, the collapsed state can still be reached while
     * dragging down. Other styles only lose cancel-on-outside-tap, and isCancelable is left
     * unchanged for them.
     */
    private fun configureBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?: return

        val layoutParams = bottomSheet.layoutParams

        if (bottomSheetStyle == BottomSheetStyle.PLAIN) {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = false
            BottomSheetBehavior.from(bottomSheet).isHideable = true

            // Block cancelling and swiping when not dismissable
            if (!this.isDismissable) {
                // Turning off isCancelable blocks back presses and outside taps, and turning off
                // isDraggable stops swipes. A dismiss() call, for example from the close button,
                // is then the only way to close the sheet.
                this.isCancelable = false
                BottomSheetBehavior.from(bottomSheet).isDraggable = false
            }
        } else {
            bottomSheetDialog.setCanceledOnTouchOutside(false)
        }

        bottomSheet.layoutParams = layoutParams
    }
}
