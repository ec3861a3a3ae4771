/*
 * Infix helpers: true shows the view; false hides it as GONE or INVISIBLE.
 */
package unnamed

import android.view.View

infix fun View.setVisible(boolean: Boolean) {
    visibility = if (boolean) View.VISIBLE else View.GONE
}

infix fun View.setInvisible(boolean: Boolean) {
    visibility = if (boolean) View.VISIBLE else View.INVISIBLE
}
