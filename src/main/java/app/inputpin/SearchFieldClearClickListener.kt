package app.inputpin

import android.view.View

/**
 * Click listener that clears the search text from the SearchField.
 */
public class SearchFieldClearClickListener(private val searchField: SearchField) : View.OnClickListener {
    /**
     * Forwards close-icon clicks so the field clears its text.
     */
    override fun onClick(v: View) {
        searchField.onClearClick(v)
    }
}
