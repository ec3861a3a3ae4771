/*
 * Implements a configurable card view whose title, texts, icons, badge, trailing control, footer
 * and error line come from Kotlin properties and from XML attributes read once in the constructor.
 * Most setters push their single value straight to the matching child of the inflated CardBinding.
 * Layout-shaping setters (style, mode, leading, trailing, footer, custom view) call initComponent
 * instead, which re-applies every stored value and recomputes visibilities from the chosen enums.
 * The trailing and footer buttons share one ButtonLayout2 helper that turns style, type, content
 * and disabled state into colors. Click, checkbox and radio handlers keep the private
 * isActive/isChecked flags and the stroke drawable in step, and pass the card's value string to an
 * optional callback.
 */
package app.inputpin

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.strings.StringLookup.getDecodedStringCached

import java.util.Objects

import app.bindings.CardBinding
import app.text.span.TextSpan
import app.text.span.applySpans
import app.text.span.parseHtml
import app.resources.styles.CardTrailing
import app.resources.styles.CardStyle
import app.resources.styles.CardLeading
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonContent
import app.resources.styles.ButtonType
import app.resources.styles.CardMode
import app.resources.styles.CardFooter
import app.ui.bottomsheet.ButtonLayout2
import app.ui.design.kit.R

/**
 * Only the two-argument constructor exists, so attrs must be non-null. The init block inflates
 * binding before any property setter runs, because nearly every setter writes to binding.
 */
