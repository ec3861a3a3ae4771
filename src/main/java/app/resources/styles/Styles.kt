package app.resources.styles

import android.view.View

// The design kit's style enums. The views read their enum attributes as ordinals, so the order here is
// the order of the <enum> values in res/values/attrs_styleable.xml.

enum class ButtonType { PRIMARY, PRIMARY_WHITE, LIGHT, INFO, SUCCESS, WARNING, DANGER }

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
    SINGLE(View.GONE, View.VISIBLE, View.GONE),
    HORIZONTAL(View.VISIBLE, View.GONE, View.GONE),
    VERTICAL(View.GONE, View.VISIBLE, View.VISIBLE),
}

enum class DialogOrientation { SINGLE, VERTICAL }

enum class AlertType { INFO, SUCCESS, WARNING, DANGER }

enum class AlertMode { SINGLE_LINE, DOUBLE_LINE }

enum class AlertContent { PLAIN, BUTTON }

enum class BadgeColor { PRIMARY, LIGHT, SUCCESS, DANGER }

enum class BadgeStyle { TEXT, DOT }

enum class CardStyle { NON_CUSTOM, CUSTOM }

enum class CardMode { SINGLE }

enum class CardLeading { NONE }

enum class CardTrailing { NONE, RADIO_BUTTON, BUTTON }

enum class CardFooter { NONE, TEXT }

enum class CardGroupMode { RADIO_BUTTON }

enum class CheckboxShape { SQUARE, ROUND }

enum class CheckboxState { UNSELECTED_ENABLE, SELECTED_ENABLE, INDETERMINATE }

enum class ChipContent { TEXT }

enum class ContentMode { SINGLE, DOUBLE, TRIPLE }

enum class LeadingContent { NONE, FLAT_ICON, BRAND_ICON, CHECKBOX }

enum class TrailingContent { NONE, SINGLE_DETAIL, DOUBLE_DETAIL, ICON, BUTTON, CHECKBOX, RADIO_BUTTON }

enum class DividerType { SOLID, DOTTED, SECTION }

enum class FormFieldType { TEXT, NUMBER, PASSWORD, TELEPHONE, CURRENCY, TEXT_AREA, GROUP }

enum class ListGroupMode { RADIO_BUTTON }

enum class LoadingStyle { SPINNER, JALDEZO }

enum class NavLayoutStyle { WHITE_TAB, BLUE_TAB, PILLS }

enum class ToastContent { PLAIN, BUTTON }

enum class ToastMode { SINGLE_LINE, DOUBLE_LINE }

enum class TopAppBarType { WHITE, BLUE, TRANSPARENT_WHITE, TRANSPARENT_BLACK }

enum class TopAppBarLeading { NONE, BACK, CLOSE }

enum class TopAppBarTrailing { NONE, ICON, BUTTON }
