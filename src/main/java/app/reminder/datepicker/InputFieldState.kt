/*
 * Pairs one input field's text view with its background view.
 */
package app.reminder.datepicker

import android.view.View
import com.google.android.material.textview.MaterialTextView

data class InputFieldState(val background: View, val input: MaterialTextView)
