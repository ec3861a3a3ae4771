/*
 * Renders one configurable list row as a FrameLayout: a ListComponentBinding supplies the child
 * views, and each public property's setter copies its value onto those views. Construction reads
 * the ApList styled attributes into the properties, then inflates a fresh binding, attaches it and
 * replays the values and the four update methods onto it. The mode, leading, trailing and button
 * properties go through the shared ButtonLayout helper. The helper is configured first and then
 * read for visibilities, icon size and button colors. The disabled flag cascades into the button,
 * radio and checkbox flags. The row's click callback reports the string held in value, which the
 * leading checkbox listener updates once registered.
 */
package app.inputpin

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams

import app.strings.StringLookup

import app.bindings.ListComponentBinding

import app.resources.R

import app.resources.styles.ButtonContent
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import app.resources.styles.ContentMode
import app.resources.styles.LeadingContent
import app.resources.styles.TrailingContent

import app.text.span.TextSpan
import app.text.span.applySpans
import app.text.span.parseHtml

import app.ui.bottomsheet.ButtonLayout

/**
 * Only the two-argument constructor exists, so the row is built from layout XML or with an
 * explicit AttributeSet, and it hosts exactly one inflated child root.
 */
class ListItemView constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {
    /**
     * Initializers store defaults straight into the backing fields without running the custom
     * setters. This matters because binding is not inflated yet when these lines run. Each setter
     * then copies later assignments onto its child view.
     */
    var listTitle: String? = StringLookup.lookup("56220")
        set(value) {
            field = value
            binding.contentTitle.text = value
        }

    var listDescription: String? = StringLookup.lookup("56221")
        set(value) {
            field = value
            binding.contentDescription.text = value
        }

    var listTrailingTitle: String? = StringLookup.lookup("56218")
        set(value) {
            field = value
            binding.trailingTitle.text = value
        }

    var listTrailingDescription: String? = StringLookup.lookup("56219")
        set(value) {
            field = value
            binding.trailingDescription.text = value
        }

    var listAdditionalText: String? = StringLookup.lookup("56222")
        set(value) {
            field = value
            binding.contentAdditional.text = value
        }

    var listErrorMessage: String? = StringLookup.lookup("56223")
        set(value) {
            field = value
            binding.errorMessage.text = value
        }

    /**
     * A new mode changes which of the description and additional text lines are visible; it sets
     * no text.
     */
    var listMode: ContentMode = ContentMode.SINGLE
        set(value) {
            field = value
            updateContentVisibility()
        }

    var listLeading: LeadingContent = LeadingContent.NONE
        set(value) {
            field = value
            updateLeading()
        }

    /**
     * Loaded once per view at construction, and replaced in init when the XML supplies
     * listLeadingIcon.
     */
    var listLeadingIcon: Drawable =
        ResourcesCompat.getDrawable(resources, R.drawable.ic_jaldezo, null) as Drawable
        set(value) {
            field = value
            binding.leadingIcon.setImageDrawable(value)
        }

    var listTrailing: TrailingContent = TrailingContent.NONE
        set(value) {
            field = value
            updateTrailing()
        }

    var listTrailingIcon: Drawable =
        ResourcesCompat.getDrawable(resources, R.drawable.ic_right_chevron, null) as Drawable
        set(value) {
            field = value
            binding.trailingIcon.setImageDrawable(value)
        }

    var listBtnLabel: String = StringLookup.lookup("56224")
        set(value) {
            field = value
            binding.trailingButton.btnLabel = value
        }

    /**
     * Style, type, content, both icons and the disabled flag all lead to updateButton, which
     * reapplies the whole button each time, so setting several in a row repeats that work.
     */
    var listBtnStyle: ButtonStyle = ButtonStyle.NUDE
        set(value) {
            field = value
            updateButton()
        }

    var listBtnType: ButtonType = ButtonType.PRIMARY
        set(value) {
            field = value
            updateButton()
        }

    var listBtnContent: ButtonContent = ButtonContent.TEXT
        set(value) {
            field = value
            updateButton()
        }

