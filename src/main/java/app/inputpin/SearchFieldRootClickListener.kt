package app.inputpin

import android.view.View

/**
 * Click listener that resets focus when user clicks outside the search input.
 */
public class SearchFieldRootClickListener(private val searchField: SearchField) : View.OnClickListener {
    /**
     * Forwards frame clicks so the field drops focus from its input.
     */
    override fun onClick(v: View) {
        searchField.onRootClick(v)
    }
}
