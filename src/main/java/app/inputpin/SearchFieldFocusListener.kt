package app.inputpin

import android.view.View

/**
 * Focus change listener that updates the SearchField's background.
 */
public class SearchFieldFocusListener(private val searchField: SearchField) : View.OnFocusChangeListener {
    /**
     * Forwards focus changes so the field can switch its background.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        searchField.onFocusChange(v, hasFocus)
    }
}