    var listBtnLeftIcon: Drawable =
        ResourcesCompat.getDrawable(resources, R.drawable.ic_right_chevron, null) as Drawable
        set(value) {
            field = value
            updateButton()
        }

    var listBtnRightIcon: Drawable =
        ResourcesCompat.getDrawable(resources, R.drawable.ic_right_chevron, null) as Drawable
        set(value) {
            field = value
            updateButton()
        }

    var listBtnDisabled: Boolean = false
        set(value) {
            field = value
            updateButton()
        }

    /**
     * One flag drives both checkboxes. The checked-change listeners below never write back to it,
     * so the getter returns the last assigned value, not the result of a later tap.
     */
    var listCheckboxChecked: Boolean = false
        set(value) {
            field = value
            binding.trailingCheckbox.setCheckboxChecked(value)
            binding.leadingCheckbox.setCheckboxChecked(value)
        }

    var listRadioBtnChecked: Boolean = false
        set(value) {
            field = value
            binding.trailingRadioButton.setRadioButtonChecked(value)
        }

    var listRadioBtnDisabled: Boolean = false
        set(value) {
            field = value
            binding.trailingRadioButton.setRadioButtonDisabled(value)
        }

    var listDisabled: Boolean = false
        set(value) {
            field = value
            applyDisabledState()
        }

    /**
     * Kept in a field so the click lambda installed by setOnListClickListener reads the latest
     * callback at click time.
     */
    private var listClickListener: ((ListItemView, String) -> Unit)? = null
    /**
     * Like the checked flag, this one flag enables or disables the leading and trailing checkboxes
     * together.
     */
    var listCheckboxDisabled: Boolean = false
        set(value) {
            field = value
            binding.trailingCheckbox.setCheckboxDisabled(value)
            binding.leadingCheckbox.setCheckboxDisabled(value)
        }

    private lateinit var binding: ListComponentBinding
    /**
     * Shared by the four update methods. Each calls a setter on it first and only then reads the
     * visibility, size or color fields it exposes, so those reads depend on that order.
     */
    private val listHelper = ButtonLayout(context)

