/*
 * Builds an empty-state panel from a bound layout with an illustration, a title, a description and
 * up to two buttons, each button existing as a vertical and a horizontal copy. Each public
 * property stores its value and pushes it straight into the views. Changes to layout mode, style,
 * type or disabled flag go through the ButtonBarLayout helper, which turns them into visibilities,
 * sizes and colors that this class then reads back. The constructor reads XML attributes into the
 * properties, writes them again to a freshly inflated binding and only then attaches that
 * binding's root.
 */
package app.inputpin

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import app.bindings.EmptyStateBinding
import app.resources.styles.ButtonLayoutMode
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import app.resources.R
import app.strings.StringDecoder
import app.text.span.TextSpan
import app.text.span.applySpans
import app.text.span.parseHtml
import app.ui.bottomsheet.ButtonBarLayout
import java.util.Objects

/**
 * The AttributeSet parameter is non-null, so the view is built through layout inflation or with an
 * explicit attribute set.
 */
class EmptyStateView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {
    /**
     * Setting this re-runs only applyLayoutStyle(); enabled states and button colors keep whatever
     * was last written.
     */
    var emptyStateStyle: ButtonLayoutMode = ButtonLayoutMode.VERTICAL_ILLUSTRATION
        set(value) {
            field = value
            applyLayoutStyle()
        }

    /**
     * requireNonNull throws a NullPointerException carrying the decoded message if the resource
     * lookup returns null.
     */
    var emptyDrawable: Drawable = Objects.requireNonNull<Drawable>(
        ResourcesCompat.getDrawable(
            resources, R.drawable.il_emptystate, null
        ),
        StringDecoder.getDecodedStringCached("55405")
    )
        set(value) {
            field = value
            binding.illustrationEmpty.setImageDrawable(value)
        }
    /**
     * The default comes from the string decoder; the setter writes to whichever binding is current
     * at the time.
     */
    var title: String? = StringDecoder.getDecodedStringCached("55406")
        set(value) {
            field = value
            binding.titleEmpty.text = value
        }
    var description: String? = StringDecoder.getDecodedStringCached("55407")
        set(value) {
            field = value
            binding.description.text = value
        }
    var buttonPrimaryStyle: ButtonStyle = ButtonStyle.FILLED
        set(value) {
            field = value
            applyPrimaryButton()
        }
    var buttonPrimaryType: ButtonType = ButtonType.PRIMARY
        set(value) {
            field = value
            applyPrimaryButton()
        }
    /**
     * The label goes to both copies, so it is correct whichever copy the current mode shows.
     */
    var buttonPrimaryLabel: String = StringDecoder.getDecodedStringCached("55408")
        set(value) {
            field = value
            binding.verticalButtonPrimary.setButtonLabel(value)
            binding.horizontalButtonPrimary.setButtonLabel(value)
        }
    /**
     * The setter first updates the enabled state for the current mode, then recolors, because the
     * helper's colors depend on this flag.
     */
    var buttonPrimaryDisable: Boolean = false
        set(value) {
            field = value
            buttonDisabled()
            applyPrimaryButton()
        }
    var buttonSecondaryStyle: ButtonStyle = ButtonStyle.OUTLINE
        set(value) {
            field = value
            applySecondaryButton()
        }
    var buttonSecondaryType: ButtonType = ButtonType.PRIMARY
        set(value) {
            field = value
            applySecondaryButton()
        }
    var buttonSecondaryLabel: String = StringDecoder.getDecodedStringCached("55409")
        set(value) {
            field = value
            binding.verticalButtonSecondary.setButtonLabel(value)
            binding.horizontalButtonSecondary.setButtonLabel(value)
        }
    var buttonSecondaryDisable: Boolean = false
        set(value) {
            field = value
            buttonDisabled()
            applySecondaryButton()
        }

    /**
     * Holds the results of its last set call; each apply method reads them immediately after
     * calling the matching setter on it.
     */
    private val emptyStateHelper: ButtonBarLayout
    /**
     * A var because the constructor inflates it twice.
     */
    private var binding: EmptyStateBinding