class ApCard(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    // Properties
    var cardTitle: CharSequence = getDecodedStringCached("56356")
        set(value) {
            field = value
            binding.contentTitle.text = value
        }

    /**
     * This is not a stored flag: it reads the spinner's visibility, which only showLoading and
     * hideLoading change.
     */
    val isOnWait: Boolean
        get() = binding.waitCircular.visibility == View.VISIBLE

    var cardDescriptionText: CharSequence = getDecodedStringCached("56357")
        set(value) {
            field = value
            binding.contentDescription.text = value
        }

    /**
     * Holds a style resource id that is passed to setTextAppearance.
     */
    var cardDescriptionTextStyle: Int = R.style.body3
        set(value) {
            field = value
            binding.contentDescription.setTextAppearance(value)
        }

    /**
     * The setter hands the int to setTextColor unchanged; the constructor stores a color already
     * resolved from the attribute or from gray_700.
     */
    var cardDescriptionTextColor: Int = R.color.gray_700
        set(value) {
            field = value
            binding.contentDescription.setTextColor(value)
        }

    var cardAdditionalTextStyle: Int = R.style.body3
        set(value) {
            field = value
            binding.contentAdditional.setTextAppearance(value)
        }

    var cardAdditionalTextColor: Int = R.color.gray_500
        set(value) {
            field = value
            binding.contentAdditional.setTextColor(value)
        }

    var cardAdditionalText: String = getDecodedStringCached("56358")
        set(value) {
            field = value
            binding.contentAdditional.text = value
        }

    /**
     * Assigning this updates no view. initComponent copies it to the radio button, the checkbox
     * handlers overwrite it with the checkbox's value, and card clicks pass it to
     * cardClickListener.
     */
    var value: String = getDecodedStringCached("56353")

    var cardDisabled: Boolean = false
        set(value) {
            field = value
            // A CUSTOM card keeps its alpha and child controls when disabled. In every style,
            // disabling also clears cardFocusable, which turns off the stroke updates in the click
            // handlers.
            if (cardStyle != CardStyle.CUSTOM) setCardDisabled()
            cardFocusable = !value
        }

    /**
     * Gates stroke changes in the click, checkbox and radio handlers. The constructor reads the
     * cardFocusable attribute after cardDisabled, so the attribute value replaces the one the
     * cardDisabled setter derived.
     */
    private var cardFocusable: Boolean = false

    var cardCheckboxDisabled: Boolean = false
        set(value) {
            field = value
            binding.trailingCheckbox.setCheckboxDisabled(value)
        }

    var cardRadioBtnDisabled: Boolean = false
        set(value) {
            field = value
            binding.trailingRadioButton.setRadioButtonDisabled(value)
        }

    var cardRadioBtnChecked: Boolean = false
        set(value) {
            field = value
            binding.trailingRadioButton.setRadioButtonChecked(value)
            // Here the stroke follows the checked state whatever cardFocusable is.
            updateCardStroke(active = value)
        }

    /**
     * Has no setter, so a change shows only after the next initComponent call, for example one
     * triggered by setting cardStyle or cardFooter.
     */
    var cardBadgeVisibility: Boolean = false

    /**
     * Assigned near the end of the constructor. Anything that reaches updateCardStroke before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var cardStroke: ConstraintLayout

    var cardStyle: CardStyle = CardStyle.NON_CUSTOM
        set(value) {
            field = value
            // Each layout-shaping setter re-runs the full initComponent pass, so assigning several
            // of them rebinds the whole card once per assignment.
            initComponent()
        }

    /**
     * The trailing and footer buttons share this one helper. Each bind method reads its colors
     * right after calling setButton, before the other button can overwrite them.
     */
    private val cardHelper: ButtonLayout2 = ButtonLayout2(context)

    /**
     * Set by setOnCardClickListener and called with this card and its current value.
     */
    private var cardClickListener: ((apCard: ApCard, value: String) -> Unit)? = null

    var cardMode: CardMode = CardMode.SINGLE
        set(value) {
            field = value
            initComponent()
        }

    var cardLeading: CardLeading = CardLeading.NONE
        set(value) {
            field = value
            initComponent()
        }

    private lateinit var cardBackground: LinearLayout

    var cardTrailing: CardTrailing = CardTrailing.NONE
        set(value) {
            field = value
            initComponent()
        }

    var cardLeadingIcon: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.ic_jaldezo, null)
        set(value) {
            field = value
            // A null drawable clears the leading image.
            binding.leadingIllustration.setImageDrawable(cardLeadingIcon)
        }

    var cardTrailingIcon: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.ic_right_chevron_gray, null)
        set(value) {
            field = value
            binding.trailingIllustration.setImageDrawable(cardTrailingIcon)
        }

    var cardTrailingTitle: CharSequence = getDecodedStringCached("56354")
        set(value) {
            field = value
            binding.trailingTitle.text = value
        }

    var cardTrailingDescription: CharSequence = getDecodedStringCached("56355")
        set(value) {
            field = value
            binding.trailingDescription.text = value
        }

    var cardBtnStyle: ButtonStyle = ButtonStyle.NUDE
        set(value) {
            field = value
            bindTrailingButton()
        }

    var cardBtnType: ButtonType = ButtonType.PRIMARY
        set(value) {
            field = value
            bindTrailingButton()
        }

    var cardBtnLabel: String = getDecodedStringCached("56359")
        set(value) {
            field = value
            binding.trailingButton.setButtonLabel(value)
        }

    var cardBtnContent: ButtonContent = ButtonContent.TEXT
        set(value) {
            field = value
            bindTrailingButton()
        }

    /**
     * Objects.requireNonNull throws NullPointerException with the cached message if the drawable
     * resource cannot be loaded. This keeps the property type non-null.
     */
    var cardBtnLeftIcon: Drawable = Objects.requireNonNull<Drawable>(
        ResourcesCompat.getDrawable(resources, R.drawable.ic_right_chevron, null),
        getDecodedStringCached("56360")
    )
        set(value) {
            field = value
            bindTrailingButton()
        }

    var cardBtnRightIcon: Drawable = Objects.requireNonNull<Drawable>(
        ResourcesCompat.getDrawable(resources, R.drawable.ic_right_chevron, null),
        getDecodedStringCached("56360")
    )
        set(value) {
            field = value
            bindTrailingButton()
        }

    var cardBtnDisabled: Boolean = false
        set(value) {
            field = value
            bindTrailingButton()
        }

    var cardBadgeLabel: String = getDecodedStringCached("56361")
        set(value) {
            field = value
            binding.badge.badgeLabel = value
        }

    // Footer
    var cardFooter: CardFooter = CardFooter.NONE
        set(value) {
            field = value
            initComponent()
        }

    var cardFooterIcon: Drawable = Objects.requireNonNull<Drawable>(
        ResourcesCompat.getDrawable(resources, R.drawable.ic_verified_filled_color, null),
        getDecodedStringCached("56360")
    )
        set(value) {
            field = value
            binding.footerIcon.setImageDrawable(value)
        }

    var cardFooterText: CharSequence = getDecodedStringCached("56362")
        set(value) {
            field = value
            binding.footerText.text = value
        }

    var cardFooterTextColor: Int = R.color.gray_700
        set(value) {
            field = value
            // Expects a color resource id and resolves it against the context before applying it.
            binding.footerText.setTextColor(ContextCompat.getColor(context, value))
        }

    var cardFooterBackgroundColor: Int = R.color.gray_100
        set(value) {
            field = value
            // Also a color resource id, applied to the footer as a ColorStateList tint.
            binding.footer.backgroundTintList = ContextCompat.getColorStateList(context, value)
        }

    var cardFooterBtnType: ButtonType = ButtonType.PRIMARY
        set(value) {
            field = value
            bindFooterButton()
        }

    var cardFooterBtnStyle: ButtonStyle = ButtonStyle.LINK
        set(value) {
            field = value
            bindFooterButton()
        }

    var cardFooterBtnLabel: String = getDecodedStringCached("56359")
        set(value) {
            field = value
            binding.footerButton.setButtonLabel(value)
        }

    var cardFooterBtnContent: ButtonContent = ButtonContent.TEXT
        set(value) {
            field = value
            bindFooterButton()
        }

    var cardFooterBtnLeftIcon: Drawable = Objects.requireNonNull<Drawable>(
        ResourcesCompat.getDrawable(resources, R.drawable.ic_right_chevron, null),
        getDecodedStringCached("56360")
    )
        set(value) {
            field = value
            bindFooterButton()
        }

    var cardFooterBtnRightIcon: Drawable = Objects.requireNonNull<Drawable>(
        ResourcesCompat.getDrawable(resources, R.drawable.ic_right_chevron, null),
        getDecodedStringCached("56360")
    )
        set(value) {
            field = value
            bindFooterButton()
        }

    var cardFooterBtnDisabled: Boolean = false
        set(value) {
            field = value
            bindFooterButton()
        }

    var cardErrorMessage: String = getDecodedStringCached("56363")
        set(value) {
            field = value
            binding.errorMessage.text = value
        }

    var cardCustomViewContainer: View? = null
        set(value) {
            field = value
            // This only matters in CUSTOM style, where initComponent swaps the view into
            // customViewContainer. Assigning null leaves the container's current children in
            // place.
            initComponent()
        }

    // binding
    lateinit var binding: CardBinding
    private lateinit var footerBackground: LinearLayout

    /**
     * Toggled by card clicks and overwritten by checkbox changes. It drives the stroke and,
     * through isChecked, the checked state of the radio button and checkbox.
     */
    private var isActive = false
    private var isChecked = false

    init {
        // The inflater is obtained and binding created first, so every setter called below has
        // views to write to.
        val inflater = context.getSystemService(getDecodedStringCached("56364")) as LayoutInflater
        binding = CardBinding.inflate(inflater, this, true)

        // No default style attribute or style resource is used, so an attribute absent from attrs
        // falls back to the literal default passed to each getter below.
        val attributeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ApCard,
            0, 0
        )

        // getOrElse guards against an out-of-range integer: a value of 9 with fewer CardStyle
        // entries yields NON_CUSTOM instead of throwing. Each enum setter here also calls
        // initComponent, so construction rebinds the card several times.
        cardStyle = CardStyle.values()
            .getOrElse(attributeArray.getInt(R.styleable.ApCard_cardStyle, CardStyle.NON_CUSTOM.ordinal)) { CardStyle.NON_CUSTOM }

        cardMode = CardMode.values()
            .getOrElse(attributeArray.getInt(R.styleable.ApCard_cardMode, CardMode.SINGLE.ordinal)) { CardMode.SINGLE }

        cardLeading = CardLeading.values()
            .getOrElse(attributeArray.getInt(R.styleable.ApCard_cardLeading, CardLeading.NONE.ordinal)) { CardLeading.NONE }

        cardTrailing = CardTrailing.values()
            .getOrElse(attributeArray.getInt(R.styleable.ApCard_cardTrailing, CardTrailing.NONE.ordinal)) { CardTrailing.NONE }

        // Runs after cardStyle is set, so the setter's CUSTOM check sees the style from XML.
        cardDisabled = attributeArray.getBoolean(R.styleable.ApCard_cardDisabled, false)

        cardFocusable = attributeArray.getBoolean(R.styleable.ApCard_cardFocusable, true)

        value = attributeArray.getString(R.styleable.ApCard_cardValue) ?: getDecodedStringCached("56353")

        this.cardLeadingIcon = attributeArray.getDrawable(R.styleable.ApCard_cardLeadingIcon) ?: Objects.requireNonNull(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_jaldezo, null),
            getDecodedStringCached("56360")
        )
        this.cardTrailingIcon = attributeArray.getDrawable(R.styleable.ApCard_cardTrailingIcon) ?: Objects.requireNonNull(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_right_chevron_gray, null),
            getDecodedStringCached("56360")
        )

        this.cardTitle = attributeArray.getString(R.styleable.ApCard_cardTitle) ?: getDecodedStringCached("56356")

        this.cardDescriptionText =
            attributeArray.getString(R.styleable.ApCard_cardDescriptionText) ?: getDecodedStringCached("56353")

        this.cardDescriptionTextStyle =
            attributeArray.getResourceId(R.styleable.ApCard_cardDescriptionTextStyle, R.style.body3)

        // Stores a resolved color int, which the setter passes to setTextColor.
        cardDescriptionTextColor =
            attributeArray.getColor(
                R.styleable.ApCard_cardDescriptionTextColor,
                ContextCompat.getColor(context, R.color.gray_700)
            )

        this.cardAdditionalText =
            attributeArray.getString(R.styleable.ApCard_cardAdditionalText) ?: getDecodedStringCached("56368")

        this.cardAdditionalTextStyle =
            attributeArray.getResourceId(R.styleable.ApCard_cardAdditionalTextStyle, R.style.body3)

        cardAdditionalTextColor =
            attributeArray.getColor(
                R.styleable.ApCard_cardAdditionalTextColor,
                ContextCompat.getColor(context, R.color.gray_500)
            )

        this.cardTrailingTitle =
            attributeArray.getString(R.styleable.ApCard_cardTrailingTitle) ?: getDecodedStringCached("56354")

        this.cardTrailingDescription =
            attributeArray.getString(R.styleable.ApCard_cardTrailingDescription) ?: getDecodedStringCached("56355")

        this.cardBtnLabel =
            attributeArray.getString(R.styleable.ApCard_cardBtnLabel) ?: getDecodedStringCached("56359")

        this.cardBtnContent =
            ButtonContent.values()
                .getOrElse(
                    attributeArray.getInt(
                        R.styleable.ApCard_cardBtnContent,
                        ButtonContent.TEXT.ordinal
                    )
                ) { ButtonContent.TEXT }

        this.cardBtnLeftIcon = attributeArray.getDrawable(R.styleable.ApCard_cardBtnLeftIcon) ?: Objects.requireNonNull<Drawable>(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_scan, null),
            getDecodedStringCached("56360")
        )
        this.cardBtnRightIcon = attributeArray.getDrawable(R.styleable.ApCard_cardBtnRightIcon) ?: Objects.requireNonNull<Drawable>(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_right_chevron, null),
            getDecodedStringCached("56360")
        )

        this.cardBtnType =
            ButtonType.values()
                .getOrElse(
                    attributeArray.getInt(R.styleable.ApCard_cardBtnType, ButtonType.PRIMARY.ordinal)
                ) { ButtonType.PRIMARY }

        this.cardBtnStyle =
            ButtonStyle.values()
                .getOrElse(
                    attributeArray.getInt(R.styleable.ApCard_cardBtnStyle, ButtonStyle.NUDE.ordinal)
                ) { ButtonStyle.NUDE }

        // The current field is the default. If cardDisabled already forced it true through
        // setCardDisabled, it stays true unless the attribute says otherwise.
        this.cardBtnDisabled = attributeArray.getBoolean(R.styleable.ApCard_cardBtnDisabled, cardBtnDisabled)

        // Same default rule as the button flag: a value already set true by setCardDisabled
        // survives when the attribute is absent.
        this.cardRadioBtnDisabled = attributeArray.getBoolean(R.styleable.ApCard_cardRadioBtnDisabled, cardRadioBtnDisabled)

        // Same default rule for the checkbox flag.
        this.cardCheckboxDisabled = attributeArray.getBoolean(R.styleable.ApCard_cardCheckboxDisabled, cardCheckboxDisabled)

        // Only read here. It takes effect when initComponent runs at the end of this block.
        this.cardBadgeVisibility = attributeArray.getBoolean(R.styleable.ApCard_cardBadgeVisibility, false)

        this.cardBadgeLabel = attributeArray.getString(R.styleable.ApCard_cardBadgeLabel) ?: getDecodedStringCached("56361")

        this.cardFooter =
            CardFooter.values()
                .getOrElse(
                    attributeArray.getInt(R.styleable.ApCard_cardFooter, CardFooter.NONE.ordinal)
                ) { CardFooter.NONE }

        this.cardFooterIcon =
            attributeArray.getDrawable(R.styleable.ApCard_cardFooterIcon) ?: Objects.requireNonNull<Drawable>(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_verified_filled_color, null),
                getDecodedStringCached("56360")
            )

        this.cardFooterText =
            attributeArray.getString(R.styleable.ApCard_cardFooterText) ?: getDecodedStringCached("56362")

        this.cardFooterBtnLabel = attributeArray.getString(R.styleable.ApCard_cardFooterBtnLabel)
            ?: getDecodedStringCached("56369")

        this.cardFooterBtnContent =
            ButtonContent.values()
                .getOrElse(
                    attributeArray.getInt(
                        R.styleable.ApCard_cardFooterBtnContent,
                        ButtonContent.TEXT.ordinal
                    )
                ) { ButtonContent.TEXT }

        this.cardFooterBtnType =
            ButtonType.values()
                .getOrElse(
                    attributeArray.getInt(R.styleable.ApCard_cardFooterBtnType, ButtonType.PRIMARY.ordinal)
                ) { ButtonType.PRIMARY }

        this.cardFooterBtnStyle =
            ButtonStyle.values()
                .getOrElse(
                    attributeArray.getInt(R.styleable.ApCard_cardFooterBtnStyle, ButtonStyle.FILLED.ordinal)
                ) { ButtonStyle.FILLED }

        this.cardFooterBtnLeftIcon =
            attributeArray.getDrawable(R.styleable.ApCard_cardFooterBtnLeftIcon) ?: Objects.requireNonNull<Drawable>(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_scan, null),
                getDecodedStringCached("56360")
            )

        this.cardFooterBtnRightIcon =
            attributeArray.getDrawable(R.styleable.ApCard_cardFooterBtnRightIcon) ?: Objects.requireNonNull<Drawable>(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_right_chevron, null),
                getDecodedStringCached("56360")
            )

        // Unlike the trailing button flag, this defaults to false, and setCardDisabled never
        // touches it.
        this.cardFooterBtnDisabled = attributeArray.getBoolean(R.styleable.ApCard_cardFooterBtnDisabled, false)

        // Applies the attribute color straight to the view without storing it, so
        // cardFooterTextColor keeps its resource-id default. The fallback resolves that default.
        binding.footerText.setTextColor(
            attributeArray.getColor(
                R.styleable.ApCard_cardFooterTextColor,
                ContextCompat.getColor(context, cardFooterTextColor)
            )
        )

        this.cardErrorMessage = attributeArray.getString(R.styleable.ApCard_cardErrorMessage) ?: getDecodedStringCached("56363")

        // Like the footer text color, this tint goes directly to the view, and
        // cardFooterBackgroundColor keeps its resource-id default.
        binding.footer.backgroundTintList =
            ColorStateList.valueOf(
                attributeArray.getColor(
                    R.styleable.ApCard_cardFooterBackgroundColor,
                    ContextCompat.getColor(context, cardFooterBackgroundColor)
                )
            )

        // The TypedArray must be recycled after the last read; nothing reads attributeArray after
        // this.
        attributeArray.recycle()

        // updateCardStroke and the click setup need these references, so they are assigned before
        // the calls below.
        this.footerBackground = binding.footer
        this.cardBackground = binding.apCardBackground
        this.cardStroke = binding.apCardStroke

        // The buttons are bound again so their colors reflect the final property values. Then the
        // handlers are installed, and initComponent applies everything, including the badge
        // visibility read above.
        bindTrailingButton()
        bindFooterButton()
        setupCardClick()
        this.initCheckboxListener()
        this.initRadioListener()
        this.initComponent()
    }

    /**
     * Copies the option's checked state into cardRadioBtnChecked, notifies the card callback with
     * the radio's value, and repeats the stroke update when the card is focusable.
     */
    private fun initRadioListener() {
        binding.trailingRadioButton.setListener(object : OptionView.Listener {
            override fun onClick(option: OptionView, value: String) {
                cardRadioBtnChecked = option.isChecked
                cardClickListener?.invoke(this@ApCard, value)
                if (cardFocusable) updateCardStroke(active = cardRadioBtnChecked)
            }
        })
    }

    /**
     * Mirrors the checkbox state into isActive and copies the checkbox value into this card's
     * value before updating the stroke.
     */
    private fun initCheckboxListener() {
        binding.trailingCheckbox.setOnCheckedChangeListener { checked, value ->
            isActive = checked
            this@ApCard.value = value
            if (cardFocusable) updateCardStroke(active = isActive)
        }
    }

    private fun setRippleBackground() {
        binding.apCardBackground.setBackgroundResource(R.drawable.card_background_ripple_effect)
    }

    /**
     * Feeds style, disabled flag, type and content into the shared helper, configures the trailing
     * button, then applies the helper's computed text and background colors. Those colors must be
     * read before bindFooterButton reuses the helper.
     */
    private fun bindTrailingButton() {
        cardHelper.setButton(cardBtnStyle, cardBtnDisabled, cardBtnType, cardBtnContent)

        binding.trailingButton.setButtonStyle(cardBtnStyle)
        binding.trailingButton.setButtonContent(cardBtnContent)
        binding.trailingButton.setLeftDrawable(cardBtnLeftIcon)
        binding.trailingButton.setRightDrawable(cardBtnRightIcon)
        binding.trailingButton.setButtonDisabled(cardBtnDisabled)

        binding.trailingButton.setTextColor(cardHelper.buttonTextColor)
        binding.trailingButton.setBackgroundButton(cardHelper.buttonLayoutColor)
    }

    /**
     * Rebinds every stored property to its view and takes per-child visibility values from the
     * entries of cardTrailing, cardMode, cardFooter and cardLeading. The CUSTOM branch at the end
     * then overrides some of these.
     */
    private fun initComponent() {
        // content
        if (cardBadgeVisibility) {
            binding.badge.visibility = VISIBLE
            binding.badge.badgeLabel = cardBadgeLabel
        } else binding.badge.visibility = GONE
        binding.trailingCheckbox.setCheckboxDisabled(cardCheckboxDisabled)
        binding.trailingRadioButton.setRadioButtonDisabled(cardRadioBtnDisabled)
        binding.trailingRadioButton.setRadioButtonChecked(cardRadioBtnChecked)
        binding.errorMessage.text = cardErrorMessage
        binding.contentTitle.text = cardTitle
        binding.contentDescription.text = cardDescriptionText
        binding.contentDescription.setTextAppearance(cardDescriptionTextStyle)
        binding.contentDescription.setTextColor(cardDescriptionTextColor)
        binding.contentAdditional.text = cardAdditionalText
        binding.contentAdditional.setTextAppearance(cardAdditionalTextStyle)
        binding.contentAdditional.setTextColor(cardAdditionalTextColor)
        binding.leadingIllustration.setImageDrawable(cardLeadingIcon)
        binding.trailingIllustration.setImageDrawable(cardTrailingIcon)
        binding.trailingButton.setButtonLabel(cardBtnLabel)

        // footer
        binding.footerIcon.setImageDrawable(cardFooterIcon)
        binding.footerText.text = cardFooterText
        binding.footerButton.setButtonLabel(cardFooterBtnLabel)

        binding.trailingRadioButton.value = value
        binding.trailingIllustration.visibility = cardTrailing.trailingIcon
        binding.trailingButton.visibility = cardTrailing.trailingButton
        binding.trailingTitle.visibility = cardTrailing.trailingTitle
        binding.trailingDescription.visibility = cardTrailing.trailingDescription
        binding.trailingCheckbox.visibility = cardTrailing.trailingCheckbox
        binding.trailingRadioButton.visibility = cardTrailing.trailingRadioButton
        binding.contentDescription.visibility = cardMode.contentDescription
        binding.contentAdditional.visibility = cardMode.contentAdditional
        binding.footer.visibility = cardFooter.footerBackground
        binding.footerIcon.visibility = cardFooter.footerIcon
        binding.footerText.visibility = cardFooter.footerText
        binding.footerButton.visibility = cardFooter.footerBtn
        binding.leadingIllustration.visibility = cardLeading.leadingIllustration

        // A visible footer gives the card body and the footer separate default backgrounds;
        // otherwise the body uses the plain card background.
        if (binding.footer.visibility == VISIBLE) {
            binding.cardCustomize.setBackgroundResource(R.drawable.card_background_default)
            binding.footer.setBackgroundResource(R.drawable.card_footer_background_default)
        } else binding.cardCustomize.setBackgroundResource(R.drawable.card_background)

        // CUSTOM hides the title, description, additional text, leading and trailing areas even if
        // cardMode asked to show them. In the other branch, title, leading and trailing are shown
        // again, but description and additional text keep the visibility cardMode set above.
        if (cardStyle == CardStyle.CUSTOM) {
            binding.contentTitle.visibility = GONE
            binding.contentDescription.visibility = GONE
            binding.contentAdditional.visibility = GONE
            binding.contentLeading.visibility = GONE
            binding.contentTrailing.visibility = GONE
            // Replaces the container's children only when a view is stored, so a CUSTOM card with
            // no view keeps whatever the container held.
            if (cardCustomViewContainer != null) {
                binding.customViewContainer.removeAllViews()
                binding.customViewContainer.addView(cardCustomViewContainer)
            }
        } else {
            binding.contentTitle.visibility = VISIBLE
            binding.contentLeading.visibility = VISIBLE
            binding.contentTrailing.visibility = VISIBLE
        }
    }

    /**
     * Evaluated once from the constructor. A card that is disabled or has a trailing BUTTON at
     * that moment never gets a stroke click listener, and later changes to either property neither
     * add nor remove it.
     */
    private fun setupCardClick() {
        if (!cardDisabled && cardTrailing != CardTrailing.BUTTON) {
            cardStroke.setOnClickListener {
                handleCardClick(it)
            }
        }
    }

    /**
     * Trace for a checkbox card starting inactive: the first click sets isActive and isChecked to
     * true and checks the controls without calling the callback. The second click sets both to
     * false and calls cardClickListener with value. For a radio card, every click after the radio
     * is checked returns right after the ripple.
     */
    private fun handleCardClick(view: View) {
        setRippleBackground()

        // a selected radio card stays selected on further clicks
        if (cardTrailing == CardTrailing.RADIO_BUTTON && binding.trailingRadioButton.isChecked) {
            return
        }

        // isChecked always ends equal to isActive, so the radio button and checkbox are driven to
        // the same checked state.
        isActive = !isActive
        isChecked = isActive
        binding.trailingRadioButton.setRadioButtonChecked(isChecked)
        binding.trailingCheckbox.setCheckboxChecked(isChecked)

        if (cardFocusable) updateCardStroke(isActive)
        if (!isChecked) cardClickListener?.invoke(this, value)
    }

    /**
     * Works like bindTrailingButton for the footer button. Because the helper is shared, its
     * colors afterwards reflect the footer's settings.
     */
    private fun bindFooterButton() {
        cardHelper.setButton(cardFooterBtnStyle, cardFooterBtnDisabled, cardFooterBtnType, cardFooterBtnContent)

        binding.footerButton.setButtonStyle(cardFooterBtnStyle)
        binding.footerButton.setButtonContent(cardFooterBtnContent)
        binding.footerButton.setLeftDrawable(cardFooterBtnLeftIcon)
        binding.footerButton.setRightDrawable(cardFooterBtnRightIcon)
        binding.footerButton.setButtonDisabled(cardFooterBtnDisabled)

        binding.footerButton.setTextColor(cardHelper.buttonTextColor)
        binding.footerButton.setBackgroundButton(cardHelper.buttonLayoutColor)
    }

    /**
     * Forwards the radio button's own click callback with the clicked option and its value. It
     * does not touch the card's stroke or stored checked state.
     */
    fun setOnRadioClickListener(listener: (option: OptionView, value: String) -> Unit) {
        binding.trailingRadioButton.setOnRadioButtonClickListener { view, text ->
            listener(view, text)
        }
    }

    /**
     * Installs a checkbox handler that repeats initCheckboxListener's state and stroke update,
     * then calls listener with no arguments.
     */
    fun setOnCheckboxClickListener(listener: () -> Unit) {
        binding.trailingCheckbox.setOnCheckedChangeListener { checked, value ->
            isActive = checked
            this@ApCard.value = value
            if (cardFocusable) updateCardStroke(active = isActive)
            listener()
        }
    }

    /**
     * Hides the description while the spinner shows; isOnWait reports this state.
     */
    fun showLoading() {
        binding.waitCircular.visibility = VISIBLE
        binding.contentDescription.visibility = GONE
    }

    /**
     * Shows the description even if cardMode had hidden it.
     */
    fun hideLoading() {
        binding.waitCircular.visibility = GONE
        binding.contentDescription.visibility = VISIBLE
    }

    /**
     * With cardDisabled true, it dims the card to half opacity and disables the trailing button,
     * radio button and checkbox through their setters. With false, it only restores full opacity
     * and leaves those three flags as they are.
     */
    fun setCardDisabled() {
        if (cardDisabled) {
            binding.cardCustomize.alpha = 0.5f
            cardBtnDisabled = true
            cardRadioBtnDisabled = true
            cardCheckboxDisabled = true
        } else {
            binding.cardCustomize.alpha = 1f
        }
    }

    /**
     * This and the other HTML and span setters write only to the view, not to the stored property.
     * A later initComponent call writes the property's plain value back over the parsed text.
     */
    fun setCardHTMLAdditionalText(text: String) {
        binding.contentAdditional.text = parseHtml(text)
    }

    fun setCardHTMLDescription(text: String) {
        binding.contentDescription.text = parseHtml(text)
    }

    fun setCardHTMLFooterText(text: String) {
        binding.footerText.text = parseHtml(text)
    }

    fun setCardHTMLTitle(text: String) {
        binding.contentTitle.text = parseHtml(text)
    }

    fun setCardHTMLTrailingDescription(text: String) {
        binding.trailingDescription.text = parseHtml(text)
    }

    fun setCardHTMLTrailingTitle(text: String) {
        binding.trailingTitle.text = parseHtml(text)
    }

    /**
     * Spans are applied to the view as it stands, so they are lost when initComponent rewrites
     * contentAdditional from cardAdditionalText.
     */
    fun setCardSpannableAdditionalText(spans: List<TextSpan>) {
        binding.contentAdditional.applySpans(spans)
    }

    fun setCardSpannableDescription(spans: List<TextSpan>) {
        binding.contentDescription.applySpans(spans)
    }

    fun setCardSpannableFooterText(spans: List<TextSpan>) {
        binding.footerText.applySpans(spans)
    }

    fun setCardSpannableTitle(spans: List<TextSpan>) {
        binding.contentTitle.applySpans(spans)
    }

    fun setCardSpannableTrailingDescription(spans: List<TextSpan>) {
        binding.trailingDescription.applySpans(spans)
    }

    fun setCardSpannableTrailingTitle(spans: List<TextSpan>) {
        binding.trailingTitle.applySpans(spans)
    }

    /**
     * Removes every child of the stroke container and adds view. This differs from
     * cardCustomViewContainer, which goes into customViewContainer and only in CUSTOM style.
     */
    fun setCustomView(view: View) {
        binding.apCardStroke.removeAllViews()
        binding.apCardStroke.addView(view)
    }

    /**
     * While the error shows, the stroke container is not clickable, so its click listener does not
     * fire. Hiding the error makes the container clickable again whether or not setupCardClick
     * installed a listener.
     */
    fun setErrorMessageVisibility(error: Boolean) {
        if (error) {
            binding.errorMessage.visibility = VISIBLE
            binding.apCardStroke.isClickable = false
        } else {
            binding.errorMessage.visibility = GONE
            binding.apCardStroke.isClickable = true
        }
        invalidate()
    }

    /**
     * The stored callback is invoked from handleCardClick and from the radio handler set up in
     * initRadioListener.
     */
    fun setOnCardClickListener(callback: (card: ApCard, value: String) -> Unit) {
        cardClickListener = callback
    }

    /**
     * Passes the footer button's setOnClick event to onBtnPressed; the card's own state is not
     * changed.
     */
    fun setOnFooterButtonClickListener(onBtnPressed: () -> Unit) {
        binding.footerButton.setOnClick {
            onBtnPressed()
        }
    }

    /**
     * Passes the trailing button's setOnClick event to onBtnPressed. Cards with a trailing BUTTON
     * get no stroke click listener, so this is their click path.
     */
    fun setOnTrailingButtonClickListener(onBtnPressed: () -> Unit) {
        binding.trailingButton.setOnClick {
            onBtnPressed()
        }
    }

    /**
     * Swaps the stroke container's foreground between the active and default stroke drawables.
     * cardStroke is assigned in the constructor before any handler can run.
     */
    fun updateCardStroke(active: Boolean){
        val drawable = if (active) {
            ContextCompat.getDrawable(context, R.drawable.card_stroke_active)
        } else {
            ContextCompat.getDrawable(context, R.drawable.card_stroke_default)
        }
        cardStroke.foreground = drawable
    }
}
