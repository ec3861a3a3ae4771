/*
 * Holds one page-indicator dot's selection flag, changed in place.
 */
package app.pageindicator

data class IndicatorItem(var isSelected: Boolean)
