/*
 * Builds a custom top app bar by inflating a binding into this FrameLayout, reading XML styled
 * attributes once at construction and mapping them onto enum, text and drawable properties. Each
 * property setter stores the value and pushes it to the bound views, mostly through one of four
 * update methods that ask TopAppBarStyle to compute colors, visibilities or resources and then
 * copy those results onto the views. The helper is shared mutable state: every update method first
 * calls a helper method and then reads the helper's fields, so that call must come before the
 * reads. Icon taps go through nullable callbacks read at tap time, while the trailing button takes
 * its handler directly.
 */
package app.inputpin

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.resources.R
import app.bindings.TopAppBarBinding
import app.ui.bottomsheet.TopAppBarStyle
import app.resources.styles.ButtonContent
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import app.resources.styles.TopAppBarLeading
import app.resources.styles.TopAppBarTrailing
import app.resources.styles.TopAppBarType
import app.strings.StringLookup.getDecodedStringCached
import java.util.Objects

/**
 * TopAppBar view class
 * **/
class TopAppBarView(context: Context, attributeSet: AttributeSet): FrameLayout(context, attributeSet) {
    //binding
    private lateinit var binding: TopAppBarBinding

    /**
     * Private attributes
     * **/
    private val nullDrawableMessage = getDecodedStringCached("56292")
    private val defaultBtnLabel = getDecodedStringCached("56293")
    /**
     * Keeps the results of its last setButton, setContentTrailing, getContentLeading or getType
     * call in fields, which the update methods read right after making that call.
     */
    private val topAppBarHelper = TopAppBarStyle(context)

    /**
     * Public attributes and properties
     * **/
    var onClickLeadingIcon : (() -> Unit)? = null
    /**
     * Read on each tap by the listeners set in init, so assigning a new lambda later takes effect
     * without re-registering anything; null makes the tap do nothing.
     */
    var onClickTrailingIcon : (() -> Unit)? = null

    var topAppBarType: TopAppBarType = TopAppBarType.WHITE
        set(value) {
            field = value
            updateTopAppBarType()
        }
    var topAppBarLeading: TopAppBarLeading = TopAppBarLeading.BACK
        set(value) {
            field = value
            updateLeading()
        }

    /**
     * The initializer value is replaced in init by the styled attribute, which is null when the
     * attribute is absent, so the title then shows empty text.
     */
    var topAppBarTitle: String? = getDecodedStringCached("56291")
        set(value) {
            field = value
            binding.title.text = value
        }

    /**
     * The property setter already compiles to setTopAppBarTitle(String) on the JVM, so this
     * function is renamed for Java callers to avoid a clashing signature.
     */
    @JvmName("setTopAppBarTitleText") fun setTopAppBarTitle(title: String?) { topAppBarTitle = title }

    var topAppBarTrailing : TopAppBarTrailing = TopAppBarTrailing.NONE
        set(value) {
            field = value
            updateTrailing()
        }
    /**
     * Initializers assign the backing field without running the setter, which matters because
     * binding isn't inflated yet at this point; a missing resource throws NullPointerException
     * carrying nullDrawableMessage.
     */
    var topAppBarTrailingIcon : Drawable = Objects.requireNonNull<Drawable>(
        ResourcesCompat.getDrawable(resources, R.drawable.ic_hamburger_menu, null),
        nullDrawableMessage
    )
        set(value) {
            field = value
            binding.trailingIcon.setImageDrawable(value)
        }
    /**
     * Style, type, content, both icons and the disabled flag all route through updateButton, which
     * re-applies every button property at once, so setting several in a row repeats the full
     * update each time.
     */
    var topAppBarBtnStyle: ButtonStyle = ButtonStyle.LINK
        set(value) {
            field = value
            updateButton()
        }
    var topAppBarBtnType: ButtonType = ButtonType.PRIMARY
        set(value) {
            field = value
            updateButton()
        }
    /**
     * The label goes straight to the button instead of through updateButton.
     */
    var topAppBarBtnLabel: String = defaultBtnLabel
        set(value) {
            field = value
            binding.trailingButton.setButtonLabel(value)
        }
    var topAppBarBtnContent: ButtonContent = ButtonContent.TEXT
        set(value) {
            field = value
            updateButton()
        }
    var topAppBarBtnLeftIcon: Drawable = Objects.requireNonNull<Drawable>(
        ResourcesCompat.getDrawable(resources, R.drawable.ic_plus, null),
        nullDrawableMessage
    )
        set(value) {
            field = value
            updateButton()
        }
    var topAppBarBtnRightIcon: Drawable = Objects.requireNonNull<Drawable>(
        ResourcesCompat.getDrawable(resources, R.drawable.ic_plus, null),
        nullDrawableMessage
    )
        set(value) {
            field = value
            updateButton()
        }
    var topAppBarBtnDisabled: Boolean = false
        set(value) {
            field = value
            updateButton()
        }

