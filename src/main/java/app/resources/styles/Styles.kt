/*
 * Holds the design kit's style choices as enums. The plain ones only name an option. The others
 * carry resource ids or View visibility constants through the styleable interfaces they implement,
 * so the chosen constant itself supplies the drawable, colours or visibilities a view applies.
 */
package app.resources.styles

import android.view.View
import app.resources.R

// The design kit's style enums. The views read their enum attributes as ordinals, so the order here is
// the order of the <enum> values in res/values/attrs_styleable.xml.

enum class ButtonType { PRIMARY, PRIMARY_WHITE, LIGHT, INFO, SUCCESS, WARNING, DANGER }

/**
 * FILLED, OUTLINE, NUDE and LINK keep ordinals 0 to 3, the values the attribute must use.
 */
enum class ButtonStyle { FILLED, OUTLINE, NUDE, LINK }

enum class ButtonContent { TEXT, ICON, LEADING, TRAILING, TRAILING_AND_LEADING }

enum class ButtonSize { SMALL, MEDIUM, LARGE }

enum class ButtonWidth { WRAP_CONTENT, MATCH_PARENT }

enum class ButtonLayoutMode { SINGLE_BUTTON, HORIZONTAL_BUTTON, VERTICAL_BUTTON, HORIZONTAL_ILLUSTRATION, VERTICAL_ILLUSTRATION }

enum class BottomSheetStyle { SINGLE, HORIZONTAL, VERTICAL, PLAIN }

/** Each style carries the visibilities of the bottom bar's button rows: SINGLE shows only the top vertical button. */
enum class BottomBarStyle(
    val horizontalDoubleButtonVisibility: Int,
    val verticalDoubleButtonVisibility: Int,
    val labelButtonVerticalBottom: Int,
) {
    /**
     * SINGLE shows the vertical pair's row, and its bottom label button stays hidden.
     */
    SINGLE(View.GONE, View.VISIBLE, View.GONE),
    /**
     * HORIZONTAL shows only the side-by-side pair.
     */
    HORIZONTAL(View.VISIBLE, View.GONE, View.GONE),
    /**
     * VERTICAL shows the vertical row and its bottom label button.
     */
    VERTICAL(View.GONE, View.VISIBLE, View.VISIBLE),
}

enum class DialogOrientation { SINGLE, VERTICAL }

/** Each alert type carries its background, left icon and colours. */
enum class AlertType(
    override var backgroundDrawable: Int,
    override var leftIconImageDrawable: Int,
    override var leftIconColor: Int,
    override var titleColor: Int,
    override var descriptionColor: Int,
) : ListItemStyleable {
    /**
     * The four alert types differ in background, icon and icon colour only. Every one uses
     * gray_800 for the title and gray_700 for the description.
     */
    INFO(R.drawable.ripple_outline_button_info, R.drawable.ic_information_greyy, R.color.blue_500, R.color.gray_800, R.color.gray_700),
    SUCCESS(R.drawable.ripple_outline_button_success, R.drawable.ic_checkmark_blue_circle, R.color.green_500, R.color.gray_800, R.color.gray_700),
    WARNING(R.drawable.ripple_outline_button_warning, R.drawable.ic_warning, R.color.orange_500, R.color.gray_800, R.color.gray_700),
    DANGER(R.drawable.ripple_outline_button_danger, R.drawable.ic_warning_circle_fill, R.color.red_500, R.color.gray_800, R.color.gray_700),
}

/** Toasts are coloured like alerts of the same name. */
enum class ToastType(
    override var backgroundDrawable: Int,
    override var leftIconImageDrawable: Int,
    override var leftIconColor: Int,
    override var titleColor: Int,
    override var descriptionColor: Int,
) : ListItemAltStyleable {
    /**
     * Toasts take the alert icons but filled backgrounds, with white for the icon, title and
     * description in every type.
     */
    INFO(R.drawable.ripple_fill_button_info, R.drawable.ic_information_greyy, R.color.white, R.color.white, R.color.white),
    SUCCESS(R.drawable.ripple_fill_button_success, R.drawable.ic_checkmark_blue_circle, R.color.white, R.color.white, R.color.white),
    WARNING(R.drawable.ripple_fill_button_warning, R.drawable.ic_warning, R.color.white, R.color.white, R.color.white),
    DANGER(R.drawable.ripple_fill_button_danger, R.drawable.ic_warning_circle_fill, R.color.white, R.color.white, R.color.white),
}

/** SINGLE_LINE shows the description only, DOUBLE_LINE the title above it. */
enum class AlertMode(override var titleVisibility: Int, override var descriptionVisibility: Int) : TitleDescriptionVisibility {
    /**
     * SINGLE_LINE hides the title and keeps the description. Both modes always show the
     * description.
     */
    SINGLE_LINE(View.GONE, View.VISIBLE),
    DOUBLE_LINE(View.VISIBLE, View.VISIBLE),
}

enum class AlertContent { PLAIN, BUTTON }