    init {
        // Must exist before any property is assigned below, since the style and disable setters
        // call into it.
        emptyStateHelper = ButtonBarLayout(context)
        val inflater =
            Objects.requireNonNull(
                context.getSystemService(StringDecoder.getDecodedStringCached("55410")),
                StringDecoder.getDecodedStringCached("55411")
            ) as LayoutInflater
        // This first inflation gives the setters called below views to write into.
        binding = EmptyStateBinding.inflate(inflater)
        val attr = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ApEmptyState, 0, 0
        )
        // Out-of-range enum ordinals fall back to the default value
        val sizeEmptyState = attr.getInt(
            R.styleable.ApEmptyState_emptyStateStyle,
            ButtonLayoutMode.VERTICAL_ILLUSTRATION.ordinal
        )
        // For example, an attribute value of 9 with fewer constants gives VERTICAL_ILLUSTRATION.
        emptyStateStyle = ButtonLayoutMode.values().getOrElse(sizeEmptyState) {
            ButtonLayoutMode.VERTICAL_ILLUSTRATION
        }
        // A missing attribute yields null, so the initializer's default is kept; the assignment
        // still runs the setter.
        title = attr.getString(R.styleable.ApEmptyState_emptyStateTitle)
            ?: title
        description = attr.getString(R.styleable.ApEmptyState_emptyStateDescription)
            ?: description
        buttonPrimaryStyle = ButtonStyle
            .values().getOrElse(attr.getInt(
            R.styleable.ApEmptyState_emptyBtnPrimaryStyle,
            ButtonStyle.FILLED.ordinal
        )) { ButtonStyle.FILLED }
        buttonPrimaryType = ButtonType
            .values().getOrElse(attr.getInt(
            R.styleable.ApEmptyState_emptyBtnPrimaryType,
            ButtonType.PRIMARY.ordinal
        )) { ButtonType.PRIMARY }
        buttonPrimaryLabel = attr.getString(R.styleable.ApEmptyState_emptyBtnPrimaryLabel)
            ?: buttonPrimaryLabel
        // The style was assigned above, so the setter's buttonDisabled() call already acts on the
        // mode from XML.
        buttonPrimaryDisable = attr.getBoolean(R.styleable.ApEmptyState_emptyBtnPrimaryDisabled, false)
        buttonSecondaryStyle = ButtonStyle
            .values().getOrElse(attr.getInt(
            R.styleable.ApEmptyState_emptyBtnSecondaryStyle,
            ButtonStyle.OUTLINE.ordinal
        )) { ButtonStyle.OUTLINE }
        buttonSecondaryType = ButtonType
            .values().getOrElse(attr.getInt(
            R.styleable.ApEmptyState_emptyBtnSecondaryType,
            ButtonType.PRIMARY.ordinal
        )) { ButtonType.PRIMARY }
        buttonSecondaryLabel = attr.getString(R.styleable.ApEmptyState_emptyBtnSecondaryLabel)
            ?: buttonSecondaryLabel
        buttonSecondaryDisable = attr.getBoolean(R.styleable.ApEmptyState_emptyBtnSecondaryDisabled, false
        )
        // Without an illustration attribute, the same default drawable is loaded again and must
        // also be non-null.
        emptyDrawable = attr.getDrawable(R.styleable.ApEmptyState_emptyStateIllustration)
            ?: Objects.requireNonNull<Drawable>(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.il_emptystate, null
                ),
                StringDecoder.getDecodedStringCached("55405")
            )
        // The TypedArray is released after its last read, and nothing below reads attributes.
        attr.recycle()
        // Replaces the binding that the setters just wrote to, so the text, drawable and labels
        // are copied again and the layout, disabled state and colors are reapplied below.
        binding = EmptyStateBinding.inflate(inflater)
        binding.titleEmpty.text = title
        binding.description.text = description
        binding.illustrationEmpty.setImageDrawable(emptyDrawable)
        binding.verticalButtonPrimary.setButtonLabel(buttonPrimaryLabel)
        binding.verticalButtonSecondary.setButtonLabel(buttonSecondaryLabel)
        binding.horizontalButtonPrimary.setButtonLabel(buttonPrimaryLabel)
        binding.horizontalButtonSecondary.setButtonLabel(buttonSecondaryLabel)
        // The buttons' disabled state is written only by buttonDisabled(). The flag setters
        // recolor through the helper and also call it.
        buttonDisabled()
        applyLayoutStyle()
        applyPrimaryButton()
        applySecondaryButton()
        // Only this binding's root is attached; the views from the first inflation are never
        // added.
        addView(binding.root)
    }

    /**
     * The helper computes the three visibilities for every mode; only HORIZONTAL_ILLUSTRATION also
     * rearranges the content, and other modes change nothing else.
     */
    private fun applyLayoutStyle() {
        emptyStateHelper.setVisibilityAndSize(emptyStateStyle)
        binding.horizontalDoubleButton.visibility = emptyStateHelper.modeHorizontalButton
        binding.verticalButtonPrimary.visibility = emptyStateHelper.modeVerticalButtonPrimary
        binding.verticalButtonSecondary.visibility = emptyStateHelper.modeVerticalButtonSecondary
        if (emptyStateStyle == ButtonLayoutMode.HORIZONTAL_ILLUSTRATION) {
            binding.emptyState.orientation = LinearLayout.HORIZONTAL
            binding.titleEmpty.gravity = Gravity.LEFT
            binding.description.gravity = Gravity.LEFT
            // The image must already have layout params; if not, a NullPointerException with the
            // decoded message is thrown.
            val imageLayoutParams = Objects.requireNonNull(
                binding.illustrationEmpty.layoutParams,
                StringDecoder.getDecodedStringCached("55415")
            )
            imageLayoutParams.width = emptyStateHelper.illustrationEmptySize
            imageLayoutParams.height = emptyStateHelper.illustrationEmptySize
            // Reassigning the params object lets the view pick up the new square size from the
            // helper.
            binding.illustrationEmpty.layoutParams = imageLayoutParams
            // TextView.setTextSize(float) reads the value in scaled pixels.
            binding.titleEmpty.textSize = 12f
            binding.description.textSize = 12f
            val titleParams = Objects.requireNonNull(
                binding.titleEmpty.layoutParams,
                StringDecoder.getDecodedStringCached("55416")
            ) as LinearLayout.LayoutParams
            // The title gets only a left margin. The description below also gets a top margin.
            // Both params objects are changed in place.
            titleParams.setMargins(emptyStateHelper.leftMargin, 0, 0, 0)
            val layoutParams = Objects.requireNonNull(
                binding.description.layoutParams,
                StringDecoder.getDecodedStringCached("55416")
            ) as LinearLayout.LayoutParams
            layoutParams.setMargins(
                emptyStateHelper.leftMargin,
                emptyStateHelper.topMargin, 0, 0
            )
        }
    }

    /**
     * The helper derives background and text colors from style, disabled flag and type. Both
     * copies get the same colors, so a mode change needs no recolor.
     */
    private fun applyPrimaryButton() {
        emptyStateHelper.setPrimaryButton(
            buttonPrimaryStyle,
            buttonPrimaryDisable,
            buttonPrimaryType
        )
        binding.verticalButtonPrimary.setBackgroundButton(emptyStateHelper.buttonPrimaryLayoutColor)
        binding.verticalButtonPrimary.setTextColor(emptyStateHelper.buttonPrimaryTextColor)
        binding.horizontalButtonPrimary.setBackgroundButton(emptyStateHelper.buttonPrimaryLayoutColor)
        binding.horizontalButtonPrimary.setTextColor(emptyStateHelper.buttonPrimaryTextColor)
    }

    /**
     * Mirrors applyPrimaryButton() for the second button, using the secondary style, flag and
     * type.
     */
    private fun applySecondaryButton() {
        emptyStateHelper.setSecondaryButton(
            buttonSecondaryStyle,
            buttonSecondaryDisable,
            buttonSecondaryType
        )
        binding.verticalButtonSecondary.setBackgroundButton(emptyStateHelper.buttonSecondaryLayoutColor)
        binding.verticalButtonSecondary.setTextColor(emptyStateHelper.buttonSecondaryTextColor)
        binding.horizontalButtonSecondary.setBackgroundButton(emptyStateHelper.buttonSecondaryLayoutColor)
        binding.horizontalButtonSecondary.setTextColor(emptyStateHelper.buttonSecondaryTextColor)
    }

    /**
     * Writes the disabled state only to the buttons that the current mode shows. Any other mode,
     * such as the illustration modes, leaves every button as it was.
     */
    fun buttonDisabled() {
        when (emptyStateStyle) {
            ButtonLayoutMode.SINGLE_BUTTON -> {
                binding.verticalButtonPrimary.setButtonDisabled(buttonPrimaryDisable)
            }
            ButtonLayoutMode.VERTICAL_BUTTON -> {
                binding.verticalButtonPrimary.setButtonDisabled(buttonPrimaryDisable)
                binding.verticalButtonSecondary.setButtonDisabled(buttonSecondaryDisable)
            }
            ButtonLayoutMode.HORIZONTAL_BUTTON -> {
                binding.horizontalButtonPrimary.setButtonDisabled(buttonPrimaryDisable)
                binding.horizontalButtonSecondary.setButtonDisabled(buttonSecondaryDisable)
            }
            else -> {
            }
        }
    }

    /**
     * The same action is set on both copies, so it runs whichever copy is visible.
     */
    fun onClickButtonPrimary(action: () -> Unit) {
        binding.horizontalButtonPrimary.setOnClick(action)
        binding.verticalButtonPrimary.setOnClick(action)
    }

    fun onClickButtonSecondary(action: () -> Unit) {
        binding.horizontalButtonSecondary.setOnClick(action)
        binding.verticalButtonSecondary.setOnClick(action)
    }

    /**
     * Writes parsed HTML straight to the view. The description property keeps its old string, and
     * assigning that property later overwrites this text.
     */
    fun setEmptyStateHTMLDescription(text: String) {
        binding.description.setText(text.parseHtml())
    }
    
    /**
     * Like the HTML description, this bypasses the title property, which keeps its previous value.
     */
    fun setEmptyStateHTMLTitle(text: String) {
        binding.titleEmpty.setText(text.parseHtml())
    }

    /**
     * Applies the spans directly to the description view without touching the description
     * property.
     */
    fun setEmptyStateSpannableDescription(spans: List<TextSpan>) {
        binding.description.applySpans(spans)
    }

    /**
     * Applies the spans directly to the title view; the title property is left unchanged.
     */
    fun setEmptyStateSpannableTitle(spans: List<TextSpan>) {
        binding.titleEmpty.applySpans(spans)
    }
}