    /**
     * Reads the styled attributes and builds the layout
     **/
    init {
        //inflate topAppBarLayout
        val systemService =
            Objects.requireNonNull(
                context.getSystemService(getDecodedStringCached("56294")),
                getDecodedStringCached("56295")
            ) as LayoutInflater
        // Setters assigned later in init write into this binding's views, so it must exist before
        // the first property assignment below.
        binding = TopAppBarBinding.inflate(systemService)

        //get attributes
        val array =
            context.obtainStyledAttributes(attributeSet, R.styleable.ApTopAppBar, 0, 0)

        //get top app bar layout type
        val topAppBarType = array.getInt(
            R.styleable.ApTopAppBar_topAppBarType,
            TopAppBarType.WHITE.ordinal
        )
        // Out-of-range ordinals fall back instead of throwing; for example -1, or a value equal to
        // values().size, yields WHITE.
        this.topAppBarType = if (topAppBarType >= 0 && topAppBarType < TopAppBarType.values().size) {
            TopAppBarType.values()[topAppBarType]
        } else {
            TopAppBarType.WHITE
        }

        //get top app bar title
        this.topAppBarTitle = array.getString(R.styleable.ApTopAppBar_topAppBarTitle)

        //get top app bar leading
        val topAppBarLeading = array.getInt(
            R.styleable.ApTopAppBar_topAppBarLeading,
            TopAppBarLeading.BACK.ordinal
        )

        this.topAppBarLeading = if (topAppBarLeading >= 0 && topAppBarLeading < TopAppBarLeading.values().size) {
            TopAppBarLeading.values()[topAppBarLeading]
        }
        else{
            TopAppBarLeading.BACK
        }
        //get top app bar trailing
        val topAppBarTrailing = array.getInt(
            R.styleable.ApTopAppBar_topAppBarTrailing,
            TopAppBarTrailing.NONE.ordinal
        )
        this.topAppBarTrailing = if (topAppBarTrailing >= 0 && topAppBarTrailing < TopAppBarTrailing.values().size) {
            TopAppBarTrailing.values()[topAppBarTrailing]
        }
        else{
            TopAppBarTrailing.NONE
        }

        //set icon
        this.topAppBarTrailingIcon = array.getDrawable(R.styleable.ApTopAppBar_topAppBarTrailingIcon) ?:
                Objects.requireNonNull<Drawable>(ResourcesCompat.getDrawable(resources, R.drawable.ic_hamburger_menu, null), nullDrawableMessage)

        //sets top app bar button label
        this.topAppBarBtnLabel = array.getString(R.styleable.ApTopAppBar_topAppBarBtnLabel) ?: defaultBtnLabel

        //set top app bar button content
        val topAppBarBtnContent = array.getInt(
            R.styleable.ApTopAppBar_topAppBarBtnContent,
            ButtonContent.TEXT.ordinal
        )

        this.topAppBarBtnContent = if (topAppBarBtnContent >= 0 && topAppBarBtnContent < ButtonContent.values().size) {
            ButtonContent.values()[topAppBarBtnContent]
        }
        else{
            ButtonContent.TEXT
        }

        //sets button left icon
        this.topAppBarBtnLeftIcon = array.getDrawable(R.styleable.ApTopAppBar_topAppBarBtnLeftIcon) ?:
                Objects.requireNonNull<Drawable>(ResourcesCompat.getDrawable(resources, R.drawable.ic_plus, null), nullDrawableMessage)

        //sets button right icon
        this.topAppBarBtnRightIcon = array.getDrawable(R.styleable.ApTopAppBar_topAppBarBtnRightIcon) ?:
                Objects.requireNonNull<Drawable>(ResourcesCompat.getDrawable(resources, R.drawable.ic_plus, null), nullDrawableMessage)

        //set button type
        val topAppBarBtnType = array.getInt(
            R.styleable.ApTopAppBar_topAppBarBtnType,
            ButtonType.PRIMARY.ordinal
        )
        this.topAppBarBtnType = if (topAppBarBtnType >= 0 && topAppBarBtnType < ButtonType.values().size) {
            ButtonType.values()[topAppBarBtnType]
        }
        else{
            ButtonType.PRIMARY
        }

        //set button style
        val topAppBarBtnStyle = array.getInt(
            R.styleable.ApTopAppBar_topAppBarBtnStyle,
            ButtonStyle.LINK.ordinal
        )
        this.topAppBarBtnStyle = if (topAppBarBtnStyle >= 0 && topAppBarBtnStyle < ButtonStyle.values().size) {
            ButtonStyle.values()[topAppBarBtnStyle]
        }
        else{
            ButtonStyle.LINK
        }

        //set button disabled
        topAppBarBtnDisabled = array.getBoolean(R.styleable.ApTopAppBar_topAppBarBtnDisabled, false)

        //recycle
        array.recycle()

        /**
         * set view attributes
         * **/

        binding = TopAppBarBinding.inflate(systemService)
        binding.title.text = topAppBarTitle
        // These baseline colors and the hidden border are overwritten by updateTopAppBarType,
        // which shows the border only for WHITE.
        binding.topAppBarLayout.setBackgroundResource(R.drawable.topappbar_white_background)
        binding.leadingIcon.setColorFilter(ContextCompat.getColor(context, R.color.gray_800))
        binding.trailingIcon.setColorFilter(ContextCompat.getColor(context, R.color.gray_800))
        binding.title.setTextColor(ContextCompat.getColor(context, R.color.gray_800))
        binding.trailingIcon.setImageDrawable(topAppBarTrailingIcon)
        binding.trailingButton.setButtonLabel(topAppBarBtnLabel)
        binding.borderLine.visibility = View.GONE

        // Order matters for the button content color: updateTopAppBarType runs after updateButton,
        // so the helper's buttonContentColor read after getType is the one the button keeps.
        updateButton()
        updateTrailing()
        updateTopAppBarType()
        updateLeading()
        // Only the second binding's root is attached to this layout.
        this.addView(binding.root)

        //set leading icon listener
        binding.leadingIcon.setOnClickListener { view ->
            invokeLeadingIconCallback(view)
        }
        // Both icon listeners ignore the tapped view and just forward to the current callback.
        binding.trailingIcon.setOnClickListener { view ->
            invokeTrailingIconCallback(view)
        }
    }