    init {
        // getSystemService returns an untyped object, and construction aborts at the cast if the
        // looked-up name does not resolve to a LayoutInflater.
        val inflater = context.getSystemService(StringLookup.lookup("56225")) as LayoutInflater

        binding = ListComponentBinding.inflate(inflater)

        // Every setter invoked inside this block writes into the binding inflated just above.
        context.obtainStyledAttributes(
            attrs, R.styleable.ApList, 0, 0
        ).apply {
            // getInt yields the stored ordinal, or SINGLE's ordinal when the attribute is absent.
            // An ordinal outside values(), such as -1, falls back to SINGLE through getOrElse
            // instead of throwing.
            listMode = ContentMode.values().getOrElse(
                getInt(
                    R.styleable.ApList_listMode,
                    ContentMode.SINGLE.ordinal
                )
            ) { ContentMode.SINGLE }
            listLeading = LeadingContent.values().getOrElse(
                getInt(
                    R.styleable.ApList_listLeading,
                    LeadingContent.NONE.ordinal
                )
            ) { LeadingContent.NONE }
            listTrailing = TrailingContent.values().getOrElse(
                getInt(
                    R.styleable.ApList_listTrailing,
                    TrailingContent.NONE.ordinal
                )
            ) { TrailingContent.NONE }
            // Its setter cascades to the button, radio and checkbox flags right away, but those
            // flags are read again further down and overwrite what it set.
            listDisabled = getBoolean(R.styleable.ApList_listDisabled, false)
            // getDrawable gives null when the attribute is absent, so the bundled default is
            // loaded again.
            listLeadingIcon = getDrawable(
                R.styleable.ApList_listLeadingIcon
            ) ?: ResourcesCompat.getDrawable(
                this@ListItemView.resources, R.drawable.ic_jaldezo, null
            ) as Drawable
            listTrailingIcon = getDrawable(
                R.styleable.ApList_listTrailingIcon
            ) ?: ResourcesCompat.getDrawable(
                this@ListItemView.resources, R.drawable.ic_right_chevron, null
            ) as Drawable
            // getString returns null for an absent attribute, so each text falls back to a
            // looked-up string. listTrailingDescription is not read here and keeps its initializer
            // value.
            listTitle = getString(R.styleable.ApList_listTitle) ?: StringLookup.lookup("56229")
            listDescription = getString(R.styleable.ApList_listDescription) ?: StringLookup.lookup("56221")
            listTrailingTitle = getString(R.styleable.ApList_listTrailingTitle) ?: StringLookup.lookup("56230")
            listAdditionalText = getString(R.styleable.ApList_listAdditionalText) ?: StringLookup.lookup("56231")
            listErrorMessage = getString(R.styleable.ApList_listErrorMessage) ?: StringLookup.lookup("56223")
            listBtnLabel = getString(R.styleable.ApList_listBtnLabel) ?: StringLookup.lookup("56224")
            listBtnContent = ButtonContent.values().getOrElse(
                getInt(
                    R.styleable.ApList_listBtnContent,
                    ButtonContent.TEXT.ordinal
                )
            ) { ButtonContent.TEXT }
            listBtnLeftIcon = getDrawable(
                R.styleable.ApList_listBtnLeftIcon
            ) ?: ResourcesCompat.getDrawable(
                this@ListItemView.resources, R.drawable.ic_right_chevron, null
            ) as Drawable
            listBtnRightIcon = getDrawable(
                R.styleable.ApList_listBtnRightIcon
            ) ?: ResourcesCompat.getDrawable(
                this@ListItemView.resources, R.drawable.ic_right_chevron, null
            ) as Drawable
            listBtnType = ButtonType.values().getOrElse(
                getInt(
                    R.styleable.ApList_listBtnType,
                    ButtonType.PRIMARY.ordinal
                )
            ) { ButtonType.PRIMARY }
            listBtnStyle = ButtonStyle.values().getOrElse(
                getInt(
                    R.styleable.ApList_listBtnStyle,
                    ButtonStyle.NUDE.ordinal
                )
            ) { ButtonStyle.NUDE }
            listBtnDisabled = getBoolean(R.styleable.ApList_listBtnDisabled, false)
            listRadioBtnDisabled = getBoolean(R.styleable.ApList_listRadioBtnDisabled, false)
            listCheckboxDisabled = getBoolean(R.styleable.ApList_listCheckboxDisabled, false)
            // Returns the TypedArray to its pool; no attribute is read after this point.
            recycle()
        }

        // This second binding replaces the one the attribute setters wrote to, and it is the one
        // that gets attached. Every value read above is therefore copied onto it here and by the
        // update calls below.
        binding = ListComponentBinding.inflate(inflater)
        with(binding) {
            contentTitle.text = listTitle
            contentDescription.text = listDescription
            contentAdditional.text = listAdditionalText
            errorMessage.text = listErrorMessage
            leadingIcon.setImageDrawable(listLeadingIcon)
            trailingIcon.setImageDrawable(listTrailingIcon)
            trailingButton.btnLabel = listBtnLabel
            leadingCheckbox.setCheckboxDisabled(listCheckboxDisabled)
            trailingCheckbox.setCheckboxDisabled(listCheckboxDisabled)
            trailingRadioButton.setRadioButtonDisabled(listRadioBtnDisabled)
        }

        // The update calls push the enum-driven visibilities, the trailing texts and the button
        // state onto the new binding, since the setters above ran against the earlier one.
        addView(binding.root)
        updateContentVisibility()
        updateLeading()
        updateTrailing()
        updateButton()
        // Runs last, so a disabled row disables its button, radio and checkbox whatever was read
        // for them individually. An enabled row keeps those individual flags.
        if (listDisabled) applyDisabledState()
    }

    /**
     * The description and additional-text visibilities are read only after setMode has been called
     * with the current listMode.
     */
    private fun updateContentVisibility() {
        listHelper.setMode(listMode)
        binding.contentDescription.visibility = listHelper.contentDescription
        binding.contentAdditional.visibility = listHelper.contentAdditional
    }

