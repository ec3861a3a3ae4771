/*
 * Renders a bottom bar with one or two buttons, arranged as a single button, a vertical pair or a
 * horizontal pair, from XML attributes and public properties. The init block inflates the binding
 * first, then reads the styled attributes into the properties, whose setters push each value to
 * both the vertical and the horizontal button for that role. initComponent then shows only the
 * containers that the chosen BottomBarStyle calls for. The apply functions write the values again,
 * this time only to the buttons that style uses. The primary role maps to the vertical top or
 * horizontal right button, and the secondary role to the vertical bottom or horizontal left
 * button.
 */
package app.inputpin

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import app.bindings.BottomBarBinding
import app.resources.R
import app.resources.styles.BottomBarStyle
import app.resources.styles.ButtonContent
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import app.strings.StringLookup
import java.util.Objects

/**
 * attributeSet is non-null and is read in init through obtainStyledAttributes, so the view is
 * meant to be inflated from XML.
 */
class BottomBarView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    // Initializers write the backing fields directly; the setters only run once the binding exists.
    var buttonPrimaryLabel: String = StringLookup.getDecodedStringCached("55215")
        set(value) {
            field = value
            binding.labelButtonVerticalTop.setButtonLabel(value)
            binding.labelButtonHorizontalRight.setButtonLabel(value)
        }
    /**
     * Starts as a copy of the primary label's initial value, so both roles show the same text
     * until an attribute or caller sets a different one.
     */
    var buttonSecondaryLabel: String = buttonPrimaryLabel
        set(value) {
            field = value
            binding.labelButtonVerticalBottom.setButtonLabel(value)
            binding.labelButtonHorizontalLeft.setButtonLabel(value)
        }
    /**
     * Changing the style later only reruns initComponent to switch visibilities and does not call
     * the apply functions. The hidden buttons still show current values because every other setter
     * writes to both layouts.
     */
    var bottomBarStyle: BottomBarStyle = BottomBarStyle.SINGLE
        set(value) {
            field = value
            initComponent()
        }
    var buttonPrimaryStyle: ButtonStyle = ButtonStyle.FILLED
        set(value) {
            field = value
            binding.labelButtonVerticalTop.setButtonStyle(value)
            binding.labelButtonHorizontalRight.setButtonStyle(value)
        }
    var buttonSecondaryStyle: ButtonStyle = ButtonStyle.OUTLINE
        set(value) {
            field = value
            binding.labelButtonVerticalBottom.setButtonStyle(value)
            binding.labelButtonHorizontalLeft.setButtonStyle(value)
        }
    var buttonPrimaryType: ButtonType = ButtonType.PRIMARY
        set(value) {
            field = value
            binding.labelButtonVerticalTop.setButtonType(value)
            binding.labelButtonHorizontalRight.setButtonType(value)
        }
    var buttonSecondaryType: ButtonType = ButtonType.PRIMARY
        set(value) {
            field = value
            binding.labelButtonVerticalBottom.setButtonType(value)
            binding.labelButtonHorizontalLeft.setButtonType(value)
        }
    /**
     * These flags record only values set through the property; setState changes the buttons
     * without updating them.
     */
    var buttonPrimaryDisable: Boolean = false
        set(value) {
            field = value
            binding.labelButtonVerticalTop.setButtonDisabled(value)
            binding.labelButtonHorizontalRight.setButtonDisabled(value)
        }
    var buttonSecondaryDisable: Boolean = false
        set(value) {
            field = value
            binding.labelButtonVerticalBottom.setButtonDisabled(value)
            binding.labelButtonHorizontalLeft.setButtonDisabled(value)
        }
    var buttonPrimaryContent: ButtonContent = ButtonContent.TEXT
        set(value) {
            field = value
            binding.labelButtonVerticalTop.setButtonContent(value)
            binding.labelButtonHorizontalRight.setButtonContent(value)
        }
    var buttonSecondaryContent: ButtonContent = ButtonContent.TEXT
        set(value) {
            field = value
            binding.labelButtonVerticalBottom.setButtonContent(value)
            binding.labelButtonHorizontalLeft.setButtonContent(value)
        }
    /**
     * requireNonNull throws a NullPointerException with the looked-up message if the drawable
     * resource cannot be loaded. The same guard is used for all four icon defaults.
     */
    var buttonPrimaryLeftIcon: Drawable = Objects.requireNonNull<Drawable>(
        ResourcesCompat.getDrawable(resources, R.drawable.ic_scan, null),
        StringLookup.getDecodedStringCached("55216")
    )
        set(value) {
            field = value
            binding.labelButtonVerticalTop.setLeftDrawable(value)
            binding.labelButtonHorizontalRight.setLeftDrawable(value)
        }
    var buttonPrimaryRightIcon: Drawable = Objects.requireNonNull<Drawable>(
        ResourcesCompat.getDrawable(resources, R.drawable.ic_down_chevron, null),
        StringLookup.getDecodedStringCached("55216")
    )
        set(value) {
            field = value
            binding.labelButtonVerticalTop.setRightDrawable(value)
            binding.labelButtonHorizontalRight.setRightDrawable(value)
        }
    var buttonSecondaryLeftIcon: Drawable = Objects.requireNonNull<Drawable>(
        ResourcesCompat.getDrawable(resources, R.drawable.ic_scan, null),
        StringLookup.getDecodedStringCached("55216")
    )
        set(value) {
            field = value
            binding.labelButtonVerticalBottom.setLeftDrawable(value)
            binding.labelButtonHorizontalLeft.setLeftDrawable(value)
        }
    var buttonSecondaryRightIcon: Drawable = Objects.requireNonNull<Drawable>(
        ResourcesCompat.getDrawable(resources, R.drawable.ic_down_chevron, null),
        StringLookup.getDecodedStringCached("55216")
    )
        set(value) {
            field = value
            binding.labelButtonVerticalBottom.setRightDrawable(value)
            binding.labelButtonHorizontalLeft.setRightDrawable(value)
        }


    /**
     * Assigned at the start of init, before any property setter runs from there. The setters
     * dereference it, so a setter called before inflation would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomBarBinding

    init {
        // getSystemService can return null, so requireNonNull fails fast with a message instead of
        // letting the cast to LayoutInflater fail.
        val inflater = Objects.requireNonNull(
            context.getSystemService(StringLookup.getDecodedStringCached("55217")),
            StringLookup.getDecodedStringCached("55218")
        ) as LayoutInflater
        // attachToParent is true, so the inflated layout becomes this FrameLayout's child and
        // every button the setters touch exists from here on.
        binding = BottomBarBinding.inflate(inflater, this, true)

        // Default style attribute and default style resource are both 0, so only values from the
        // XML tag itself, or from a style set on that tag, are read.
        val attr = context.obtainStyledAttributes(attributeSet, R.styleable.ApBottomBar, 0, 0)

        // The attribute integer is treated as an enum ordinal, with the current value's ordinal as
        // the default. If XML supplies an integer with no matching entry, for example 7 or -1,
        // getOrElse keeps the current value instead of throwing. The same pattern covers the type,
        // style and content attributes below.
        bottomBarStyle = BottomBarStyle.values().getOrElse(
            attr.getInt(R.styleable.ApBottomBar_bottomBarStyle, bottomBarStyle.ordinal)
        ) { bottomBarStyle }

        // getString returns null when the attribute is absent, and the elvis operator then keeps
        // the initializer's label.
        buttonPrimaryLabel =
            attr.getString(R.styleable.ApBottomBar_buttonPrimaryLabel) ?: buttonPrimaryLabel
        buttonSecondaryLabel =
            attr.getString(R.styleable.ApBottomBar_buttonSecondaryLabel) ?: buttonSecondaryLabel

        buttonPrimaryType = ButtonType.values().getOrElse(
            attr.getInt(R.styleable.ApBottomBar_buttonPrimaryType, buttonPrimaryType.ordinal)
        ) { buttonPrimaryType }

        buttonSecondaryType = ButtonType.values().getOrElse(
            attr.getInt(R.styleable.ApBottomBar_buttonSecondaryType, buttonSecondaryType.ordinal)
        ) { buttonSecondaryType }

        buttonPrimaryStyle = ButtonStyle.values().getOrElse(
            attr.getInt(R.styleable.ApBottomBar_buttonPrimaryStyle, buttonPrimaryStyle.ordinal)
        ) { buttonPrimaryStyle }

        buttonSecondaryStyle = ButtonStyle.values().getOrElse(
            attr.getInt(R.styleable.ApBottomBar_buttonSecondaryStyle, buttonSecondaryStyle.ordinal)
        ) { buttonSecondaryStyle }
        // A missing attribute gives false, so buttons start enabled unless the XML disables them.
        buttonPrimaryDisable = attr.getBoolean(R.styleable.ApBottomBar_buttonPrimaryDisable, false)
        buttonSecondaryDisable =
            attr.getBoolean(R.styleable.ApBottomBar_buttonSecondaryDisable, false)
        buttonPrimaryContent = ButtonContent.values().getOrElse(
            attr.getInt(
                R.styleable.ApBottomBar_buttonPrimaryContent,
                buttonPrimaryContent.ordinal
            )
        ) { buttonPrimaryContent }

        buttonSecondaryContent = ButtonContent.values().getOrElse(
            attr.getInt(
                R.styleable.ApBottomBar_buttonSecondaryContent,
                buttonSecondaryContent.ordinal
            )
        ) { buttonSecondaryContent }

        // The XML drawable is preferred. Otherwise the default resource is loaded, and
        // requireNonNull throws if both are null.
        buttonPrimaryLeftIcon = Objects.requireNonNull<Drawable>(
            attr.getDrawable(R.styleable.ApBottomBar_buttonPrimaryLeftIcon)
                ?: ResourcesCompat.getDrawable(resources, R.drawable.ic_scan, null),
            StringLookup.getDecodedStringCached("55216")
        )
        // Same fallback as the left icon, written with run. Only the default resource is
        // null-checked, because a non-null attribute drawable is used as is.
        buttonPrimaryRightIcon =
            attr.getDrawable(R.styleable.ApBottomBar_buttonPrimaryRightIcon)
                ?: run {
                    val drawable =
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_down_chevron, null)
                    Objects.requireNonNull<Drawable>(drawable, StringLookup.getDecodedStringCached("55216"))
                }
        buttonSecondaryLeftIcon = Objects.requireNonNull<Drawable>(
            attr.getDrawable(R.styleable.ApBottomBar_buttonSecondaryLeftIcon)
                ?: ResourcesCompat.getDrawable(resources, R.drawable.ic_scan, null),
            StringLookup.getDecodedStringCached("55216")
        )
        buttonSecondaryRightIcon =
            attr.getDrawable(R.styleable.ApBottomBar_buttonSecondaryRightIcon)
                ?: run {
                    val drawable =
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_down_chevron, null)
                    Objects.requireNonNull<Drawable>(drawable, StringLookup.getDecodedStringCached("55216"))
                }
        // The TypedArray is recycled only after the last attribute read, because reading from it
        // after recycle is not allowed.
        attr.recycle()
        // Visibility is set first, then each apply function writes values to the buttons the
        // current style shows. The setters above have already written the same values to both
        // layouts.
        initComponent()
        applyLabels()
        applyTypeAndStyle()
        applyDisabled()
        applyContent()
        applyIcons()
    }

    /**
     * SINGLE uses only the vertical top button. In HORIZONTAL the secondary label goes on the left
     * and the primary label on the right.
     */
    private fun applyLabels() {
        when (bottomBarStyle) {
            BottomBarStyle.SINGLE -> {
                binding.labelButtonVerticalTop.setButtonLabel(buttonPrimaryLabel)
            }

            BottomBarStyle.VERTICAL -> {
                binding.labelButtonVerticalTop.setButtonLabel(buttonPrimaryLabel)
                binding.labelButtonVerticalBottom.setButtonLabel(buttonSecondaryLabel)
            }

            BottomBarStyle.HORIZONTAL -> {
                binding.labelButtonHorizontalLeft.setButtonLabel(buttonSecondaryLabel)
                binding.labelButtonHorizontalRight.setButtonLabel(buttonPrimaryLabel)
            }

        }
    }

    /**
     * Each button gets both a left and a right drawable, following the same role-to-button mapping
     * as applyLabels.
     */
    private fun applyIcons() {
        when (bottomBarStyle) {
            BottomBarStyle.SINGLE -> {
                binding.labelButtonVerticalTop.setLeftDrawable(buttonPrimaryLeftIcon)
                binding.labelButtonVerticalTop.setRightDrawable(buttonPrimaryRightIcon)

            }

            BottomBarStyle.VERTICAL -> {
                binding.labelButtonVerticalTop.setLeftDrawable(buttonPrimaryLeftIcon)
                binding.labelButtonVerticalTop.setRightDrawable(buttonPrimaryRightIcon)
                binding.labelButtonVerticalBottom.setLeftDrawable(buttonSecondaryLeftIcon)
                binding.labelButtonVerticalBottom.setRightDrawable(buttonSecondaryRightIcon)
            }

            BottomBarStyle.HORIZONTAL -> {
                binding.labelButtonHorizontalLeft.setLeftDrawable(buttonSecondaryLeftIcon)
                binding.labelButtonHorizontalLeft.setRightDrawable(buttonSecondaryRightIcon)
                binding.labelButtonHorizontalRight.setLeftDrawable(buttonPrimaryLeftIcon)
                binding.labelButtonHorizontalRight.setRightDrawable(buttonPrimaryRightIcon)
            }
        }
    }

    /**
     * Type and style are applied together per style, with primary on the top or right button and
     * secondary on the bottom or left button.
     */
    private fun applyTypeAndStyle() {
        when (bottomBarStyle) {
            BottomBarStyle.SINGLE -> {
                binding.labelButtonVerticalTop.setButtonType(buttonPrimaryType)
                binding.labelButtonVerticalTop.setButtonStyle(buttonPrimaryStyle)

            }

            BottomBarStyle.VERTICAL -> {
                binding.labelButtonVerticalTop.setButtonType(buttonPrimaryType)
                binding.labelButtonVerticalBottom.setButtonType(buttonSecondaryType)
                binding.labelButtonVerticalTop.setButtonStyle(buttonPrimaryStyle)
                binding.labelButtonVerticalBottom.setButtonStyle(buttonSecondaryStyle)
            }

            BottomBarStyle.HORIZONTAL -> {
                binding.labelButtonHorizontalLeft.setButtonType(buttonSecondaryType)
                binding.labelButtonHorizontalRight.setButtonType(buttonPrimaryType)

                binding.labelButtonHorizontalLeft.setButtonStyle(buttonSecondaryStyle)
                binding.labelButtonHorizontalRight.setButtonStyle(buttonPrimaryStyle)
            }
        }
    }

    /**
     * The three visibilities come from properties of the BottomBarStyle entry. The vertical
     * container holds both the top button used by SINGLE and the bottom button, so hiding only the
     * bottom button is what tells SINGLE apart from VERTICAL.
     */
    private fun initComponent() {
        binding.horizontal.visibility = bottomBarStyle.horizontalDoubleButtonVisibility
        binding.vertical.visibility = bottomBarStyle.verticalDoubleButtonVisibility
        binding.labelButtonVerticalBottom.visibility = bottomBarStyle.labelButtonVerticalBottom
    }

    /**
     * Writes the stored disable flags. setState bypasses these flags for a later bulk change.
     */
    private fun applyDisabled() {
        when (bottomBarStyle) {
            BottomBarStyle.SINGLE -> {
                binding.labelButtonVerticalTop.setButtonDisabled(buttonPrimaryDisable)
            }

            BottomBarStyle.VERTICAL -> {
                binding.labelButtonVerticalTop.setButtonDisabled(buttonPrimaryDisable)
                binding.labelButtonVerticalBottom.setButtonDisabled(buttonSecondaryDisable)
            }

            BottomBarStyle.HORIZONTAL -> {
                binding.labelButtonHorizontalLeft.setButtonDisabled(buttonSecondaryDisable)
                binding.labelButtonHorizontalRight.setButtonDisabled(buttonPrimaryDisable)
            }
        }
    }

    /**
     * Content mode follows the same mapping: primary on the top or right button, secondary on the
     * bottom or left button.
     */
    private fun applyContent() {
        when (bottomBarStyle) {
            BottomBarStyle.SINGLE -> {
                binding.labelButtonVerticalTop.setButtonContent(buttonPrimaryContent)
            }

            BottomBarStyle.VERTICAL -> {
                binding.labelButtonVerticalTop.setButtonContent(buttonPrimaryContent)
                binding.labelButtonVerticalBottom.setButtonContent(buttonSecondaryContent)
            }

            BottomBarStyle.HORIZONTAL -> {
                binding.labelButtonHorizontalLeft.setButtonContent(buttonSecondaryContent)
                binding.labelButtonHorizontalRight.setButtonContent(buttonPrimaryContent)
            }
        }
    }

    /**
     * The action is attached to both buttons that can play the primary role, so it responds
     * whichever layout is visible and after a later style change.
     */
    fun onClickButtonPrimary(action: () -> Unit) {
        binding.labelButtonHorizontalRight.setOnClick(action)
        binding.labelButtonVerticalTop.setOnClick(action)
    }

    /**
     * Attached to both the horizontal left and the vertical bottom button, mirroring
     * onClickButtonPrimary for the secondary role.
     */
    fun onClickButtonSecondary(action: () -> Unit) {
        binding.labelButtonHorizontalLeft.setOnClick(action)
        binding.labelButtonVerticalBottom.setOnClick(action)
    }

    /**
     * Enables or disables every button the current style uses, for example enabled = false in
     * VERTICAL disables top and bottom. Buttons in the hidden layout keep their previous state,
     * and buttonPrimaryDisable and buttonSecondaryDisable are left unchanged.
     */
    fun setState(enabled: Boolean) {
        when (bottomBarStyle) {
            BottomBarStyle.SINGLE -> {
                binding.labelButtonVerticalTop.setButtonDisabled(!enabled)
            }

            BottomBarStyle.VERTICAL -> {
                binding.labelButtonVerticalTop.setButtonDisabled(!enabled)
                binding.labelButtonVerticalBottom.setButtonDisabled(!enabled)
            }

            BottomBarStyle.HORIZONTAL -> {
                binding.labelButtonHorizontalLeft.setButtonDisabled(!enabled)
                binding.labelButtonHorizontalRight.setButtonDisabled(!enabled)
            }
        }
    }


}
