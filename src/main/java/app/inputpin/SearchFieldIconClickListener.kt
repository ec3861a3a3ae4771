package app.inputpin

import android.view.View

/**
 * Click listener that handles interaction with the search icon in the SearchField.
 */
public class SearchFieldIconClickListener(private val searchField: SearchField) : View.OnClickListener {
    /**
     * Forwards search-icon clicks to the field's registered search callback.
     */
    override fun onClick(v: View) {
        searchField.onSearchIconClick(v)
    }
}
