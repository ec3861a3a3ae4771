/*
 * Common base type that lets repayment lists mix title entries and selectable entries.
 */
package app.ui.installment

abstract class ListItem
