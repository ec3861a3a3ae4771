/*
 * Builds and styles a custom snackbar, shown at the top of its host, whose content view is
 * inflated from ToastBinding. The companion make walks up from a given view to find a host
 * ViewGroup and creates the bar. It then swaps in its own binding and sets type, mode and content,
 * whose setters restyle that binding through initComponent and updateWordingLayout. initComponent
 * applies colours, icons and icon gravity from type and mode, while updateWordingLayout shows or
 * hides the right-hand button and sets the wording weight from content. A dismissal of any kind
 * runs the optional listener.
 */
package app.inputpin

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.strings.StringLookup
import app.resources.R
import app.bindings.ToastBinding
import app.text.span.TextSpan
import app.text.span.applySpans
import app.text.span.parseHtml
import app.resources.styles.ButtonContent
import app.resources.styles.ButtonType
import app.resources.styles.ToastContent
import app.resources.styles.ToastMode
import app.resources.styles.ToastType
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import java.util.Objects

/**
 * Only make can construct it, because the content view, the scale animation callback and the host
 * parent must come from the same inflation and search.
 */
class ToastSnackbar private constructor(
    viewGroup: ViewGroup,
    content: View,
    contentViewCallback: ViewCallback,
    private val dismissListener: (() -> Unit)?
) : BaseTransientBottomBar<ToastSnackbar?>(viewGroup, content, contentViewCallback) {

    /**
     * Assigned in init, then replaced in make by the binding whose root is the bar's content view;
     * every setter and helper writes to whatever binding holds at that moment.
     */
    private var binding: ToastBinding


    var toastTitle = StringLookup.decode("56119")
        set(value) {
            field = value
            binding.title.text = value
        }

    var toastDescription = StringLookup.decode("56120")
        set(value) {
            field = value
            binding.description.text = value
        }

    /**
     * Setting type or mode reruns all of initComponent, so colours, icons and gravity are
     * reapplied together rather than patched.
     */
    var type = ToastType.SUCCESS
        set(value) {
            field = value
            initComponent()
        }

    var mode = ToastMode.SINGLE_LINE
        set(value) {
            field = value
            initComponent()
        }

    /**
     * Only updateWordingLayout reruns here. initComponent also reads content to choose gravity for
     * BUTTON, but that choice takes effect only on the next type or mode assignment.
     */
    var content = ToastContent.PLAIN
        set(value) {
            field = value
            updateWordingLayout()
        }

    var toastButtonText = StringLookup.decode("56121")
        set(value) {
            field = value
            binding.rightIconBtnToast.setButtonLabel(value)
        }

    init {
        binding = ToastBinding.inflate(LayoutInflater.from(context))
        initComponent()
        updateWordingLayout()
        // onDismissed fires for every dismiss event (timeout, swipe, action or manual), and the
        // event code is ignored.
        addCallback(object : BaseTransientBottomBar.BaseCallback<ToastSnackbar?>() {
            override fun onDismissed(transientBottomBar: ToastSnackbar?, event: Int) {
                dismissListener?.invoke()
            }
        })
    }

    private fun initComponent() {
        binding.toastLayout.setBackgroundResource(type.backgroundDrawable)
        binding.title.setTextColor(
            ContextCompat.getColor(
                context, type.titleColor
            )
        )
        binding.description.setTextColor(
            ContextCompat.getColor(
                context, type.descriptionColor
            )
        )
        binding.leftIcon.backgroundTintList = ContextCompat.getColorStateList(
            context, type.leftIconColor
        )
        binding.leftIcon.setBackgroundResource(type.leftIconImageDrawable)
        // ButtonType.valueOf needs a ButtonType constant with exactly the same name as each
        // ToastType used, or it throws IllegalArgumentException.
        binding.rightIconBtnToast.setButtonType(ButtonType.valueOf(type.name))

        binding.title.visibility = mode.titleVisibility
        binding.description.visibility = mode.descriptionVisibility

        // Used as the NullPointerException message when a view has no layout params; a
        // non-LinearLayout params object instead fails the cast with ClassCastException.
        val linearLayoutClassCastName = StringLookup.decode("56124")

        // SINGLE_LINE centres the left icon vertically. The right icon is centred only when
        // content is BUTTON, and its params are edited in place, not reassigned.
        if (mode == ToastMode.SINGLE_LINE) {
            val leftLayoutParams =
                Objects.requireNonNull(binding.leftIcon.layoutParams, linearLayoutClassCastName)
                        as LinearLayout.LayoutParams
            val rightLayoutParams =
                Objects.requireNonNull(binding.rightIcon.layoutParams, linearLayoutClassCastName)
                        as LinearLayout.LayoutParams

            leftLayoutParams.gravity = Gravity.CENTER_VERTICAL
            binding.leftIcon.layoutParams = leftLayoutParams

            if (content == ToastContent.BUTTON) {
                rightLayoutParams.gravity = Gravity.CENTER_VERTICAL
            }

        } else if (mode == ToastMode.DOUBLE_LINE) {
            val rightLayoutParams =
                Objects.requireNonNull(binding.rightIcon.layoutParams, linearLayoutClassCastName)
                        as LinearLayout.LayoutParams
            val leftLayoutParams =
                Objects.requireNonNull(binding.leftIcon.layoutParams, linearLayoutClassCastName)
                        as LinearLayout.LayoutParams
            val descriptionLayoutParams =
                Objects.requireNonNull(binding.description.layoutParams, linearLayoutClassCastName)
                        as LinearLayout.LayoutParams

            // Margins are reset first, so switching away from BUTTON content in DOUBLE_LINE clears
            // the 100 px bottom margin set below.
            descriptionLayoutParams.setMargins(0, 0, 0, 0)

            if (content == ToastContent.BUTTON) {
                // With a text button in two-line mode, the button sits bottom-right and the icon
                // top-left, and the description keeps 100 px of bottom space.
                rightLayoutParams.gravity = Gravity.END or Gravity.BOTTOM
                leftLayoutParams.gravity = Gravity.START or Gravity.TOP

                descriptionLayoutParams.setMargins(0, 0, 0, 100)
            }
        }
    }

    private fun updateWordingLayout() {
        val wordingLayoutParams =
            Objects.requireNonNull(binding.wordingLayout.layoutParams, StringLookup.decode("56123"))
                    as LinearLayout.LayoutParams

        // PLAIN keeps the button INVISIBLE rather than GONE, so it still takes layout space; the
        // wording weight is 0.1 for PLAIN and 0.5 for any other content.
        if (content == ToastContent.PLAIN) {
            binding.rightIconBtnToast.visibility = View.INVISIBLE
            wordingLayoutParams.weight = 0.1f
        } else {
            binding.rightIconBtnToast.visibility = View.VISIBLE
            wordingLayoutParams.weight = 0.5f
        }

        if (content == ToastContent.BUTTON) {
            binding.rightIconBtnToast.setButtonContent(ButtonContent.TEXT)
            binding.rightIconBtnToast.setButtonLabel(toastButtonText)
        } else {
            binding.rightIconBtnToast.setButtonContent(ButtonContent.ICON)
            // Non-BUTTON content shows an icon instead of the label, but it stays clickable so an
            // onClick action still fires.
            binding.rightIconBtnToast.isClickable = true
        }
    }

    fun onClick(action: () -> Unit) {
        this.binding.rightIconBtnToast.setOnClick(action)
    }

    /**
     * Writes the parsed HTML straight to the view; the toastDescription property is not updated,
     * so reading it afterwards returns the last plain value.
     */
    fun setToastHTMLDescription(text: String) {
        this.binding.description.text = parseHtml(text)
    }

    fun setToastHTMLTitle(text: String) {
        this.binding.title.text = parseHtml(text)
    }

    fun setToastSpannableDescription(spans: List<TextSpan>) {
        binding.description.applySpans(spans)
    }

    fun setToastSpannableTitle(spans: List<TextSpan>) {
        binding.title.applySpans(spans)
    }


    /**
     * Scales the content vertically from 0 to 1 on entry and from 1 to 0 on exit, honouring the
     * delay and duration the base bar supplies.
     */
    private class ViewCallback(private val content: View) : ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {
            content.scaleY = 0f
            ViewCompat.animate(content).scaleY(1f).setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
        }

        override fun animateContentOut(delay: Int, duration: Int) {
            content.scaleY = 1f
            ViewCompat.animate(content).scaleY(0f).setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
        }
    }

    companion object {

        /**
         * Returns the first CoordinatorLayout or the content FrameLayout met while walking upward.
         * Otherwise it returns the last other FrameLayout seen, which is the outermost one. For
         * example, with view inside FrameLayout A inside FrameLayout B, no content id and no
         * CoordinatorLayout, it returns B. A null view yields null.
         */
        private fun findSuitableParent(view: View?): ViewGroup? {
            var view = view
            var fallback: ViewGroup? = null
            do {
                if (view is CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it
                    return view
                } else if (view is FrameLayout) {
                    if (view.id == android.R.id.content) {
                        // If we've hit the decor content view, then we didn't find a CoL in the
                        // hierarchy, so use it.
                        return view
                    } else {
                        // It's not the content view but we'll use it as our fallback
                        fallback = view
                    }
                }
                if (view != null) {
                    // Else, we will loop and crawl up the view hierarchy and try to find a parent
                    val parent: ViewParent? = view.parent
                    // A parent that is not a View, such as the view root, ends the walk.
                    view = if (parent is View) parent else null
                }
            } while (view != null)

            // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
            return fallback
        }

        /**
         * Make a custom Snackbar to display a message
         *
         * @param context  The context to use to create the Snackbar
         * @param view     The view from which a suitable parent is searched
         * @param duration How long to display the message
         */
        fun make(
            context: Context,
            view: View,
            duration: Int,
            dismissListener: (() -> Unit)? = null
        ): ToastSnackbar {
            val binding = ToastBinding.inflate(LayoutInflater.from(context))
            val contentView = binding.root
            val contentViewCallback = ViewCallback(contentView)
            // A hierarchy with no CoordinatorLayout or FrameLayout gives null, and creation fails
            // with IllegalArgumentException.
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException(StringLookup.decode("55988"))

            val customSnackbar = ToastSnackbar(parent, contentView, contentViewCallback, dismissListener)

            customSnackbar.view.setBackgroundColor(
                ContextCompat.getColor(
                    parent.context, R.color.transparent
                )
            )

            customSnackbar.apply {
                this.setDuration(duration)
                // The binding must be swapped before the three assignments below, so that their
                // setters style the views actually shown and not the copy inflated in init.
                this.binding = binding
                this.type = ToastType.SUCCESS
                this.mode = ToastMode.SINGLE_LINE
                // Assigning mode before content means initComponent sees the content held at that
                // time, which is the PLAIN default on a fresh bar.
                this.content = ToastContent.PLAIN

                // Pads the top by 170 raw pixels, not dp, so the visible offset varies with screen
                // density.
                this.view.setPadding(0, 170, 0, 0)

                val layoutParams = this.view.layoutParams
                Objects.requireNonNull(layoutParams, StringLookup.decode("55987"))

                // This cast requires the bar's layout params to be FrameLayout.LayoutParams; TOP
                // gravity then pins the bar to the top of the host.
                val frameLayoutParams = layoutParams as FrameLayout.LayoutParams
                frameLayoutParams.gravity = Gravity.TOP
            }
            return customSnackbar
        }
    }
}