    /**
     * Layout params change only for FLAT_ICON; any other leading kind leaves the icon at whatever
     * size it already has.
     */
    private fun updateLeading() {
        listHelper.setContentLeading(listLeading)
        binding.leadingCheckbox.visibility = listHelper.leadingCheckbox
        binding.leadingIcon.visibility = listHelper.leadingIcon
        if (listLeading == LeadingContent.FLAT_ICON) {
            binding.leadingIcon.updateLayoutParams {
                height = listHelper.flatIconHeight
                width = listHelper.flatIconWidth
            }
        }
    }

    /**
     * The trailing title and description texts are rewritten on every call. Changing listTrailing
     * therefore replaces any HTML or span text set on them with the plain property values.
     */
    private fun updateTrailing() {
        listHelper.setContentTrailing(listTrailing)
        binding.trailingIcon.visibility = listHelper.trailingIcon
        binding.trailingButton.visibility = listHelper.trailingButton
        binding.trailingTitle.visibility = listHelper.trailingTitle
        binding.trailingDescription.visibility = listHelper.trailingDescription
        binding.trailingCheckbox.visibility = listHelper.trailingCheckbox
        binding.trailingRadioButton.visibility = listHelper.trailingRadioButton
        binding.trailingTitle.text = listTrailingTitle
        binding.trailingDescription.text = listTrailingDescription
    }

    /**
     * setButton must run first because the text and background colors applied at the end are read
     * from listHelper afterwards.
     */
    private fun updateButton() {
        listHelper.setButton(listBtnStyle, listBtnDisabled, listBtnType)
        binding.trailingButton.setButtonContent(listBtnContent)
        binding.trailingButton.setLeftDrawable(listBtnLeftIcon)
        binding.trailingButton.setRightDrawable(listBtnRightIcon)
        binding.trailingButton.setButtonDisabled(listBtnDisabled)
        binding.trailingButton.setTextColor(listHelper.buttonTextColor)
        binding.trailingButton.setBackgroundButton(listHelper.buttonLayoutColor)
    }

    /**
     * Fades the leading and trailing groups to half opacity and forces the button, radio and
     * checkbox flags through their setters. Re-enabling sets all three to false, so a button
     * disabled on its own, then listDisabled true and back to false, ends up enabled.
     */
    private fun applyDisabledState() {
        if (listDisabled) {
            binding.contentLeading.alpha = 0.5f
            binding.contentTrailing.alpha = 0.5f
            listBtnDisabled = true
            listRadioBtnDisabled = true
            listCheckboxDisabled = true
        } else {
            binding.contentLeading.alpha = 1f
            binding.contentTrailing.alpha = 1f
            listBtnDisabled = false
            listRadioBtnDisabled = false
            listCheckboxDisabled = false
        }
    }

    /**
     * A null typeface with NORMAL makes TextView fall back to the platform default typeface, so
     * any custom font family on the trailing title is dropped along with its bold or italic style.
     */
    fun convertListTrailingTitleToNormal() {
        binding.trailingTitle.setTypeface(null, Typeface.NORMAL)
    }

    /**
     * Forwards the radio button's own view and value unchanged to the caller's listener.
     */
    fun setOnRadioButtonClickListener(listener: ((OptionView, String) -> Unit)) {
        binding.trailingRadioButton.setOnRadioButtonClickListener { view: OptionView, value: String -> listener(view, value) }
    }

    /**
     * Only the trailing checkbox is hooked, and the listener receives no arguments, so it cannot
     * tell the new checked state.
     */
    fun setOnCheckboxCheckedListener(listener: (() -> Unit)) {
        binding.trailingCheckbox.setOnCheckedChangeListener { _, _ -> listener() }
    }

    fun setOnButtonClickListener(onBtnPressed: (() -> Unit)) {
        binding.trailingButton.setOnClick { onBtnPressed() }
    }

    /**
     * The checkbox's reported value is stored into value before the listener runs, so both the
     * listener and a later row click see it.
     */
    fun setOnLeadingCheckboxClickListener(listener: (() -> Unit)) {
        binding.leadingCheckbox.setOnCheckedChangeListener { _, value ->
            this.value = value; listener()
        }
    }