/** A light badge is only shown as text: a light dot would not stand out. */
enum class BadgeColor(
    override var backgroundColor: Int,
    override var textColor: Int,
    val allowedStyles: List<BadgeStyle>,
) : ColorStyleable {
    /**
     * allowedStyles lists what the colour may be drawn as. LIGHT is the only colour that rules out
     * DOT.
     */
    PRIMARY(R.color.blue_500, R.color.white, listOf(BadgeStyle.TEXT, BadgeStyle.DOT)),
    LIGHT(R.color.gray_100, R.color.gray_800, listOf(BadgeStyle.TEXT)),
    SUCCESS(R.color.green_500, R.color.white, listOf(BadgeStyle.TEXT, BadgeStyle.DOT)),
    DANGER(R.color.red_500, R.color.white, listOf(BadgeStyle.TEXT, BadgeStyle.DOT)),
}

enum class BadgeStyle(override var backgroundDrawable: Int, override var fontStyle: Int) : BackgroundFontStyleable {
    /**
     * Both badge styles use the body4 text style and differ only in background shape.
     */
    TEXT(R.drawable.rectangle_grey_300_radius_8, R.style.body4),
    DOT(R.drawable.circle_indicator_shadow, R.style.body4),
}

enum class CardStyle { NON_CUSTOM, CUSTOM }

/** SINGLE, DOUBLE and TRIPLE show zero, one and two text lines under the title, as ContentMode does. */
enum class CardMode(override var contentDescription: Int, override var contentAdditional: Int) : ContentStyleable {
    /**
     * Each step adds one more visible line: DOUBLE turns on the description, TRIPLE the additional
     * line as well.
     */
    SINGLE(View.GONE, View.GONE),
    DOUBLE(View.VISIBLE, View.GONE),
    TRIPLE(View.VISIBLE, View.VISIBLE),
}

enum class CardLeading(override var leadingIllustration: Int) : LeadingIllustrationStyleable {
    /**
     * NONE hides the leading illustration view, ILLUSTRATION shows it.
     */
    NONE(View.GONE),
    ILLUSTRATION(View.VISIBLE),
}

/** Visibilities of the trailing parts, in TrailingStyleable's order: description, checkbox, icon, radio, title, button. */
enum class CardTrailing(
    override var trailingDescription: Int,
    override var trailingCheckbox: Int,
    override var trailingIcon: Int,
    override var trailingRadioButton: Int,
    override var trailingTitle: Int,
    override var trailingButton: Int,
) : TrailingStyleable {
    /**
     * Each trailing option shows at most one part: NONE shows nothing, RADIO_BUTTON only the
     * radio, BUTTON only the button.
     */
    NONE(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE),
    RADIO_BUTTON(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE),
    BUTTON(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE),
}

enum class CardFooter(
    override var footerBackground: Int,
    override var footerIcon: Int,
    override var footerBtn: Int,
    override var footerText: Int,
) : FooterStyleable {
    /**
     * The TEXT footer shows its background, icon and text but keeps the footer button hidden.
     */
    NONE(View.GONE, View.GONE, View.GONE, View.GONE),
    TEXT(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE),
}

/**
 * Has one value, so the attribute can only resolve to RADIO_BUTTON.
 */
enum class CardGroupMode { RADIO_BUTTON }

enum class CheckboxShape { SQUARE, ROUND }

enum class CheckboxState { UNSELECTED_ENABLE, SELECTED_ENABLE, INDETERMINATE }

/** Paddings in dp. */
enum class ChipContent(
    override var modeLabelVisibility: Int,
    override var modeLeftIconVisibility: Int,
    override var modeRightIconVisibility: Int,
    override var labelPaddingTop: Int,
    override var labelPaddingBottom: Int,
    override var labelPaddingRight: Int,
    override var labelPaddingLeft: Int,
    override var leftIconPaddingRight: Int,
    override var leftIconPaddingLeft: Int,
) : ModeLabelStyleable {
    /**
     * The TEXT chip shows the label without icons, with 6 dp above and below it, 12 dp at each
     * side, and no icon padding.
     */
    TEXT(View.VISIBLE, View.GONE, View.GONE, 6, 6, 12, 12, 0, 0),
}

enum class ContentMode { SINGLE, DOUBLE, TRIPLE }

enum class LeadingContent { NONE, FLAT_ICON, BRAND_ICON, CHECKBOX }

enum class TrailingContent { NONE, SINGLE_DETAIL, DOUBLE_DETAIL, ICON, BUTTON, CHECKBOX, RADIO_BUTTON }

enum class DividerType { SOLID, DOTTED, SECTION }

enum class FormFieldType { TEXT, NUMBER, PASSWORD, TELEPHONE, CURRENCY, TEXT_AREA, GROUP }

enum class ListGroupMode { RADIO_BUTTON }

enum class LoadingStyle { SPINNER, JALDEZO }

enum class NavLayoutStyle { WHITE_TAB, BLUE_TAB, PILLS }

enum class ToastContent { PLAIN, BUTTON }

enum class ToastMode(override var titleVisibility: Int, override var descriptionVisibility: Int) : TextVisibilityStyleable {
    /**
     * Same visibility pairs as AlertMode: the description is always shown, the title only in
     * DOUBLE_LINE.
     */
    SINGLE_LINE(View.GONE, View.VISIBLE),
    DOUBLE_LINE(View.VISIBLE, View.VISIBLE),
}

enum class TopAppBarType { WHITE, BLUE, TRANSPARENT_WHITE, TRANSPARENT_BLACK }

enum class TopAppBarLeading { NONE, BACK, CLOSE }

/**
 * NONE must stay first, at ordinal 0, for the attribute value that picks it.
 */
enum class TopAppBarTrailing { NONE, ICON, BUTTON }