    private fun invokeLeadingIconCallback(view : View){
        this.onClickLeadingIcon?.invoke()
    }

    private fun invokeTrailingIconCallback(view : View){
        this.onClickTrailingIcon?.invoke()
    }

    /**
     * setButton runs first so that buttonContentColor and buttonLayoutColor on the helper reflect
     * the current style, disabled flag and type before they are read below.
     */
    private fun updateButton(){
        topAppBarHelper.setButton(
            topAppBarBtnStyle,
            topAppBarBtnDisabled,
            topAppBarBtnType
        )
        binding.trailingButton.setButtonContent(topAppBarBtnContent)
        binding.trailingButton.setLeftDrawable(topAppBarBtnLeftIcon)
        binding.trailingButton.setRightDrawable(topAppBarBtnRightIcon)
        binding.trailingButton.setButtonDisabled(topAppBarBtnDisabled)
        binding.trailingButton.setButtonContentColor(topAppBarHelper.buttonContentColor)
        binding.trailingButton.setButtonStyle(topAppBarBtnStyle)
        binding.trailingButton.setBackgroundButton(topAppBarHelper.buttonLayoutColor)
    }

    /**
     * The helper turns the trailing choice into two visibility values, one each for the icon and
     * the button.
     */
    private fun updateTrailing(){
        topAppBarHelper.setContentTrailing(topAppBarTrailing)
        binding.trailingIcon.visibility = topAppBarHelper.trailingIcon
        binding.trailingButton.visibility = topAppBarHelper.trailingButton
    }

    /**
     * The helper resolves a drawable resource for the leading choice; NONE hides the icon whatever
     * resource comes back.
     */
    private fun updateLeading(){
        topAppBarHelper.getContentLeading(topAppBarLeading)
        binding.leadingIcon.setImageResource(topAppBarHelper.leadingIcon)
        binding.leadingIcon.visibility = if (topAppBarLeading == TopAppBarLeading.NONE) View.GONE else View.VISIBLE
    }

    /**
     * updates top app bar color style
     * **/
    private fun updateTopAppBarType(){
        // getType also receives the button style, but the button setters only call updateButton,
        // so this recomputation happens only when topAppBarType is assigned or during init.
        topAppBarHelper.getType(
            topAppBarType,
            topAppBarBtnStyle,
            context
        )
        binding.topAppBarLayout.setBackgroundResource(topAppBarHelper.topAppBarBackgroundColor)
        binding.leadingIcon.setColorFilter(topAppBarHelper.leadingIconColor)
        binding.trailingIcon.setColorFilter(topAppBarHelper.trailingIconColor)
        binding.trailingButton.setButtonContentColor(topAppBarHelper.buttonContentColor)
        binding.title.setTextColor(topAppBarHelper.titleColor)

        //border line will be visible only in white type
        binding.borderLine.visibility = if(topAppBarType == TopAppBarType.WHITE) View.VISIBLE else View.GONE
    }

    /**
     * Sets top app bar leading content type
     * @param topAppBarLeading TopAppBarLeading
     * **/
    fun setTopAppBarLeadingContent(topAppBarLeading: TopAppBarLeading){
        // Assigning the property already runs updateLeading through its setter.
        this.topAppBarLeading = topAppBarLeading
        updateLeading()
    }

    /**
     * Public listeners
     * **/
    fun onClickButton(onClickButton: () -> Unit){
        // Unlike the icon callbacks, this handler is handed straight to the trailing button rather
        // than stored on this view.
        binding.trailingButton.setOnClick(
            onClickButton
        )
    }

    /**
     * Same effect as assigning the property; the icon listener installed in init picks it up on
     * the next tap.
     */
    fun onClickLeadingIcon(onClickLeadingIcon: () -> Unit){
        this.onClickLeadingIcon = onClickLeadingIcon
    }

    fun onClickTrailingIcon(onClickTrailingIcon: () -> Unit){
        this.onClickTrailingIcon = onClickTrailingIcon
    }

}