    /**
     * value is read when the click happens, not when the callback is registered, so it reflects
     * the latest leading checkbox change. Each call also installs a new OnClickListener on the
     * row.
     */
    fun setOnListClickListener(callback: ((ListItemView, String) -> Unit)) {
        listClickListener = callback
        setOnClickListener { listClickListener?.invoke(this, value) }
    }

    /**
     * Declared after init, so its initializer runs after the binding and attributes are set up;
     * nothing in init reads it.
     */
    var value: String = StringLookup.lookup("56216")

    /**
     * GONE rather than INVISIBLE, so a hidden error line takes up no space in the row.
     */
    fun setErrorMessageVisibility(error: Boolean) {
        if (error) binding.errorMessage.visibility = View.VISIBLE else binding.errorMessage.visibility = View.GONE
        invalidate()
    }

    /**
     * These HTML and span setters write only to the views and leave the backing properties
     * unchanged. After setListHTMLTitle, for example, getListTitle still returns the previous
     * plain text.
     */
    fun setListHTMLAdditionalText(text: String) {
        binding.contentAdditional.text = parseHtml(text)
    }

    fun setListHTMLDescription(text: String) {
        binding.contentDescription.text = parseHtml(text)
    }

    fun setListHTMLTitle(text: String) {
        binding.contentTitle.text = parseHtml(text)
    }

    fun setListHTMLTrailingDescription(text: String) {
        binding.trailingDescription.text = parseHtml(text)
    }

    fun setListHTMLTrailingTitle(text: String) {
        binding.trailingTitle.text = parseHtml(text)
    }

    /**
     * applySpans styles the text view directly, so a later updateTrailing still overwrites span
     * styling on the trailing title and description.
     */
    fun setListSpannableAdditionalText(spans: List<TextSpan>) {
        binding.contentAdditional.applySpans(spans)
    }

    fun setListSpannableDescription(spans: List<TextSpan>) {
        binding.contentDescription.applySpans(spans)
    }

    fun setListSpannableTitle(spans: List<TextSpan>) {
        binding.contentTitle.applySpans(spans)
    }

    fun setListSpannableTrailingDescription(spans: List<TextSpan>) {
        binding.trailingDescription.applySpans(spans)
    }

    fun setListSpannableTrailingTitle(spans: List<TextSpan>) {
        binding.trailingTitle.applySpans(spans)
    }

    // Java-style accessors, the form in which the adapters and sheets call these properties.
    @JvmName("setListTitleValue") fun setListTitle(text: String?) { listTitle = text }
    /**
     * Each function gets a JVM name ending in Value because the property already generates
     * getListTitle and setListTitle on the JVM, and the signatures would clash. Each forwards to
     * the property, so the setter's view updates still run.
     */
    @JvmName("getListTitleValue") fun getListTitle(): String? = listTitle
    @JvmName("setListDescriptionValue") fun setListDescription(text: String?) { listDescription = text }
    @JvmName("setListAdditionalTextValue") fun setListAdditionalText(text: String?) { listAdditionalText = text }
    @JvmName("setListTrailingTitleValue") fun setListTrailingTitle(text: String?) { listTrailingTitle = text }
    @JvmName("setListModeValue") fun setListMode(mode: ContentMode) { listMode = mode }
    @JvmName("setListLeadingIconValue") fun setListLeadingIcon(icon: Drawable) { listLeadingIcon = icon }
    @JvmName("setListDisabledValue") fun setListDisabled(disabled: Boolean) { listDisabled = disabled }
    @JvmName("setListCheckboxDisabledValue") fun setListCheckboxDisabled(disabled: Boolean) { listCheckboxDisabled = disabled }
    @JvmName("setListCheckboxCheckedValue") fun setListCheckboxChecked(checked: Boolean) { listCheckboxChecked = checked }
    @JvmName("getListCheckboxCheckedValue") fun getListCheckboxChecked(): Boolean = listCheckboxChecked
}
